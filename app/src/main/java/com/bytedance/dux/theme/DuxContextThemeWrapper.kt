/*
 * Named subclass of the AppCompat ContextThemeWrapper that adds no behaviour of its own.
 */
package com.bytedance.dux.theme

import android.content.Context

import androidx.appcompat.view.ContextThemeWrapper

class DuxContextThemeWrapper(base: Context, themeResId: Int) :
    ContextThemeWrapper(base, themeResId)
