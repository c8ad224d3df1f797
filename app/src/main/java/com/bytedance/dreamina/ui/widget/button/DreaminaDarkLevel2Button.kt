/*
 * Dark level2 button that hands DreaminaBasicButtonBase its color resource IDs, its loading asset
 * name and a normal shape. The default text color depends on the app name read from the IaC core
 * config, and each getter checks the name again on every call.
 */
package com.bytedance.dreamina.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import com.bytedance.dreamina.ui.R
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC

class DreaminaDarkLevel2Button : DreaminaBasicButtonBase {

    override fun getDefaultTextColor(): Int {
        // In RalmeDor mode the default text color comes from the shared dreamina_ui palette
        // instead of the dark level2 one.
        return if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
            R.color.dreamina_ui_button_text_level2_default
        } else R.color.dreamina_dark_button_text_level2_default
    }

    /**
     * The result here is the dark level2 disable text color whatever the app name is.
     */
    override fun getDisableTextColor(): Int {
        return if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
            R.color.dreamina_dark_button_text_level2_disable
        } else R.color.dreamina_dark_button_text_level2_disable
    }

    /**
     * The result here is the dark level2 default background whatever the app name is.
     */
    override fun getDefaultBgColor(): Int {
        return if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
            R.color.dreamina_dark_button_bg_level2_default
        } else R.color.dreamina_dark_button_bg_level2_default
    }

    /**
     * Press and disabled backgrounds skip the app-name check and stay fixed.
     */
    override fun getPressBgColor(): Int {
        return R.color.dreamina_dark_button_bg_level2_press
    }

    override fun getDisableBgColor(): Int {
        return R.color.dreamina_dark_button_bg_level2_disable
    }

    /**
     * Same asset as DreaminaDarkDialogButton, with no light/night choice, unlike
     * DreaminaDarkLevel1Button.
     */
    override fun getLoadingLottie(): String {
        return "anim_dreamina_btn_level2_loading.json"
    }

    override var shapeType = ShapeType.TYPE_SHAPE_NORMAL

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

}
