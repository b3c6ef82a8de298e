/*
 * Acts as an invisible trampoline for link taps. It opens the extra "link_actionuri" with
 * ACTION_VIEW in a new task, then may drop a stored button status. The activity closes itself in
 * onResume, so no screen is ever left showing.
 */
package com.valvilio.tech.mobile.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Intent to start the activity and finish with no UI.
 * The intent is for link URI opening.
 *
 */
class LinkActionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent, or an action that does not start with "link_action", ends here before
        // anything is opened.
        if (intent == null) return
        val action = intent.action
        if (action == null ||
            !action.startsWith("link_action")
        ) return
        val linkURI = intent.getStringExtra(
            "link_actionuri"
        )
        val linkActionIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkURI))
        // The view intent is started in a new task.
        linkActionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(linkActionIntent)

        val actionCategory = intent.getStringExtra(
            "link_action"
        )
        // Falls back to 0 when the extra is absent.
        val notificationId = intent.getIntExtra(
            "link_actionnotification_id",
            0
        )
        // The status key is the category followed by the id; for example, category "x" with id 5
        // removes "x5". Keys that isButtonActionKey accepts keep their status.
        if (actionCategory != null &&
            !RichPushComponentUtil.isButtonActionKey(this, actionCategory)
        ) {
            // Clear data
            RichPushAudioReceiver.removeButtonStatus(this, actionCategory + notificationId)
        }
    }

    /**
     * finish is called once the activity resumes, after onCreate has already started the link.
     */
    override fun onResume() {
        super.onResume()
        finish()
    }
}
