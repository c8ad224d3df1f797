/*
 * Lays out the detail page body and switches it between the inline carousel and a full-screen
 * expanded showcase. The hosting activity wires the callbacks and pushes in insets, host activity
 * and UI state. bindUiState updates the info card and favorite button on every state but rebinds
 * the carousel only when the detail changes. expand and tryCollapse flip the expanded flag and
 * pass the playback position between the two carousels. Both then reapply setHostActive so only
 * the visible carousel plays.
 */
package com.bytedance.ralmedor.skilldetail

import android.content.res.Resources
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * Uses the system display density and truncates, so 44 dp at density 2.625 gives 115 px, not 116.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts through the truncated Int, so the fraction of a pixel is lost.
 */
fun Int.dpToPxFloat(): Float = this.dpToPx().toFloat()

/**
 * The skill detail page body: the showcase carousel above the info card, close and favorite
 * buttons over the carousel, and the full-screen showcase that opens from the carousel and
 * collapses back into it.
 */
internal class SkillDetailContentView(
    context: Context,
    showsUseButton: Boolean
) : FrameLayout(context) {

    private val carousel = SkillShowcaseCarouselView(context)
    private val infoView = SkillDetailInfoView(context, showsUseButton)
    // Owns a separate carousel in expanded mode. Playback moves between the two carousels by
    // position, not by sharing one player.
    private val expandedView = SkillShowcaseExpandedView(
        context,
        SkillShowcaseCarouselView(context, mode = SkillShowcaseMode.EXPANDED),
        showsUseButton
    )
    private val closeButton = ImageButton(context)
    private val favoriteButton = ImageButton(context)
    // The last detail bound to the carousel. It is compared by data-class equality to decide
    // whether to rebind.
    private var detail: SkillDetail? = null
    // Kept so expand and tryCollapse can reapply the host's state after changing expanded.
    private var hostActive = false
    private var expanded = false
    private var onExpandedChanged: ((Boolean) -> Unit)? = null

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The carousel takes whatever height is left above the wrap-content info card.
        column.addView(carousel, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        column.addView(infoView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeButton.setBackgroundColor(0)
        addView(closeButton, LayoutParams(dpToPx(44), dpToPx(44), Gravity.TOP or Gravity.START))
        favoriteButton.setImageResource(android.R.drawable.btn_star)
        favoriteButton.setBackgroundColor(0)
        favoriteButton.visibility = View.GONE
        addView(favoriteButton, LayoutParams(dpToPx(44), dpToPx(44), Gravity.TOP or Gravity.END))
        expandedView.visibility = View.GONE
        addView(expandedView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        carousel.onOpenExpanded = { index, positionMs -> expand(index, positionMs) }
        expandedView.onCollapse = { tryCollapse() }
    }

    fun setOnClose(block: () -> Unit) {
        closeButton.setOnClickListener { block() }
    }

    fun setOnFavorite(block: () -> Unit) {
        favoriteButton.setOnClickListener { block() }
    }

    fun setOnUseSkill(block: () -> Unit) {
        infoView.onUseSkill = block
        expandedView.onUseSkill = block
    }

    fun setOnOpenAuthorProfile(block: (secUid: String, authorName: String) -> Unit) {
        infoView.onOpenAuthorProfile = block
    }

    fun setOnExpandedChanged(block: (expanded: Boolean) -> Unit) {
        onExpandedChanged = block
    }

    // The activity's insets listener calls this and then requests layout, so the new margins take
    // effect.
    fun setInsets(top: Int, bottom: Int) {
        (closeButton.layoutParams as LayoutParams).topMargin = top
        (favoriteButton.layoutParams as LayoutParams).topMargin = top
        infoView.setBaseHeight(bottom)
        expandedView.setBottomInset(bottom)
    }

    /** Only the showing carousel plays, and only while the host is active. */
    fun setHostActive(active: Boolean) {
        hostActive = active
        carousel.setHostActive(active && !expanded)
        expandedView.hostActive = active && expanded
        expandedView.carousel.setHostActive(active && expanded)
    }

    /** Collapses the full-screen showcase; false when it is not open. */
    fun tryCollapse(): Boolean {
        if (!expanded) return false
        expanded = false
        expandedView.visibility = View.GONE
        // The inline carousel resumes from where the expanded one stopped.
        carousel.seekTo(expandedView.carousel.positionMs)
        setHostActive(hostActive)
        onExpandedChanged?.invoke(false)
        return true
    }

    fun bindUiState(state: SkillDetailUiState) {
        infoView.bindState(state)
        val next = state.detail
        // The button shows only when the detail allows collecting. It is disabled while a favorite
        // toggle is loading.
        favoriteButton.visibility = if (next?.canCollect == true) View.VISIBLE else View.GONE
        favoriteButton.isSelected = next?.isFavorite == true
        favoriteButton.isEnabled = !state.favoriteLoading
        // A null detail, or one equal to the bound detail, skips rebinding. State changes such as
        // favoriteLoading therefore leave the carousel alone.
        if (next == null || next == detail) return
        detail = next
        carousel.bind(next.showcases, next.coverUrl)
    }

    private fun expand(index: Int, positionMs: Long) {
        // Ignored before any detail is bound and while the showcase is already expanded.
        val current = detail ?: return
        if (expanded) return
        expanded = true
        // Opens at the tapped index and the inline carousel's playback position.
        expandedView.carousel.bind(current.showcases, current.coverUrl, index, positionMs)
        expandedView.bindDetail(current, index)
        expandedView.visibility = View.VISIBLE
        setHostActive(hostActive)
        onExpandedChanged?.invoke(true)
    }
}
