/*
 * Builds an editing session and then initializes it in a fixed order. buildSession wraps the lazy
 * LyraSession, the scene and a copy of the companion list in a CommonSession with an
 * EditSaveDraftProcessor. onCreateSession then runs configVE, initializes the draft from the
 * config, and last builds one VE config that the VE wrapper and the player are both initialized
 * with. Each method first reads the shared static quickRedirect; when it is set and PatchProxy
 * reports the call handled, the method returns the proxied result instead of running its own body.
 */
package com.mimenix.container.session.creator

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.session.CommonSession
import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.ISessionScene
import com.mimenix.container.session.ext.configVE
import com.mimenix.container.session.ext.initDraftFromConfig
import com.mimenix.container.session.ext.initPlayer
import com.mimenix.container.session.ext.initVeWrapper
import com.mimenix.container.session.save.EditSaveDraftProcessor
import com.mimenix.middlebridge.lyrasession.LyraSession
import java.util.ArrayList
import kotlin.Lazy

open class SimpleEditSessionCreator : BaseSessionCreator() {
    companion object {
        /**
         * Shared by every instance, and while it is null each method runs its own body.
         */
        @JvmStatic
        var quickRedirect: ChangeQuickRedirect? = null
    }

    override fun buildSession(
        lyraSessionLazy: Lazy<LyraSession>,
        scene: ISessionScene,
        companionList: List<ISessionCompanion>
    ): ISession {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(lyraSessionLazy, scene, companionList, this, redirect, false, 146836)
            // The flag a says the proxy handled the call, and b then holds the session to return.
            if (result.a) {
                return result.b as ISession
            }
        }
        return CommonSession(
            lyraSessionLazy,
            scene,
            copyCompanions(companionList),
            EditSaveDraftProcessor()
        )
    }

    override fun onCreateSession(session: ISession, config: CreateSessionConfig) {
        val redirect = quickRedirect
        // A handled call here skips all three setup steps below.
        if (redirect != null && PatchProxy.a(session, config, this, redirect, false, 146828).a) {
            return
        }
        // Each of these steps checks the redirect on its own, so any one of them can be skipped
        // while the others still run.
        prepareSession(session, config)
        configureSession(session, config)
        bindAdapterConfig(session, config)
    }

    private fun prepareSession(session: ISession, config: CreateSessionConfig) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(session, config, this, redirect, false, 146835).a) {
            return
        }
        session.configVE()
    }

    private fun configureSession(session: ISession, config: CreateSessionConfig) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(session, config, this, redirect, false, 146834).a) {
            return
        }
        session.initDraftFromConfig(config)
    }


    private fun bindAdapterConfig(session: ISession, config: CreateSessionConfig) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(session, config, this, redirect, false, 146831).a) {
            return
        }
        // One config object is built and shared, so the wrapper and the player receive the same
        // instance.
        val getVeConfig = buildGetVeConfig(config, session)
        session.initVeWrapper(getVeConfig)
        session.initPlayer(getVeConfig)
    }

    @Suppress("UNCHECKED_CAST")
    open fun copyCompanions(companionList: List<ISessionCompanion>): List<ISessionCompanion> {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(companionList, this, redirect, false, 146830)
            if (result.a) {
                return result.b as List<ISessionCompanion>
            }
        }
        return ArrayList<ISessionCompanion>().also {
            it.addAll(companionList)
        }
    }

}
