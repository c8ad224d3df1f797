package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

/**
 * Speech input sessions for a Lynx page. One session is current at a time; a page's session is
 * released when its activity is destroyed.
 */
class PippitSpeechInputMethod(
    activity: FragmentActivity,
    private val owner: ILynxViewOwner?,
) : BaseMultiMethod() {

    /** One speech input started from Lynx. */
    class PippitSpeechInputSession

    /** This page's session, if one is open. */
    var session: PippitSpeechInputSession? = null

    init {
        activity.lifecycle.addObserver(PippitSpeechInputMethodObserver(this))
    }

    override fun onNameSet(name: String) {
        // No-op.
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // The tree holds no speech input calls.
    }

    companion object : MethodNamesProvider {
        /** The session that holds the speech input now, across pages. */
        @Volatile
        var currentSession: PippitSpeechInputSession? = null

        /** Drops [session] as the current one, if it still is. */
        fun releaseSession(session: PippitSpeechInputSession?) {
            if (session != null) {
                StartCleanupAction(session).invoke()
            }
        }

        override fun getMethodNames(): List<String> = emptyList()
    }
}
