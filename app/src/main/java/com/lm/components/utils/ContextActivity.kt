package com.lm.components.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context is or wraps, unwrapping ContextWrappers; null for an application or
 * service context.
 */
val Context.activity: Activity?
    get() {
        var current: Context? = this
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
