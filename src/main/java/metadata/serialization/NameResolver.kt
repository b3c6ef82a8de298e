package metadata.serialization

/**
 * Maps indexes into a serialized name table. The indexes must come from the same metadata as the
 * tables behind the resolver, or they point at unrelated entries.
 */
public interface NameResolver {
    /**
     * @param index an index of the string in the name table.
     * @return the string with the given index in this name table. */
    public fun getString(index: Int): String

    /**
     * @param index an index of the string in the name table that represents
     * a qualified classifier name (a name that may consist of multiple
     * classifier names separated by `.` such as `Map.Entry`).
     * @return the fully qualified classifier name with package parts
     * separated by slashes and classifier names by dots, e.g. `java/util/Map.Entry`.
     */
    public fun getQualifiedClassName(index: Int): String

    /**
     * Returns the distinction between local and non-local classifiers.
     * @param index an index of the string in the name table that represents
     * a qualified classifier name (a name that may consist of multiple
     * classifier names separated by `.` such as `Map.Entry`).
     * @return `true` if this classifier is local.
     */
    public fun isLocalClassName(index: Int): Boolean
}
