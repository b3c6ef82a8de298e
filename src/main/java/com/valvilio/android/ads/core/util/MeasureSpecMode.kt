/*
 * Names the three modes of an Android view measure spec.
 */
package com.valvilio.android.ads.core.util

enum class MeasureSpecMode {
    EXACTLY, AT_MOST, UNSPECIFIED
}
