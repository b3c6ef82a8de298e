/*
 * Pairs each server environment with a display name, a host and a port.
 */
package app.constants

enum class ServerEnvironment(val environment: String, val host: String, val port: Int) {
    PRD("Production", "", 0),
    STG("Staging", "stg.checkproxy.example", 9502);

    companion object
}
