/*
 * Chooses the fashion BFF base URL from two settings; when isProduction is false the staging host
 * is returned whatever isTestJsonEnabled says. Every URL ends in a slash, which Retrofit requires
 * of a base URL.
 */
package app.di2

class ApiEndpoints {
    companion object {
        @JvmStatic
        fun baseUrl(isProduction: Boolean, isTestJsonEnabled: Boolean): String {
            return if (isProduction) {
                if ("release" == "release") {
                    "https://api.shop-gateway.example/fashion-bff/"
                } else if (isTestJsonEnabled) {
                    "https://prerelease.api.shop-gateway.example/fashion-bff/perf/"
                } else {
                    "https://prerelease.api.shop-gateway.example/fashion-bff/"
                }
            } else {
                "https://stg.api.shop-gateway.example/fashion-bff/"
            }
        }
    }
}
