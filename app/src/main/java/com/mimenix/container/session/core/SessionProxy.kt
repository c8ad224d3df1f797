/*
 * Wraps an optional ISession and forwards most ISession members to it, so callers can keep one
 * object whether or not a session is attached. Most members first check the shared static
 * changeQuickRedirect. When it is set and PatchProxy.a returns a result whose a field is true, the
 * member returns that result's value, or simply returns for Unit methods, and skips the wrapped
 * session. Otherwise reads go through proxySession: some use !! and throw when no session is
 * attached, some fall back to fixed defaults or to ISession's own defaults, and commands are
 * dropped.
 */
package com.mimenix.container.session.core

import android.util.Size
import android.view.Surface

import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.session.CommonSession
import com.mimenix.container.session.action.SessionActionMonitor
import com.mimenix.container.session.companion.SessionCompanionManager
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.ext.isDraftInited
import com.mimenix.container.session.lifecycle.ISessionLifecycleOwnerContract
import com.mimenix.container.session.observable.AbsSessionObservable
import com.mimenix.container.session.resource.ISessionResourceProvider
import com.mimenix.container.session.save.ISaveDraftLogic
import com.mimenix.container.session.state.SessionStateManager
import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.IQueryUtils
import com.mimenix.middlebridge.swig.Segment

/**
 * 提供session外部访问的代理类
 */
open class SessionProxy : ISession {

    companion object {
        const val PROXY_VERSION = 8

        /**
         * Shared by every instance. While it is null, each redirect check below is skipped and the
         * member goes straight to its normal path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * When this is null, the !! getters throw NullPointerException, and the other members return
     * defaults or do nothing.
     */
    var session: ISession? = null
        private set

    /**
     * Returns the same reference as session. All forwarding below reads through this getter.
     */
    val proxySession: ISession?
        get() = session

    /**
     * When a redirect is set, the new instance is passed to PatchProxy.a. The result is not read,
     * so construction continues either way.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 146640)
        }
    }

    /**
     * Like the other !! getters, this ends in NullPointerException when the redirect does not
     * answer and no session is attached. It never returns a default.
     */
    override val actionMonitor: SessionActionMonitor
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146627)
                if (result.a) {
                    return result.b as SessionActionMonitor
                }
            }
            return proxySession!!.actionMonitor
        }

    override val canvasSize: Size
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146656)
                if (result.a) {
                    return result.b as Size
                }
            }
            // With no session attached this yields a 0 by 0 Size rather than throwing, so callers
            // see zero dimensions.
            return proxySession?.canvasSize ?: Size(0, 0)
        }

    override val companionManager: SessionCompanionManager
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146631)
                if (result.a) {
                    return result.b as SessionCompanionManager
                }
            }
            return proxySession!!.companionManager
        }

    override val draft: Draft?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146672)
                if (result.a) {
                    return result.b as Draft?
                }
            }
            // A CommonSession whose draft is not initialised yields null and never reaches
            // super.draft. A null session is not a CommonSession, so it goes to ISession's default
            // draft getter, as does any other ISession.
            if (proxySession is CommonSession) {
                val session = proxySession
                if (!(session != null && session.isDraftInited())) {
                    return null
                }
            }
            return super.draft
        }

    override val isActive: Boolean
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146610)
                if (result.a) {
                    return result.e
                }
            }
            // Defaults to true with no session, while isPlaying defaults to false, so a detached
            // proxy reports active but not playing.
            return proxySession?.isActive ?: true
        }

    /**
     * Uses ISession's default getter directly, with no redirect check and no read of the wrapped
     * session here.
     */
    override val isLoaded: Boolean
        get() = super.isLoaded

    override val isPrepared: Boolean
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146658)
                if (result.a) {
                    // Boolean answers from the redirect come from the result's e field, not from
                    // b.
                    return result.e
                }
            }
            return super.isPrepared
        }

    override val isPlaying: Boolean
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146628)
                if (result.a) {
                    return result.e
                }
            }
            return proxySession?.isPlaying ?: false
        }

    override val lifecycleOwner: ISessionLifecycleOwnerContract
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146608)
                if (result.a) {
                    return result.b as ISessionLifecycleOwnerContract
                }
            }
            return proxySession!!.lifecycleOwner
        }

    override val observable: AbsSessionObservable
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146646)
                if (result.a) {
                    return result.b as AbsSessionObservable
                }
            }
            return proxySession!!.observable
        }

    override val resourceProvider: ISessionResourceProvider
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146616)
                if (result.a) {
                    return result.b as ISessionResourceProvider
                }
            }
            return proxySession!!.resourceProvider
        }

    override val scope: SessionScope
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146669)
                if (result.a) {
                    return result.b as SessionScope
                }
            }
            return proxySession!!.scope
        }

    /**
     * Only a missing session reaches the fallback. The fallback asks Broker for the
     * ISessionSetting class and casts the result, so a result of any other type throws
     * ClassCastException instead of returning a scene.
     */
    override val sessionScene: ISessionScene
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146612)
                if (result.a) {
                    return result.b as ISessionScene
                }
            }
            /*
             * 防止异常情况下，sessionScene未存在的情况，进一步影响到依赖其的组件
             */
            return proxySession?.sessionScene
                ?: (Broker.b.a().a(ISessionSetting::class.java).e() as ISessionSetting).getSessionScene()
        }

    override val stateManager: SessionStateManager
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146661)
                if (result.a) {
                    return result.b as SessionStateManager
                }
            }
            return proxySession!!.stateManager
        }

    /**
     * Null here covers two cases, no session attached and a null flag from the session, and
     * callers cannot tell them apart.
     */
    override val autoSaveFlag: Boolean?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146643)
                if (result.a) {
                    return result.b as Boolean?
                }
            }
            return proxySession?.autoSaveFlag
        }

    /**
     * Goes to ISession's default implementation rather than straight to the wrapped session.
     * historyId, sessionId, getPosition and queryUtils work the same way, so what they return is
     * decided by those defaults.
     */
    override val draftDuration: Long?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146645)
                if (result.a) {
                    return result.b as Long?
                }
            }
            return super.draftDuration
        }

    override val historyId: String
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146629)
                if (result.a) {
                    return result.b as String
                }
            }
            return super.historyId
        }

    override val lyraSession: LyraSession?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146648)
                if (result.a) {
                    return result.b as LyraSession?
                }
            }
            return proxySession?.lyraSession
        }

    override val sessionId: String?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146611)
                if (result.a) {
                    return result.b as String?
                }
            }
            return super.sessionId
        }

    /**
     * Int answers from the redirect are read from the result's g field, as for version.
     */
    override fun getPosition(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 146618)
            if (result.a) {
                return result.g
            }
        }
        return super.getPosition()
    }

    override val queryUtils: IQueryUtils?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146624)
                if (result.a) {
                    return result.b as IQueryUtils?
                }
            }
            return super.queryUtils
        }

    override val version: Int
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 146623)
                if (result.a) {
                    return result.g
                }
            }
            // Uses the wrapped session's version when one exists, and otherwise ISession's default
            // version.
            return proxySession?.version ?: super.version
        }

    override fun play() {
        val redirect = changeQuickRedirect
        // For Unit commands, the redirect result only decides whether to stop early. When it does
        // not stop, the call is forwarded, and with no session it is silently dropped.
        if (redirect != null && PatchProxy.a(this, redirect, false, 146622).a) {
            return
        }
        proxySession?.play()
    }

    override fun executeWithSession(block: (ISession) -> Unit) {
        val redirect = changeQuickRedirect
        // The block is the first argument to PatchProxy.a. If the redirect stops the call or no
        // session exists, the block is never invoked, so code waiting on it gets no signal.
        if (redirect != null && PatchProxy.a(block, this, redirect, false, 146663).a) {
            return
        }
        proxySession?.executeWithSession(block)
    }

    override fun destroy(onSessionRelease: (() -> Unit)?) {
        val redirect = changeQuickRedirect
        // onSessionRelease reaches only the wrapped session. When the call is intercepted or no
        // session exists, it is never called.
        if (redirect != null && PatchProxy.a(onSessionRelease, this, redirect, false, 146664).a) {
            return
        }
        proxySession?.destroy(onSessionRelease)
    }

    override fun refresh() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146635).a) {
            return
        }
        proxySession?.refresh()
    }

    override fun reset() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146675).a) {
            return
        }
        proxySession?.reset()
    }

    override fun flush() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146653).a) {
            return
        }
        proxySession?.flush()
    }

    override fun commit() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146659).a) {
            return
        }
        proxySession?.commit()
    }

    override fun sync() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146619).a) {
            return
        }
        proxySession?.sync()
    }

    override fun undo() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146641).a) {
            return
        }
        proxySession?.undo()
    }

    override fun setMuted(muted: Boolean) {
        val redirect = changeQuickRedirect
        // The Boolean is passed to PatchProxy.a unchanged here, whereas saveDraft converts its
        // Booleans to bytes first.
        if (redirect != null && PatchProxy.a(muted, this, redirect, false, 146671).a) {
            return
        }
        proxySession?.setMuted(muted)
    }

    override fun setCanvasSizeWithoutSeek(width: Int, height: Int, autoAdaptSize: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(width, height, autoAdaptSize, this, redirect, false, 146667).a) {
            return
        }
        proxySession?.setCanvasSizeWithoutSeek(width, height, autoAdaptSize)
    }

    override fun setSurfaceAndSeek(surface: Surface?, sessionSetting: Int, canvasChanged: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(surface, sessionSetting, canvasChanged, this, redirect, false, 146639).a) {
            return
        }
        proxySession?.setSurfaceAndSeek(surface, sessionSetting, canvasChanged)
    }

    override fun setSurface(surface: Surface?, reason: Int, flush: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(surface, reason, flush, this, redirect, false, 146626).a) {
            return
        }
        proxySession?.setSurface(surface, reason, flush)
    }

    override fun updateSurface(surface: Surface?, width: Int) {
        proxySession?.updateSurface(surface, width)
    }

    override fun setTimeRange(startTime: Long, endTime: Long) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(startTime, endTime, this, redirect, false, 146655).a) {
            return
        }
        proxySession?.setTimeRange(startTime, endTime)
    }

    override fun updateSegment(segment: Segment) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(segment, this, redirect, false, 146670).a) {
            return
        }
        proxySession?.updateSegment(segment)
    }

    override fun findSegment(segmentId: String): Segment? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Null is returned in three cases: the segment is not found, no session is attached,
            // or the redirect answers null.
            val result = PatchProxy.a(segmentId, this, redirect, false, 146673)
            if (result.a) {
                return result.b as Segment?
            }
        }
        return proxySession?.findSegment(segmentId)
    }

    override fun seek(timestamp: Long?, seekType: Int, duration: Float, speed: Float): Long {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The four arguments are boxed into an Object array for the redirect check, and a Long
            // answer is read from the result's h field.
            val result = PatchProxy.a(
                arrayOf<Any?>(timestamp, seekType, duration, speed),
                this,
                redirect,
                false,
                146630
            )
            if (result.a) {
                return result.h
            }
        }
        // Without a session the seek returns 0L, which callers cannot tell apart from a real
        // result of 0.
        return proxySession?.seek(timestamp, seekType, duration, speed) ?: 0L
    }

    override fun pause() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146634).a) {
            return
        }
        proxySession?.pause()
    }

    override fun release() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 146651).a) {
            return
        }
        proxySession?.release()
    }

    override fun saveDraft(
        parallel: Boolean,
        editType: String,
        isSync: Boolean,
        logic: ISaveDraftLogic?,
        closeSession: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        val redirect = changeQuickRedirect
        // Each Boolean becomes a byte, 1 for true and 0 for false. For example, parallel = true,
        // isSync = false and closeSession = true give 1, 0 and 1 in slots 0, 2 and 4, with
        // editType, logic and callback in slots 1, 3 and 5.
        if (redirect != null && PatchProxy.a(
                arrayOf<Any?>(
                    (if (parallel) 1 else 0).toByte(),
                    editType,
                    (if (isSync) 1 else 0).toByte(),
                    logic,
                    (if (closeSession) 1 else 0).toByte(),
                    callback
                ),
                this,
                redirect,
                false,
                146665
            ).a
        ) {
            return
        }
        // callback is reached only through the wrapped session. With no session attached, or when
        // the redirect intercepts, the caller gets no success or failure report.
        proxySession?.saveDraft(parallel, editType, isSync, logic, closeSession, callback)
    }
}
