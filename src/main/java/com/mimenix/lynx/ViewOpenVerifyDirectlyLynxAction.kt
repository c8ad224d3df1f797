/*
 * Deferred action that opens the prepared intent through its processor when invoked.
 */
package com.mimenix.lynx

import android.content.Intent

class ViewOpenVerifyDirectlyLynxAction(
    private val processor: CommonJsBridgeProcessor,
    private val newIntent: Intent
) : () -> Unit {

    override fun invoke() {
        processor.openIntent(
            newIntent
        )
    }
}
