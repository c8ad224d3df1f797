/*
 * Dark level1 button that supplies DreaminaBasicButtonBase with level1 color resource IDs and a
 * loading Lottie asset name. The class is open so DreaminaDarkCircleButton can keep these colors
 * and override only the shape.
 */
package com.bytedance.dreamina.ui.widget.button

import android.content.Context
import android.util.AttributeSet
import com.bytedance.dreamina.ui.R
import com.bytedance.dreamina.utils.LightDarkModeUtils

open class DreaminaDarkLevel1Button : DreaminaBasicButtonBase {

    /**
     * The two text color getters are widened to public, so code outside the button hierarchy can
     * read them, and subclasses keep that visibility.
     */
    public override fun getDefaultTextColor(): Int {
        return R.color.dreamina_dark_button_text_level1_default
    }

    public override fun getDisableTextColor(): Int {
        return R.color.dreamina_dark_button_text_level1_disable
    }

    override fun getDefaultBgColor(): Int {
        return R.color.dreamina_dark_button_bg_level1_default
    }

    override fun getPressBgColor(): Int {
        return R.color.dreamina_dark_button_bg_level1_press
    }

    override fun getDisableBgColor(): Int {
        return R.color.dreamina_dark_button_bg_level1_disable
    }

    override fun getLoadingLottie(): String {
        // The asset is picked at each call, giving the light file when LightDarkModeUtils reports
        // the mode enabled and the night file otherwise.
        return if (LightDarkModeUtils.isLightDarkModeEnabled()) {
            "anim_dreamina_btn_level1_loading_light.json"
        } else {
            "anim_dreamina_btn_level1_loading_night.json"
        }
    }

    override var shapeType = ShapeType.TYPE_SHAPE_NORMAL

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

}
