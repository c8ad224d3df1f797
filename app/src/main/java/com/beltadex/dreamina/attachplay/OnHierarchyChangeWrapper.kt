/*
 * Chains a new hierarchy-change listener onto a ViewGroup while keeping the one already installed.
 * wrapListener reads the current listener by reflection and installs a wrapper that calls the old
 * listener first and the new one second. restoreListener later reinstates the old listener if the
 * view still holds a wrapper.
 */
package com.beltadex.dreamina.attachplay

import android.view.View
import android.view.ViewGroup

internal class OnHierarchyChangeWrapper(vararg listener: ViewGroup.OnHierarchyChangeListener?) : ViewGroup.OnHierarchyChangeListener {
    /**
     * Index 0 is the listener that was on the view before wrapping, and restoreListener puts that
     * one back.
     */
    val listeners: List<ViewGroup.OnHierarchyChangeListener?> = listener.toList()

    override fun onChildViewAdded(parent: View, child: View) {
        // Null entries are skipped, so wrapping a view that had no prior listener still calls the
        // new one.
        for (item in listeners) {
            item?.onChildViewAdded(parent, child)
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        for (item in listeners) {
            item?.onChildViewRemoved(parent, child)
        }
    }

    companion object {
        /**
         * ViewGroup exposes only a setter for this listener, so the private field is read by name.
         */
        private fun getExistingListener(viewGroup: View?): ViewGroup.OnHierarchyChangeListener? {
            return AttachableUtils.getFieldValue(
                ViewGroup::class.java, "mOnHierarchyChangeListener", viewGroup
            ) as ViewGroup.OnHierarchyChangeListener?
        }

        fun restoreListener(viewGroup: ViewGroup?) {
            val existingListener = getExistingListener(viewGroup)
            // Does nothing unless the current listener is a wrapper. If index 0 is null, setting
            // it removes the listener from the view.
            if (viewGroup != null && existingListener is OnHierarchyChangeWrapper) {
                val listener = existingListener.listeners
                if (listener.isNotEmpty()) {
                    viewGroup.setOnHierarchyChangeListener(listener[0])
                }
            }
        }

        fun wrapListener(viewGroup: ViewGroup, onHierarchyChangeListener: ViewGroup.OnHierarchyChangeListener?) {
            val existingListener = getExistingListener(viewGroup)
            viewGroup.setOnHierarchyChangeListener(OnHierarchyChangeWrapper(existingListener, onHierarchyChangeListener))
        }
    }
}
