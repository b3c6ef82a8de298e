/*
 * When playback ends, rewinds the builder's state, cancels everything queued on its main handler,
 * progress updates included, and switches its controls back to Play.
 */
package app.push

import android.media.MediaPlayer

internal class MediaCompletionListener(
    private val mediaNotificationBuilder: MediaNotificationBuilder
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        val builder = mediaNotificationBuilder
        builder.position = 0
        builder.retryCount = 0
        builder.isLive = true
        builder.mainHandler.removeCallbacksAndMessages(null)
        builder.updatePlaybackControls("Play", "AudioPlay${builder.messageId}")
    }
}
