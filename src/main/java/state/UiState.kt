package state

/**
 * The main screen's UI state; [Reset] clears it when the shipping condition changes.
 */
sealed class UiState {
    object Reset : UiState()
}
