/*
 * Collects the options for attaching playback to a list: the list supplier, a container, a
 * fragment or activity host, the maximum play count, an enabled flag and an item comparator. The
 * setters chain, validate rejects a bad combination, and createComponent wraps whichever host is
 * present in an AttachPlayManager.Component.
 */
package com.beltadex.dreamina.attachplay

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Comparator

class AttachableBuilder {

    private var listSupplier: IAttachableListSupplier? = null
    private var container: ViewGroup? = null
    private var fragment: Fragment? = null
    private var activity: FragmentActivity? = null
    private var maxPlayCount = 1
    private var enabled = true
    private var comparator: Comparator<IAttachableItem<*>>? = null

    fun setContainer(container: ViewGroup?): AttachableBuilder {
        this.container = container
        return this
    }

    fun setFragment(fragment: Fragment?): AttachableBuilder {
        this.fragment = fragment
        return this
    }

    fun setListSupplier(listSupplier: IAttachableListSupplier?): AttachableBuilder {
        this.listSupplier = listSupplier
        return this
    }

    fun getListSupplier(): IAttachableListSupplier? {
        return listSupplier
    }

    fun getContainer(): ViewGroup? {
        return container
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getMaxPlayCount(): Int {
        return maxPlayCount
    }

    /**
     * An explicit activity takes precedence; otherwise the fragment's current activity is
     * returned, which is null while the fragment is not attached.
     */
    fun getActivity(): FragmentActivity? {
        return activity ?: fragment?.activity
    }

    fun getComparator(): Comparator<IAttachableItem<*>>? {
        return comparator
    }

    /**
     * Prefers the fragment over the activity; with neither host set, the component is built around
     * null.
     */
    fun createComponent(): AttachPlayManager.Component<*> {
        fragment?.let {
            return AttachPlayManager.Component(it)
        }

        activity?.let {
            return AttachPlayManager.Component(it)
        }
        return AttachPlayManager.Component(null as Any?)
    }

    /**
     * Throws IllegalArgumentException when both hosts are set, when maxPlayCount is below zero (a
     * count of 0 passes), or when no list supplier is set.
     */
    fun validate() {
        if (activity != null && fragment != null) {
            throw IllegalArgumentException("One AdapterViewPlayController couldn't bound to fragment and bindActivity at the same time")
        }
        if (maxPlayCount < 0) {
            throw IllegalArgumentException("Max play count must be a positive")
        }
        val listSupplier = listSupplier
        if (listSupplier == null) {
            throw IllegalArgumentException("AdapterView must be set")
        }
    }

    companion object
}
