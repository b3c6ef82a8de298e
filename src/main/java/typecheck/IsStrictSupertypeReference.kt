/*
 * Exposes a strict subtype test on two KotlinTypes as a function object; invoke ignores the
 * receiver and uses KotlinTypeChecker.DEFAULT, while the metadata names TypeIntersector's
 * isStrictSupertype.
 */
package typecheck

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector

class IsStrictSupertypeReference(arity: Int, receiver: Any?) :
	FunctionReference(arity, receiver), Function2<KotlinType, KotlinType, Any?> {
	override fun invoke(p1: KotlinType, p2: KotlinType): Boolean {
		val checker = KotlinTypeChecker.DEFAULT
		// True only when p1 is a subtype of p2 but not the reverse: Int against Any gives true,
		// while Any against Int, or two equal types, gives false.
		return checker.isSubtypeOf(p1, p2) && !checker.isSubtypeOf(p2, p1)
	}
	override val name: String
		get() = "isStrictSupertype"
	override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TypeIntersector::class.java)
	override fun getSignature(): String =
		"isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
}
