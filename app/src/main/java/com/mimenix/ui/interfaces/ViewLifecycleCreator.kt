/*
 * Builds a view once through the subclass's createView, caches it, binds it to this lifecycle and
 * attaches it to a parent. Later calls reuse the cached view.
 */
package com.mimenix.ui.interfaces

import android.view.View
import android.view.ViewGroup
import com.mimenix.infrastructure.vm.ViewLifecycle
import com.mimenix.infrastructure.vm.bindLifecycle

abstract class ViewLifecycleCreator : ViewLifecycle() {

    private var view: View? = null

    fun registry() = this as ViewLifecycle

    abstract fun createView(viewGroup: ViewGroup): View

    fun getOrCreateView(viewGroup: ViewGroup): View {
        // createView runs only while no view is cached.
        return view ?: createView(viewGroup).also {
            view = it
        }
    }

    fun createViewAndBindViewLifecycle(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams? = null) {
        val view = getOrCreateView(parent)
        view
            .bindLifecycle(registry())
        // Android rejects adding a view that already has a parent, so the cached view is first
        // detached from this parent before it is added again.
        parent.removeView(view)
        if (layoutParams == null) parent.addView(view)
        else parent.addView(view, layoutParams)
    }

}
