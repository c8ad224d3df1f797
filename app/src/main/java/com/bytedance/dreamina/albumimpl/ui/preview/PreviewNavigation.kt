package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.fragment.app.Fragment

/**
 * Pops the back stack if possible, else finishes the attached activity.
 */
fun Fragment.popBackOrFinish() {
    if (getParentFragmentManager().getBackStackEntryCount() > 0) {
        getParentFragmentManager().popBackStack()
    } else {
        getActivity()?.finish()
    }
}

/**
 * Leaves a preview page the same way: pops it, or finishes its activity.
 */
fun exitPreview(fragment: Fragment) = fragment.popBackOrFinish()
