package utils

import android.app.Activity

/**
 * A focus change that comes while the activity is going away (finishing, or torn down for a
 * configuration change) is not a user's focus change: the search screen leaves its state alone.
 */
fun shouldSkipFocusUpdate(activity: Activity): Boolean =
    activity.isFinishing || activity.isChangingConfigurations
