/*
 * Holds one navigation bar button: its icon source, tint color and tap action, copied from the
 * constructor into properties in init, with the name kept private.
 */
package com.bytedance.salamander.anniex

open class AnnieXNavigationBarItemModel(
    barItemName: String,
    iconImage: String,
    iconColor: AnnieXColor,
    barItemAction: (() -> Unit)
) {
    private var barItemName: String = ""
    var iconImage: String = ""
        private set
    lateinit var iconColor: AnnieXColor
    lateinit var barItemAction: () -> Unit

    init {
        this.barItemName = barItemName
        this.iconImage = iconImage
        this.iconColor = iconColor
        this.barItemAction = barItemAction
    }
}
