/*
 * Builds the CuratedCategoryView's adapter from its executors, its logo size and the view itself
 * as click listener. It serves as the view's lazy initializer.
 */
package app.categorylogo

/**
 * Creates the category logo adapter of the given view.
 */
class CategoryLogoAdapterProvider constructor(private val view: CuratedCategoryView) :
    () -> CategoryLogoAdapter {
    override fun invoke(): CategoryLogoAdapter {
        // Throws NullPointerException if the executors provider yields null.
        return CategoryLogoAdapter(
            view.adapterFactory.appExecutorsProvider.get()
                ?: throw NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1"),
            view.logoSize,
            view
        )
    }
}
