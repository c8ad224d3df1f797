/*
 * Provides Fragment helpers: walking the parent chain for the root fragment or a window, adding
 * fragments with different commit timing, reaching a bottom sheet's behavior, and running code at
 * lifecycle events. autoDismiss pairs with dismissSafely, so the callback registered for an owner
 * dismisses the dialog only while its manager still accepts changes.
 */
package com.bytedance.dreamina.ui.utils

import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.utils.lifecycle.AutoDismissObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

object FragmentUtils {

    fun Fragment.findRootFragment(): Fragment {
        var current = this
        // requireParentFragment cannot throw here, because the loop has just checked
        // parentFragment for null.
        while (current.parentFragment != null) {
            current = current.requireParentFragment()
        }
        return current
    }

    fun Fragment.addFragment(manager: FragmentManager, tag: String?) {
        // commit is asynchronous, so the fragment is added on a later main-thread pass, and
        // reordering lets the manager merge it with other pending transactions.
        manager.beginTransaction()
            .setReorderingAllowed(true)
            .add(this, tag)
            .commit()
    }

    /** Hands a back press on to the fragment's activity, as if the user pressed back there. */
    fun onBackPressed(fragment: Fragment) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun showAllowingStateLoss(fragment: Fragment, manager: FragmentManager, tag: String?) {
        // Unlike addFragment, this may run after onSaveInstanceState; the add is then lost on restore.
        manager.beginTransaction()
            .add(fragment, tag)
            .commitAllowingStateLoss()
    }

    fun DialogFragment.commitFragment(
        transaction: FragmentTransaction,
        tag: String?
    ): Int {
        // The result is the back stack entry id if the caller put the transaction on the back
        // stack, and a negative number otherwise.
        return transaction
            .add(this, tag)
            .commit()
    }

    fun show(fragment: DialogFragment, transaction: FragmentTransaction, tag: String?): Int =
        fragment.commitFragment(transaction, tag)

    fun show(fragment: DialogFragment, manager: FragmentManager, tag: String?): Int =
        show(fragment, manager.beginTransaction(), tag)

    /** Adds the dialog and commits at once, so it is showing when this returns. */
    fun showNow(fragment: DialogFragment, manager: FragmentManager, tag: String?) {
        manager.beginTransaction()
            .add(fragment, tag)
            .commitNow()
    }

    /**
     * Shows the dialog in the owner's fragment manager (a fragment's child manager, an activity's
     * own) and dismisses it when the owner is destroyed; any other owner shows nothing.
     */
    fun showWithLifecycle(dialog: DialogFragment, lifecycleOwner: LifecycleOwner) {
        val manager = when (lifecycleOwner) {
            is Fragment -> lifecycleOwner.childFragmentManager
            is FragmentActivity -> lifecycleOwner.supportFragmentManager
            else -> return
        }
        // The observer is registered before show; with an unsupported owner, nothing is registered
        // either.
        dialog.autoDismiss(lifecycleOwner).show(manager, null)
    }

    fun <T : DialogFragment> T.autoDismiss(lifecycleOwner: LifecycleOwner): T {
        val ref = WeakReference(this)
        lifecycleOwner.lifecycle.addObserver(AutoDismissObserver(ref) {
            it.dismissSafely()
        })
        return this
    }

    fun DialogFragment.dismissSafely() {
        // getFragmentManager is null once the fragment is not attached, so there is nothing to
        // dismiss.
        val fragmentManager = fragmentManager ?: return
        // After state is saved, the dismissal is skipped entirely rather than done with state
        // loss.
        if (fragmentManager.isStateSaved) return
        runCatching { dismissAllowingStateLoss() }
            .onFailure { BLog.c(TAG, "dismiss dialog fragment safely failed", it) }
    }

    // Window of the nearest enclosing DialogFragment, otherwise the activity's window.
    fun Fragment.findWindow(): Window? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is DialogFragment) {
                // A DialogFragment ancestor with no dialog yields null here, with no fallback to
                // the activity window, and the fragment itself is never checked.
                return parent.dialog?.window
            }
            parent = parent.parentFragment
        }
        return activity?.window
    }

    fun BottomSheetDialogFragment.findBottomSheetBehavior(): BottomSheetBehavior<View>? {
        // from throws IllegalArgumentException when the parent's layout params are not
        // CoordinatorLayout params or carry no BottomSheetBehavior, and nothing here catches it.
        val container = view?.parent as? View ?: return null
        return BottomSheetBehavior.from(container)
    }

    fun BottomSheetDialogFragment.setBottomSheetDraggable(draggable: Boolean) {
        val behavior = findBottomSheetBehavior() ?: return
        behavior.isDraggable = draggable
    }

    fun Fragment.dispatchBackPress() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun goBack(fragment: Fragment) = fragment.dispatchBackPress()

    fun Fragment.doOnCreate(block: () -> Unit) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            BLog.e(TAG, "[doOnCreate] Fragment is destroyed")
            return
        }

        // If the fragment is already created, the registry replays onCreate to this new observer
        // at once, so block still runs.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                block()
            }
        })
    }

    fun Fragment.doOnDestroy(block: () -> Unit) {
        // There is no destroyed check here, and an observer added to a destroyed lifecycle
        // receives no events, so block then never runs.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                block()
            }
        })
    }
}

private const val TAG = "FragmentUtils"
