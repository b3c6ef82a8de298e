package com.valvilio.android.ads.runa.internal.domain.model

/**
 * A message the ad's script posts while it renders: what happened, and for a script error its text.
 */
class RenderState(
    val type: Type? = null,
    val message: String? = null
) {
    enum class Type {
        REGISTER, EXPAND, COLLAPSE, UNFILLED, PREPARE_VIDEO, LOADED_VIDEO, JS_ERROR
    }
}
