/*
 * Holds an editor's components and drives their lifecycle from an activity's lifecycle. init
 * builds an EditContext. When the activity is created, it runs the caller's block to register
 * components and then calls start, which stores the context and sends onCreate to each component
 * in registration order. attachSession and detachSession store a copy of the context with or
 * without the session and notify the components. When the activity is destroyed, the session is
 * detached first; destroy then notifies the components and clears the context. Components must be
 * added before start, because a non-null context makes addComponent refuse them.
 */
package com.mimenix.container

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mimenix.container.session.core.ISession
import com.mimenix.core.context.hostEnv
import com.mimenix.log.BLog
import kotlin.reflect.KClass

class EditContainer {
    var context: EditContext? = null
        private set(value) {
            field = value
        }
    private val components = mutableListOf<IEditComponent>()
    /**
     * Maps each class a component lists to that component. A later component listing the same
     * class replaces the earlier one.
     */
    private val componentsByClass = mutableMapOf<KClass<*>, Any>()
    private val lifecycleNotify = LifecycleNotify()

    fun destroy() {
        checkMainThread()
        lifecycleNotify.onDestroy(this)
        context = null
    }

    private fun checkMainThread() {
        // Calls off the main thread throw only when the host reports debug enabled; otherwise they
        // go on unchecked.
        if (hostEnv.hostConfig().isDebugEnabled && Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Only work in main thread")
        }
    }

    fun detachSession() {
        checkMainThread()
        // Does nothing before start or after destroy, when there is no context, and does nothing
        // when no session is attached.
        val context = context ?: return
        val session = context.session ?: return
        // EditContext is immutable, so dropping the session means storing a copy. The old session
        // is still passed to the components after the context no longer holds it.
        this.context = context.copy(session = null)
        lifecycleNotify.onSessionDetach(session)
    }

    /**
     * Returns a new list, so a caller's changes do not touch the registration list.
     */
    fun getComponents(): List<IEditComponent> {
        val list = mutableListOf<IEditComponent>()
        list.addAll(components)
        return list
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getComponent(clazz: KClass<T>): T? {
        checkMainThread()
        return componentsByClass[clazz] as T?
    }

    fun addComponent(component: IEditComponent) {
        checkMainThread()
        if (context != null) {
            BLog.e(TAG, "${component::class.java} component should not add after container is started")
            return
        }
        components.add(component)
        component.getComponentClasses().forEach { cLazz ->
            if (cLazz.isInstance(component)) {
                componentsByClass[cLazz] = component
            }
        }
    }

    fun attachSession(session: ISession) {
        checkMainThread()
        val context = context ?: return
        this.context = context.copy(session = session)
        lifecycleNotify.onSessionAttach(session)
    }

    private inner class LifecycleNotify : ContainerLifecycle {
        private val components: List<ContainerLifecycle>
            get() {
                // A fresh copy of the registration list is built for every notification.
                return mutableListOf<ContainerLifecycle>().also {
                    it.addAll(this@EditContainer.components)
                }
            }

        override fun onCreate(container: EditContainer) {
            components.forEach { it.onCreate(this@EditContainer) }
        }

        override fun onSessionAttach(session: ISession) {
            components.forEach { it.onSessionAttach(session) }
        }

        override fun onDestroy(container: EditContainer) {
            components.forEach { it.onDestroy(this@EditContainer) }
        }

        override fun onSessionDetach(session: ISession) {
            components.forEach { it.onSessionDetach(session) }
        }
    }

    /**
     * Returns true every time; calling it again replaces the context and sends onCreate to the
     * components again.
     */
    fun start(ctx: EditContext): Boolean {
        checkMainThread()
        this.context = ctx
        lifecycleNotify.onCreate(this)
        return true
    }

    fun init(activity: AppCompatActivity, addComponentsCall: EditContainer.() -> Unit) {
        val lifecycle = activity.lifecycle
        val context = EditContext(
            this@EditContainer,
            activity,
            lifecycle,
            activity.lifecycleScope
        )
        context.uiLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                addComponentsCall.invoke(this@EditContainer)
                start(context)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Detaching first lets components get onSessionDetach before onDestroy. Destroy
                // still runs when no session is attached.
                super.onDestroy(owner)
                detachSession()
                destroy()
            }
        })
    }

    companion object {
        private const val TAG = "EditContainer"
    }
}
