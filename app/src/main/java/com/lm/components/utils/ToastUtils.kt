package com.lm.components.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * Shows a plain text toast over the application context, posted to the main thread.
 */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun showToast(text: String?) = show(text, Toast.LENGTH_SHORT)

    fun show(text: String?) = show(text, Toast.LENGTH_SHORT)

    fun showShort(text: String?) = show(text, Toast.LENGTH_SHORT)

    fun showLong(text: String?) = show(text, Toast.LENGTH_LONG)

    fun a(text: String?) = showToast(text)

    private fun show(text: String?, duration: Int) {
        if (text.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(ModuleCommon.getApplication(), text, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainHandler.post(show)
    }
}
