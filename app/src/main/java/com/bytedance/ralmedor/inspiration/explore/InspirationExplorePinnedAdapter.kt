/*
 * Shows at most one RecyclerView item: a pinned section view that holds a published card and a
 * banner strip. updateSection replaces the model and compares the item count before and after to
 * pick an insert, remove or change notification. Holders are tracked in a set while attached, so
 * setPageActive reaches only sections on the window. Published-card show events are forwarded only
 * when exposureGate.tryMarkExposed accepts the id, and flushExposures clears the gate's seen
 * state.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InspirationExplorePinnedAdapter(
    reserveFirstPosition: Boolean,
    initialContentWidth: Int,
    onPublishedClick: () -> Unit,
    onPublishedLikeClick: () -> Unit,
    onPublishedQuickCreate: () -> Unit,
    onPublishedShow: (String) -> Unit,
    onBannerClick: (Int, InspirationFeatureBannerItem) -> Unit,
    onBannerShow: (Int, InspirationFeatureBannerItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor callbacks are kept in fields and handed to each section when its holder is
     * created.
     */
    private var publishedClickListener = onPublishedClick
    private var publishedLikeClickListener = onPublishedLikeClick
    private var publishedQuickCreateListener = onPublishedQuickCreate
    private var publishedShowListener = onPublishedShow
    private var bannerClickListener = onBannerClick
    private var bannerShowListener = onBannerShow

    /**
     * Starts with no card and no banners; isSettled comes from reserveFirstPosition, so the item
     * count before the first update depends on shouldShowPinned for this model.
     */
    private var sectionModel = InspirationExplorePinnedSectionModel(
        publishedCard = null,
        banners = emptyList(),
        isSettled = reserveFirstPosition,
    )

    private var contentWidth: Int = initialContentWidth
    private var pageActive = false
    /**
     * Holds only holders between attach and detach; setPageActive iterates this set.
     */
    private val attachedHolders = mutableSetOf<PinnedHolder>()

    internal val exposureGate = InspirationPublishedExposureGate()

    fun flushExposures() {
        exposureGate.clearSeen()
    }

    /**
     * Always 0 or 1, decided by sectionModel.shouldShowPinned().
     */
    override fun getItemCount(): Int {
        return if (sectionModel.shouldShowPinned()) 1 else 0
    }

    fun setPageActive(active: Boolean) {
        // An unchanged flag returns early, so attached sections are not told again.
        if (pageActive == active) return
        pageActive = active
        for (holder in attachedHolders) {
            holder.section.setPageActive(active)
        }
    }

    fun updateSection(next: InspirationExplorePinnedSectionModel): Boolean {
        // Returns false and sends no notification when the new model equals the current one; true
        // otherwise.
        if (sectionModel == next) return false
        // itemCount is read before and after the swap because it is derived from sectionModel.
        val hadItems = itemCount > 0
        sectionModel = next
        val hasItems = itemCount > 0
        // Cases: 0 to 1 inserts position 0, 1 to 0 removes it, 1 to 1 rebinds it, 0 to 0 does
        // nothing.
        when {
            hadItems.not() && hasItems -> notifyItemInserted(0)
            hadItems && hasItems.not() -> notifyItemRemoved(0)
            hadItems -> notifyItemChanged(0)
            else -> Unit
        }
        return true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createPinnedHolder(parent, viewType)
    }

    /**
     * The start margin dimension is used for both start and end.
     */
    fun createPinnedHolder(parent: ViewGroup, viewType: Int): PinnedHolder {
        val marginStart = parent.resources.getDimensionPixelSize(R.dimen.inspiration_card_margin_start)
        val bottomMargin = parent.resources.getDimensionPixelSize(R.dimen.inspiration_card_spacing)
        val section = InspirationExplorePinnedSection(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                this.marginStart = marginStart
                this.marginEnd = marginStart
                this.bottomMargin = bottomMargin
            }
            onPublishedClick = publishedClickListener
            onPublishedLikeClick = publishedLikeClickListener
            onPublishedQuickCreate = publishedQuickCreateListener
            // Gates the show callback so publishedShowListener runs only when tryMarkExposed
            // returns true for the id.
            onPublishedShow = { id ->
                if (exposureGate.tryMarkExposed(id)) {
                    publishedShowListener(id)
                }
            }
            onBannerClick = bannerClickListener
            onBannerShow = bannerShowListener
        }
        return PinnedHolder(section, bottomMargin)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPinnedHolder(holder as PinnedHolder, position)
    }

    /**
     * A rebound or recycled holder gets its margin, model and current page state set again, so
     * nothing stale from an earlier bind remains.
     */
    fun bindPinnedHolder(holder: PinnedHolder, position: Int) {
        (holder.section.layoutParams as RecyclerView.LayoutParams).bottomMargin =
            if (sectionModel.shouldShowPinned()) holder.verticalSpacing else 0
        holder.section.bindModel(sectionModel, contentWidth)
        holder.section.setPageActive(pageActive)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        attachHolder(holder as PinnedHolder)
    }

    /**
     * super runs first, then the holder joins the set and its section receives the current page
     * flag.
     */
    fun attachHolder(holder: PinnedHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
        holder.section.setPageActive(pageActive)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        detachHolder(holder as PinnedHolder)
    }

    /**
     * The holder leaves the set before its section is forced inactive, so later setPageActive
     * calls skip it.
     */
    fun detachHolder(holder: PinnedHolder) {
        attachedHolders.remove(holder)
        holder.section.setPageActive(false)
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * verticalSpacing keeps the bottom margin from creation so bindPinnedHolder can restore it.
     */
    class PinnedHolder(
        val section: InspirationExplorePinnedSection,
        val verticalSpacing: Int,
    ) : RecyclerView.ViewHolder(section)
}
