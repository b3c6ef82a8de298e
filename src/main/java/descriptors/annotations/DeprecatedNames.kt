/*
 * Holds the fixed identifiers message, replaceWith, level, expression and imports as Name values,
 * exposed as static fields through @JvmField.
 */
package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.name.Name

object DeprecatedNames {
    @JvmField val MESSAGE = Name.identifier("message")

    @JvmField val REPLACE_WITH = Name.identifier("replaceWith")

    @JvmField val LEVEL = Name.identifier("level")

    @JvmField val EXPRESSION = Name.identifier("expression")

    @JvmField val IMPORTS = Name.identifier("imports")
}
