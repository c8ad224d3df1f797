/*
 * Runs a Fragment-hosted delegate on a lifecycle of its own, which can be started and destroyed
 * while the host fragment stays alive. Construction and setVisible(true) go through
 * attachLifecycle, which destroys a previous registry that still has observers, installs a fresh
 * LifecycleRegistry driven to STARTED and hooks one shared observer onto the host's lifecycle.
 * setVisible(false) or the host's ON_DESTROY go through detachLifecycle, which unhooks that
 * observer and drives the registry to DESTROYED. Most members first call PatchProxy with a static
 * redirect slot and skip their own body when that result's a is true, returning its b where a
 * value is due.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent
import com.mimenix.ui.mvi.MviUiState
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.reflect.KProperty1

/**
 * Starts out attached, because the init block ends in attachLifecycle; overrides of the open
 * getLifecycleRegistry and setLifecycleRegistry therefore already run before any subclass property
 * is initialized.
 */
open class BaseStoryDelegate(host: Fragment) : BaseDelegate(host), MviView {
    companion object {
        /**
         * Redirect slots, null by default: changeQuickRedirect is checked by the delegate's own
         * members, lazyChangeQuickRedirect by the observer factory below and
         * observerChangeQuickRedirect by the host observer.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null
        var lazyChangeQuickRedirect: ChangeQuickRedirect? = null
        var observerChangeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A new registry is installed on every attach, so a value read here earlier may be stale;
     * reading before the first attach throws from getLifecycleRegistry.
     */
    override val lifecycle: Lifecycle get() {
        return getLifecycleRegistry()
    }

    /**
     * Stays null until the first attachLifecycle; each later attach stores a new instance through
     * setLifecycleRegistry.
     */
    @JvmField
    var lifecycleRegistry: LifecycleRegistry? = null
    private var visible = true
    /**
     * Held in a Lazy so the same observer instance reaches addObserver in attach and
     * removeObserver in detach; a fresh instance per call would leave the host holding the old
     * one.
     */
    private var parentLifecycleObserver: Lazy<LifecycleEventObserver>? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                host,
                this,
                redirect,
                false,
                44556
            )
                .a
        ) {
        } else {
            visible = true
            // This function object is the Lazy's initializer, so it runs at most once and its
            // observer is reused for the delegate's whole life.
            parentLifecycleObserver = lazy(object : () -> LifecycleEventObserver {
                init {
                    val lazyRedirect = lazyChangeQuickRedirect
                    if (lazyRedirect != null && PatchProxy.a(
                            this@BaseStoryDelegate,
                            this,
                            lazyRedirect,
                            false,
                            44553
                        ).a
                    ) {
                    }
                }

                override fun invoke(): LifecycleEventObserver {
                    val lazyRedirect = lazyChangeQuickRedirect
                    if (lazyRedirect != null) {
                        val patchProxyResult = PatchProxy.a(this, lazyRedirect, false, 44554)
                        if (patchProxyResult.a) {
                            return patchProxyResult.b as LifecycleEventObserver
                        }
                    }
                    // Detaches this delegate once the host's lifecycle heads to DESTROYED
                    return object : LifecycleEventObserver {

                        init {
                            val observerRedirect = observerChangeQuickRedirect
                            if (observerRedirect != null && PatchProxy.a(
                                    this@BaseStoryDelegate,
                                    this,
                                    observerRedirect,
                                    false,
                                    44551
                                ).a
                            ) {
                            }
                        }

                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            val observerRedirect = observerChangeQuickRedirect
                            if (observerRedirect != null && PatchProxy.a(
                                    source, event, this, observerRedirect,
                                    false, 44552
                                ).a
                            ) {
                                return
                            }
                            // Only ON_DESTROY targets DESTROYED, so host events such as ON_STOP
                            // (target CREATED) leave the delegate's registry STARTED.
                            if (event.targetState == Lifecycle.State.DESTROYED) {
                                detachLifecycle()
                            }
                        }
                    }
                }
            })
            // Must come after parentLifecycleObserver is assigned, since attachLifecycle reads it
            // through getParentLifecycleObserver and its !!.
            attachLifecycle()
        }
    }

    internal fun getParentLifecycleObserver(): LifecycleEventObserver {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 44564)
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as LifecycleEventObserver
                return result
            }
        }
        // The first call builds the observer; later calls, from attach or detach, get that same
        // instance.
        return parentLifecycleObserver!!.value
    }

    /**
     * This and the subscription overrides fall back to MviView's defaults; since lifecycle is
     * overridden here, any default that reads lifecycle gets this delegate's registry rather than
     * the host's.
     */
    override val subscriptionScope: CoroutineScope get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 44555)
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as CoroutineScope
                return result
            }
        }
        return super<MviView>.subscriptionScope
    }

    open fun getLifecycleRegistry(): LifecycleRegistry {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 44570)
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as LifecycleRegistry
                return result
            }
        }
        // Throws when no registry has been installed; handleLifecycleEvent catches that, but
        // direct readers such as the lifecycle getter do not.
        return lifecycleRegistry
            ?: throw UninitializedPropertyAccessException("lateinit property lifecycle has not been initialized")
    }

    /**
     * 停用期主动调用
     */
    fun detachLifecycle() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                this, redirect,
                false, 44565
            ).a
        ) {
        } else {
            // Unhooking first stops a later host ON_DESTROY from running detach again; when the
            // host's ON_DESTROY is what called this, the observer removes itself during that
            // dispatch.
            host.lifecycle.removeObserver(getParentLifecycleObserver())
            // From STARTED, the registry dispatches ON_STOP then ON_DESTROY to its observers on
            // the way down to DESTROYED.
            handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
    }

    private fun attachLifecycle() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                this, redirect,
                false, 44561
            ).a
        ) {
        } else {
            // Tears down a still-live predecessor: calling setVisible(true) twice with subscribers
            // sends ON_DESTROY to the first registry, while one already DESTROYED by detach, or
            // with no observers, is simply dropped.
            lifecycleRegistry?.also {
                if (getLifecycleRegistry().currentState != Lifecycle.State.DESTROYED) {
                    if (getLifecycleRegistry().observerCount > 0) {
                        handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    }
                }
            }
            // This delegate owns the new registry, which starts INITIALIZED.
            setLifecycleRegistry(LifecycleRegistry(this))
            host.lifecycle.addObserver(getParentLifecycleObserver())
            // Moves INITIALIZED to CREATED to STARTED; this class only ever sends ON_START and
            // ON_DESTROY, so its registry tops out at STARTED.
            handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    fun setVisible(visible: Boolean) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                visible,
                this,
                redirect,
                false,
                44558
            )
                .a
        ) {
        } else {
            // Each call re-runs attach or detach even when the value is unchanged: true twice
            // replaces the registry, false twice sends ON_DESTROY to an already destroyed one.
            this.visible = visible
            if (visible) {
                attachLifecycle()
            } else {
                detachLifecycle()
            }
        }
    }

    /** [setVisible] under the name the orientation fragment uses when it adds or removes a delegate. */
    fun setActive(active: Boolean) = setVisible(active)

    /**
     * 按顺序流转Lifecycle
     */
    private fun handleLifecycleEvent(event: Lifecycle.Event) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                event,
                this,
                redirect,
                false,
                44574
            ).a
        ) {
        } else {
            // Failures from the registry, or from getLifecycleRegistry when none exists yet, are
            // logged under tag BaseDelegate and swallowed, so attach and detach never throw from
            // here.
            runCatching {
                getLifecycleRegistry().handleLifecycleEvent(event)
            }.onFailure {
                BLog.logThrowableWithMessage(
                    "BaseDelegate",
                    "handleLifecycleEvent $event  $this failed: ${it.message}",
                    it
                )
            }
        }
    }

    /**
     * Open so a subclass can keep the registry elsewhere; attach stores through here and reads
     * through getLifecycleRegistry, apart from its null check, which reads the field directly.
     */
    open fun setLifecycleRegistry(lifecycleRegistry: LifecycleRegistry) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                lifecycleRegistry,
                this,
                redirect,
                false,
                44568
            )
                .a
        ) {
        } else {
            this.lifecycleRegistry = lifecycleRegistry
        }
    }

    /**
     * Passes the view model, the class or state properties and the block through unchanged to
     * MviView's implementation, returning its Job.
     */
    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R : E> subscribe3(
        viewModel: BaseMviViewModel<S, I, E>,
        clz: Class<R>,
        block: suspend (R) -> Unit,
    ): Job {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                viewModel,
                clz,
                block,
                this,
                redirect,
                false,
                44563
            )
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as Job
                return result
            }
        }
        return super<MviView>.subscribe3(viewModel, clz, block)
    }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R> subscribe2(
        viewModel: BaseMviViewModel<S, I, E>,
        state: KProperty1<S, R>,
        block: suspend (R) -> Unit,
    ): Job {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                viewModel,
                state,
                block,
                this,
                redirect,
                false,
                44557
            )
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as Job
                return result
            }
        }
        return super<MviView>.subscribe2(viewModel, state, block)
    }

    override fun <S : MviUiState, I : MviUiIntent, E : MviUiEvent, R1, R2> subscribePair(
        viewModel: BaseMviViewModel<S, I, E>,
        state1: KProperty1<S, R1>,
        state2: KProperty1<S, R2>,
        block: suspend (R1, R2) -> Unit,
    ) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                viewModel,
                state1,
                state2,
                block,
                this,
                redirect,
                false,
                44562
            )
                .a
        ) {
        } else {
            super<MviView>.subscribePair(viewModel, state1, state2, block)
        }
    }
}
