/*
 * Collects popup configuration from nullable inputs through chained setters that each return the
 * same schema. Most setters keep the previous value when the input is null or outside its accepted
 * range, so they can be fed optional parameters directly without wiping earlier values. The popup
 * type is parsed from its string form and the popup color from a hex string. Mask-touch closing
 * resolves an explicit value first and a default second.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.SLColor
import com.bytedance.anniex.bd.foundation.impl.isValidHex

class AnnieXPopupSchema: AnnieXCommonUISchema() {
    /**
     * Fallback for isCloseOnMaskTouch; unlike the other setters, setDefaultCloseOnMaskTouch stores
     * null as well, which clears it.
     */
    private var defaultCloseOnMaskTouch: Boolean? = null
    private var closeOnMaskTouch: Boolean? = null
    var minHeight = 0
        private set
    var duration: Double? = null
        private set
    var offset: Double? = null
        private set
    var showMask: Boolean = false
        private set
    private var swipeable: Boolean = false
    private var draggable: Boolean = false
    var fullScreen: Boolean = false
        private set
    var borderWidth = 0
        private set
    var popupType: AnnieXPopupType = AnnieXPopupType.CENTER
        private set
    private var animated: Boolean = true
    var width: Double = 0.0
        private set
    var maxHeight: Int = 0
        private set
    var marginTop: Int = 0
        private set
    var maskAlpha: Int = 0
        private set
    var marginLeft: Int = 0
        private set
    var cornerRadius: Int = 0
        private set
    var shadowAlpha: Int = 0
        private set
    var radius: Int = 0
        private set
    var popupColor : AnnieXColor = AnnieXColor.defaultColor()
        private set

    val isCloseOnMaskTouch: Boolean
        get() {
            // The explicit value wins, then the default, then false: with closeOnMaskTouch null
            // and the default true, the result is true.
            return this.closeOnMaskTouch ?: (this.defaultCloseOnMaskTouch ?: false)
        }

    fun setDefaultCloseOnMaskTouch(b: Boolean?): AnnieXPopupSchema {
        defaultCloseOnMaskTouch = b
        return this
    }

    /**
     * A null argument is ignored, so once set, the explicit value can't be cleared back to null.
     */
    fun setCloseOnMaskTouch(l: Boolean?): AnnieXPopupSchema {
        if (l != null) {
            closeOnMaskTouch = l
        }
        return this
    }

    /**
     * Zero and negative values are ignored, leaving minHeight at its last accepted value,
     * initially 0.
     */
    fun setMinHeight(integer: Int?): AnnieXPopupSchema {
        if (integer != null && integer > 0) {
            minHeight = integer
        }
        return this
    }

    fun setDuration(p: Double?): AnnieXPopupSchema {
        if (p != null && p > 0) {
            duration = p
        }
        return this
    }

    /**
     * Unlike duration, offset accepts 0; negatives are ignored, and null leaves any earlier offset
     * in place.
     */
    fun setOffset(r: Double?): AnnieXPopupSchema {
        if (r != null && r >= 0) {
            offset = r
        }
        return this
    }

    fun setShowMask(b: Boolean?): AnnieXPopupSchema {
        if (b != null) {
            showMask = b
        }
        return this
    }

    fun setSwipeable(b: Boolean?): AnnieXPopupSchema {
        if (b != null) {
            swipeable = b
        }
        return this
    }

    fun setDraggable(b: Boolean?): AnnieXPopupSchema {
        if (b != null) {
            draggable = b
        }
        return this
    }

    fun setFullScreen(b: Boolean?): AnnieXPopupSchema {
        if (b != null) {
            fullScreen = b
        }
        return this
    }

    fun setBorderWidth(integer: Int?): AnnieXPopupSchema {
        if (integer != null && integer > 0) {
            borderWidth = integer
        }
        return this
    }

    /**
     * An unknown or null string leaves popupType unchanged, so it stays CENTER unless an earlier
     * call matched a known value.
     */
    fun setPopupType(s: String?): AnnieXPopupSchema {
        val type = this.parsePopupType(s)
        if (type != null) {
            popupType = type
        }
        return this
    }

    private fun parsePopupType(s: String?): AnnieXPopupType? {
        // Exact, case-sensitive match on the enum strings: "bottom" maps to BOTTOM, while "Bottom"
        // yields null.
        return when (s) {
            AnnieXPopupType.BOTTOM.value -> {
                AnnieXPopupType.BOTTOM
            }
            AnnieXPopupType.CENTER.value -> {
                AnnieXPopupType.CENTER
            }
            AnnieXPopupType.RIGHT.value -> {
                AnnieXPopupType.RIGHT
            }
            else -> {
                null
            }
        }
    }

    fun setWidth(d: Double?): AnnieXPopupSchema {
        if (d != null && d > 0) {
            width = d
        }
        return this
    }

    fun setMaxHeight(integer: Int?): AnnieXPopupSchema {
        if (integer != null && integer > 0) {
            maxHeight = integer
        }
        return this
    }

    fun setMarginTop(integer: Int?): AnnieXPopupSchema {
        if (integer != null && integer > 0) {
            marginTop = integer
        }
        return this
    }

    fun setMaskAlpha(integer: Int?):AnnieXPopupSchema {
        // Accepts only 1 through 100: 50 is stored, while 0 or 150 keep the previous maskAlpha.
        if (integer != null && integer > 0 && integer <= 100) {
            maskAlpha = integer
        }
        return this
    }

    fun setMarginLeft(integer: Int?):AnnieXPopupSchema {
        if (integer != null && integer > 0) {
            marginLeft = integer
        }
        return this
    }

    fun setCornerRadius(integer: Int?):AnnieXPopupSchema {
        if (integer != null && integer > 0) {
            cornerRadius = integer
        }
        return this
    }

    fun setShadowAlpha(integer: Int?):AnnieXPopupSchema {
        if (integer != null && integer > 0 && integer <= 100) {
            shadowAlpha = integer
        }
        return this
    }

    fun setRadius(integer: Int?):AnnieXPopupSchema {
        if (integer != null && integer > 0 && integer <= 100) {
            radius = integer
        }
        return this
    }

    fun setPopupColor(s: String?):AnnieXPopupSchema {
        // Only strings passing isValidHex are used; the parsed color fills the common, light and
        // dark slots alike, so every slot holds the same color.
        if (s != null && isValidHex(s)) {
            val value = SLColor(s)
            val popupColor = AnnieXColor()
            popupColor.commonColor = value
            popupColor.lightColor = value
            popupColor.darkColor = value
            this.popupColor = popupColor
        }
        return this
    }

    override fun isLightStatusBar(): Boolean {
        // A full-screen popup reports a non-light status bar; otherwise it reports a light one.
        return !fullScreen
    }

    fun isOverlay(): Boolean {
        // Always false, whatever the schema holds.
        return false
    }
}
