/*
 * Ties a session's lifetime to the Android lifecycles bound to it, so the session is destroyed
 * once the last bound lifecycle reaches onDestroy. bind records each distinct Lifecycle in a set
 * and adds one observer to it. That observer removes the lifecycle again on destroy, so the set
 * works as a reference count. hasBindings reports whether any lifecycle is still recorded.
 */
package com.mimenix.container.session.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DefaultSessionLifecycleOwnerContract(
    private val session: ISession
) : ISessionLifecycleOwnerContract {
    /**
     * Changed only inside the coroutine in bind and in the onDestroy callback, and both run on the
     * main thread.
     */
    private val boundLifecycles = mutableSetOf<Lifecycle>()

    override fun hasBindings() = boundLifecycles.isNotEmpty()

    override fun bind(lifecycleOwner: LifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        // Requires session.scope to be non-null, or !! throws. With Main.immediate, the body runs
        // at once when bind is called on the main thread and later otherwise, so the set may not
        // yet hold this lifecycle when bind returns.
        session.scope!!.launch(Dispatchers.Main.immediate) {
            if (!boundLifecycles.contains(lifecycle)) {
                boundLifecycles.add(lifecycle)

                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(
                        TAG, "bind LifecycleOwner($lifecycleOwner), ISession(${session.version}) " +
                            "referenceCount=${boundLifecycles.size}"
                    )
                }

                lifecycle.addObserver(object : DefaultLifecycleObserver {

                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)

                        boundLifecycles.remove(owner.lifecycle)

                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.info(
                                TAG, "unbind LifecycleOwner($lifecycleOwner), ISession(${session.version}) " +
                                    "referenceCount=${boundLifecycles.size}"
                            )
                        }

                        // With owners A and B bound, destroying A leaves a count of 1 and keeps
                        // the session; destroying B then drops the count to 0 and destroys the
                        // session.
                        if (boundLifecycles.isEmpty()) {
                            BLog.debug("xcc-leak", "auto destroy: ${session.hashCode()}")
                            BLog.info(TAG, "auto destroy ISession(${session.version})")
                            session.destroy()
                        }
                    }
                })
            } else {
                // A repeated bind for the same lifecycle adds no second observer and leaves the
                // count unchanged.
                BLog.warn(
                    TAG,
                    "Duplicate bind LifecycleOwner($lifecycleOwner)!!! " +
                        "ISession(${session.version}) referenceCount=${boundLifecycles.size}"
                )
            }
        }
    }

    companion object {
        private const val TAG = "NewSession.SessionLifecycleOwnerContract"
    }
}
