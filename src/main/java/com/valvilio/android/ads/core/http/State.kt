package com.valvilio.android.ads.core.http

/**
 * Outcome of a request: [OK], or one of the [Error] kinds.
 */
interface State

object OK : State
