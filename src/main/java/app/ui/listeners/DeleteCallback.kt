package app.ui.listeners

/** A row or chip that can be deleted: the shared click dispatcher's delete action calls it. */
interface DeleteCallback {
    fun onDelete()
}
