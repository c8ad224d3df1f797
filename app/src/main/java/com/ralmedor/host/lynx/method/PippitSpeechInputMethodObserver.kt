/*
 * When the owner is destroyed, releases the method's current session and clears that field so
 * later calls see null.
 */
package com.ralmedor.host.lynx.method

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class PippitSpeechInputMethodObserver(
    private val method: PippitSpeechInputMethod,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        PippitSpeechInputMethod.releaseSession(method.session)
        method.session = null
    }
}
