/*
 * Shows a horizontally scrolling row of tabs, each a text label with an optional remote icon, and
 * keeps one tab marked as selected. setTabs rebuilds the row from the tab items and tags each
 * child view with its id. selectTab and scrollToSelected find tabs by comparing those tags. A
 * click runs selectTab before onTabSelected, and scrolling is posted so it runs after layout has
 * given the tabs their positions.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.ralmedor.inspiration.model.InspirationExploreTabItem
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.mimenix.infrastructure.util.SizeUtil

class InspirationExploreTabBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val scrollView = InspirationExploreHorizontalScrollView(context)
    private val tabContainer = LinearLayout(context)
    private val itemViews = mutableListOf<ItemView>()

    /**
     * Null until setTabs or selectTab supplies an id. setTabs may store an id that matches no tab,
     * and then scrollToSelected finds no view and does nothing.
     */
    private var selectedId: Int? = null

    /**
     * Receives the clicked id and whether that tab was already selected before the click, so
     * callers can tell a repeated click from a switch to another tab.
     */
    var onTabSelected: ((Int, Boolean) -> Unit)? = null

    init {
        setBackgroundColor(Color.rgb(246, 246, 246))

        scrollView.isHorizontalScrollBarEnabled = false
        scrollView.overScrollMode = View.OVER_SCROLL_NEVER
        tabContainer.orientation = LinearLayout.HORIZONTAL
        tabContainer.gravity = Gravity.CENTER_VERTICAL
        tabContainer.setPadding(dpToPx(10), 0, dpToPx(10), 0)

        // The container wraps its content width, so a long row of tabs can be wider than this view
        // and scroll.
        scrollView.addView(tabContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(scrollView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun dpToPx(value: Int): Int {
        return SizeUtil.dpToPx(value.toFloat())
    }

    /**
     * Drops all earlier tab views and their click listeners before building new ones. An empty
     * list leaves an empty row, and the posted scroll then returns at once.
     */
    fun setTabs(items: List<InspirationExploreTabItem>, selected: Int?) {
        selectedId = selected
        tabContainer.removeAllViews()
        itemViews.clear()

        items.forEach { item ->
            val id = item.id ?: return@forEach
            val itemView = ItemView(context)
            val label = item.name ?: ""
            itemView.bind(label, item.getDisplayIconUrl(), selected == id)
            itemView.setOnClickListener {
                // This is read before selectTab overwrites selectedId, so the callback can report
                // a repeated click.
                val wasSelected = selectedId == id
                selectTab(id, true)
                onTabSelected?.invoke(id, wasSelected)
            }
            itemView.contentDescription = item.name
            // The tag holds the boxed Int id, and the == checks against it compare the number by
            // value.
            itemView.tag = id
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            tabContainer.addView(itemView, params)
            itemViews.add(itemView)
        }

        // Posted because left and width stay zero until layout runs, which would make the scroll
        // target wrong.
        post {
            scrollToSelected(animated = false)
        }
    }

    fun selectTab(id: Int, animated: Boolean) {
        // An unknown id is ignored, so the previous selection and its styling stay in place.
        if (itemViews.none { it.tag == id }) {
            return
        }
        selectedId = id

        itemViews.forEach { view ->
            view.setSelectedState(view.tag == id)
        }

        post {
            scrollToSelected(animated)
        }
    }

    // Scrolls so that the selected tab is centered horizontally.
    private fun scrollToSelected(animated: Boolean) {
        val selectedView = itemViews.firstOrNull { it.tag == selectedId } ?: return
        // Example: a tab with left 400 and width 100 in a bar 300 wide gives 400 + 50 - 150 = 300.
        // A negative target near the start of the row is clamped to 0.
        val target = selectedView.left + selectedView.width / 2 - width / 2
        if (animated) {
            scrollView.smoothScrollTo(maxOf(target, 0), 0)
        } else {
            scrollView.scrollTo(maxOf(target, 0), 0)
        }

    }

    private class ItemView(context: Context) : FrameLayout(context) {
        private val label = TextView(context)
        private val icon = SimpleDraweeView(context)
        private val container = LinearLayout(context)

        private fun createTypeface(): Typeface {
            // On API 27 and below, a medium sans-serif family is chosen by name. Newer versions
            // request weight 500 through the weight-taking overload that was added in API 28.
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                Typeface.create("sans-serif-medium", Typeface.NORMAL)
            } else {
                Typeface.create(Typeface.create("sans-serif", Typeface.NORMAL), 500, false)
            }
        }

        init {
            setPadding(SizeUtil.dpToPx(10f), 0, SizeUtil.dpToPx(10f), 0)
            label.gravity = Gravity.CENTER
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            icon.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
            // The icon stays hidden until loadIcon gets a URL, so text-only tabs don't reserve the
            // 18dp icon slot and its margin.
            icon.visibility = GONE
            container.orientation = LinearLayout.HORIZONTAL
            container.gravity = Gravity.CENTER
            container.addView(label, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            container.addView(icon, LinearLayout.LayoutParams(dpToPx(18), dpToPx(18)).apply {
                marginStart = dpToPx(6)
            })
            addView(container, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER))
        }

        private fun dpToPx(value: Int): Int {
            return SizeUtil.dpToPx(value.toFloat())
        }

        fun setSelectedState(selected: Boolean) {
            label.setTextColor(if (selected) Color.parseColor("#E6000000") else Color.parseColor("#66000000"))
            label.typeface = createTypeface()
        }

        /**
         * A null URL also clears the controller, so an image from an earlier load isn't kept.
         * Otherwise the icon is shown at once and hidden again if loading fails or ends with no
         * image info.
         */
        private fun loadIcon(url: String?) {
            if (url == null) {
                icon.visibility = GONE
                icon.controller = null
                return
            }
            icon.visibility = VISIBLE
            icon.controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        icon.visibility = if (imageInfo == null) GONE else VISIBLE
                    }

                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        icon.visibility = GONE
                    }
                })
                .build()
        }

        /**
         * setTabs calls this once for each new view, while later selection changes go through
         * setSelectedState only.
         */
        fun bind(text: String, iconUrl: String?, selected: Boolean) {
            label.text = text
            loadIcon(iconUrl)
            setSelectedState(selected)
        }
    }
}
