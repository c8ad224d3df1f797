package com.mimenix.container

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.mimenix.container.session.core.ISession
import com.mimenix.log.BLog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

abstract class EditBizComponent : IEditComponent {
    private val disposables = CompositeDisposable()
    var container: EditContainer? = null
        private set
    val context: EditContext?
        get() = container?.context
    /**
     * Throws before onCreate, and after the container drops its context on destroy.
     */
    val lifecycleOwner: LifecycleOwner
        get() = context!!.viewModelActivity
    val session2: ISession?
        get() = context?.session

    /**
     * The view-model activity's [VM], looked up on first read the same way the operation
     * component's view-model delegates do, so components share one instance per activity.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    inline fun <reified VM : ViewModel> lazyViewModel(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
        val activity = context!!.viewModelActivity
        resolveViewModel(VM::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope(), null)
    }

    override fun onCreate(container: EditContainer) {
        this.container = container
        onContainerStart(container)
    }

    /** Runs once the container has started this component; the start step under the name the editor's components override. */
    open fun onContainerStart(container: EditContainer) {}

    override fun onSessionAttach(session: ISession) {
        // Needs onCreate to have run first, or the container here is null and this throws.
        onSessionStart(container!!, session)
    }

    override fun onDestroy(container: EditContainer) {
        // Once disposed, the set disposes anything added to it later.
        disposables.dispose()
    }

    /** Runs once the session is attached; by default it hands on to [onProjectPrepared]. */
    open fun onSessionStart(container: EditContainer, session: ISession) = onProjectPrepared(container, session)

    /** The session-start step under the name most components override. */
    open fun onProjectPrepared(container: EditContainer, session: ISession) {}

    /**
     * Logs an error and returns null when nothing is registered; block runs only when found.
     */
    fun <T : Any> KClass<T>.getComponent(block: ((T) -> Unit)? = null): T? {
        val component = container?.getComponent(this)
        when {
            component == null -> BLog.e(TAG, "getComponent KClass<${this}> is null")
            else -> block?.invoke(component)
        }
        return component
    }

    /** The component registered under [clazz], as the components call it; [block] runs on it when found. */
    @JvmName("getComponentOf")
    fun <T : Any> getComponent(clazz: KClass<T>, block: (T.() -> Unit)? = null): T? = clazz.getComponent(block)

    inline fun <reified T : Any> getComponent(noinline block: (T.() -> Unit)? = null): T? = getComponent(T::class, block)

    fun Disposable.addDisposable() {
        disposables.add(this)
    }

    /**
     * With an empty list, the component cannot be found by getComponent.
     */
    override fun getComponentClasses(): List<KClass<*>> = emptyList()

    companion object {
        val tag: String get() = TAG
        internal val TAG = "EditBizComponent"
    }
}
