/*
 * Makes a circular variant of the shared button base by overriding its color resources, loading
 * animation and shape. The default, pressed and disabled backgrounds all use the same color, so
 * pressing shows no background change. When disabled, only the text color changes.
 */
package com.bytedance.dreamina.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import com.ralmedor.and.R

class DreaminaTransparentCircularButton : DreaminaBasicButtonBase {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleRes: Int
    ) : super(context, attributeSet, defStyleRes)

    override val defaultBgColor: Int
        get() = R.color.a5k

    override val defaultTextColor: Int
        get() = R.color.a64

    override val pressBgColor: Int
        get() = R.color.a5k

    override val disableBgColor: Int
        get() = R.color.a5k

    override val disableTextColor: Int
        get() = R.color.a5y

    /**
     * File name of the Lottie animation that the base plays while the button is loading.
     */
    override val loadingLottie: String
        get() = "anim_dreamina_btn_level2_loading.json"

    /**
     * This is a var, so the shape can still be changed after construction.
     */
    override var shapeType: ShapeType = ShapeType.TYPE_SHAPE_CIRCLE
}
