/*
 * Supplies a function class's single type-parameter entry, built by
 * FunctionMemberDescriptor.Factory and flagged true only for suspend functions; any other kind
 * gets none.
 */
package builtins.functionTypes

import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import scope.AbstractClassTypeConstructor
import storage.StorageManager

class FunctionTypeConstructor(
  storageManager: StorageManager,
  classDescriptor: ClassDescriptor
) : AbstractClassTypeConstructor(storageManager, classDescriptor) {

  override fun computeDescriptors(): List<TypeParameterDescriptor> {
    // The cast throws ClassCastException for any descriptor that is not a FunctionClassDescriptor.
    val functionClass = classDescriptor as FunctionClassDescriptor
    return when (functionClass.functionKind) {
      FunctionClassKind.Function -> listOf(FunctionMemberDescriptor.Factory.create(functionClass, false))
      FunctionClassKind.SuspendFunction -> listOf(FunctionMemberDescriptor.Factory.create(functionClass, true))
      else -> emptyList()
    }
  }
}
