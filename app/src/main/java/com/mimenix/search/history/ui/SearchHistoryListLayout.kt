/*
 * Shows search history as a vertical list of content rows plus expand and collapse rows, under a
 * title with a clear-all button. The caller supplies data through setHistoryList, addBundle and
 * removeBundle. These lazily create one HistoryAdapter, which owns the mutable bundle list and
 * reports each change as an insert, move, removal or DiffUtil diff. bindCallbacks wires the
 * clear-all button and builds an exposure helper that reports shown rows by their index in that
 * same list. reset drops the adapter and the exposure helper, so the next data call starts from
 * scratch. Row clicks, deletes and expand taps go back through listeners carried on each bundle.
 */
package com.mimenix.search.history.ui

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.config.MaterialSearchConfig
import com.mimenix.config.MaterialSearchConfigSetting
import com.mimenix.config.isV2
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString
import com.mimenix.edit.base.utils.RecyclerViewItemExposureUtil
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.search.history.ISearchHistoryLayout
import com.mimenix.search.history.SearchHistoryBundle
import com.mimenix.search.history.SearchHistoryBundleType
import com.mimenix.theme.text.VegaTextStyle
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.AlphaButton
import com.mimenix.ui.AlphaTextButton
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.applyBackgroundRes
import com.mimenix.ui.util.setPadding

class SearchHistoryListLayout(
    context: Context,
    attrs: AttributeSet? = null
) : SearchHistoryLayout(context, attrs), ISearchHistoryLayout {

    private lateinit var titleView: VegaTextView
    private lateinit var cleanAllButton: ImageView
    private lateinit var recyclerView: RecyclerView
    /**
     * Null until the first setHistoryList or addBundle call, and null again after reset; once set,
     * it holds the list shown on screen.
     */
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Built at most once by bindCallbacks and released by reset.
     */
    private var exposureUtil: RecyclerViewItemExposureUtil? = null

    /**
     * Inflates the layout into this view and gives the list a vertical, non-scrolling layout
     * manager plus row spacing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.search_history_list_layout, this, true)
        titleView = findViewById(R.id.search_history_title)
        titleView.text = getString(R.string.material_search_history)
        cleanAllButton = findViewById(R.id.search_history_clean_all)
        recyclerView = findViewById(R.id.search_history_recycler_view)
        val layoutManager = NonScrollingLinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(SearchHistoryItemDecoration())

        // 素材搜索的新样式
        if (isMaterialSearchEnabled) {
            titleView.setVegaTextStyle(VegaTextStyle.Medium)
            titleView.applyBackgroundRes(R.color.UIText1)
            // Under the V2 material search config, the list is also padded by 16dp rounded to
            // whole pixels.
            if ((obtainConfig(MaterialSearchConfigSetting::class) as MaterialSearchConfig).isV2()) {
                recyclerView.setPadding(DisplayUtils.dpToPxRounded(16))
            }
        }
    }

    /**
     * Clearing the adapter makes the next setHistoryList or addBundle build a fresh one, and
     * clearing exposureUtil lets the next bindCallbacks build a new helper.
     */
    override fun reset() {
        historyAdapter = null
        exposureUtil?.unbind()
        exposureUtil = null
    }

    /**
     * Binds nothing and only returns a cap: 2 when there are more than 2 bundles, otherwise -1.
     * For example, 5 bundles give 2, while 2 bundles give -1.
     */
    override fun bindHistoryBundles(bundleList: ArrayList<SearchHistoryBundle>): Int {
        var maxVisibleItem = -1
        if (bundleList.size > 2) {
            maxVisibleItem = 2
        }
        return maxVisibleItem
    }

    /**
     * Does nothing before an adapter exists, because no list is shown yet.
     */
    override fun removeBundle(bundle: SearchHistoryBundle) {
        historyAdapter
            ?: return

        historyAdapter?.removeBundle(bundle)
    }

    override fun setHistoryList(bundleList: ArrayList<SearchHistoryBundle>) {
        // The first list is stored as is, so from then on the adapter edits the caller's
        // ArrayList; a full notify is enough because no rows were shown before.
        if (historyAdapter == null) {
            historyAdapter = HistoryAdapter(bundleList, isMaterialSearchEnabled)
            recyclerView.adapter = historyAdapter
            historyAdapter?.notifyDataSetChanged()
        } else {
            // Later lists are diffed against the current one, with the exposure helper reset and
            // the adapter reattached before the content changes.
            exposureUtil?.reset()
            recyclerView.adapter = historyAdapter
            historyAdapter?.replaceBundles(bundleList)
        }
    }

    override fun addBundle(bundle: SearchHistoryBundle) {
        if (historyAdapter == null) {
            // Without an adapter, the single bundle becomes a new one-item list.
            val items = arrayListOf(bundle)
            historyAdapter = HistoryAdapter(items, isMaterialSearchEnabled)
            recyclerView.adapter = historyAdapter
            historyAdapter?.notifyDataSetChanged()
        } else {
            recyclerView.adapter = historyAdapter
            historyAdapter?.addOrMoveBundle(bundle)
        }
    }

    override fun bindCallbacks(
        cleanAll: () -> Unit,
        scrollToHeaderListener: () -> Unit,
        scrollToContentListener: () -> Unit
    ) {
        cleanAllButton.setOnClickListener { cleanAll() }
        // The helper is built only once per view, so calling bindCallbacks again only replaces the
        // clear-all click handler.
        if (exposureUtil == null) {
            exposureUtil = RecyclerViewItemExposureUtil.Builder().setRecyclerView(recyclerView)
                .setOnShowListener {
                    // The reported index is checked against the current list size, since the list
                    // may have shrunk; with 3 bundles, index 3 is ignored.
                    val count = historyAdapter?.bundleList?.size ?: 0
                    if (count > 0 && it < count) {
                        historyAdapter?.bundleList?.get(it)?.let { bundle ->
                            bundle.exposureListener?.invoke(bundle, it)
                        }
                    }
                }.build()
        }
    }

    /**
     * Adds fixed vertical spacing between rows.
     */
    private class SearchHistoryItemDecoration : RecyclerView.ItemDecoration() {
        private var spacing = SizeUtil.dpToPx(16f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            container: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row except the last gets the spacing below it; with 3 items, positions 0 and 1
            // get 16dp and position 2 gets none.
            if (container.getChildAdapterPosition(view) != state.itemCount - 1) {
                outRect.bottom = spacing
            }
        }
    }

    /**
     * Keeps bundleList by reference and changes it in place; each row's view type is the ordinal
     * of its bundle's type.
     */
    private class HistoryAdapter(
        val bundleList: ArrayList<SearchHistoryBundle>,
        private val useNewStyle: Boolean
    ) : RecyclerView.Adapter<HistoryHolder>() {

        override fun getItemViewType(position: Int): Int {
            return bundleList[position].type.ordinal
        }

        override fun getItemCount(): Int {
            return bundleList.size
        }

        /**
         * Removes the first bundle equal to the given one; a bundle not in the list is ignored.
         */
        fun removeBundle(bundle: SearchHistoryBundle) {
            val index = bundleList.indexOf(bundle)
            if (index != -1) {
                bundleList.removeAt(index)
                notifyItemRemoved(index)
            }
        }

        /**
         * Matches on tag() rather than equality. A new tag is inserted at the top. A known tag
         * keeps its existing object, takes the new insertTime and moves to the top: a match at
         * index 3 shifts indexes 0 to 2 down by one and is reported as a move from 3 to 0.
         */
        fun addOrMoveBundle(bundle: SearchHistoryBundle) {
            var found = -1
            for ((index, b) in bundleList.withIndex()) {
                if (b.tag() == bundle.tag()) {
                    found = index
                    break
                }
            }
            if (found == -1) {
                bundleList.add(0, bundle)
                notifyItemInserted(0)
            } else {
                val foundBundle = bundleList[found]
                foundBundle.insertTime = bundle.insertTime
                bundleList.remove(foundBundle)
                bundleList.add(0, foundBundle)
                notifyItemMoved(found, 0)
            }
        }

        fun replaceBundles(newBundleList: ArrayList<SearchHistoryBundle>) {
            // The diff must run before clear(), because DifferCallback reads bundleList itself as
            // the old list.
            val diffResult = DiffUtil.calculateDiff(DifferCallback(bundleList, newBundleList))
            bundleList.clear()
            bundleList.addAll(newBundleList)
            diffResult.dispatchUpdatesTo(this)
        }

        override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
            holder.bind(bundleList[position], position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
            // EXPAND and COLLAPSE bundles use the bottom row layout, and every other type uses a
            // content row.
            return if (viewType == SearchHistoryBundleType.EXPAND.ordinal || viewType == SearchHistoryBundleType.COLLAPSE.ordinal) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_history_list_bottom_item, parent, false)
                BottomHolder(view, useNewStyle)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_history_list_item, parent, false)
                ContentHolder(view)
            }
        }

    }

    private abstract class HistoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(bundle: SearchHistoryBundle, position: Int)
    }

    /**
     * A row that toggles expansion; tapping anywhere on it calls the bundle's expandListener.
     */
    private class BottomHolder(itemView: View, private val useNewStyle: Boolean) : HistoryHolder(itemView) {
        private lateinit var expandButton: AlphaTextButton
        private lateinit var iconView: ImageView

        init {
            expandButton = itemView.findViewById(R.id.search_history_bottom_item)
            iconView = itemView.findViewById(R.id.icon)
        }

        override fun bind(bundle: SearchHistoryBundle, position: Int) {
            // Only the new style shows an arrow, tinted with UIIcon3: up for COLLAPSE, down for
            // any other type.
            if (useNewStyle) {
                val icon = if (bundle.type == SearchHistoryBundleType.COLLAPSE) {
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_h4_search_history_item_arrow_up, null)
                } else {
                    ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_h4_search_history_item_arrow_down, null)
                }
                val tintColor = ResourcesCompat.getColor(itemView.resources, R.color.UIIcon3, null)
                if (icon != null) {
                    DrawableCompat.setTint(icon, tintColor)
                    iconView.setImageDrawable(icon)
                }
                iconView.isVisible = true
            }
            expandButton.typeface = Typeface.DEFAULT
            expandButton.text = bundle.info
            itemView.setOnClickListener {
                bundle.expandListener?.invoke(bundle)
            }
        }
    }

    /**
     * A history entry row with a title that can be tapped and an optional delete button.
     */
    private class ContentHolder(itemView: View) : HistoryHolder(itemView) {
        private lateinit var titleView: AlphaTextButton
        private lateinit var cleanButton: AlphaButton

        init {
            titleView = itemView.findViewById(R.id.search_history_item_title)
            cleanButton = itemView.findViewById(R.id.search_history_item_clean)
        }

        override fun bind(bundle: SearchHistoryBundle, position: Int) {
            titleView.typeface = Typeface.DEFAULT
            titleView.text = bundle.info
            // The delete button takes no space when hidden, because GONE is used rather than
            // INVISIBLE.
            if (bundle.showDeleteIcon) {
                cleanButton.visibility = View.VISIBLE
            } else {
                cleanButton.visibility = View.GONE
            }
            cleanButton.setOnClickListener {
                bundle.cleanListener?.invoke(bundle)
            }
            titleView.setOnClickListener {
                // The position is read at click time because rows moved or shifted by
                // notifyItemMoved or notifyItemRemoved are not rebound, so the bound position can
                // be stale; NO_POSITION means the row has no current adapter position, and the
                // click is dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    bundle.clickListener?.invoke(bundle, currentPosition)
                }
            }
        }
    }

    /**
     * Rows count as the same item when their types match, and as unchanged when both text and
     * delete-icon flag match. So a row whose text changes but whose type stays the same is
     * dispatched as an item change.
     */
    private class DifferCallback(
        private val oldList: List<SearchHistoryBundle>,
        private val newList: List<SearchHistoryBundle>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].type == newList[newItemPosition].type
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].info == newList[newItemPosition].info
                    && oldList[oldItemPosition].showDeleteIcon == newList[newItemPosition].showDeleteIcon
        }
    }
}
