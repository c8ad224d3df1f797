/*
 * Declares text toast entry points that return a type R chosen by each implementer: one placed at
 * the top with offsets, and centered ones taking text or a string resource.
 */
package com.bytedance.dreamina.ui.toast.core

import android.content.Context
import com.bytedance.dreamina.ui.toast.ToastDuration

interface IShowText<R> {
    fun showOnTop(
        context: Context,
        text: CharSequence?,
        yOffset: Int = 0,
        xOffset: Int = 0,
        @ToastDuration duration: Int = 0,
    ): R

    fun showInCenter(context: Context, text: CharSequence?, @ToastDuration duration: Int = 0): R

    /**
     * Resolves the string resource through the given context, then delegates to the text overload.
     */
    fun showInCenter(context: Context, resId: Int, @ToastDuration duration: Int = 0): R {
        return showInCenter(context, context.getString(resId), duration)
    }
}
