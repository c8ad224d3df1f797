/*
 * Dialog fragment base that reflectively instantiates a presenter from generic argument 0 and a
 * logger from argument 1. It attaches the presenter to the model from createModel and to this
 * view, and registers an EventManager observer when subscribedEvents is non-empty. onAttach
 * creates both objects, and onCreateView recreates them only if the presenter is null, as it is
 * after onDestroyView. onDestroyView detaches the presenter, drops the logger, unregisters the
 * observer and clears the cache. Each of the three lifecycle steps is logged with the concrete
 * class name under one shared tag.
 */
package com.android.ttcjpaysdk.base.mvp.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.ttcjpaysdk.base.eventbus.BaseEvent
import com.android.ttcjpaysdk.base.eventbus.EventManager
import com.android.ttcjpaysdk.base.eventbus.Observer
import com.android.ttcjpaysdk.base.framework.BaseDialogFragment
import com.android.ttcjpaysdk.base.framework.mvp.base.MvpLogger
import com.android.ttcjpaysdk.base.log.CJLogger
import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.mvp.mvp.MvpView

import java.lang.reflect.ParameterizedType

/**
 * 泛型类BasePresenter，必须继承BasePresenter 类
 * 泛型类MvpLogger，必须继承MvpLogger 类
 */
abstract class MvpBaseLoggerDialogFragment<P : BasePresenter<out MvpModel, out MvpView>, L : MvpLogger> : BaseDialogFragment(), MvpView {
    /**
     * Created from type argument 0 in onAttach or onCreateView and released in onDestroyView. It stays null if
     * instantiation fails.
     */
    private var presenter: P? = null

    private var logger: L? = null

    /**
     * Assigned in registerEventObserver; any unregister while subscribedEvents is non-empty needs
     * onCreateView to have run first, or the lateinit read throws.
     */
    private lateinit var mObserver: Observer
    private var cache: HashMap<*, *>? = null
    private val logTag = "DialogFragmentLifeCircle"

    /**
     * Delegates to the platform context, unlike MvpBaseFragment, which returns the activity.
     */
    override fun getContext(): Context? {
        return super.getContext()
    }

    override fun onDestroyView() {
        // Clearing the presenter makes the next onCreateView rebuild both the presenter and the
        // logger.
        if (presenter != null) {
            presenter!!.detachView()
            presenter = null
        }
        if (logger != null) {
            logger = null
        }
        // Uses the same non-empty check as registration, so subscribedEvents must not change
        // between onCreateView and here.
        unregisterEventObserver()
        super.onDestroyView()
        CJLogger.i(logTag, "${javaClass.canonicalName} onDestroyView")
        clearCachedViews()
    }

    override fun clearCachedViews() {
        cache?.clear()
    }

    protected abstract fun createModel(): MvpModel

    /**
     * 监听的EventBus
     * @return 要監聽的EventBus
     */
    open val subscribedEvents: Array<Class<out BaseEvent>>?
        get() = null

    open fun onEvent(event: BaseEvent) {}

    private fun unregisterEventObserver() {
        subscribedEvents?.takeIf { it.isNotEmpty() }?.let {
            EventManager.unregister(
                mObserver
            )
        }
    }

    /**
     * Reads argument 0 of the direct superclass only; a subclass that does not declare both type
     * arguments itself, or that passes an interface or abstract type, gets null because the
     * failure is swallowed.
     */
    private fun <T> createPresenter(): T? {
        try {
            val type = javaClass.genericSuperclass

            if (type == null)
                return null

            if (type is ParameterizedType) {

                val presenterType = type.actualTypeArguments[0]

                @Suppress("UNCHECKED_CAST")
                return (presenterType as Class<*>).newInstance() as T
            }
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * Reads argument 1: for class D : MvpBaseLoggerDialogFragment<P1, L1>() it builds L1 through
     * its no-argument constructor, and a failure yields null without affecting the presenter.
     */
    private fun <T> createLogger(): T? {
        try {
            val type = javaClass.genericSuperclass

            if (type == null)
                return null

            if (type is ParameterizedType) {

                val presenterType = type.actualTypeArguments[1]

                @Suppress("UNCHECKED_CAST")
                return (presenterType as Class<*>).newInstance() as T
            }
        } catch (e: Exception) {
        }

        return null
    }

    private fun registerEventObserver() {
        mObserver = object : Observer {
            // The !! holds at registration, which happens only when subscribedEvents is non-null.
            override val subscribedEvents: Array<Class<out BaseEvent>>
                get() = this@MvpBaseLoggerDialogFragment.subscribedEvents!!

            override fun onEvent(event: BaseEvent) {
                this@MvpBaseLoggerDialogFragment.onEvent(event)
            }
        }
        subscribedEvents?.takeIf { it.isNotEmpty() }?.let {
            EventManager.register(
                mObserver
            )
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        presenter = createPresenter()
        // The logger is created even when presenter creation fails; onCreateView then sees a null
        // presenter and builds a second logger that replaces this one.
        logger = createLogger()
        if (presenter != null) {
            presenter!!.attachView(createModel(), this)
        }
        CJLogger.i(logTag, "${javaClass.canonicalName} onAttach")
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The logger is recreated only inside this branch, so after onDestroyView it comes back
        // together with the presenter.
        if (presenter == null) {
            presenter = createPresenter()
            logger = createLogger()
            presenter?.attachView(createModel(), this)
        }
        // Runs on every onCreateView and is paired with the unregister in onDestroyView.
        registerEventObserver()
        CJLogger.i(logTag, "${javaClass.canonicalName} onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
