/*
 * Runs the fragment transactions for Navigation destinations and keeps its own deque of
 * destination ids that mirrors the FragmentManager back stack entries it creates. navigate creates
 * the fragment, applies animations and adds or replaces it in the container according to the mode
 * from setNavMode. Each entry it pushes is named by depth and id, and popBackStack pops that same
 * named entry. onSaveState and onRestoreState carry the id deque across recreation. setNavMode
 * must run before the first navigate, because mode is lateinit.
 */
package com.bytedance.dreamina.ui.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.mimenix.log.BLog
import java.util.ArrayDeque

/**
 * Fragment navigator that either replaces or adds the destination fragment,
 * depending on the [NavMode] that is set.
 */
@Navigator.Name("fragment")
class DreaminaFragmentNavigator(
    context: Context,
    fragmentManager: FragmentManager,
    containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {
    companion object {
        /**
         * Bundle key for the saved id array; onRestoreState reads it back with the same constant.
         */
        private const val KEY_BACK_STACK_IDS = "androidx-nav-fragment:navigator:backStackIds"
    }

    private lateinit var context: Context
    private lateinit var fragmentManager: FragmentManager
    private var containerId: Int = 0
    /**
     * Destination ids in push order with the top last; its size is the depth used in entry names.
     */
    private lateinit var backStack: ArrayDeque<Int>
    /**
     * Reading this before setNavMode throws UninitializedPropertyAccessException, so navigate
     * fails until a mode is set.
     */
    private lateinit var mode: NavMode

    init {
        this.context = context
        this.fragmentManager = fragmentManager
        this.containerId = containerId
        backStack = ArrayDeque()
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty()) {
            return false
        }
        // This returns false without touching the deque, so the deque and the FragmentManager back
        // stack stay in step.
        if (fragmentManager.isStateSaved) {
            BLog.info(
                "DreaminaFragmentNavigator",
                "Ignoring popBackStack() call: FragmentManager has already saved its state"
            )
            return false
        }

        val size = backStack.size
        // Pops the entry named for the current top, and everything above it. For example, the
        // deque [3, 7] pops "2-7".
        fragmentManager.popBackStack(backStackTag(size, backStack.peekLast()), FragmentManager.POP_BACK_STACK_INCLUSIVE)
        backStack.removeLast()
        return true
    }

    override fun onSaveState(): Bundle? {
        val bundle = Bundle()
        var index = 0
        // Copies the deque bottom to top, so restoring by appending in array order rebuilds the
        // same order.
        val backStackIds = IntArray(backStack.size)
        for (id in backStack) {
            backStackIds[index++] = id
        }
        bundle.putIntArray(KEY_BACK_STACK_IDS, backStackIds)

        return bundle

    }

    fun setNavMode(mode: NavMode) {
        this.mode = mode
    }

    override fun onRestoreState(savedState: Bundle) {
        val backStackIds = savedState.getIntArray(KEY_BACK_STACK_IDS)
        // When the key is absent, the current deque is left as it is.
        if (backStackIds != null) {
            backStack.clear()
            for (id in backStackIds) {
                backStack.add(id)
            }
        }
    }

    /**
     * Joins depth and id, so the same destination at two depths gets distinct names. For example,
     * depth 3 and id 42 give "3-42".
     */
    private fun backStackTag(size: Int, id: Int): String {
        return "$size-$id"
    }

    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (fragmentManager.isStateSaved) {
            BLog.info(
                "DreaminaFragmentNavigator",
                "Ignoring navigate() call: FragmentManager has already saved its state"
            )
            return null
        }
        var className = destination.className
        // A class name starting with '.' is relative, so the app package name is put in front of
        // it.
        if (className[0] == '.') {
            className = context.packageName + className
        }
        val frag = instantiateFragment(context, fragmentManager, className, args)
        frag.arguments = args
        val ft = fragmentManager.beginTransaction()

        // -1 marks an unset animation. If any one is set, the unset ones become 0 so that all four
        // can be passed. For example, only enterAnim set gives (enter, 0, 0, 0).
        var enterAnim = navOptions?.enterAnim ?: -1
        var exitAnim = navOptions?.exitAnim ?: -1
        var popEnterAnim = navOptions?.popEnterAnim ?: -1
        var popExitAnim = navOptions?.popExitAnim ?: -1
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = if (enterAnim != -1) enterAnim else 0
            exitAnim = if (exitAnim != -1) exitAnim else 0
            popEnterAnim = if (popEnterAnim != -1) popEnterAnim else 0
            popExitAnim = if (popExitAnim != -1) popExitAnim else 0
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }

        // REPLACE removes the fragment currently in the container, while ADD leaves it underneath.
        // Both tag the fragment with the destination id.
        when (mode) {
            NavMode.REPLACE -> ft.replace(containerId, frag, destination.id.toString())
            NavMode.ADD -> ft.add(containerId, frag, destination.id.toString())
        }

        ft.setPrimaryNavigationFragment(frag)

        val destId = destination.id
        // The first destination is recorded in the deque but never added to the FragmentManager
        // back stack.
        val initialNavigation = backStack.isEmpty()
        // This is single-top only when the destination is already on top of a non-empty deque and
        // the options ask for launchSingleTop.
        val isSingleTopReplacement = (
                navOptions != null && !initialNavigation
                        && navOptions.shouldLaunchSingleTop()
                        && backStack.peekLast() == destId
                )
        val isAdded: Boolean
        if (initialNavigation) {
            isAdded = true
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (backStack.size > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, a simple replace() isn't enough so we
                // remove it from the back stack and put our replacement
                // on the back stack in its place
                fragmentManager.popBackStack(
                    backStackTag(backStack.size, backStack.peekLast()),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // Reuses the current depth, so the replacement takes the popped entry's name. For
                // example, the deque [1, 5] with id 5 pops "2-5" and adds "2-5" again.
                ft.addToBackStack(backStackTag(backStack.size, destId))
            }
            // The deque is unchanged, so navigate returns null for a single-top replacement.
            isAdded = false
        } else {
            // A new entry is one level deeper. For example, the deque [1, 5] with id 9 gets "3-9".
            ft.addToBackStack(backStackTag(backStack.size + 1, destId))
            isAdded = true
        }
        // Shared elements are taken only from FragmentNavigator.Extras; any other kind of extras
        // is ignored.
        if (navigatorExtras is FragmentNavigator.Extras) {
            for ((key, value) in navigatorExtras.sharedElements) {
                ft.addSharedElement(key, value)
            }
        }
        ft.setReorderingAllowed(true)
        ft.commit()
        // Only a pushed destination is recorded and returned; a single-top replacement returns
        // null.
        if (isAdded) {
            backStack.add(destId)
            return destination
        }
        return null
    }

}
