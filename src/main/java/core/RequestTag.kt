package core

/** Told whether an experiments request succeeded. */
interface RequestTag {
    fun onResult(result: Boolean)
}
