/*
 * Two process-wide heights, 0 until their setters run; the private setters leave those functions
 * as the only writers.
 */
package xyz.fenvaria.messenger.shared.util

/**
 * Keeps the heights of the conversation list and the toolbar, measured once the main screen is
 * laid out, for the screen's animations.
 */
object AnimationUtils {

    var conversationListHeight = 0
        private set
    var toolbarHeight = 0
        private set

    fun setConversationListSize(size: Int) {
        conversationListHeight = size
    }

    fun setToolbarSize(size: Int) {
        toolbarHeight = size
    }
}
