/*
 * Describes one text child; null fields leave the view unchanged, and it passes 0 to BaseLabel,
 * the type initView builds as text.
 */
package com.ss.android.ugc.aweme.follow.view

import android.util.TypedValue
import android.view.Gravity

class TextLabel(
    var text: String? = "",
    var textSize: Float? = null,
    var textUnit: Int = TypedValue.COMPLEX_UNIT_SP,
    var textColor: Int? = null,
    var textGravity: Int = Gravity.CENTER,
    var backgroundConfig: BackgroundConfig? = null,
    tag: String
) : BaseLabel(tag, 0)
