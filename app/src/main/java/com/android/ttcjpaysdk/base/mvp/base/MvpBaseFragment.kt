/*
 * Base fragment that builds its presenter reflectively from the subclass's first generic argument.
 * It binds that presenter to a model from createModel and to itself as the view, and optionally
 * subscribes an observer to EventManager. The presenter is created in onAttach, or in onCreateView
 * if it is still null, and it is detached and cleared in onDestroyView together with the observer.
 * Subscription happens in onCreateView only when subscribedEvents is non-empty, and unregistering
 * repeats the same check, so that list must give the same answer across the view's lifetime.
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
import com.android.ttcjpaysdk.base.framework.BaseFragment
import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.mvp.mvp.MvpView

import java.lang.reflect.ParameterizedType

/**
 * 泛型类BasePresenter，必须继承BasePresenter 类
 */
abstract class MvpBaseFragment<P : BasePresenter<out MvpModel, out MvpView>> : BaseFragment(), MvpView {
    /**
     * Set in onAttach or onCreateView and cleared in onDestroyView. It is null when P cannot be instantiated.
     */
    var presenter: P? = null
        private set
    /**
     * Assigned in registerEventObserver; unregisterEventObserver reads it whenever
     * subscribedEvents is non-empty, so reaching onDestroyView without onCreateView having run
     * would throw for an uninitialized lateinit.
     */
    private lateinit var mObserver: Observer
    private var cache: HashMap<*, *>? = null

    /**
     * Returns the hosting activity instead of the fragment's own context, so it is null once the
     * fragment is detached.
     */
    override fun getContext(): Context? {
        return activity
    }

    override fun onDestroyView() {
        // Nulling the presenter lets the next onCreateView build a fresh one through its null
        // check.
        if (presenter != null) {
            presenter!!.detachView()
            presenter = null
        }
        unregisterEventObserver()
        super.onDestroyView()
        clearCache()
    }

    open fun clearCache() {
        cache?.clear()
    }

    /**
     * 实例化presenter对象
     */
    private fun <T> createPresenter(): T? {
        try {
            // Only the direct superclass is inspected: class A : MvpBaseFragment<MyPresenter>()
            // yields MyPresenter, but class B : A() sees the raw class A and gets null.
            val type = javaClass.genericSuperclass

            if (type == null)
                return null

            if (type is ParameterizedType) {

                // The argument must be a concrete class with a public no-argument constructor; a
                // parameterized or abstract type throws inside the try, and the swallowed
                // exception yields null.
                val presenterType = type.actualTypeArguments[0]

                @Suppress("UNCHECKED_CAST")
                return (presenterType as Class<*>).newInstance() as T
            }
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * 实例化model对象
     */
    protected abstract fun createModel(): MvpModel

    /**
     * 监听的EventBus
     * @return 要監聽的EventBus
     */
    open val subscribedEvents: Array<Class<out BaseEvent>>?
        get() = null

    /**
     * eventbus的回调
     * @param event 监听的event
     */
    open fun onEvent(event: BaseEvent) {}

    private fun unregisterEventObserver() {
        subscribedEvents?.takeIf { it.isNotEmpty() }?.let {
            EventManager.unregister(
                mObserver
            )
        }
    }

    private fun registerEventObserver() {
        // The getter's !! holds at registration because register runs only when subscribedEvents
        // is non-null.
        mObserver = object : Observer {
            override val subscribedEvents: Array<Class<out BaseEvent>>
                get() = this@MvpBaseFragment.subscribedEvents!!

            override fun onEvent(event: BaseEvent) {
                this@MvpBaseFragment.onEvent(event)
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
        // onAttach runs before onCreateView, so the presenter is normally made here;
        // onCreateView's null check covers view recreation after onDestroyView.
        presenter = createPresenter()
        if (presenter != null) {
            presenter!!.attachView(createModel(), this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (presenter == null) {
            presenter = createPresenter()
            presenter?.attachView(createModel(), this)
        }
        // 绑定监听
        registerEventObserver()
        // Registration runs on every onCreateView; each later onDestroyView unregisters it, so the
        // two stay paired.
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
