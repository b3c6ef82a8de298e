/*
 * Maps a filter screen state (gender tab, whether free word, brand and category are absent,
 * whether the brand is luxury) to a numeric reporting id. A null field in an entry acts as a
 * wildcard, and findReportId returns the first matching entry in declaration order, or null when
 * none matches.
 */
package app.search.filter

import app.constants.GenderTab

/**
 * Positional order is reportId, gender, isFreeWordNull, isBrandNull, isCategoryNull,
 * isLuxuryBrand; entries given five arguments leave isLuxuryBrand null.
 */
enum class ReportingId(
    val reportId: Int,
    val gender: GenderTab? = null,
    val isFreeWordNull: Boolean,
    val isBrandNull: Boolean? = null,
    val isCategoryNull: Boolean? = null,
    val isLuxuryBrand: Boolean? = null
) {
    REPORTING_ID_10000(10000, GenderTab.WOMEN, true, true, true),
    /**
     * With a free word present, brand, category and luxury are all wildcards, so any such WOMEN
     * state maps here.
     */
    REPORTING_ID_10001(10001, GenderTab.WOMEN, false, null, null),
    REPORTING_ID_10002(10002, GenderTab.WOMEN, true, true, false),
    REPORTING_ID_10003(10003, GenderTab.WOMEN, true, false, true, false),
    REPORTING_ID_10004(10004, GenderTab.WOMEN, true, false, false, false),
    REPORTING_ID_10075(10075, GenderTab.WOMEN, true, false, true, true),
    REPORTING_ID_10076(10076, GenderTab.WOMEN, true, false, false, true),

    REPORTING_ID_10006(10006, GenderTab.MEN, true, true, true),
    REPORTING_ID_10007(10007, GenderTab.MEN, false, null, null),
    REPORTING_ID_10008(10008, GenderTab.MEN, true, true, false),
    REPORTING_ID_10009(10009, GenderTab.MEN, true, false, true, false),
    REPORTING_ID_10010(10010, GenderTab.MEN, true, false, false, false),
    REPORTING_ID_10081(10081, GenderTab.MEN, true, false, true, true),
    REPORTING_ID_10082(10082, GenderTab.MEN, true, false, false, true),

    REPORTING_ID_10012(10012, GenderTab.KIDS, true, true, true),
    REPORTING_ID_10013(10013, GenderTab.KIDS, false, null, null),
    REPORTING_ID_10014(10014, GenderTab.KIDS, true, true, false),
    REPORTING_ID_10015(10015, GenderTab.KIDS, true, false, true, false),
    REPORTING_ID_10016(10016, GenderTab.KIDS, true, false, false, false),
    REPORTING_ID_10087(10087, GenderTab.KIDS, true, false, true, true),
    REPORTING_ID_10088(10088, GenderTab.KIDS, true, false, false, true);

    companion object {
        fun findReportId(gender: GenderTab?, isFreeWordNull: Boolean, isCategoryNull: Boolean, isBrandNull: Boolean, isLuxuryBrand: Boolean?): Int? {
            for (reportIdObject in ReportingId.values()) {
                // Example: WOMEN, free word null, category null, brand set and luxury true fails
                // 10000 to 10004 on brand, category or luxury and matches 10075. A null gender
                // never matches, and a null luxury argument only matches entries whose own flag is
                // null.
                if (gender == reportIdObject.gender && isFreeWordNull == reportIdObject.isFreeWordNull &&
                    (reportIdObject.isBrandNull == null || reportIdObject.isBrandNull == isBrandNull) &&
                    (reportIdObject.isCategoryNull == null || reportIdObject.isCategoryNull == isCategoryNull) &&
                    (reportIdObject.isLuxuryBrand == null || reportIdObject.isLuxuryBrand == isLuxuryBrand))
                    return reportIdObject.reportId
            }
            return null
        }
    }
}
