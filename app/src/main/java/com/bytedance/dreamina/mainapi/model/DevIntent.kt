package com.bytedance.dreamina.mainapi.model

import android.app.Activity

/**
 * Requests the main page sends to the developer tools.
 */
sealed class DevIntent {
    class OnTestClick(val context: Activity) : DevIntent()

    class OnLynxClick(val context: Activity) : DevIntent()
}
