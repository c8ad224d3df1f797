/*
 * Works like ViewOpenLynxAction: invoking it sends both intents to LynxCloseAndOpenDispatcher,
 * with the module's context and main handler.
 */
package com.mimenix.lynx

import android.content.Intent

class ViewOpenVerifyLynxAction(
    private val intent: Intent,
    private val extraIntent: Intent?
) : () -> Unit {

    override fun invoke() {
        LynxCloseAndOpenDispatcher.dispatch(
            HybridLynxModule.sContext,
            HybridLynxModule.mainHandler, intent, extraIntent
        )
    }
}
