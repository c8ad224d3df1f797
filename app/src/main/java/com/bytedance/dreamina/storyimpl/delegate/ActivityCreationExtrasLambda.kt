/*
 * Supplies the CreationExtras for a view model scoped to a fragment's host activity. If a hotfix
 * redirect is installed and reports that it handled the call, its result is returned instead.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ActivityCreationExtrasLambda(
    private val function: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(function, fragment, this, redirect, false, 40766).a) {
        }
    }

    override fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 40767)
            if (result.a) {
                return result.b as CreationExtras
            }
        }
        // The activity's default extras are used in two cases: when no function is given, and when
        // the function returns null. requireActivity throws if the fragment is not attached when
        // invoke runs.
        return if (function != null) function.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras else fragment.requireActivity().defaultViewModelCreationExtras
    }

    companion object {
        /**
         * This is a static hook shared by every instance. While it is null, invoke always runs its
         * own logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
