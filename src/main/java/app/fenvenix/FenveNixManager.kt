/*
 * Plain CookieManager subclass; the store and the policy come straight from the caller.
 */
package app.fenvenix

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore

class FenveNixManager(store: CookieStore, cookiePolicy: CookiePolicy) : CookieManager(store, cookiePolicy)
