/*
 * Fans every DescriptorContributor call out to each provider yielded by
 * ProviderIterators.iterator, in iteration order, and keeps no state of its own. The collect
 * methods hand the caller's list straight to each provider, so results build up in place. The name
 * methods build a new list and append each provider's result. recordLookup only forwards. With no
 * providers, collect calls leave the list untouched and name calls return an empty list. If a
 * provider throws, the loop stops and later providers are not called.
 */
package app.composite

import descriptors.ClassDescriptor
import iterators.ProviderIterators
import javaclass.JavaClassDescriptor
import lookup.LookupLocation
import naming.ErrorMessageFactory
import resolution.ResolutionContext

class CompositeDescriptorProvider : DescriptorContributor {

    override fun collectFunctions(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor,
        name: ErrorMessageFactory,
        list: ArrayList<Any>
    ) {
        for (providerForModule in ProviderIterators.iterator) {
            // Each provider appends into the same list, so earlier providers' functions come
            // first.
            providerForModule.collectFunctions(context, thisDescriptor, name, list)
        }
    }

    override fun collectConstructors(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor,
        list: ArrayList<Any>
    ) {
        for (providerForModule in ProviderIterators.iterator) {
            providerForModule.collectConstructors(context, thisDescriptor, list)
        }
    }

    override fun recordLookup(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor,
        name: ErrorMessageFactory,
        location: LookupLocation
    ) {
        for (providerForModule in ProviderIterators.iterator) {
            // Every provider sees the lookup; nothing is returned or merged.
            providerForModule.recordLookup(context, thisDescriptor, name, location)
        }
    }

    override fun getNestedClassNames(
        context: ResolutionContext,
        thisDescriptor: JavaClassDescriptor
    ): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (providerForModule in ProviderIterators.iterator) {
            // Results are concatenated without removing duplicates: providers returning [A] and
            // [A, B] give [A, A, B].
            list.addAll(providerForModule.getNestedClassNames(context, thisDescriptor))
        }

        return list
    }

    override fun getConstructorNames(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor
    ): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (providerForModule in ProviderIterators.iterator) {
            list.addAll(providerForModule.getConstructorNames(context, thisDescriptor))
        }

        return list
    }

    override fun getSupertypeNames(
        context: ResolutionContext,
        thisDescriptor: ClassDescriptor
    ): ArrayList<Any> {
        val list = ArrayList<Any>()
        for (providerForModule in ProviderIterators.iterator) {
            list.addAll(providerForModule.getSupertypeNames(context, thisDescriptor))
        }

        return list
    }

    override fun collectProperties(
        context: ResolutionContext,
        thisDescriptor: JavaClassDescriptor,
        name: ErrorMessageFactory,
        list: ArrayList<Any>
    ) {
        for (providerForModule in ProviderIterators.iterator) {
            providerForModule.collectProperties(context, thisDescriptor, name, list)
        }
    }
}
