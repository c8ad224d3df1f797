/*
 * Takes creators from the ready pool: the first item for this layout bound to this context is
 * removed and returned, or null.
 */
package com.bytedance.ultimate.inflater.internal

import android.content.Context
import com.bytedance.ultimate.layout.LayoutCreator
import com.bytedance.ultimate.persistence.LayoutCreatorPool

/**
 * Use [LayoutCreatorPool.obtainReadyLayoutCreator] to cache [LayoutCreator]
 */
internal class ReadyLayoutCreatorLayoutInflater : AbsLayoutInflater() {

    override fun createLayoutCreator(context: Context, layoutId: Int): LayoutCreator? {
        return LayoutCreatorPool.obtainReadyLayoutCreator(context, layoutId)
    }
}
