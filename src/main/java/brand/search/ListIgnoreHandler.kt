package brand.search

/**
 * Handler for lists that does nothing with them
 */
class ListIgnoreHandler : Function1<List<*>, Unit> {
    /**
     * Accepts any list, including empty, and has no side effects.
     */
    override fun invoke(p1: List<*>) {}
}
