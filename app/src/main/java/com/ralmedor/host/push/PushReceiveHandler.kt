/*
 * Answers push receive callbacks by logging each call. Pass-through messages go on to
 * PushReceiveDispatcher, whose result is always false. External pass-through messages return
 * false, and buildNotification returns null.
 */
package com.ralmedor.host.push

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import com.bytedance.push.PushBody
import com.lm.components.push.depend.IPushReceiveHandler
import com.mimenix.log.BLog

class PushReceiveHandler(context: Context) : IPushReceiveHandler {
    
    private var context: Context
    
    init {
        this.context = context
    }
    
    override fun onReceiveExternalPassThroughMessage(body: PushBody?): Boolean {
        BLog.debug("yxcore-ComponentCore", "PushManager.receiveHandler != null -> onReceiveExternalPassThoughMsg2")
        BLog.debug("yxcore-ComponentCore", "body = $body")
        return false
    }
    
    override fun onReceivePassThroughMessage(
        mContext: Context?,
        code: Int,
        body: PushBody?
    ): Boolean {
        BLog.debug("yxcore-ComponentCore", "PushManager.receiveHandler != null -> onReceivePassThoughMsg2")
        BLog.debug("yxcore-ComponentCore", "body = $body")
        // Forwards this callback's own context, code and body. The dispatcher returns false in
        // every case, so this method does too.
        return PushReceiveDispatcher.handlePassThroughMessage(mContext, code, body)
    }
    
    override fun buildNotification(
        mContext: Context?,
        code: Int,
        body: PushBody?,
        bitmap: Bitmap?
    ): Notification? {
        BLog.debug("yxcore-ComponentCore", "PushManager.receiveHandler != null -> buildNotification2")
        return null
    }
    
}
