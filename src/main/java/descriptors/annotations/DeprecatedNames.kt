package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.name.Name as f_2

/**
 * Argument names of the Deprecated and ReplaceWith annotations, created once and reused for
 * lookups.
 */
object DeprecatedNames {
    @JvmField val MESSAGE = f_2.identifier("message")

    @JvmField val REPLACE_WITH = f_2.identifier("replaceWith")

    @JvmField val LEVEL = f_2.identifier("level")

    @JvmField val EXPRESSION = f_2.identifier("expression")

    @JvmField val IMPORTS = f_2.identifier("imports")
}
