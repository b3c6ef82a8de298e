/*
 * Copies the given share intent and fills its title, subject and text extras from an SnsShareData,
 * leaving the caller's intent unchanged.
 */
package app.util

import android.content.Intent
import jp.co.valvilio.fashionAndroid.models.datas.SnsShareData

object SnsShareIntents {
    fun buildShareIntent(
        baseIntent: Intent,
        data: SnsShareData,
    ): Intent {
        val intent = baseIntent.clone() as Intent
        var groupingText = ""
        data.title?.let { groupingText += "$it\n" }
        data.text?.let { groupingText += "$it\n" }
        // With title "A", no text and url "u", the text is "A\nu"; an absent title or text adds no
        // line.
        groupingText += "${data.url}"

        intent.putExtra(Intent.EXTRA_TITLE, data.title)
        intent.putExtra(Intent.EXTRA_SUBJECT, data.text)
        intent.putExtra(Intent.EXTRA_TEXT, groupingText)

        return intent
    }
}
