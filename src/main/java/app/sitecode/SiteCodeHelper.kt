package app.sitecode

import app.bindingadapter.AppConfig
import app.home.callbacks.FashionApiService
import jp.co.valvilio.fashionAndroid.services.api.SiteCodeException
import logging.AppLogger

class SiteCodeHelper(
    private val homeRepository: FashionApiService,
) {

    /**
     * Fetches the common setting only when the stored one yields no site code. A failed fetch is
     * logged, not rethrown, and leaves AppConfig.commonSetting as it was.
     */
    suspend fun fetchCommonSettingIfNeeded() {
        val commonSite =
            AppConfig.commonSetting?.setting?.let { it.firstOrNull() }?.site_code.orEmpty()

        if (commonSite.isNotEmpty()) return

        try {
            AppConfig.commonSetting =
                homeRepository.getCommonSetting()
        } catch (throwable: Throwable) {
            AppLogger.instance.error(throwable)
        }
    }

    companion object {

        /**
         * Throws SiteCodeException when there is no setting or its site code is empty.
         * Otherwise it returns that non-empty code.
         */
        @Throws(SiteCodeException::class)
        fun getSiteCode(): String {
            val commonSite =
                AppConfig.commonSetting?.setting?.let { it.firstOrNull() }?.site_code.orEmpty()

            if (commonSite.isEmpty())
                throw SiteCodeException()

            return AppConfig.commonSetting?.setting?.let { it.firstOrNull() }?.site_code
                ?: ""
        }
    }
}
