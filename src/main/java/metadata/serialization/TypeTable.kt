/*
 * Wraps a protobuf type table and builds the type list once, at construction, so getType is a
 * plain list lookup. When firstNullable is set, each type at or after that index is rebuilt with
 * nullable set to true.
 */
package metadata.serialization

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

internal class TypeTable(typeTable: ProtoBuf.TypeTable) {
    private val types: List<ProtoBuf.Type> = run {
        val originalTypes = typeTable.typeList
        if (typeTable.hasFirstNullable()) {
            val firstNullable = typeTable.firstNullable
            // With firstNullable 2 and four types, indices 0 and 1 are kept as they are, while 2
            // and 3 are replaced by nullable copies.
            originalTypes.mapIndexed { index: Int, type: ProtoBuf.Type ->
                if (index >= firstNullable) {
                    // Types from the first nullable index on are marked nullable
                    val typeWithNullable = ProtoBuf.Type.newBuilder(type).setNullable(true).buildPartial()
                    // buildPartial skips the required-field check, so the check happens here and
                    // throws the same exception build would.
                    if (!typeWithNullable.isInitialized()) {
                        throw UninitializedMessageException(typeWithNullable)
                    } else {
                        typeWithNullable
                    }
                } else {
                    type
                }
            }
        } else {
            originalTypes
        }
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException.
     */
    fun getType(index: Int): ProtoBuf.Type = types[index]
}
