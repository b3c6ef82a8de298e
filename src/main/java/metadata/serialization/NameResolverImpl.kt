/*
 * Resolves indices into a protobuf string table and qualified-name table. resolveNameParts starts
 * at one qualified-name entry and follows parent links until a parent of -1, sorting each short
 * name into package or class parts. It also notes whether any part is local. The other two methods
 * only format or read that result.
 */
package metadata.serialization

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable

internal class NameResolverImpl(
    private val strings: StringTable,
    private val qualifiedNames: QualifiedNameTable,
) : NameResolver {

    override fun getString(index: Int): String = strings.getString(index)

    override fun getQualifiedClassName(index: Int): String {
        val (packageParts, classNameParts) = resolveNameParts(index)

        val className = classNameParts.joinToString(".")
        // Package parts [java, util] and class parts [Map, Entry] give "java/util/Map.Entry". With
        // no package parts the result is just "Map.Entry".
        return if (packageParts.isEmpty()) className else packageParts.joinToString("/") + "/" + className
    }

    override fun isLocalClassName(index: Int): Boolean = resolveNameParts(index).third

    fun resolveNameParts(index: Int): Triple<List<String>, List<String>, Boolean> {
        // The walk runs from innermost to outermost, so addFirst leaves both lists in
        // outer-to-inner order.
        val packageParts = LinkedList<String>()
        val classNameParts = LinkedList<String>()
        var isLocalName = false
        var index: Int = index
        while (index != -1) {
            val name: QualifiedName = qualifiedNames.getQualifiedName(index)
            val nameString = strings.getString(name.shortName)
            // The !! throws if an entry has no kind.
            when (name.kind!!) {
                QualifiedName.Kind.CLASS -> classNameParts.addFirst(nameString)
                QualifiedName.Kind.PACKAGE -> packageParts.addFirst(nameString)
                QualifiedName.Kind.LOCAL -> {
                    // A local part is still part of the class name, and any local ancestor marks
                    // the whole name as local.
                    classNameParts.addFirst(nameString)
                    isLocalName = true
                }
                else -> Unit
            }
            index = name.parentQualifiedName
        }
        return Triple(packageParts, classNameParts, isLocalName)
    }

}
