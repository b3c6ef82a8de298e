package app.review

/** The events after which the in-app review prompt is offered. */
enum class ReviewTrigger {
    PURCHASE_COMPLETE,
}
