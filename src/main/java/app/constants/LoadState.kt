/*
 * Lists five plain loading states with no attached values.
 */
package app.constants

enum class LoadState {
    SUCCESS,
    ERROR,
    LOADING,
    REFRESH_LOADING,
    EMPTY;
}
