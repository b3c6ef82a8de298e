/*
 * Holds one anonymous TypeReference subclass whose type argument is ReferencedType.
 */
package severity

import model.ReferencedType
import typeinfo.TypeInfo.TypeReference

object TypeRefs {
    @JvmField
    val typeToken: TypeReference<ReferencedType> = (object : TypeReference<ReferencedType>() {

    })
}
