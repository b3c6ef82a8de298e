package app.di2

/**
 * Names the JSON file that answers a MockApi call when the app runs against local mock data.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MockResponse(val fileName: String)
