package app.di2

/** The graph's module for the Retrofit APIs is ApiEndpoints, which the API factories of app.di2 take. */
typealias ApiModule = ApiEndpoints
