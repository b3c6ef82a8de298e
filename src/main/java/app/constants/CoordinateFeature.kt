/*
 * Maps each coordinate feature to its string feature key.
 */
package app.constants

enum class CoordinateFeature(val feature: String) {
    COORDINATE_HASH_TAGS("coordinateRecommendHashTagInfo"),
    COORDINATE_RECOMMEND("coordinateRecommendInfo"),
    COORDINATE_LIST("coordinateListInfo"),
}
