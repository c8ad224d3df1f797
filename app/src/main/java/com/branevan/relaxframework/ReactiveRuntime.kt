/*
 * Batches reactive work for one owner tree: markDirty schedules the runtime at most once per dirty
 * period, and flush drains the effect watcher's collected signals and recomputes them in
 * comparator order. Passes repeat until nothing marks the runtime dirty again. When the
 * frame-commit feature and useFrameCallback are both on, frame-watcher work and pending-effect
 * attachment are deferred to the next frame commit callback. After the loop, flush runs afterFlush
 * or the commit callback inside the owner, then attaches the effects queued since the last flush.
 * Once dispose runs, every entry point becomes a no-op.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e
import com.branevan.runtime.gen.AnimationFrameProxy

open class ReactiveRuntime {
    companion object {
        /**
         * Shared across all instances; each new runtime takes the current value as its id and then
         * increments it, so the first runtime gets 0.
         */
        @JvmField
        var idCounter = 0L
    }

    val id = idCounter++;
    /**
     * True only inside flush's loop, so markDirty calls made by recomputing effects don't schedule
     * a second run; the while loop picks them up instead.
     */
    private var flushing = false
    /**
     * Once set, pending-effect queuing, tracking and flushing stop, and already queued frame
     * callbacks skip their recomputation.
     */
    private var disposed = false
    @JvmField
    var commitCallback: (() -> Unit)? = null

    private var pendingEffects: ArrayList<EffectImpl> = a<EffectImpl>()

    /**
     * Created in init with a callback that calls markDirty; its collected signals are recomputed
     * synchronously during flush.
     */
    private var effectWatcher: WatcherImpl? = null
    private var frameWatcher: WatcherImpl? = null
    /**
     * Handed out once by takeSignals, which resets it to null, so a second call returns null.
     */
    private var signals: ArrayList<RxModifier>? = null
    private var dirty = false
    private var owner: OwnerImpl? = null
    private var useFrameCallback = false;
    /**
     * While true, flush returns immediately and leaves dirty and the queued effects untouched.
     */
    private var flushBlocked = false;


    init {
        effectWatcher = WatcherImpl {
            markDirty()
        }
        frameWatcher = WatcherImpl {
            markDirty()
        }
    }

    /**
     * Hands ownership of the signal list to the caller and clears the field.
     */
    open fun takeSignals(): ArrayList<RxModifier>? {
        val result = signals
        signals = null
        return result
    }

    /**
     * Dropping both watchers makes trackEffect skip attachment; flush's forced watcher accesses
     * are unreachable because flush returns first when disposed.
     */
    open fun dispose() {
        disposed = true
        pendingEffects = a<EffectImpl>()
        effectWatcher = null
        frameWatcher = null
        owner?.dispose()
        owner = null
    }

    /**
     * Example: two calls before a flush schedule the runtime once; the second only keeps dirty
     * true. A call during flush sets dirty so the loop runs another pass.
     */
    fun markDirty() {
        if (!dirty) {
            if (!flushing && !disposed) {
                scheduleRuntime(this)
            }
        }
        dirty = true
    }

    open fun setUseFrameCallback(n: Boolean) {
        useFrameCallback = n
    }

    /**
     * Without an owner, flush skips both afterFlush and the commit callback.
     */
    open fun attach(root: OwnerImpl) {
        owner = root
        owner!!.runtime = this
    }

    open fun addPendingEffect(effect: EffectImpl) {
        if (disposed) {
            return
        }
        pendingEffects.b(effect)
    }

    open fun setCommitCallback(cb: () -> Unit) {
        commitCallback = cb
    }

    open fun trackEffect(effect: EffectImpl) {
        if (disposed) {
            return
        }
        effectWatcher?.let {
            effect.attach(it)
        }
    }

    open fun flush(afterFlush: (() -> Unit)? = null) {
        if (disposed || flushBlocked) {
            return;
        }
        flushing = true

        // Recomputing can mark the runtime dirty again, so passes continue until one ends with
        // dirty still false.
        while (dirty) {
            dirty = false
            var stateEffects = effectWatcher!!.takeSignals()
            var watchLen = Int.e(stateEffects.d())
            if (watchLen > 0) {
                // Sorting with effectIdComparator makes recompute order follow that comparator,
                // not the order signals arrived in.
                stateEffects.sortWith(Comparator(effectIdComparator))
                for (i in 0 until watchLen) {
                    // Every collected signal is cast to EffectComputed; any other type throws
                    // ClassCastException here.
                    val computed = stateEffects[Int32.toInt(i)] as EffectComputed
                    computed.effect.recompute()
                }
            }
            // With frame commit callbacks enabled, frame-bound computations run on the next frame
            if (Runtime.isFeatureEnabled(FeatureList.RequestFrameCommitCallback) && useFrameCallback) {
                var frameEffects = frameWatcher!!.takeSignals()
                var frameWatchLen = Int.e(frameEffects.d())
                if (frameWatchLen > 0) {
                    frameEffects.sortWith(Comparator(effectIdComparator))
                    AnimationFrameProxy.requestFrameCommitCallback {
                        if (!disposed) {
                            for (i in 0 until Int.e(frameEffects.d())) {
                                val computed = frameEffects[Int32.toInt(i)] as EffectComputed
                                computed.effect.recompute()
                            }
                        }
                    }
                }
            }
        }

        // Reset before the callbacks so markDirty calls they make schedule a new run.
        flushing = false
        owner?.let {
            // A supplied afterFlush replaces the commit callback rather than running alongside it.
            if (afterFlush != null) {
                afterFlush()
            } else {
                runInOwner(it) {
                    commitCallback?.invoke()
                }
            }
        }
        if (Int.e(pendingEffects.d()) > 0) {
            var p = pendingEffects
            // The list is swapped before attaching, so effects queued during attachment wait for
            // the next flush.
            pendingEffects = a<EffectImpl>()
            // In frame mode effects join frameWatcher on the next frame commit; otherwise
            // trackEffect attaches them to effectWatcher at once.
            if (Runtime.isFeatureEnabled(FeatureList.RequestFrameCommitCallback) && useFrameCallback) {
                AnimationFrameProxy.requestFrameCommitCallback {
                    if (!disposed) {
                        for (i in 0 until Int.e(p.d())) {
                            val effect = p[Int32.toInt(i)]
                            effect.attach(frameWatcher!!)
                        }
                    }
                }
            } else {
                for (i in 0 until Int.e(p.d())) {
                    val effect = p[Int32.toInt(i)]
                    trackEffect(effect)
                }
            }
        }
    }

}
