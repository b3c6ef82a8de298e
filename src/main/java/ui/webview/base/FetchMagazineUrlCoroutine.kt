package ui.webview.base

internal suspend fun WebViewViewModel.fetchMagazineUrlCoroutine() = homeRepository.getCommonSetting()
