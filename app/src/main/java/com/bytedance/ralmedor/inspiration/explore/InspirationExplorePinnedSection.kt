/*
 * Stacks an inflated published card view above a banner view in a vertical LinearLayout. bindModel
 * sets each child's visibility and size from the model and the content width. Child clicks and
 * banner events go to nullable lambdas that can be set after construction. notifyPublishedShown
 * runs on attach, on page-state change and after each bind, and reports the current card id only
 * when the page is active, the view is attached and the card view is shown.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.bytedance.ralmedor.inspiration.card.InspirationCardAdapter

class InspirationExplorePinnedSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var onPublishedClick: (() -> Unit)? = null

    var onPublishedLikeClick: (() -> Unit)? = null

    var onPublishedQuickCreate: (() -> Unit)? = null

    var onPublishedShow: ((String) -> Unit)? = null

    var onBannerClick: ((Int, InspirationFeatureBannerItem) -> Unit)? = null

    var onBannerShow: ((Int, InspirationFeatureBannerItem) -> Unit)? = null

    private val publishedView: View

    private val cardHolder: InspirationCardAdapter.CardViewHolder

    private val bannerView: InspirationFeatureBannerView

    private var publishedId: String? = null

    private var pageActive: Boolean = false

    /**
     * Listeners read the lambda properties at event time, so lambdas assigned after construction
     * still take effect.
     */
    init {
        publishedView = LayoutInflater.from(context).inflate(R.layout.inspiration_item_card_horizontal, this, false)

        cardHolder = InspirationCardAdapter.CardViewHolder(publishedView)

        bannerView = InspirationFeatureBannerView(context)
        orientation = VERTICAL
        addView(publishedView)
        // The banner starts at height 0; bindModel sets its real height.
        addView(
            bannerView,
            LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                topMargin = dpToPx(12)
            },
        )

        publishedView.setOnClickListener { onPublishedClick?.invoke() }
        cardHolder.likeRow.setOnClickListener { onPublishedLikeClick?.invoke() }
        cardHolder.quickCreateView.setOnClickListener { onPublishedQuickCreate?.invoke() }

        bannerView.onSelect = { index, item -> onBannerClick?.invoke(index, item) }
        bannerView.onShow = { index, item -> onBannerShow?.invoke(index, item) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        notifyPublishedShown()
    }

    // Reports the published card once it is visible on an active page.
    private fun notifyPublishedShown() {
        // With no card bound there is nothing to report.
        val currentId = publishedId ?: return
        if (pageActive && isAttachedToWindow && publishedView.isShown) {
            onPublishedShow?.invoke(currentId)
        }
    }

    fun setPageActive(active: Boolean) {
        pageActive = active
        bannerView.setPageActive(active)
        notifyPublishedShown()
    }

    /**
     * Rounds to nearest: at density 2.75, 12 dp gives 33.0 + 0.5 = 33.5, truncated to 33 px.
     */
    private fun dpToPx(value: Int): Int {
        return (value * resources.displayMetrics.density + 0.5f).toInt()
    }

    fun bindModel(model: InspirationExplorePinnedSectionModel, width: Int) {
        val publishedCard = model.publishedCard
        if (publishedCard != null) {
            publishedId = publishedCard.id
            publishedView.visibility = View.VISIBLE
            // The card's width is fixed to the width passed in rather than matching the parent.
            publishedView.layoutParams = LayoutParams(width, LayoutParams.WRAP_CONTENT)
            cardHolder.bind(publishedCard, width)
        } else {
            publishedId = null
            publishedView.visibility = View.GONE
        }

        val bannerItems = model.banners
        val hasBanners = bannerItems.isNotEmpty()
        val shouldShowPlaceholder = !model.isSettled
        // Without banners, an unsettled model keeps the banner's space as INVISIBLE; a settled one
        // collapses it with GONE and height 0.
        bannerView.visibility = when {
            hasBanners -> View.VISIBLE
            shouldShowPlaceholder -> View.INVISIBLE
            else -> View.GONE
        }
        bannerView.updateLayoutParams<LayoutParams> {
            // The height comes from scaleDimension, which returns 0 for a width of 0 or less.
            height = if (hasBanners || shouldShowPlaceholder) scaleDimension(width) else 0
            // The 12 dp gap is kept only when both a card and banners are present.
            topMargin = if (model.publishedCard != null && hasBanners) dpToPx(12) else 0
        }
        bannerView.setItems(bannerItems)
        // A bind can change publishedId, so visibility is checked again here.
        notifyPublishedShown()
    }
}
