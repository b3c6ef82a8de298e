/*
 * Wraps NewKotlinTypeCheckerImpl.equalTypes as a two-argument function object built on
 * FunctionReference: invoke forwards both types to the bound receiver, while name, owner and
 * signature describe that method for reflection.
 */
package typecheck

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl

class EqualTypesReference(arity: Int, receiver: Any?) :
	FunctionReference(arity, receiver), Function2<KotlinType, KotlinType, Any?> {
	/**
	 * The receiver must be a NewKotlinTypeCheckerImpl, or the cast throws ClassCastException.
	 */
	override fun invoke(p1: KotlinType, p2: KotlinType): Boolean =
		(this.receiver as NewKotlinTypeCheckerImpl).equalTypes(p1, p2)
	override val name: String
		get() = "equalTypes"
	override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(NewKotlinTypeCheckerImpl::class.java)
	/**
	 * The JVM descriptor lists two KotlinType parameters and a Z (boolean) return, matching
	 * invoke.
	 */
	override fun getSignature(): String =
		"equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
}
