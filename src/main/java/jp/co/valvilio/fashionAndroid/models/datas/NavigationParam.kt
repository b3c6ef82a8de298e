package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Bundle
import androidx.navigation.NavOptions

/**
 * Data class to pass all necessary parameter
 * for a navigation.
 */
data class NavigationParam(
    val navigateId: Int,
    val bundle: Bundle? = null,
    val options: NavOptions? = null,
)
