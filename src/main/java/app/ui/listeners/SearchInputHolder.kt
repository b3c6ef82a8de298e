package app.ui.listeners

import android.widget.EditText

/** A search box: the shared click dispatcher's clear action empties its text and resets it. */
interface SearchInputHolder {
    val editText: EditText?

    fun reset()
}
