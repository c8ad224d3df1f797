package com.mimenix.ui.tooltip

import android.view.View
import android.widget.PopupWindow

/**
 * The popup a tooltip is shown in. dismissSource records what dismissed it (passed on to the dismiss
 * listener); tooltipTag is the tag of the params it was shown from, for TooltipUtil.dismissByTag.
 */
class Tooltip(contentView: View) : PopupWindow(contentView) {
    var dismissSource: Int = 0
    var tooltipTag: String? = null
}
