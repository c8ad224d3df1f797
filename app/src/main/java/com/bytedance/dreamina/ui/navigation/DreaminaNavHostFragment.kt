/*
 * Replaces the default fragment navigator of the navigation host with a DreaminaFragmentNavigator
 * that uses this fragment's child fragment manager and a resolved container id. Each override
 * first asks PatchProxy whether a patch handles the call, and returns that result if so.
 */
package com.bytedance.dreamina.ui.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R

public class DreaminaNavHostFragment : NavHostFragment() {
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private fun resolveContainerId(): Int{
        PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 14900)
            .let { if (it.isSupported) return it.result as Int }
        val id = getId()
        // An id of 0 or -1 (View.NO_ID) cannot address a container, so the fixed container
        // resource is used instead. Any other id is returned unchanged.
        return if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
    }

    public override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        PatchProxy.proxy(emptyArray<Any?>(), this, changeQuickRedirect, false, 14899)
            .let { if (it.isSupported) return it.result as Navigator<out FragmentNavigator.Destination> }
        // requireContext throws if the fragment is not attached.
        val context = requireContext()
        val fragmentManager = childFragmentManager
        val containerId = resolveContainerId()
        return DreaminaFragmentNavigator(context, fragmentManager, containerId)
    }
}
