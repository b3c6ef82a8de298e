package app.mypage

import com.valvilio.ecma.openapi.fashion.models.MyPageScreenInfoResponse
import com.valvilio.ecma.openapi.fashion.models.MyPageScreenLoggedOutInfoRes

/**
 * Repository interface for fetching the MyPage screen data.
 */
interface MyPageRepository {
    /**
     * Fetches the MyPage screen info for the given page type.
     */
    suspend fun getMyPageScreen(accessToken: String, pageType: String): MyPageScreenInfoResponse

    /**
     * Fetches the MyPage info shown when logged out.
     */
    suspend fun getMyPageLoggedOutInfo(accessToken: String): MyPageScreenLoggedOutInfoRes
}
