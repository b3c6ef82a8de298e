package app.logging2

import app.constants.ServerTarget

/**
 * The server target the build was made for. ProxyPreferences falls back to it while no environment
 * has been chosen in the debug settings. The build defines no other target, so it is production.
 */
object BuildConfigHolder {

    val target: ServerTarget = ServerTarget.PRD
}
