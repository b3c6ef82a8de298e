package descriptors.annotations

import m8.f_2

/**
 * Argument names of the Deprecated and ReplaceWith annotations, created once and reused for
 * lookups.
 */
object DeprecatedNames {
    @JvmField val MESSAGE = f_2.e("message")

    @JvmField val REPLACE_WITH = f_2.e("replaceWith")

    @JvmField val LEVEL = f_2.e("level")

    @JvmField val EXPRESSION = f_2.e("expression")

    @JvmField val IMPORTS = f_2.e("imports")
}
