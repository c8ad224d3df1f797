/*
 * Circle variant of the dark level1 button. It inherits every color and the loading animation
 * unchanged and only switches shapeType to the circle shape.
 */
package com.bytedance.dreamina.ui.widget.button

import android.content.Context
import android.util.AttributeSet

class DreaminaDarkCircleButton : DreaminaDarkLevel1Button {

    override var shapeType = ShapeType.TYPE_SHAPE_CIRCLE

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

}
