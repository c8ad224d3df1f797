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
