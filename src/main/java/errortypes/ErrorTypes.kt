package errortypes

import app.support.AppHelper
import descriptors.DeclarationDescriptor
import descriptors.ModuleDescriptor
import messages.ErrorMessageFactory
import evneren.util.ErrorTypeConstructor

/**
 * An object that holds the shared error descriptors and creates error types and scopes
 */
object ErrorTypes {

    /**
     * Set containing the error module descriptor
     */
    @JvmField
    val errorModules: Set<ModuleDescriptor> = AppHelper.singletonSet(ErrorModuleDescriptor())

    /**
     * An instance of [ErrorPropertyDescriptor]
     */
    @JvmField
    val defaultType: ErrorPropertyDescriptor = ErrorPropertyDescriptor

    /**
     * An [ErrorClassDescriptor] for an unknown class
     */
    @JvmField
    val unknownClassError: ErrorClassDescriptor = ErrorClassDescriptor(
        ErrorMessageFactory.create(ErrorEntity.ERROR_CLASS.debugText.format("unknown class"))
    )

    /**
     * Creates a new instance of [ErrorTypeBase]
     * @param kind an instance of [ErrorKind]
     * @param formatParams an instance of [String]
     * @param isMutable a flag used to select [ErrorTypeSubclass] or [ErrorTypeBase]
     */
    @JvmStatic
    fun createErrorTypeWithFlag(kind: ErrorKind, isMutable: Boolean, vararg formatParams: String):ErrorTypeBase {
        // The flag only picks the concrete class. Both branches get the same kind and format
        // parameters, so callers see an ErrorTypeBase either way.
        return if (isMutable) {
            ErrorTypeSubclass(kind, *formatParams)
        } else {
            ErrorTypeBase(kind, *formatParams)
        }
    }

    /**
     * Creates a new instance of [ErrorTypeBase]
     * @param kind an instance of [ErrorKind]
     * @param formatParams an instance of [String]
     * @return [ErrorTypeBase]
     */
    @JvmStatic
    fun createErrorTypeFromKind(kind: ErrorKind, vararg formatParams: String): ErrorTypeBase {
        // Always builds the non-mutable ErrorTypeBase variant.
        return createErrorTypeWithFlag(kind, false, *formatParams)
    }

    /**
     * Creates a new instance of [ErrorType]
     * @param debugMessage an instance of [UnresolvedErrorKind]
     * @param arguments an instance of [String]
     * @return [ErrorType]
     */
    @JvmStatic
    fun createErrorClassType(debugMessage: UnresolvedErrorKind, vararg arguments: String): ErrorType {
        // The scope is built from the same kind and arguments as the type, and the type is given
        // no type arguments.
        return createErrorTypeWithScope(
                debugMessage,
                emptyList(),
                createErrorScope(debugMessage, *arguments),
                *arguments)
    }

    /**
     * Creates a new instance of [ErrorTypeScope]
     * @param kind an instance of [UnresolvedErrorKind]
     * @param formatArgs an instance of [String]
     * @return [ErrorTypeScope]
     */
    @JvmStatic
    fun createErrorScope(kind: UnresolvedErrorKind, vararg formatArgs: String): ErrorTypeScope {
        // A new scope is created on every call and nothing is cached, so two calls with equal
        // arguments give distinct instances.
        return ErrorTypeScope(kind, *formatArgs)
    }

    /**
     * Creates a new instance of [ErrorType]
     * @param kind an instance of [UnresolvedErrorKind]
     * @param arguments an instance of [List]
     * @param constructor an instance of [ErrorTypeConstructor]
     * @param formatParams an instance of [String]
     * @return [ErrorType]
     */
    @JvmStatic
    fun createErrorTypeWithScope(
            kind: UnresolvedErrorKind,
            arguments: List<*>,
            constructor: ErrorTypeConstructor,
            vararg formatParams: String
    ): ErrorType {
        // The member scope's error message is built from the constructor's string form, so it
        // follows whatever toString returns. The final flag is always false here.
        return ErrorType(
                constructor,
                createErrorTypeFromKind(ErrorKind.ERROR_TYPE_SCOPE, constructor.toString()),
                kind, arguments, false, *formatParams
        )
    }

    /**
     * Verify if a given [DeclarationDescriptor] is erroneous
     * @param declarationDescriptor an instance of [DeclarationDescriptor]
     * @return true if the declaration is an error
     */
    @JvmStatic
    fun isError(declarationDescriptor: DeclarationDescriptor?) =
            declarationDescriptor != null &&
                    (declarationDescriptor is ErrorClassDescriptor ||
                            declarationDescriptor.containingDeclaration is ErrorClassDescriptor ||
                            declarationDescriptor === defaultType)

    /**
     * An [ErrorType] for cyclic supertypes
     */
    @JvmField
    val cyclicSupertypesError: ErrorType =
            createErrorClassType(UnresolvedErrorKind.CYCLIC_SUPERTYPES)

    /**
     * An [ErrorType] for an erroneous property type
     */
    @JvmField
    val errorPropertyTypeError: ErrorType =
            createErrorClassType(UnresolvedErrorKind.ERROR_PROPERTY_TYPE)
}
