/*
 * Maps variant letters to image suffixes; C and D reuse the suffixes of A and B.
 */
package app.constants

enum class ImageVariant(val variant: String, val imageSuffix: String) {
    Default("", ""),
    A("A", "_a"),
    B("B", "_b"),
    C("C", "_a"),
    D("D", "_b");

    companion object {
        /**
         * Null or unknown variant yields Default.
         */
        fun findByVariant(variant: String?): ImageVariant {
            return entries.find { it.variant == variant } ?: Default
        }
    }
}
