/*
 * Routes delayed-play messages to the processor: a message whose what is MSG_DELAY_PLAY calls
 * attachAndPlay with arg1 as the position.
 */
package com.bytedance.metaautoplay.v2

import android.os.Message
import com.bytedance.metaautoplay.SafeHandler

class PlayHandler(private val processor: AutoProcessorV2): SafeHandler() {
    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        if(msg != null && msg.what == AutoProcessorV2.MSG_DELAY_PLAY) {
            processor.attachAndPlay(msg.arg1)
        }
    }
}
