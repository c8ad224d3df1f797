/*
 * Lays out a vertical list of titled floors, each holding a horizontal row of fixed-width hot
 * cards that all share one height. The outer adapter keeps the groups, and each FloorHolder owns
 * an inner HotCardAdapter. That inner adapter reports card positions through index callbacks, and
 * the holder maps them back to items of the group it last bound. On each bind, the holder measures
 * the longest card message, sizes the row to fit it, and passes that height to the inner adapter,
 * which applies it to every card it creates or rebinds. Attaching a floor or a card to the window
 * fires its show callback.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ralmedor.inspiration.card.InspirationCardUiState
import com.bytedance.ralmedor.inspiration.card.InspirationHotspotCardView
import com.bytedance.ralmedor.inspiration.card.toInspirationCardUiState
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.list.InspirationHotTieredGroup
import com.mimenix.infrastructure.util.SizeUtil
import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.roundToInt

class InspirationHotTieredFloorAdapter(
    private val onItemSelected: (InspirationDetailItem, String, View) -> Unit,
    private val onCreationSelected: (InspirationDetailItem, String) -> Unit,
    private val onItemShow: (InspirationDetailItem, String) -> Unit,
    private val onFloorShow: (String, InspirationDetailItem) -> Unit
) : RecyclerView.Adapter<InspirationHotTieredFloorAdapter.FloorHolder>() {

    /**
     * Replaced as a whole by submitGroups, and positions here match adapter positions one to one.
     */
    private val groups = mutableListOf<InspirationHotTieredGroup>()

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.inspiration_hot_tiered_floor, parent, false)
        return FloorHolder(view)
    }

    override fun onBindViewHolder(holder: FloorHolder, position: Int) {
        holder.bind(groups[position])
    }

    override fun onViewAttachedToWindow(holder: FloorHolder) {
        super.onViewAttachedToWindow(holder)
        // While the holder is detached from the data, bindingAdapterPosition is NO_POSITION (-1),
        // so getOrNull returns null and no floor is reported.
        val group = groups.getOrNull(holder.bindingAdapterPosition) ?: return
        // Report the floor with its creation item, falling back to its first item
        val representativeItem = group.creationItem ?: group.items.first()
        onFloorShow(group.title, representativeItem)
    }

    /**
     * Replaces every group and rebinds the whole list, with no diffing at this level.
     */
    fun submitGroups(newGroups: List<InspirationHotTieredGroup>) {
        groups.clear()
        groups.addAll(newGroups)
        notifyDataSetChanged()
    }

    /**
     * Returns the first floor whose title matches, or -1 when none does.
     */
    fun indexOfTitle(title: String): Int {
        return groups.indexOfFirst { group -> group.title == title }
    }

    inner class FloorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.textTitle)
        private val cardList: RecyclerView = itemView.findViewById(R.id.listCards)
        /**
         * The callbacks read group when they fire, not when the holder is built, so they always
         * act on the most recent bind. Card indexes line up with group.items because bind maps
         * items to cards one to one.
         */
        private val cardAdapter = HotCardAdapter(
            onItemClick = { index ->
                val currentGroup = group ?: return@HotCardAdapter
                val item = currentGroup.items.getOrNull(index) ?: return@HotCardAdapter
                val view = cardList.findViewHolderForAdapterPosition(index)?.itemView ?: cardList
                onItemSelected(item, group?.title ?: "", view)
            },
            onItemShow = { index ->
                val currentGroup = group ?: return@HotCardAdapter
                val item = currentGroup.items.getOrNull(index) ?: return@HotCardAdapter
                onItemShow(item, currentGroup.title)
            },
            onCreationClick = { index ->
                val currentGroup = group ?: return@HotCardAdapter
                val item = resolveTopItem(currentGroup, index) ?: return@HotCardAdapter
                onCreationSelected(item, currentGroup.title)
            }
        )
        /**
         * Null until the first bind, so a callback that fires earlier returns without doing
         * anything.
         */
        private var group: InspirationHotTieredGroup? = null

        init {
            cardList.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            cardList.adapter = cardAdapter
            // With no item animator, the range-change rebinds that submitCards uses for height
            // updates are applied without change animations.
            cardList.itemAnimator = null
        }

        fun bind(newGroup: InspirationHotTieredGroup) {
            group = newGroup
            titleView.text = newGroup.title
            val uiStates = newGroup.items.map { item ->
                item.toInspirationCardUiState(3)
            }
            // Must stay equal to the 191dp width that HotCardAdapter gives each card, otherwise
            // the text measurement would not match the real card width.
            val cardWidth = SizeUtil.dpToPx(191f)
            val cardHeight = computeHotTieredGroupCardHeight(itemView.context, cardWidth, uiStates)
            val layoutParams = cardList.layoutParams
            // The row is set to exactly the card height, so the tallest message in the group sets
            // the height for the whole floor.
            layoutParams.height = cardHeight
            cardList.layoutParams = layoutParams
            cardAdapter.submitCards(uiStates, cardHeight)
        }
    }

    private class HotCardAdapter(
        private val onItemClick: (Int) -> Unit,
        private val onItemShow: (Int) -> Unit,
        private val onCreationClick: (Int) -> Unit) : RecyclerView.Adapter<HotCardAdapter.HotCardHolder>() {

        private var cards = mutableListOf<InspirationCardUiState>()
        /**
         * Stays 0 until the first submitCards call and is read when holders are created and bound.
         */
        private var cardHeight = 0

        override fun getItemCount(): Int = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotCardHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.inspiration_hot_list_card, parent, false)
            val cardWidth = SizeUtil.dpToPx(191f)
            // New holders take the current height, and onBindViewHolder sets it again because a
            // recycled holder may still carry an older height.
            val height = cardHeight
            val marginEnd = SizeUtil.dpToPx(8f)
            view.layoutParams =
                RecyclerView.LayoutParams(cardWidth, height).apply {
                    this.marginEnd = marginEnd
                }
            return HotCardHolder(view)
        }

        override fun onBindViewHolder(holder: HotCardHolder, position: Int) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = cardHeight
            holder.itemView.layoutParams = layoutParams
            holder.bindCard(cards[position])
            // Listeners look up the position at click time, so a card that moves after binding
            // still reports its current index, and clicks during removal (NO_POSITION) are
            // ignored.
            holder.itemView.setOnClickListener { _ ->
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemClick)
            }
            holder.cardView.setOnActionClickListener { _ ->
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onCreationClick)
            }
        }

        override fun onViewAttachedToWindow(holder: HotCardHolder) {
            super.onViewAttachedToWindow(holder)
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onItemShow)
        }

        override fun onViewRecycled(holder: HotCardHolder) {
            super.onViewRecycled(holder)
            holder.cardView.reset()
        }

        fun submitCards(newCards: List<InspirationCardUiState>, newCardHeight: Int) {
            // Checked before cardHeight is overwritten, so both branches below can still tell
            // whether the height changed.
            val heightChanged = cardHeight != newCardHeight
            cardHeight = newCardHeight
            // List equality compares elements one by one with equals, so an identical list skips
            // the diff entirely.
            if (cards == newCards) {
                // Same cards: only a height change needs a rebind
                if (heightChanged) {
                    notifyItemRangeChanged(0, itemCount)
                }
                return
            }
            val diffResult =
                DiffUtil.calculateDiff(
                    object : DiffUtil.Callback() {

                        override fun getOldListSize(): Int = cards.size

                        override fun getNewListSize(): Int = newCards.size

                        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            // Identity is the card id, while contents compare the whole UI state,
                            // so a changed card with the same id is rebound in place.
                            return cards[oldItemPosition].id == newCards[newItemPosition].id
                        }

                        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            return cards[oldItemPosition] == newCards[newItemPosition]
                        }
                    }
                )
            // The backing list is swapped before dispatch, so itemCount already matches the new
            // list when the update notifications run.
            cards.clear()
            cards.addAll(newCards)
            diffResult.dispatchUpdatesTo(this)
            // The diff leaves unchanged cards alone, so a full range change is the only way those
            // cards pick up the new height.
            if (heightChanged) {
                notifyItemRangeChanged(0, itemCount)
            }
        }

        class HotCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The inflated layout root has to be an InspirationHotspotCardView, or this cast
             * throws when the holder is created.
             */
            val cardView = itemView as InspirationHotspotCardView

            fun bindCard(cardState: InspirationCardUiState) {
                val state = cardState.hotspot
                if (state != null) {
                    cardView.bind(state)
                } else {
                    // A card without hotspot state is shown cleared, so no content from a recycled
                    // card carries over.
                    cardView.reset()
                }
            }
        }
    }
}

private const val HOT_TIERED_TITLE_LINE_COUNT = 2

/**
 * Returns the creation item when there is one, otherwise the item at index, or null when index is
 * out of range.
 */
internal fun resolveTopItem(group: InspirationHotTieredGroup, index: Int): InspirationDetailItem? =
    group.creationItem ?: group.items.getOrNull(index)

// Base height from the card width, plus one title line height for each line beyond the default count.
internal fun estimateHotTieredCardHeight(cardWidth: Int, lineCount: Int): Int {
    val coverHeight = (cardWidth * 1.1413612f).roundToInt()
    val extraTitleLineCount = (lineCount - HOT_TIERED_TITLE_LINE_COUNT).coerceAtLeast(0)
    val titleLineHeight = (cardWidth * 0.09424084f).roundToInt()
    // Example: with cardWidth 382 and lineCount 3, the cover is 436, one extra line adds 36, and
    // the result is 472. Any lineCount of 2 or less returns the cover height alone.
    return coverHeight + extraTitleLineCount * titleLineHeight
}

internal fun computeHotTieredGroupCardHeight(
    context: Context,
    cardWidth: Int,
    cards: List<InspirationCardUiState>,
): Int {
    // The text wraps narrower than the card, for example 302 px of a 382 px card.
    val contentWidth = (cardWidth * 0.7905759f).roundToInt()
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        // Converts 14sp to pixels so the measurement follows the user's font scale.
        textSize = context.resources.displayMetrics.scaledDensity * 14f
        typeface = Typeface.create(
            "sans-serif-medium",
            Typeface.NORMAL,
        )
    }
    // Lays out each non-null message centered at contentWidth, without font padding, and keeps the
    // largest line count. With no messages, it falls back to the default two lines, which gives
    // the base height.
    val maxLineCount = cards.mapNotNull { it.hotspot?.message }.maxOfOrNull { message ->
        StaticLayout.Builder.obtain(
            message,
            0,
            message.length,
            paint,
            contentWidth,
        ).setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setIncludePad(false)
            .build()
            .lineCount
    } ?: HOT_TIERED_TITLE_LINE_COUNT

    return estimateHotTieredCardHeight(
        cardWidth = cardWidth,
        lineCount = maxLineCount,
    )
}
