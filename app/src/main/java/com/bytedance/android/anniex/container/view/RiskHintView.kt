/*
 * A FrameLayout offering only the inflation constructor, adding no behavior.
 */
package com.bytedance.android.anniex.container.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RiskHintView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

}
