package com.mimenix.gallery.ui

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The gallery's category bar. Its categories: ALL shows images and videos together; RETOUCH and
 * LIVEPHOTO are image categories. [createView] builds one tab per shown category; a tap selects
 * it and hands its index and category to the caller.
 */
class CategoryLayout(
    private val parent: ViewGroup? = null,
    private val categories: List<Category> = Category.values().toList(),
    private var selected: Category = Category.ALL,
    private val titles: Map<Category, String> = emptyMap(),
) {

    enum class Category(val reportName: String) {
        ALL("all"),
        IMAGE("image"),
        VIDEO("video"),
        RETOUCH("retouch"),
        LIVEPHOTO("live_photo");

        /** Names other versions of the gallery give the same categories, in the same order. */
        companion object {
            val All get() = ALL
            val Picture get() = IMAGE
            val Video get() = VIDEO
            val AiImage get() = RETOUCH
            val Brand get() = IMAGE
            val Anchor get() = VIDEO
            val Type4 get() = RETOUCH
            val Type5 get() = LIVEPHOTO
        }
    }

    private var contentView: LinearLayout? = null
    private var onSelect: ((Int, Category) -> Unit)? = null

    fun createView(onSelect: (Int, Category) -> Unit): View {
        this.onSelect = onSelect
        val context = requireNotNull(parent).context
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        categories.forEachIndexed { index, category ->
            bar.addView(TextView(context).apply {
                text = titles[category] ?: category.reportName
                setPadding(24, 12, 24, 12)
                setOnClickListener { selectCategory(category, index) }
            })
        }
        contentView = bar
        updateSelection()
        return bar
    }

    /** Marks [category] selected without telling the caller, who already switched to it. */
    fun selectCategory(category: Category) {
        selected = category
        updateSelection()
    }

    private fun selectCategory(category: Category, index: Int) {
        if (category == selected) return
        selected = category
        updateSelection()
        onSelect?.invoke(index, category)
    }

    fun setVisibleState(visible: Boolean) {
        contentView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hide() = setVisibleState(false)

    /** Shows the bar again once the search view over it has closed. */
    fun openSearch() = setVisibleState(true)

    /** The guide under the bar that points at the RETOUCH tab; a tap hides it. */
    var retouchGuideStub: View? = null
        private set

    /** Shows the retouch guide under the bar, when the RETOUCH tab is there; [data] is the retouched picture found. */
    fun showRetouchGuide(data: Any? = null) {
        val bar = contentView ?: return
        val container = parent ?: return
        if (Category.RETOUCH !in categories) return
        val guide = retouchGuideStub ?: TextView(container.context).apply {
            text = titles[Category.RETOUCH] ?: Category.RETOUCH.reportName
            setPadding(24, 8, 24, 8)
            setOnClickListener { visibility = View.GONE }
            container.addView(this, container.indexOfChild(bar) + 1)
        }.also { retouchGuideStub = it }
        guide.visibility = View.VISIBLE
    }

    /** Shrinks the bar back to its tabs: the retouch guide goes. */
    fun handleShrinkCategoryLayout() {
        retouchGuideStub?.visibility = View.GONE
    }

    /** The guide's arrow points at the RETOUCH tab; it goes while a preview covers the grid. */
    fun updateRotateArrowVisibility() = handleShrinkCategoryLayout()

    private fun updateSelection() {
        val bar = contentView ?: return
        for (i in 0 until bar.childCount) {
            (bar.getChildAt(i) as? TextView)?.apply {
                val isSelected = categories.getOrNull(i) == selected
                this.isSelected = isSelected
                typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
