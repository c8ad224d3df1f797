/*
 * Inflates every layout with the platform LayoutInflater taken from the given context. Root and
 * attachToRoot are passed through unchanged, and no LayoutCreator or pool is used.
 */
package com.bytedance.ultimate.inflater.internal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bytedance.ultimate.inflater.ILayoutInflater

/**
 * Fallback LayoutInflater, use [LayoutInflater] always.
 */
internal class FallbackLayoutInflater : ILayoutInflater {

    override fun inflate2(
        context: Context,
        @LayoutRes layoutId: Int,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): View? {
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot)
    }
}
