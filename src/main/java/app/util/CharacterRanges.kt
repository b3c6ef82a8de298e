package app.util

/**
 * Unicode character ranges for Japanese text:
 * - Hiragana: Japanese syllabary for native Japanese words
 * - Katakana: Japanese syllabary for foreign words and emphasis
 * - Fullwidth: Full-width ASCII and punctuation characters
 */
internal object CharacterRanges {
    /** Hiragana characters (U+3040 to U+309F) */
    val HIRAGANA_RANGE = '\u3040'..'\u309F'

    /** Katakana characters (U+30A0 to U+30FF) */
    val KATAKANA_RANGE = '\u30A0'..'\u30FF'

    /** Fullwidth ASCII and punctuation (U+FF01 to U+FF5E) */
    val FULLWIDTH_RANGE = '\uFF01'..'\uFF5E'
}
