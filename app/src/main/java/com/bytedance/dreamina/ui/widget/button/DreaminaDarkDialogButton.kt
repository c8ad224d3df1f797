/*
 * Dark dialog-style button that gives DreaminaBasicButtonBase its text and background color
 * resource IDs, its loading Lottie asset name and its shape, all through overrides.
 */
package com.bytedance.dreamina.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import com.bytedance.dreamina.ui.R
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC

class DreaminaDarkDialogButton : DreaminaBasicButtonBase {

    override fun getDefaultTextColor(): Int {
        return R.color.dreamina_dark_button_text_dialog_default
    }

    override fun getDisableTextColor(): Int {
        return R.color.dreamina_dark_button_text_dialog_disable
    }

    override fun getDefaultBgColor(): Int {
        // In RalmeDor mode the idle background comes from the shared level2 palette. The press
        // and disabled colors stay dialog-specific in every mode.
        return if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
            // The app name is queried from the IaC core config on each call rather than cached,
            // and the comparison is an exact, case-sensitive string match.
            R.color.dreamina_ui_button_bg_level2_default
        } else R.color.dreamina_dark_button_bg_dialog_default
    }

    override fun getPressBgColor(): Int {
        return R.color.dreamina_dark_button_bg_dialog_press
    }

    override fun getDisableBgColor(): Int {
        return R.color.dreamina_dark_button_bg_dialog_disable
    }

    /**
     * Reuses the level2 loading asset, so dialog and level2 buttons show the same spinner in every
     * mode.
     */
    override fun getLoadingLottie(): String {
        return "anim_dreamina_btn_level2_loading.json"
    }

    /**
     * A normal shape, not the circle shape used by DreaminaDarkCircleButton.
     */
    override var shapeType = ShapeType.TYPE_SHAPE_NORMAL

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

}
