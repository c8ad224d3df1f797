/*
 * Base fragment that inflates the layout from getLayoutId, then runs subclass setup in a fixed
 * order: views, then listeners, then data.
 */
package com.mimenix.ui.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseMviFragment : Fragment(), MviView {

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order is fixed here: listeners are attached after initView, and initData runs only
        // once both are done.
        initView(view)
        initListeners(view)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun initView(view: View)

    abstract fun initListeners(view: View)

    abstract fun initData()
}
