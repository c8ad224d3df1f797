/*
 * Runs the delayed attach-and-play posted by scheduleAttach, taking position from arg1 and
 * playAdvance from arg2.
 */
package com.bytedance.metaautoplay

import android.os.Message

class AutoProcessorHandler(private val processor: com.bytedance.metaautoplay.AutoProcessor) : SafeHandler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1000) {
            processor.attachAndStartPlay2(msg.arg1, msg.arg2 == 1)
        }
    }
}
