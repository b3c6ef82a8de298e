/*
 * On every layout change, stores the view's new height (bottom minus top) in curationHeight; for
 * example, top 100 and bottom 460 stores 360.
 */
package app.home

import android.view.View

/** レイアウトの内容の変化にあわせた処理を実行するクラス */
public class LayoutChangeListener(
    private val fragment: TopFragment
) : View.OnLayoutChangeListener {

    /** 指定されたViewのサイズ変更時の処理を行う */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        fragment.homeViewModel.curationHeight = bottom - top
    }
}
