/*
 * Tracks every registered AttachPlayManager in one process-wide list of weak references and tells
 * each manager when its on-screen visibility no longer matches its own isVisible flag. register
 * adds a manager once, then at once reconciles all managers that share its activity through
 * updateForActivity. updateForActivity splits that activity's managers by their current flag, and
 * notifyVisibilityChanged re-checks each one, calling onVisibilityChange only on a mismatch. A
 * manager hosted directly by an Activity counts as visible. A Fragment host counts as visible only
 * if its view chain is VISIBLE, the view's top-left corner lies within the screen bounds, and
 * every parent fragment passes the same test.
 */
package com.beltadex.dreamina.attachplay

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

internal object VisibilityChecker {

    /**
     * Weak references mean registration alone does not keep a manager reachable; cleared entries
     * are pruned lazily by register, unregister and isRegistered.
     */
    private val managers = ArrayList<WeakReference<AttachPlayManager>>()

    // True when the view is missing or it or any View ancestor is not visible.
    private fun isHiddenInTree(view: View?): Boolean {
        if (view == null) return true
        var current: View = view
        while (true) {
            if (current.visibility != View.VISIBLE) {
                return true
            }
            // The first parent that is not a View ends the walk, so reaching it means every level
            // of the chain was VISIBLE.
            val parent = current.parent
            if (parent is View) {
                current = parent
            } else {
                return false
            }
        }
    }

    /**
     * Only androidx and platform Fragments yield a view; any other object, an Activity included,
     * gives null, which isHiddenInTree treats as hidden.
     */
    private fun getHostView(o: Any?): View? {
        return when (o) {
            is Fragment -> o.view
            is android.app.Fragment -> o.view
            else -> null
        }
    }

    fun register(manager: AttachPlayManager) {
        synchronized(this) {
            // Equality check keeps duplicates out, so registering the same manager twice leaves a
            // single entry.
            var exist = false
            val iterator = managers.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                val exists = it.get()
                if (exists == null) {
                    iterator.remove()
                } else if (exists == manager) {
                    exist = true
                    break
                }
            }
            if (!exist) {
                managers.add(WeakReference(manager))
            }
        }

        // Runs outside the lock and reconciles the new manager with the screen at once; a null
        // component or activity skips it.
        updateForActivity(manager.component?.activity)
    }

    fun updateForActivity(activity: Activity?) {
        if (activity == null) return

        val hiders = ArrayList<AttachPlayManager?>()
        val showers = ArrayList<AttachPlayManager?>()
        for (it in managers) {
            if (it.get() == null) {
                continue
            }
            // Identity comparison, so only managers bound to this exact Activity instance are
            // considered.
            if (it.get()?.component?.activity !== activity) {
                continue
            }
            // Grouping by the current flag lets notifyVisibilityChanged call back only the
            // managers whose flag turns out to be stale.
            if (it.get()?.isVisible == true) {
                showers.add(it.get())
            } else {
                hiders.add(it.get())
            }
        }
        notifyVisibilityChanged(hiders, showers)
    }

    /**
     * Removes at most the first matching entry, pruning cleared references met before it.
     */
    fun unregister(manager: AttachPlayManager) {
        synchronized(this) {
            val iterator = managers.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                if (it.get() == null) {
                    iterator.remove()
                } else if (it.get() == manager) {
                    iterator.remove()
                    break
                }
            }
        }
    }

    fun isRegistered(manager: AttachPlayManager): Boolean {
        synchronized(this) {
            val iterator = managers.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                if (it.get() == null) {
                    iterator.remove()
                } else if (it.get() == manager) {
                    return true
                }
            }
        }
        return false
    }

    private fun isManagerVisible(manager: AttachPlayManager?, width: Int, height: Int): Boolean {
        // The host is the component's component; a null manager or component falls through to
        // isObjectVisible, which returns false.
        val host = manager?.component?.component
        if (host is Activity) return true
        return isObjectVisible(host, width, height)
    }

    /**
     * Visible only if the host view and all its ancestors are VISIBLE, its window position is on
     * screen, and every parent fragment passes the same check. Only the Fragment branches can
     * return true.
     */
    private fun isObjectVisible(obj: Any?, width: Int, height: Int): Boolean {
        val view = getHostView(obj)
        val isHidden = isHiddenInTree(view)
        if (isHidden) {
            return false
        }
        val isInBounds = isViewInBounds(view, width, height)
        // Recursion climbs parent fragments and ends with true at the topmost one, so any hidden
        // or off-screen ancestor makes the whole chain invisible.
        if (isInBounds && obj is Fragment) {
            val parent = obj.parentFragment
            // 没有父Fragment，认为可见
            return parent == null || isObjectVisible(parent, width, height)
        }
        if (isInBounds && obj is android.app.Fragment) {
            val parent = obj.parentFragment
            return parent == null || isObjectVisible(parent, width, height)
        }
        return false
    }

    /**
     * Only the top-left corner is tested, against half-open ranges: with a width of 1080, x = 1079
     * passes while x = 1080 or x = -1 fails, so a view partly scrolled off the left or top edge
     * counts as out of bounds.
     */
    private fun isViewInBounds(view: View?, screenWidth: Int, height: Int): Boolean {
        if (view == null) return false
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        return loc[0] in 0..<screenWidth && loc[1] in 0..<height
    }

    private fun notifyVisibilityChanged(
        hideManagers: ArrayList<AttachPlayManager?>,
        showManagers: ArrayList<AttachPlayManager?>
    ) {
        // Bounds are the screen width and the longer screen side, both read once for the whole
        // pass.
        val width = AttachableUIUtils.getScreenWidth()
        val height = AttachableUIUtils.getMaxScreenSide()
        // A manager flagged visible gets false only if it now fails the check, and one flagged
        // hidden gets true only if it passes, so managers whose flag already matches get no
        // callback.
        for (manager in showManagers) {
            if (isManagerVisible(manager, width, height)) {
                continue
            }
            manager?.onVisibilityChange(false)
        }

        for (manager in hideManagers) {
            if (!isManagerVisible(manager, width, height)) {
                continue
            }
            manager?.onVisibilityChange(true)
        }
    }


}
