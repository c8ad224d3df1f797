/*
 * Deletes one shot from a session: given an ISession, it removes the shot at the captured Shot's
 * index from that session's lyraSession. A redirect that handles the call skips the removal.
 */
package com.ralmedor.edit.component.shots

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.shots.removeShotAt
import com.mimenix.container.session.core.ISession

class ShotsDeleteSessionLambda internal constructor(private val shot: Shot) :
    Function1<ISession, Unit> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override operator fun invoke(session: ISession) {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null && PatchProxy.a(session, this, proxyChooser, false, 103161).a) {
            return
        }
        val lyraSession = session.lyraSession
        // A session whose lyraSession is null is left unchanged, and the call returns without
        // error.
        if (lyraSession != null) {
            // The index is read when the lambda runs, from the Shot captured at construction, not
            // copied when the lambda is built.
            lyraSession.removeShotAt(this.shot.index)
        }
    }

    init {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            PatchProxy.a(shot, this, proxyChooser, false, 103160)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
