/*
 * Searches a view tree depth-first in pre-order and returns the first view that satisfies the
 * condition, starting with the receiver itself, or null if none does.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.di

import android.view.View
import android.view.ViewGroup

fun View.findViewWithCondition(condition: (view: View) -> Boolean): View? {
    val data = if(condition(this)) this else null
    if (data != null) return data
    return when (this) {
        is ViewGroup -> {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Each child is tested before its own subtree, and the recursive call tests that
                // child again before its children.
                val found = if (condition(child)) {
                    child
                } else if (child is ViewGroup) {
                    child.findViewWithCondition(condition)
                } else {
                    null
                }
                if (found != null) return found
            }
            null
        }
        else -> null
    }
}
