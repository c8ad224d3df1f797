/*
 * Shows search-history entries as chips in a ChipGroup, under a title and a pair of clean-all
 * controls inflated in the constructor. Each chip is built from a SearchHistoryBundle and tagged
 * with the bundle's tag, so addBundle and removeBundle can find it again later. bindHistoryBundles
 * uses a Paint set up like the chip text to estimate how many chips fit on one row without adding
 * any views. Clicks go through the companion helpers to the bundle's listeners or to the callbacks
 * passed to bindCallbacks. Chip indexes are read from the ChipGroup when a click or exposure
 * happens, so they reflect the current order.
 */
package com.mimenix.search.history.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.chip.ChipGroup
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.search.history.ISearchHistoryLayout
import com.mimenix.search.history.SearchHistoryBundle
import com.mimenix.search.history.SearchHistoryBundleType
import com.mimenix.search.util.ExposureUtil

class SearchHistoryChipLayout(context: Context, attrs: AttributeSet? = null) :
    SearchHistoryLayout(context, attrs), ISearchHistoryLayout {

    lateinit var chipGroup: ChipGroup

    private lateinit var cleanAllText: TextView

    private lateinit var cleanFinishText: TextView

    private lateinit var cleanAllView: ImageView

    private lateinit var cleanChipGroup: Group

    private lateinit var titleView: TextView

    /**
     * Uses the same typeface and 12dp size as the chip text, so measureText in bindHistoryBundles
     * tracks the width a chip's text will actually take.
     */
    private lateinit var textPaint: Paint

    /**
     * A 200dp cap that serves two purposes: it is the chip TextView's maxWidth, and it caps each
     * measured width, so long entries are counted at their ellipsized width.
     */
    private var maxTextWidth: Float = 0f

    init {
        textPaint = Paint()
        textPaint.apply {
            typeface = Typeface.DEFAULT
            textSize = SizeUtil.dpToPx(12.0f).toFloat()
        }
        maxTextWidth = SizeUtil.dpToPx(200.0f).toFloat()
        LayoutInflater.from(context).inflate(R.layout.transcoding_search_wait_list, this, true)
        titleView = findViewById(R.id.search_history_title)
        titleView.text = getString(R.string.edit_search_keyword_title_tips)
        cleanAllView = findViewById(R.id.search_history_clean_all)
        cleanChipGroup = findViewById(R.id.search_history_chip_clean_group)
        cleanAllText = findViewById(R.id.search_history_chip_clean_all_text)
        cleanAllText.text = getString(R.string.edit_search_clean_all_history)
        cleanFinishText = findViewById(R.id.search_history_chip_clean_finish_text)
        cleanFinishText.text = getString(R.string.edit_search_clean_history_finish)
        chipGroup = findViewById(R.id.search_history_chip_group)
    }

    override fun bindCallbacks(
        cleanAll: () -> Unit,
        onCleanAllConfirm: () -> Unit,
        onCleanFinish: () -> Unit
    ) {
        // The icon leads to the confirm step, while the "clean all" text runs cleanAll directly.
        cleanAllView.setOnClickListener { onCleanAllClick(onCleanAllConfirm, it) }
        cleanFinishText.setOnClickListener { onCleanFinishClick(onCleanFinish, it) }
        cleanAllText.setOnClickListener { onCleanAllTextClick(cleanAll, it) }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden control's space, so the header does not shift
     * when switching modes.
     */
    override fun onShown() {
        cleanAllView.visibility = View.INVISIBLE
        cleanChipGroup.visibility = View.VISIBLE
    }

    override fun onHidden() {
        cleanAllView.visibility = View.VISIBLE
        cleanChipGroup.visibility = View.INVISIBLE
    }

    override fun reset() {
        chipGroup.removeAllViews()
    }

    override fun setHistoryList(bundleList: ArrayList<SearchHistoryBundle>) {
        // Clears the group first, so calling this again replaces the chips rather than adding
        // more, and they follow the list order.
        chipGroup.removeAllViews()
        for (searchHistoryBundle in bundleList) {
            chipGroup.addView(generateChip(searchHistoryBundle))
        }
    }

    // Returns how many chips fit into one row, or -1 if not even the first one does.
    override fun bindHistoryBundles(list: ArrayList<SearchHistoryBundle>): Int {
        var maxCount = -1
        // Starts from a fixed 26dp reserve before any chip. Example at density 3: screenW = 1080 -
        // 96 = 984px and sum = 78; a chip whose text is 150px adds 150 + 24 + 48 = 222, giving
        // 300, so the count becomes 1.
        var sum = SizeUtil.dpToPx(26.0f)
        val screenW =
            SizeUtil.getScreenWidth(ModuleCommon.application.applicationContext) - SizeUtil.dpToPx(
                32.0f
            )
        var index = 0

        for (next in list) {
            // index is one-based, so maxCount equals the number of chips that fit. An empty list
            // keeps -1.
            index++
            sum = sum + textPaint.measureText(next.info).coerceAtMost(maxTextWidth).toInt() + SizeUtil.dpToPx(
                8.0f
            ) + SizeUtil.dpToPx(16.0f)
            // Stops at the first chip that reaches the limit, so later, shorter entries are never
            // counted.
            if (sum >= screenW) break
            maxCount = index
        }

        return maxCount
    }

    override fun removeBundle(bundle: SearchHistoryBundle) {
        chipGroup.removeView(chipGroup.findViewWithTag<ViewGroup>(bundle.tag()))
    }

    override fun addBundle(bundle: SearchHistoryBundle) {
        val findViewWithTag: ViewGroup? = chipGroup.findViewWithTag(bundle.tag())
        if (findViewWithTag != null) {
            chipGroup.removeView(findViewWithTag)
        }
        // Any chip with the same tag is removed first and the new chip goes in at index 0, so an
        // entry added again moves to the front instead of appearing twice.
        chipGroup.addView(generateChip(bundle), 0)
    }

    private fun generateChip(bundle: SearchHistoryBundle): ViewGroup {
        // With a null parent, the layout_* attributes on the item's root are not applied; the
        // ChipGroup supplies its default layout params on addView.
        val inflate = LayoutInflater.from(context).inflate(R.layout.transcoding_search_wait_item, null)
        val rootView = inflate as ViewGroup
        val chipTextView = inflate.findViewById<TextView>(R.id.chipText)
        val chipImageView = inflate.findViewById<View>(R.id.chipDeleteIcon)
        val chipDrawerDown = inflate.findViewById<ImageView>(R.id.chipItemDrawerDown)
        val type = bundle.type
        when (type) {
            SearchHistoryBundleType.NORMAL -> {
                with(chipTextView) {
                    text = bundle.info
                    maxWidth = maxTextWidth.toInt()
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    visibility = View.VISIBLE
                    typeface = Typeface.DEFAULT
                }
                chipImageView.visibility = View.VISIBLE
                chipDrawerDown.visibility = View.GONE
                rootView.setPadding(
                    SizeUtil.dpToPx(8.0f),
                    SizeUtil.dpToPx(4.0f),
                    SizeUtil.dpToPx(8.0f),
                    SizeUtil.dpToPx(4.0f)
                )
                // The visibility set a few lines above is overridden here, so showDeleteIcon
                // decides whether the delete icon is shown.
                if (bundle.showDeleteIcon) {
                    chipImageView.visibility = View.VISIBLE
                } else {
                    chipImageView.visibility = View.GONE
                }

                chipImageView.setOnClickListener { onDeleteClick(bundle, it) }

                // The listener captures rootView, not a fixed position, so the index it reports
                // matches where the chip sits at the time of the click.
                chipTextView.setOnClickListener { onChipClick(bundle, this, rootView, it) }
            }
            // Expand and collapse chips show only the arrow icon, and the whole chip is the click
            // target.
            SearchHistoryBundleType.EXPAND, SearchHistoryBundleType.COLLAPSE -> {
                chipTextView.visibility = View.GONE
                chipImageView.visibility = View.GONE
                chipDrawerDown.visibility = View.VISIBLE
                rootView.setPadding(
                    SizeUtil.dpToPx(5.0f),
                    SizeUtil.dpToPx(5.0f),
                    SizeUtil.dpToPx(5.0f),
                    SizeUtil.dpToPx(5.0f)
                )
                if (bundle.type == SearchHistoryBundleType.EXPAND) {
                    chipDrawerDown.setImageResource(R.drawable.ic_search_drawer_down)
                } else {
                    chipDrawerDown.setImageResource(R.drawable.ic_search_drawer_up)
                }

                rootView.setOnClickListener { onExpandClick(bundle, it) }
            }
        }
        // removeBundle and addBundle find chips only by this tag, so two bundles with equal tags
        // are treated as the same chip.
        rootView.tag = bundle.tag()
        ExposureUtil.observeExposure(rootView) { isExposure: Boolean ->
            if (isExposure) {
                val exposureListener = bundle.exposureListener
                // Fires only when the chip becomes exposed, and reports its index among the
                // ChipGroup's children at that moment.
                exposureListener?.invoke(bundle, chipGroup.indexOfChild(rootView))
            }
        }
        return rootView
    }

    fun setTopMargin(value: Float) {
        val marginParams = (chipGroup.layoutParams as ViewGroup.MarginLayoutParams)
        // The value is in dp. Assigning the params back makes the ChipGroup lay out again with the
        // new margin.
        marginParams.topMargin = SizeUtil.dpToPx(value)
        chipGroup.layoutParams = marginParams
    }

    companion object {

        private fun onCleanAllClick(onCleanAllConfirm: (() -> Unit)?, view: View) {
            onCleanAllConfirm?.invoke()
        }

        private fun onCleanFinishClick(onCleanFinish: (() -> Unit)?, view: View)
        {
            onCleanFinish?.invoke()
        }

        private fun onCleanAllTextClick(cleanAll: () -> Unit, view: View) = cleanAll.invoke()

        private fun onExpandClick(bundle: SearchHistoryBundle, view: View) {
            bundle.expandListener?.invoke(bundle)
        }

        private fun onDeleteClick(bundle: SearchHistoryBundle, view: View) {
            bundle.cleanListener?.invoke(bundle)
        }

        private fun onChipClick(
            bundle: SearchHistoryBundle,
            layout: SearchHistoryChipLayout,
            rootView: ViewGroup,
            view: View
        ) {
            // layout is passed in because this helper lives in the companion and needs the
            // instance's chipGroup to compute the index.
            bundle.clickListener?.invoke(bundle, layout.chipGroup.indexOfChild(rootView))
        }
    }
}
