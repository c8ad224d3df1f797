/*
 * Base fragment that pairs an MVP presenter with a logger whose class is read from its own second
 * type argument. On attach, the logger is created by reflection before the superclass attach runs.
 * When the view is created, the superclass builds it, then the init hooks run in a fixed order,
 * and each lifecycle step is logged under one tag. When the view is destroyed, the cache map is
 * cleared.
 */
package com.android.ttcjpaysdk.base.framework.mvp

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.ttcjpaysdk.base.framework.IBackPressedListener
import com.android.ttcjpaysdk.base.framework.mvp.base.MvpLogger
import com.android.ttcjpaysdk.base.log.CJLogger
import com.android.ttcjpaysdk.base.mvp.base.MvpBaseFragment
import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter
import com.android.ttcjpaysdk.base.mvp.mvp.MvpModel
import com.android.ttcjpaysdk.base.mvp.mvp.MvpView
import java.lang.reflect.ParameterizedType

abstract class MvpBaseLoggerFragment<P : BasePresenter<out MvpModel, out MvpView>, LoggerT : MvpLogger> : MvpBaseFragment<P>(), IBackPressedListener {
    private val tag = "FragmentLifeCircle"
    protected var logger: LoggerT? = null

    private var extras: HashMap<*, *>? = null
    fun registerEventObserver() = logger

    /**
     * Instantiates the logger class given as the second type argument of the generic superclass.
     */
    private fun <T> getSubscribedEvents2(): T? {
        try {
            var superClass = javaClass.getGenericSuperclass()
            if (superClass == null) {
                return null
            } else {
                if (superClass !is ParameterizedType) {
                    return null
                }
                // Index 1 is LoggerT. For class PayFragment : MvpBaseLoggerFragment<PayPresenter,
                // PayLogger>() this yields PayLogger, created with its no-arg constructor. A
                // subclass of PayFragment has a non-parameterized direct superclass, so it gets
                // null, as does any reflection failure.
                val type = superClass.actualTypeArguments[1]
                var cPresenter = if (type is Class<*>) {
                    type.newInstance() as T
                } else null
                return cPresenter
            }
        } catch (e: Exception) {}
        return null
    }

    abstract fun unregisterEventObserver()

    override fun onDestroyView() {
        super.onDestroyView()
        if (logger == null) {
            logger = null
        }
        CJLogger.log(tag, javaClass.canonicalName + " onDestroyView")
        clearCache()
    }

    override fun onAttach(activity: Activity) {
        // Created before super.onAttach so the logger already exists when the superclass attach
        // logic runs.
        logger = getSubscribedEvents2()
        super.onAttach(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewCreated = true
        CJLogger.log(tag, javaClass.canonicalName + " onViewCreated")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        // initView runs before this check, so it is called even when the superclass returned no
        // view.
        if (view == null) {
            throw NullPointerException()
        }
        initData(view, savedInstanceState)
        setupListeners(view)
        unregisterEventObserver()
        CJLogger.log(tag, javaClass.canonicalName + " onCreateView")
        return view
    }

    override fun clearCache() {
        extras?.clear()
    }

    override fun handleBackPressed(): Boolean = false
}
