/*
 * Records, per key, the RecyclerView that held a cover view, so that a later step can find that
 * cover again and capture its bounds and bitmap. putSource, or registerCover, walks up from the
 * cover to its RecyclerView and stores a new source, with an optional enter-transition snapshot,
 * in a map shared by the companion. findSource reads an entry without removing it, while
 * takeSource removes it. captureCover then searches the list's laid-out children for the card
 * whose coverId matches, and returns that card's rectangle relative to a host view. The map holds
 * at most four entries, and a snapshot evicted or replaced in it is released.
 */
package com.bytedance.ralmedor.inspiration

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewParent

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ralmedor.inspiration.card.InspirationCardAdapter

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class InspirationDetailReturnSource private constructor(
    recyclerView: RecyclerView,
) {
    /**
     * Weak, so a pending source does not keep the list alive; captureCover returns null once the
     * list has been collected.
     */
    private val recyclerRef: WeakReference<RecyclerView>

    /**
     * Root size recorded at registration; captureCover refuses to capture if the list's root or
     * the host's root no longer has this size.
     */
    private val rootWidth: Int

    private val rootHeight: Int

    /**
     * Snapshot owned by this source; putSource releases it when this entry is evicted or replaced.
     */
    var snapshot: InspirationDetailEnterTransition.Snapshot? = null

    init {
        recyclerRef = WeakReference(recyclerView)
        rootWidth = recyclerView.rootView.width
        rootHeight = recyclerView.rootView.height
    }

    // Bounds of the matching cover relative to host, with its bitmap; null unless the list is idle,
    // unchanged in size and the cover is fully visible.
    fun captureCover(id: String, host: View): Pair<RectF, Bitmap>? {
        val recyclerView = recyclerRef.get() ?: return null
        if (!recyclerView.isAttachedToWindow ||
            !recyclerView.isShown ||
            recyclerView.isComputingLayout ||
            recyclerView.isLayoutRequested ||
            recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE ||
            recyclerView.itemAnimator?.isRunning == true ||
            recyclerView.rootView.width != rootWidth ||
            recyclerView.rootView.height != rootHeight ||
            host.rootView.width != rootWidth ||
            host.rootView.height != rootHeight
        ) {
            return null
        }
        // Only children currently laid out are searched, so a matching card that has been scrolled
        // away yields null.
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            val cardHolder = holder as? InspirationCardAdapter.CardViewHolder
                ?: continue
            val card = cardHolder.cardView
            if (card.coverId != id) {
                continue
            }
            val visibleRect = Rect()
            // getGlobalVisibleRect is clipped by ancestors, so its size equals the card's size
            // only when the whole card is visible; a partly hidden card returns null rather than a
            // partial target.
            if (!card.getGlobalVisibleRect(visibleRect) ||
                visibleRect.width() != card.width ||
                visibleRect.height() != card.height ||
                card.width <= 0 ||
                card.height <= 0
            ) {
                return null
            }
            val bitmap = card.captureCover() ?: return null
            val coverLocation = IntArray(2)
            card.getLocationOnScreen(coverLocation)
            // Card bounds in screen coordinates.
            val targetRect = RectF(
                coverLocation[0].toFloat(),
                coverLocation[1].toFloat(),
                (coverLocation[0] + card.width).toFloat(),
                (coverLocation[1] + card.height).toFloat(),
            )
            // Reuses the array for the host's screen position, and subtracting it turns the rect
            // into host coordinates; for example, a card at (100, 400) with the host at (0, 80)
            // gives a top-left of (100, 320).
            host.getLocationOnScreen(coverLocation)
            targetRect.offset(-coverLocation[0].toFloat(), -coverLocation[1].toFloat())
            return targetRect to bitmap
        }
        return null
    }

    companion object {
        /**
         * Insertion-ordered, so keys.first() is the oldest registration and is the one evicted.
         */
        private val pending: LinkedHashMap<String, InspirationDetailReturnSource> = linkedMapOf()

        fun findSource(key: String): InspirationDetailReturnSource? = pending[key]

        fun registerCover(
            key: String,
            cover: View,
            snapshot: InspirationDetailEnterTransition.Snapshot?,
        ): Boolean = putSource(key, cover, snapshot)

        /**
         * Removes the entry without releasing its snapshot, so the caller takes over the snapshot.
         */
        fun takeSource(key: String): InspirationDetailReturnSource? {
            return pending.remove(key)
        }

        fun putSource(
            key: String,
            cover: View,
            snapshot: InspirationDetailEnterTransition.Snapshot?,
        ): Boolean {
            // Climbs the parent chain to the nearest RecyclerView ancestor; a cover that is not
            // inside one is not registered, and false is returned.
            var parent: ViewParent? = cover.parent
            while (parent != null && parent !is RecyclerView) {
                parent = parent.parent
            }
            val recyclerView = parent as? RecyclerView ?: return false
            // Keep at most four pending sources; the oldest one is evicted and its snapshot released.
            if (pending.size >= 4 && !pending.containsKey(key)) {
                pending.remove(pending.keys.first())?.snapshot?.release()
            }
            // put returns any earlier source under the same key, and that source's snapshot is
            // released; a replaced key keeps its original place in the order, because
            // LinkedHashMap does not reorder on replacement.
            pending.put(key, InspirationDetailReturnSource(recyclerView).apply { this.snapshot = snapshot })?.snapshot?.release()
            return true
        }
    }
}
