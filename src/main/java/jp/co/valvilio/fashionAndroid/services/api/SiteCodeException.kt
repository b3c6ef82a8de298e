/*
 * Exception carrying the fixed message "Site Code Unavailable" and no cause.
 */
package jp.co.valvilio.fashionAndroid.services.api

class SiteCodeException : Exception("Site Code Unavailable")
