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
        LIVEPHOTO("live_photo"),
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
