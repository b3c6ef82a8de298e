/*
 * Labels a string's script with an int code; the companion regexes are anchored and use +, so they
 * test whole strings and never match empty input.
 */
package app.constants

enum class CharacterScript(val value: Int) {
    ENGLISH(0x0000_0001), KATAKANA(0x0000_0002), HIRAGANA(0x0000_0003), MIXED(0x0000_0000);

    companion object {
        @JvmField
        val hiraganaRegex = Regex("^[\u3040-\u309f\u30fb-\u30fc\u3000]+$")

        @JvmField
        val katakanaRegex = Regex("^[\u30a0-\u30ff\u3000]+$")

        @JvmField
        val englishAlphabetRegex = Regex("^[a-zA-Z]+$")
    }
}
