/*
 * Names the two brand filter choices, ALL and LUXURY, with no attached data.
 */
package app.constants

enum class BrandFilter {
    ALL,
    LUXURY;
}
