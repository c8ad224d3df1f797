package com.mimenix.util

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Context for toast views. The window manager it hands out drops the BadTokenException that a
 * toast window raises when its token has already gone, so showing a late toast cannot crash.
 */
class SafeToastContext(base: Context) : ContextWrapper(base) {

    override fun getApplicationContext(): Context = SafeToastContext(baseContext.applicationContext)

    override fun getSystemService(name: String): Any? {
        val service = super.getSystemService(name)
        if (Context.WINDOW_SERVICE == name && service is WindowManager) {
            return SafeWindowManager(service)
        }
        return service
    }

    private class SafeWindowManager(private val base: WindowManager) : WindowManager by base {
        override fun addView(view: View, params: ViewGroup.LayoutParams) {
            try {
                base.addView(view, params)
            } catch (_: WindowManager.BadTokenException) {
            }
        }
    }
}
