/*
 * Base full-screen dialog fragment that fixes the window layout in onStart and builds its view
 * through a fixed sequence of abstract hooks. onCreateView first hands the saved Bundle (or null
 * on first creation) to CJPayDataKeepAPI. It then inflates getLayoutId and calls initView,
 * initData, initListeners, initObservers and onViewReady in that order, so each hook can rely on
 * what the earlier ones set up. onSaveInstanceState passes the outgoing Bundle to the same API
 * before the superclass writes its own state.
 */
package com.android.ttcjpaysdk.base.framework

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.android.ttcjpaysdk.base.service.api.CJPayDataKeepAPI

abstract class BaseDialogFragment : DialogFragment() {
    
    private var contentView: View? = null

    override fun onStart() {
        super.onStart()
        // Zero decor padding and a MATCH_PARENT width and height make the dialog fill the screen.
        // A transparent background and dimAmount 0 leave no frame or shade, and touches outside do
        // not cancel it.
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.setCanceledOnTouchOutside(false)
            val lp = it.attributes
            lp.gravity = Gravity.TOP
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.dimAmount = 0f
            it.attributes = lp
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        CJPayDataKeepAPI.saveData(outState, this)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (savedInstanceState != null) {
            CJPayDataKeepAPI.restoreData(savedInstanceState, this)
        } else {
            CJPayDataKeepAPI.autoWiredData(savedInstanceState, this)
        }
        super.onCreateView(inflater, container, savedInstanceState)
        contentView = inflater.inflate(getLayoutId(), container, false)
        initView(contentView!!)
        initData()
        initListeners(contentView!!)
        initObservers()
        onViewReady()
        return contentView
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(rootView: View)
    abstract fun initData()
    abstract fun initListeners(rootView: View)
    abstract fun initObservers()
    abstract fun onViewReady()

    private var cachedViews: HashMap<Any, Any>? = null

    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearCachedViews()
    }
}
