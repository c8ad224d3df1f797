/*
 * Inflates a layout with a LayoutCreator that a subclass supplies, instead of parsing XML.
 * inflate2 is final: it gets a creator, checks the merge rules, prepares it, builds the view and
 * attaches it to root if asked. It then takes the creator out of the pool's queues. A missing
 * creator or any error thrown while building gives null.
 */
package com.bytedance.ultimate.inflater.internal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.bytedance.ultimate.inflater.ILayoutInflater
import com.bytedance.ultimate.layout.LayoutCreator
import com.bytedance.ultimate.persistence.LayoutCreatorPool

/**
 * abstract class for [ILayoutInflater]
 * @see NewLayoutCreatorLayoutInflater
 * @see PendingLayoutCreatorLayoutInflater
 * @see ReadyLayoutCreatorLayoutInflater
 */
internal abstract class AbsLayoutInflater : ILayoutInflater {

    abstract fun createLayoutCreator(context: Context, @LayoutRes layoutId: Int): LayoutCreator?

    final override fun inflate2(
        context: Context,
        @LayoutRes layoutId: Int,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): View? {
        // Null means no creator is available for this layout, so the method returns early and
        // leaves the pool untouched.
        val layoutCreator = createLayoutCreator(context, layoutId) ?: return null

        // This check runs outside runCatching, so a merge layout without an attached root throws
        // instead of returning null.
        if (layoutCreator.isMerge() && (root == null || !attachToRoot)) {
            throw IllegalStateException("merge layout container should not be null attach should not be false")
        }

        return runCatching {
            layoutCreator.prepare(context)

            var view: View = layoutCreator.createView(context, root)

            // When the view is attached, root is returned instead of the new view, as the platform
            // LayoutInflater does.
            if (!layoutCreator.isMerge() && root != null && attachToRoot) {
                root.addView(view)
                view = root
            }

            view
        }.apply {
            // On failure the creator is removed from both the pending and the ready queues.
            if (isFailure) {
                LayoutCreatorPool.removePendingLayoutCreator(layoutId, layoutCreator)
                LayoutCreatorPool.removeReadyLayoutCreator(layoutId, layoutCreator)
            }

            if (isSuccess) {
                // A Lazy wrapper is unwrapped, so the ready queue is searched for the creator it
                // holds.
                if (layoutCreator is LayoutCreator.Lazy) {
                    LayoutCreatorPool.removeReadyLayoutCreator(layoutId, layoutCreator.getCreator())
                } else {
                    LayoutCreatorPool.removeReadyLayoutCreator(layoutId, layoutCreator)
                }
            }
        }.getOrNull()
    }

}
