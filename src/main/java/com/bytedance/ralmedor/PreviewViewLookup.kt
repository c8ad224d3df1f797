/*
 * Returns the current page fragment's preview view, or null if the fragment, its view or the
 * preview is absent.
 */
package com.bytedance.ralmedor

import android.view.View

class PreviewViewLookup(private val activity: ProducerActivity) : Function0<View?> {
    override fun invoke(): View? = activity.mAdapter.currentFragment()?.view?.findViewById(R.id.preview)
}
