/*
 * Passes each non-null error to AppHelper, which shows it in the fragment's common error layout;
 * null is ignored.
 */
package app.home

import app.support.AppHelper

/** エラー表示を監視して対応する画面表示を実行するクラス */
public class ErrorViewObserver(
    private val fragment: TopFragment
) : (Throwable?) -> Unit {

    /** 取得したエラーに応じてエラー画面の表示を行う */
    override fun invoke(throwable: Throwable?) {
        throwable ?: return

        AppHelper.showThrowableError(
            fragment.context,
            fragment.binding.commonErrorView.layout,
            throwable
        )
    }
}
