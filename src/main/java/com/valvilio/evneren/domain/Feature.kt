/*
 * Holds one experiment feature: its key, content, action, experiment and pattern identifiers,
 * dates, campaign and A/B value. It is Serializable with a fixed serialVersionUID.
 */
package com.valvilio.evneren.domain

import java.io.Serializable

data class Feature(
    val featureKey: String?,
    val featureContent: String?,
    val action: String,
    val experimentId: Int,
    val experimentStartDate: String?,
    val experimentEndDate: String?,
    val campaignName: String?,
    val patternId: String?,
    val patternName: String?,
    val abTestValue: Double
) : Serializable {
    companion object {
        private const val serialVersionUID = 100L
    }
}
