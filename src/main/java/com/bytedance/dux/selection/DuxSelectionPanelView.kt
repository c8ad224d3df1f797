/*
 * Base of the selection panels: it builds rows from item data, wires each row's click to update
 * checked states and report the selection to listeners, and sizes the scrolling area. setItems
 * builds standard rows, while setItemView lets a factory-created holder create and bind each row.
 * Both add rows to itemContainer and itemViews, hide the last row's divider, then call the
 * subclass's updateScrollHeight and finally adaptHeightForPad, which on pad may replace that
 * height. Subclasses choose the mode through isMultiSelect and the row-count height rule through
 * updateScrollHeight.
 */
package com.bytedance.dux.selection

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.common.DuxConfig
import com.bytedance.dux.common.PadAdaptScene
import com.bytedance.dux.radio.DuxRadio
import com.bytedance.dux.tools.hide
import com.bytedance.dux.tools.show
import com.bytedance.dux.window.config.DuxDialogPanelStrategy

/**
 * 选择面板视图的基类
 */
abstract class DuxSelectionPanelView protected constructor() : LinearLayout(null) {

    /**
     * 底部分割线
     */
    lateinit var bottomDivider: View

    /**
     * 是否限制大字适配
     */
    private var limitLargeFontScale: Boolean = false

    /**
     * 容器布局
     */
    private lateinit var contentLayout: ConstraintLayout

    /**
     * 滚动视图
     */
    private lateinit var scrollView: NestedScrollView

    /**
     * 内容框架布局
     */
    private lateinit var frameContainer: FrameLayout

    /**
     * 选项容器布局
     */
    private lateinit var itemContainer: LinearLayout

    /**
     * 深色模式适配标志
     */
    private var adaptDarkMode: Boolean = false

    /**
     * 图标加载器接口
     */
    interface IIconLoader {
        /** 加载图标到视图 */
        fun loadIcon(iconView: ImageView, item: SelectionItemData, context: Context)
    }

    /**
     * 选择项视图工厂接口
     */
    fun interface DuxItemViewFactory<T : SelectionItemData> {
        /**
         * 创建自定义的Holder
         */
        fun createHolder(item: T): IDuxSelectHolder<T>
    }

    /**
     * 自定义View的Holder
     */
    interface IDuxSelectHolder<T : SelectionItemData> {
        /**
         * 创建ItemView
         * @param context 上下文
         * @param withDivider 是否开启分割线
         * @param isAdaptLargeFont 是否适配大字
         * @param limitLargeFontScale 是否限制大字缩放
         * @return 创建的DuxSelectionPanelItemView
         */
        fun createItemView(
            context: Context,
            withDivider: Boolean,
            isAdaptLargeFont: Boolean,
            limitLargeFontScale: Boolean
        ): DuxSelectionPanelItemView

        /**
         * Item渲染时的数据绑定逻辑
         */
        fun bindItemView(itemContainer: ViewGroup, itemView: DuxSelectionPanelItemView, item: T)
    }

    /**
     * 选择项数据基类
     */
    open class SelectionItemData(
        open val iconDrawable: Drawable? = null,
        open val title: String? = null,
        open val iconUrl: String? = null,
        private val desc: String? = null
    )

    /**
     * 面板中的选项视图
     */
    protected lateinit var itemViews: MutableList<DuxSelectionPanelItemView>
        /**
         * An index in this list is the position reported to listeners; both build paths append
         * rows in itemList order.
         */
        private set

    /**
     * 选项数据列表
     */
    private lateinit var itemDataList: ArrayList<SelectionItemData>

    /**
     * 自定义的Holder列表
     */
    private lateinit var holders: ArrayList<IDuxSelectHolder<SelectionItemData>>

    /**
     * 图标加载器
     */
    private lateinit var iconLoader: IIconLoader

    /**
     * 多选模式下的选中监听器
     */
    protected var onMultiItemSelectListener: DuxMultiSelectionPanelView.OnMultiItemSelectListener? =
        null

    /**
     * 单选模式下的选中监听器
     */
    protected var onItemSelectListener: DuxSingleSelectionPanelView.OnItemSelectListener? =
        null

    /**
     * 单选模式下的选择完成监听器
     */
    protected var onItemSelectedListener: DuxSingleSelectionPanelView.OnItemSelectedListener? =
        null

    /**
     * 是否为当前大字适配模式
     */
    protected var adaptLargeFont = false

    /**
     * Scrollview的高度是否固定
     */
    private var heightFixed = false

    /**
     * 配置是否展示分割线
     */
    private var showDivider = false

    /**
     * 是否为多选模式，由继承的子类决定
     */
    protected abstract fun isMultiSelect(): Boolean

    /**
     * 设置图标加载器
     */
    fun setIconLoader(loader: IIconLoader) {
        // Must be set before setItems or setItemView whenever any item has a drawable or a
        // non-empty iconUrl, since both call loadIcon on this lateinit field.
        iconLoader = loader
    }

    /**
     * 恢复滚动布局的默认值
     */
    fun resetScrollLayout() {
        // ConstraintLayout keeps its own minHeight apart from View's minimumHeight, so both are
        // zeroed. Clearing heightFixed also switches off the constraint change in
        // setScrollViewHeight.
        contentLayout.minHeight = 0
        contentLayout.minimumHeight = 0
        heightFixed = false
    }

    /**
     * 根据面板策略适配ScrollView的高度，策略返回-1时按Item数量计算
     */
    fun adaptHeightForPad() {
        // Returns unless both the pad flag and the selection-panel scene flag are on.
        if (!DuxConfig.isPadFlag() || !DuxConfig.isSceneAdapted(PadAdaptScene.SELECTION_PANEL)) {
            return
        }
        // Runs before the new height is applied, so earlier minimum heights and heightFixed do not
        // carry over.
        resetScrollLayout()
        val height = DuxDialogPanelStrategy.getPanelHeight(context)
        // A strategy result of -1 falls back to the subclass row-count rule, for example 340 dp
        // for more than six rows in single-select; any other value is used as the exact height.
        if (height == -1) {
            updateScrollHeight()
        } else {
            setScrollViewHeight(height)
        }
    }

    /**
     * 单选模式下的选择完成
     * 将当前选中的Item和对应的Index传递给用户
     */
    fun notifySingleSelection() {
        // Returns early in multi-select mode or when neither single-select listener is set.
        // Otherwise the first checked row, scanning from index 0, goes to both listeners and the
        // scan stops; if no row is checked, no listener is called.
        if (isMultiSelect() || onItemSelectListener == null && onItemSelectedListener == null) return
        itemViews.forEachIndexed { index, it ->
            if (it.isItemChecked()) {
                onItemSelectListener?.onItemSelect(it, index)
                // The item argument comes from itemDataList, which only setItemView fills;
                // getOrNull gives null when the list has no entry at that index.
                onItemSelectedListener?.onItemSelected(
                    it, index,
                    itemDataList.getOrNull(index)
                )
                return
            }
        }
    }

    /**
     * 当多选结束后，将选中的Item和对应的Index传递给用户
     */
    fun notifyMultiSelection() {
        // Returns early in single-select mode or when no multi listener is set. Every checked row
        // is collected in row order, so the listener gets the full current selection, or two empty
        // lists when nothing is checked.
        if (!isMultiSelect() || onMultiItemSelectListener == null) return
        val selectView = arrayListOf<DuxSelectionPanelItemView>()
        val selectIndex = arrayListOf<Int>()
        itemViews.forEachIndexed { index, view ->
            if (view.isItemChecked()) {
                selectView.add(view)
                selectIndex.add(index)
            }
        }
        onMultiItemSelectListener?.onMultiItemsSelected(selectView, selectIndex)
    }

    /**
     * 当多选时，用户点击选项，将选中的Index传递给用户
     * @param position 选中的位置
     */
    fun dispatchMultiItemClick(position: Int) {
        // In the shown code, the row click handlers call this only after a row has become checked.
        onMultiItemSelectListener?.onItemClick(position)
    }

    /**
     * 适配暗黑模式
     * @param radioView 单选框视图
     */
    private fun adaptRadioDarkMode(radioView: DuxRadio) {
        // Only ever turns the flag on; the radio is left unchanged when adaptDarkMode is false.
        if (adaptDarkMode) {
            radioView.adaptDarkModeForStyle1 = true
        }
    }

    /**
     * 设置滚动视图的高度
     *
     * @param height 要设置的高度
     */
    fun setScrollViewHeight(height: Int) {
        // On pad, only the height in the current layout params changes and the method returns, so
        // the constraint adjustment below never runs there.
        if (DuxConfig.isPadFlag()) {
            scrollView.layoutParams = scrollView.layoutParams.apply {
                this.height = height
            }
            return
        }
        // In large-font mode, the existing ConstraintLayout params are reused, keeping their
        // constraints, with the width forced to MATCH_PARENT. If the params are of another type,
        // or outside large-font mode, fresh params are built with no constraints set.
        val layoutParams = if (adaptLargeFont) {
            (scrollView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                this.height = height
            } ?: ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                height
            )
        } else {
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                height
            )
        }
        // Item数量较少且高度固定时，调整底部容器与滚动视图的约束
        if (itemViews.size < 4 && heightFixed) {
            // Runs only with fewer than four rows and heightFixed true; the frame container then
            // gets fresh MATCH_PARENT × WRAP_CONTENT params, replacing whatever it had before.
            frameContainer.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                i = -1
                k = 0
            }
            layoutParams.j = -1
        }
        // Assigning new params through the setter, rather than only mutating them, also requests a
        // new layout pass.
        scrollView.layoutParams = layoutParams
    }

    /**
     * 根据数据、自定义渲染方式，初始化列表
     * @param itemList 自定义渲染的数据
     */
    fun <T : SelectionItemData> setItemView(itemList: List<Pair<T, DuxItemViewFactory<T>>>) {
        // All four stores are cleared first, so a second call replaces the rows. The data, holder
        // and view lists then grow in step, one entry per itemList index.
        holders.clear()
        itemDataList.clear()
        itemViews.clear()
        itemContainer.removeAllViews()
        itemList.forEachIndexed { index, it ->
            val data = it.first
            // The unchecked cast lets holders of any T share one list; bindItemView later receives
            // the same data object the holder was created from, so the types still line up.
            val holder = it.second.createHolder(data) as IDuxSelectHolder<SelectionItemData>
            itemDataList.add(data)
            holders.add(holder)
            // 创建 ItemView
            val itemView = holder.createItemView(
                context,
                showDivider,
                adaptLargeFont,
                limitLargeFontScale
            )
            itemViews.run {
                // The holder's view is forced into the panel's mode, however createItemView built
                // it.
                itemView.setSelectMode(isMultiSelect())
                // The icon is hidden only when there is neither a drawable nor a non-empty URL;
                // TextUtils.isEmpty treats an empty URL string the same as null.
                if (data.iconDrawable == null && TextUtils.isEmpty(data.iconUrl)) {
                    itemView.iconView.hide()
                } else {
                    itemView.iconView.show()
                    iconLoader.loadIcon(
                        itemView.iconView,
                        data,
                        itemView.context
                    )
                }

                itemView.textView.setText(data.title)
                // index is the row's position in itemList, captured separately for each row.
                itemView.setOnClickListener { view ->
                    if (isMultiSelect()) {
                        // Multi-select: the row toggles, the full selection is reported, and
                        // onItemClick fires only if the row is now checked. For example,
                        // unchecking row 2 reports the remaining rows but sends no onItemClick(2).
                        itemView.setItemSelected(!itemView.isItemChecked())
                        notifyMultiSelection()
                        if (itemView.isItemChecked()) {
                            dispatchMultiItemClick(index)
                        }
                    } else {
                        // Single-select: clicking an unchecked row checks it and unchecks all
                        // others. Clicking the row that is already checked changes nothing, yet
                        // notifySingleSelection still reports it again.
                        if (!itemView.isItemChecked()) {
                            itemViews.forEach {
                                it.setItemSelected(view == it)
                            }
                        }
                        notifySingleSelection()
                    }
                }

                adaptRadioDarkMode(itemView.radioView)

                // The view is attached to itemContainer before bindItemView, so the holder sees it
                // already placed in the container.
                itemContainer.addView(itemView)
                // 调用自定义绘制逻辑
                holder.bindItemView(itemContainer, itemView, data)
                add(itemView)
            }
        }

        // An empty itemList makes last() throw NoSuchElementException here, because every list was
        // cleared above.
        itemViews.last().hideDivider()
        // Height is computed only after all rows are added, since updateScrollHeight reads
        // itemViews.size; adaptHeightForPad runs last so that its pad height wins.
        updateScrollHeight()
        adaptHeightForPad()
    }

    /**
     * 标准的绘图逻辑
     * @param itemList 要渲染的数据
     */
    fun setItems(itemList: List<SelectionItemData>) {

        // Rows are appended to itemContainer and itemViews without clearing them first, and
        // itemDataList is not filled here.
        itemList.forEachIndexed { index, item ->
            itemViews.run {
                // Standard rows take the panel's divider, large-font and font-limit settings.
                val itemView =
                    DuxSelectionPanelItemView(
                        context,
                        null,
                        showDivider = showDivider,
                        enableAdaptLargeFont = adaptLargeFont,
                        limitLargeFontScale = limitLargeFontScale
                    )
                itemView.setSelectMode(isMultiSelect())

                if (item.iconDrawable == null && TextUtils.isEmpty(item.iconUrl)) {
                    itemView.iconView.hide()
                } else {
                    itemView.iconView.show()
                    iconLoader.loadIcon(itemView.iconView, item, itemView.context)
                }

                itemView.textView.setText(item.title)

                // Same click rules as in setItemView; index is the position within this itemList.
                itemView.setOnClickListener {
                    if (isMultiSelect()) {
                        itemView.setItemSelected(!itemView.isItemChecked())
                        notifyMultiSelection()
                        if (itemView.isItemChecked()) {
                            dispatchMultiItemClick(index)
                        }
                    } else {
                        if (!itemView.isItemChecked()) {
                            itemViews.forEach {
                                it.setItemSelected(it == itemView)
                            }
                        }
                        notifySingleSelection()
                    }
                }
                adaptRadioDarkMode(itemView.radioView)
                itemContainer.addView(itemView)
                add(itemView)
            }
        }

        // Hides the divider of whichever row is last in itemViews after the append.
        itemViews.last().hideDivider()

        updateScrollHeight()
        adaptHeightForPad()
    }

    /**
     * 更新ScrollView的高度
     */
    abstract fun updateScrollHeight()

    companion object {
        // @JvmField exposes this to Java as a static field rather than through a Companion getter.
        @JvmField
        val component = DuxComponent.SELECTION
    }
}
