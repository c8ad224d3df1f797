/*
 * Mutable state of a navigation bar: visibility, left and right items, title text, title color and
 * title visibility, background color and an id. Each setter returns this so calls can be chained,
 * and copy builds a new model through that chain. By default the bar is hidden, both item lists
 * are empty, the title is empty but shown in the light color, and the background uses the common
 * color.
 */
package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.rtsArrayOf

internal open class AnnieXNavBarModel {
    private var annieXId: String = ""

    private var visible: Boolean = false

    /**
     * Both lists start with no elements; the getters return these same list objects, not copies.
     */
    private var leftItems = rtsArrayOf(*arrayOf<AnnieXNavigationBarItemModel>())
    private var rightItems = rtsArrayOf(*arrayOf<AnnieXNavigationBarItemModel>())
    private var title: String = ""
    private var titleColor: AnnieXColor = AnnieXColor.lightColor
    private var titleVisible: Boolean = true

    private var backgroundColor: AnnieXColor = AnnieXColor.commonColor
    open fun getBackgroundColor(): AnnieXColor {
        return backgroundColor
    }
    open fun isVisible(): Boolean {
        return visible
    }
    open fun getLeftItems(): ArrayList<AnnieXNavigationBarItemModel> {
        return leftItems
    }
    open fun getRightItems(): ArrayList<AnnieXNavigationBarItemModel> {
        return rightItems
    }
    open fun getTitle(): String {
        return title
    }
    open fun getTitleColor(): AnnieXColor {
        return titleColor
    }
    open fun isTitleVisible(): Boolean {
        return titleVisible
    }
    /**
     * Only references are copied, so the new model shares the same left and right item lists, and
     * changing a list's contents shows in both models.
     */
    open fun copy(): AnnieXNavBarModel {
        return AnnieXNavBarModel()
            .setAnnieXId(this.annieXId)
            .setBackgroundColor(this.backgroundColor)
            .setVisible(this.visible)
            .setLeftItems(this.leftItems)
            .setRightItems(this.rightItems)
            .setTitle(this.title)
            .setTitleColor(this.titleColor)
            .setTitleVisible(this.titleVisible)
    }


    open fun setVisible(visible: Boolean):AnnieXNavBarModel {
        this.visible = visible
        return this
    }
    open fun setBackgroundColor(backgroundColor: AnnieXColor): AnnieXNavBarModel {
        this.backgroundColor = backgroundColor
        return this
    }
    /**
     * Stores the caller's list itself, so later changes to that list show through getRightItems;
     * setLeftItems behaves the same way.
     */
    open fun setRightItems(rightItemsModel: ArrayList<AnnieXNavigationBarItemModel>): AnnieXNavBarModel {
        this.rightItems = rightItemsModel
        return this
    }
    open fun setAnnieXId(annieXId: String): AnnieXNavBarModel {
        this.annieXId = annieXId
        return this
    }
    open fun setTitleColor(titleColor: AnnieXColor): AnnieXNavBarModel {
        this.titleColor = titleColor
        return this
    }
    open fun setLeftItems(leftItems: java.util.ArrayList<AnnieXNavigationBarItemModel>): AnnieXNavBarModel {
        this.leftItems = leftItems
        return this
    }
    open fun setTitle(title: String): AnnieXNavBarModel {
        this.title = title
        return this
    }
    open fun setTitleVisible(titleVisible: Boolean): AnnieXNavBarModel {
        this.titleVisible = titleVisible
        return this
    }
}
