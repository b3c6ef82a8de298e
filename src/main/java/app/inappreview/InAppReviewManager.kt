package app.inappreview

/** The in-app review prompt under the name the web view screen builds it with. */
typealias InAppReviewManager = app.review.InAppReviewDialog
