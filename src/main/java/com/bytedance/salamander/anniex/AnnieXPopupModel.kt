/*
 * Holds the geometry and appearance of a popup: frame origin and size, margins, corner radii,
 * shadow, mask color, and the visibility, cancel and touch-dismiss flags. Values are set through
 * chained setters that return the same instance, so a model is built in one expression. Margins,
 * shadow spread and the dismiss flag have no public getter. copy rebuilds a model by chaining
 * every setter, and containsPoint hit-tests a point against the origin and size.
 */
package com.bytedance.salamander.anniex

import com.branevan.relaxframework.BaseBorderDirectionRadius
import com.branevan.relaxframework.ModifierValuePattern

class AnnieXPopupModel {

    /**
     * Starts false; only setVisible changes it.
     */
    var isVisible = false
        private set
    private var dismissOnTouch = false
    private var cancelable = true
    var height = 0.0
        private set
    private var marginTop = 0.0
    var maskColor = AnnieXColor.defaultColor()
        private set
    var originX = 0.0
        private set
    var originY = 0.0
        private set
    var width = 0.0
        private set
    private var topRadius = 0.0
    private var bottomRadius = 0.0
    var shadowOffset = 0.0
        private set
    var shadowBlur = 0.0
        private set
    private var shadowSpread = 0.0
    private var marginLeft = 0.0
    private var  marginRight = 0.0
    /**
     * Read-only view of cancelable, which starts true, so a popup counts as cancelable until
     * setCancelable(false) is called.
     */
    val isCancelable: Boolean
        get() = cancelable

    fun getTopRadius(): BaseBorderDirectionRadius {
        return createRadius(topRadius)
    }

    companion object {
        /**
         * Uses the same pixel value for both components, so a topRadius of 8.0 becomes (8.0 px,
         * 8.0 px).
         */
        fun createRadius(value: Double): BaseBorderDirectionRadius {
            return BaseBorderDirectionRadius(
                    value,
                    ModifierValuePattern.PX,
                    value,
                    ModifierValuePattern.PX
            )
        }
    }

    fun getBottomRadius(): BaseBorderDirectionRadius {
        return createRadius(bottomRadius)
    }

    /**
     * Field-by-field copy through the setters; a field added to the class must also be added to
     * this chain, or the copy keeps that field's default. setMaskColor stores the reference it is
     * given, so the copy shares the same AnnieXColor object.
     */
    fun copy(): AnnieXPopupModel {
        return AnnieXPopupModel()
                .setVisible(isVisible)
                .setCancelable(cancelable)
                .setHeight(height)
                .setWidth(width)
                .setMarginLeft(marginLeft)
                .setMarginRight(marginRight)
                .setMarginTop(marginTop)
                .setMaskColor(maskColor)
                .setDismissOnTouch(dismissOnTouch)
                .setOriginX(originX)
                .setOriginY(originY)
                .setTopRadius(topRadius)
                .setBottomRadius(bottomRadius)
                .setShadowOffset(shadowOffset)
                .setShadowBlur(shadowBlur)
                .setShadowSpread(shadowSpread)
    }

    fun setMarginLeft(marginLeft: Double): AnnieXPopupModel {
        this.marginLeft = marginLeft
        return this
    }

    fun setMarginRight(marginRight: Double): AnnieXPopupModel {
        this.marginRight = marginRight
        return this
    }

    fun setTopRadius(topRadius: Double): AnnieXPopupModel {
        this.topRadius = topRadius
        return this
    }

    fun setBottomRadius(bottomRadius: Double): AnnieXPopupModel {
        this.bottomRadius = bottomRadius
        return this
    }

    fun setShadowSpread(shadowSpread: Double): AnnieXPopupModel {
        this.shadowSpread = shadowSpread
        return this
    }

    fun setMaskColor(maskBgColor: AnnieXColor): AnnieXPopupModel {
        maskColor = maskBgColor
        return this
    }

    fun setCancelable(cancelable: Boolean): AnnieXPopupModel {
        this.cancelable = cancelable
        return this
    }

    fun setMarginTop(marginTop: Double): AnnieXPopupModel {
        this.marginTop = marginTop
        return this
    }

    fun setHeight(height: Double): AnnieXPopupModel {
        this.height = height
        return this
    }

    fun setWidth(width: Double): AnnieXPopupModel {
        this.width = width
        return this
    }

    fun setOriginX(originX: Double): AnnieXPopupModel {
        this.originX = originX
        return this
    }

    fun setOriginY(originY: Double): AnnieXPopupModel {
        this.originY = originY
        return this
    }

    fun setShadowOffset(shadowOffset: Double): AnnieXPopupModel {
        this.shadowOffset = shadowOffset
        return this
    }

    fun setShadowBlur(shadowBlur: Double): AnnieXPopupModel {
        this.shadowBlur = shadowBlur
        return this
    }

    fun setVisible(visible: Boolean): AnnieXPopupModel {
        isVisible = visible
        return this
    }

    fun setDismissOnTouch(dismissOnTouch: Boolean): AnnieXPopupModel {
        this.dismissOnTouch = dismissOnTouch
        return this
    }

    /**
     * All four edges are inclusive: with origin (10, 20), width 100 and height 50, the point (110,
     * 70) is inside while (110.5, 70) is not. A zero width or height still matches points on the
     * edge line.
     */
    fun containsPoint(x: Double, y: Double): Boolean {
        return x >= originX && x <= originX + width && y >= originY && y <= originY + height
    }
}
