/*
 * Reads protobuf extensions and returns null when they are absent. A single extension is read only
 * when present, and a repeated one only when the index is below its element count.
 */
package metadata.serialization

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

internal fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getExtensionOrNull(extension: GeneratedExtension<M, T>): T? =
    if (this.hasExtension(extension)) this.getExtension(extension) else null

internal fun <M : ExtendableMessage<M>, T> ExtendableMessage<M>.getRepeatedExtensionAt(
    extension: GeneratedExtension<M, List<T>>,
    index: Int,
): T? {
    val values = getExtensionCount(extension)
    return if (index < values) {
        getExtension(extension, index)
    } else {
        null
    }
}
