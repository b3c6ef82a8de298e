/*
 * Runs one of two actions on click, chosen by action: 0 calls onUserVisibilityChanged(true), and
 * every other value calls moveCarousel(true).
 */
package app.home

import android.view.View

/** 指定されたアクションの種類に応じて対象の処理を実行するリスナークラス */
public class ClickActionListener(
    private val fragment: TopFragment,
    private val action: Int
) : View.OnClickListener {

    /** 引き渡された種類に応じた処理を行う */
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.onUserVisibilityChanged(true)
            else -> fragment.homeViewModel.moveCarousel(true)
        }
    }
}
