/*
 * Sets the navigation state's pending URI on each change, first clearing its handled URI whenever
 * the new URI differs from the pending one.
 */
package app.deeplink

import android.net.Uri

import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator as NavigationState

class NavigationUriListener(
    val navigation: NavigationState
) :
    UriChangeListener {

    override fun onUriChanged(uri: Uri?) {
        if (uri != navigation.pendingUri.value) {
            navigation.handledUri.value = null
        }
        navigation.pendingUri.value = uri
    }
}
