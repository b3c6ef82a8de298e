/*
 * Sets one layout for the whole list; viewTypeValue is the RecyclerView view type returned for
 * every row.
 */
package app.addon

enum class HomeViewType(val viewTypeValue: Int) {
    DISCOUNT_AND_POINT(3),
    POINT_ONLY(2),
    DISCOUNT_ONLY(1),
    NO_ADD_ONS(0),
    INITIAL(99)

}
