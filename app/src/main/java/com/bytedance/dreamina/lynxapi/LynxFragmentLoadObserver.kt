/*
 * Receives a fragment and a boolean load state, the same signature as LynxApi.onFragmentLoadState.
 */
package com.bytedance.dreamina.lynxapi

import androidx.fragment.app.Fragment

interface LynxFragmentLoadObserver {
    fun onFragmentLoadState(fragment: Fragment, state: Boolean)
}
