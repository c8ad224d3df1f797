/*
 * On each invoke, returns the decor view of the Activity found from the stored Context, or null
 * when no Activity or window is found.
 */
package com.bytedance.ies.bullet.ui.common

import android.content.Context
import android.view.View

import com.bytedance.ies.bullet.core.util.ContextUtil

class DecorViewProvider(private val context: Context) : Function0<View?>{
    override fun invoke(): View? {
        return findDecorView()
    }

    private fun findDecorView(): View? {
        return ContextUtil.getActivity(context)?.window?.decorView
    }
}
