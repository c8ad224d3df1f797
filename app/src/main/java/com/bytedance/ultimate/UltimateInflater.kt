/*
 * Inflates a layout by asking a fixed, ordered list of ILayoutInflater implementations in turn and
 * returning the first non-null View. Only an Activity context is accepted, and an exception is
 * thrown when no inflater produces a view.
 */
package com.bytedance.ultimate

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.ultimate.inflater.ILayoutInflater
import com.bytedance.ultimate.inflater.internal.FallbackLayoutInflater
import com.bytedance.ultimate.inflater.internal.NewLayoutCreatorLayoutInflater
import com.bytedance.ultimate.inflater.internal.PendingLayoutCreatorLayoutInflater
import com.bytedance.ultimate.inflater.internal.ReadyLayoutCreatorLayoutInflater

object UltimateInflater {

    /**
     * List order is the priority: earlier entries are tried first, and FallbackLayoutInflater is
     * reached only when the three before it return null.
     */
    private val inflaters: List<ILayoutInflater> = listOf(
        ReadyLayoutCreatorLayoutInflater(),
        PendingLayoutCreatorLayoutInflater(),
        NewLayoutCreatorLayoutInflater(),
        // 使用容错逻辑
        FallbackLayoutInflater()
    )

    @JvmStatic
    fun inflate(context: Context, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        if (context !is Activity) {
            throw IllegalArgumentException("context must be Activity")
        }
        // 依次尝试，返回第一个成功创建的 View
        for (inflater in inflaters) {
            val view = inflater.inflate(context, layoutId, root, attachToRoot)
            if (view != null) {
                return view
            }
        }
        throw IllegalStateException("Failed to find a ILayoutInflater to inflate.")
    }
}
