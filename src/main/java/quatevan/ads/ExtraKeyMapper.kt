package quatevan.ads

import java.util.Locale

/**
 * Maps an extra's upper-cased name back to the key the SDK stores it under: keys are lower-case
 * names, as the runa key objects make them.
 */
internal enum class ExtraKeyMapper {
    Instance;

    fun keyOf(name: String): String = name.lowercase(Locale.ROOT)
}
