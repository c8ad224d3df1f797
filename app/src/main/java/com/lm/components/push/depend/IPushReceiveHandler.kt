package com.lm.components.push.depend

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import com.bytedance.push.PushBody

/**
 * The host's handling of received pushes; each on-receive call answers whether the host consumed the
 * message, and buildNotification may give the notification to show instead of the default one.
 */
interface IPushReceiveHandler {
    fun onReceiveExternalPassThroughMessage(body: PushBody?): Boolean

    fun onReceivePassThroughMessage(context: Context?, code: Int, body: PushBody?): Boolean

    fun buildNotification(context: Context?, code: Int, body: PushBody?, bitmap: Bitmap?): Notification?
}
