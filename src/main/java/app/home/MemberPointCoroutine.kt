/*
 * Emits member point info from the cached home screen response into a LiveData scope, and emits
 * nothing when either is absent.
 */
package app.home

import androidx.lifecycle.LiveDataScope
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4MemberPointInfo

suspend fun LiveDataScope<FashionhomeScreenV4MemberPointInfo>.emitMemberPointInfo(viewModel: HomeViewModel) {
    viewModel.homeScreenResponse.value?.memberPointInfo?.run { emit(this) }
}
