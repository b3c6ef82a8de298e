/*
 * Holds the version requirement entries of a protobuf table. Decoder returns the shared EMPTY
 * instance when the table has no requirements, so every empty decode yields that same object.
 */
package metadata.serialization

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

internal class VersionRequirementTable(val requirements: List<ProtoBuf.VersionRequirement>) {
    internal object Decoder {
        fun decode(table: ProtoBuf.VersionRequirementTable): VersionRequirementTable {
            return if (table.requirementCount == 0) {
                EMPTY
            } else {
                VersionRequirementTable(table.requirementList)
            }
        }
    }

    public companion object {
        public val EMPTY: VersionRequirementTable = VersionRequirementTable(emptyList())
    }
}
