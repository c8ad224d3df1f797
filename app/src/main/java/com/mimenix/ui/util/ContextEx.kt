/*
 * Helpers that find the Activity behind a Context. findActivity follows baseContext through
 * wrappers until it meets an Activity or an IActivityWrapper. toFragmentActivity narrows that
 * result. toActivity resolves known types directly and throws when no Activity is found.
 */
package com.mimenix.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.mimenix.infrastructure.api.IActivityWrapper
import com.mimenix.theme.config.LvThemeContext

fun Context?.findActivity(): Activity? {
    var context = this
    // Null input, or a chain ending in a context that is not a wrapper, returns null.
    while (context != null) {
        if (context is Activity) {
            return context
        } else if (context is IActivityWrapper) {
            return context.getActivity()
        } else if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            break
        }
    }

    return null
}

fun Context.toFragmentActivity(): FragmentActivity? {
    val activity = findActivity()
    return if (activity is FragmentActivity) {
        activity
    } else {
        null
    }
}

fun Context.toActivity(): Activity? {
    val activity: Activity = when (this) {
        is Activity -> {
            this
        }
        is LvThemeContext -> {
            fragmentActivity as Activity
        }
        is ContextThemeWrapper -> {
            // Checks the direct base first, then the full walk; the non-null cast throws if the
            // walk returns null.
            baseContext as? Activity ?: findActivity() as Activity
        }
        is ContextWrapper -> {
            baseContext as? Activity ?: findActivity() as Activity
        }
        else -> {
            throw RuntimeException("This context(${javaClass.name}) is not a activity")
        }
    }
    return activity
}
