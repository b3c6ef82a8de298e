/*
 * The companion keeps one shared empty AnnotationStateMap as the default states.
 */
package app.nullability

interface NullabilityStatesHolder<T : Any> {

    companion object NullabilityStatesDefaults {
        val defaultStates = AnnotationStateMap<Nothing>(emptyMap())
    }
}
