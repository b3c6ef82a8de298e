package brand.search

import app.constants.HoldAction

/**
 * Handler for results that does nothing with them
 */
class ResultIgnoreHandler : Function1<HoldAction, Unit> {
    /**
     * Every hold action is ignored; invoking this has no effect.
     */
    override fun invoke(holdAction: HoldAction) {}
}
