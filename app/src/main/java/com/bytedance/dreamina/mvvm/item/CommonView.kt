/*
 * Gives each item view its own lifecycle, which restarts on every bind so that observers added
 * through observeField belong to one bound view model. bindViewModel ends the previous lifecycle,
 * builds a fresh LifecycleRegistry, hooks the parent owner so the parent's destruction destroys
 * this view, moves to STARTED and then calls bind. setOwner must come first for that hook to be
 * added. observeField needs the registry, so it belongs in bind or later.
 */
package com.bytedance.dreamina.mvvm.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import com.mimenix.log.BLog

abstract class CommonView<VM : CommonVM> : LifecycleOwner {

    private var owner: LifecycleOwner? = null

    override val lifecycle: Lifecycle
        get() = getLifecycleRegistry()

    /**
     * Lazy so the same observer instance is added in bindViewModel and removed in destroy.
     */
    private val parentLifecycleObserver = lazy {
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event.targetState == Lifecycle.State.DESTROYED) {
                    destroy()
                }
            }
        }
    }

    private fun getParentLifecycleObserver() = parentLifecycleObserver.value


    private val tag = "[CommonView]${this::class.simpleName}"

    private lateinit var lifecycleRegistry: LifecycleRegistry
    open fun getLifecycleRegistry(): LifecycleRegistry = lifecycleRegistry

    open fun resume() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    open fun stop() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun release() {
        destroy()
    }

    open fun destroy() {
        owner?.lifecycle?.removeObserver(getParentLifecycleObserver())
        dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun setOwner(owner: LifecycleOwner?) {
        this.owner = owner
    }

    private fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        // Before the first bind the lateinit registry throws here, so resume, stop or destroy at
        // that point only log.
        try {
            getLifecycleRegistry().handleLifecycleEvent(event)
        } catch (t: Throwable) {
            BLog.logThrowableWithMessage(
                tag,
                "handleLifecycleEvent $event  $this failed: ${t.message}",
                t
            )
        }
    }

    fun bindViewModel(vm: VM) {
        // 如果上一次bind的时候owner状态不是Destroyed，那么就先分发ON_DESTROY
        if (this::lifecycleRegistry.isInitialized && getLifecycleRegistry().currentState != Lifecycle.State.DESTROYED && getLifecycleRegistry().observerCount > 0) {
            dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }

        setLifecycleRegistry(LifecycleRegistry(this@CommonView))

        owner?.lifecycle?.addObserver(getParentLifecycleObserver())
        // The new registry moves from INITIALIZED through CREATED to STARTED, which makes
        // observers added in bind active.
        dispatchLifecycleEvent(Lifecycle.Event.ON_START)

        bind(vm)
    }

    open fun setLifecycleRegistry(g: LifecycleRegistry) {
        this.lifecycleRegistry = g
    }

    abstract fun createView(layoutInflater: LayoutInflater, container: ViewGroup): View
    open fun onViewCreated(view: View) {
        // do nothing
    }

    abstract fun bind(vm: VM)

    private var touchActionCallback: ((TouchActionType) -> Unit)? = null

    fun setTouchActionCallback(callback: (TouchActionType) -> Unit) {
        this.touchActionCallback = callback
    }

    fun <T> observeField(field: BaseVMField<T>, isDistinct: Boolean = true, observer: Observer<T>) {
        field.observe(this, isDistinct, observer)
    }
}
