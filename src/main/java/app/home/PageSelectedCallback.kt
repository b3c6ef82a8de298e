/*
 * Stores each selected ViewPager2 page index in scrollPosition; for example, the third page stores
 * 2.
 */
package app.home

import androidx.viewpager2.widget.ViewPager2

/** ページ切り替え時に呼び出すコールバック */
public class PageSelectedCallback(private val fragment: TopFragment) :
    ViewPager2.OnPageChangeCallback() {

    /** ページが切り替わった際に選択位置を保持する */
    override fun onPageSelected(position: Int) {
        fragment.scrollPosition = position
    }
}
