/*
 * Holds the URL to open and whether the toolbar is shown.
 */
package ui.webview.base

data class WebViewFragmentArgs(val url: String, val enableToolBar: Boolean)
