/*
 * Declares a one-method inflation contract. Callers use inflate, which by default passes every
 * argument unchanged to inflate2.
 */
package com.bytedance.ultimate.inflater

import android.content.Context
import android.view.View
import android.view.ViewGroup

public fun interface ILayoutInflater {
    fun inflate2(context: Context, id: Int, root: ViewGroup?, attachToRoot: Boolean): View?

    fun inflate(context: Context, id: Int, root: ViewGroup?, attachToRoot: Boolean): View? =
        inflate2(context, id, root, attachToRoot)
}
