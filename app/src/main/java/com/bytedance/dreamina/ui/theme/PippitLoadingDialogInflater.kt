/*
 * Returns a LayoutInflater for the stored context each time it is invoked as a function.
 */
package com.bytedance.dreamina.ui.theme

import android.content.Context
import android.view.LayoutInflater

class PippitLoadingDialogInflater(private val context: Context) :
    () -> LayoutInflater {
    override fun invoke(): LayoutInflater {
        return LayoutInflater.from(context)
    }
}
