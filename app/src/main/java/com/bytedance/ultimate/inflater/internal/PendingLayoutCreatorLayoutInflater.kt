/*
 * Takes creators from the pending pool: the first unused item for this layout and context is
 * marked used and returned, or null if none.
 */
package com.bytedance.ultimate.inflater.internal

import android.content.Context
import com.bytedance.ultimate.layout.LayoutCreator
import com.bytedance.ultimate.persistence.LayoutCreatorPool

/**
 * Use [LayoutCreatorPool.getUnusedPendingLayoutCreator] to cache [LayoutCreator]
 */
internal class PendingLayoutCreatorLayoutInflater : AbsLayoutInflater() {

    override fun createLayoutCreator(context: Context, layoutId: Int): LayoutCreator? {
        return LayoutCreatorPool.getUnusedPendingLayoutCreator(context, layoutId)
    }
}
