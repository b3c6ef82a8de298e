/*
 * Declares how class members are contributed for a descriptor within a ResolutionContext.
 * collectFunctions, collectConstructors and collectProperties append results into a list supplied
 * by the caller. The get...Names methods return a list instead, and recordLookup reports a lookup
 * together with its location. Nested-class names and properties take a JavaClassDescriptor; the
 * other methods take a ClassDescriptor.
 */
package app.composite

import descriptors.ClassDescriptor
import javaclass.JavaClassDescriptor
import lookup.LookupLocation
import naming.ErrorMessageFactory
import resolution.ResolutionContext

interface DescriptorContributor {

    fun collectFunctions(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor,
        name: ErrorMessageFactory,
        list: ArrayList<Any>
    )

    fun collectConstructors(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor,
        list: ArrayList<Any>
    )

    fun recordLookup(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor,
        name: ErrorMessageFactory,
        location: LookupLocation
    )

    fun getNestedClassNames(
        context: ResolutionContext,
        thisDescriptor: JavaClassDescriptor
    ): ArrayList<Any>

    fun getConstructorNames(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor
    ): ArrayList<Any>

    fun getSupertypeNames(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor
    ): ArrayList<Any>

    fun collectProperties(
        context: ResolutionContext,
        thisDescriptor: JavaClassDescriptor,
        name: ErrorMessageFactory,
        list: ArrayList<Any>
    )

    companion object {
        // One shared instance, created with the companion; the class it instantiates has no
        // fields.
        val COMPOSITE = CompositeDescriptorProvider()
    }
}
