/*
 * Closed set of two singleton event kinds: None and Redirect.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

/**
 * Sealed, so a when covering both objects needs no else.
 */
sealed class EventType {
    object None : EventType()
    object Redirect : EventType()
}
