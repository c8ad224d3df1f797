/*
 * Bundles every colour group of the theme, plus a bare toast background colour, into one immutable
 * scheme. Equality and hashing walk all twelve fields in declaration order and rely on each
 * group's own equals and hashCode, so two separately built schemes compare equal only as far as
 * each group's class gives value equality.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class DreamiaColorScheme(
    val model: ColorModel,
    val background: ColorBackground,
    val stroke: ColorStroke,
    val state: ColorState,
    val text: ColorText,
    val icon: ColorIcon,
    val main: ColorMain,
    val opacity: ColorOpacity,
    val colorSwitch: ColorSwitch,
    val brand: ColorBrand,
    val secondaryButton: ColorSecondaryButton,
    val toastBg: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DreamiaColorScheme) return false

        if (model != other.model) return false
        if (background != other.background) return false
        if (stroke != other.stroke) return false
        if (state != other.state) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (main != other.main) return false
        if (opacity != other.opacity) return false
        if (colorSwitch != other.colorSwitch) return false
        if (brand != other.brand) return false
        if (secondaryButton != other.secondaryButton) return false
        if (toastBg != other.toastBg) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds all twelve fields with the 31 multiplier in the same order as equals, so equal
        // schemes give equal hashes as long as each group's hashCode agrees with its equals.
        var result = model.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + stroke.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + main.hashCode()
        result = 31 * result + opacity.hashCode()
        result = 31 * result + colorSwitch.hashCode()
        result = 31 * result + brand.hashCode()
        result = 31 * result + secondaryButton.hashCode()
        result = 31 * result + toastBg.hashCode()
        return result
    }

    override fun toString(): String {
        // The colorSwitch field is printed under the label switch, while every other field uses
        // its property name.
        return "DreamiaColorScheme(model=$model, background=$background, stroke=$stroke, state=$state, text=$text, icon=$icon, main=$main, opacity=$opacity, switch=$colorSwitch, brand=$brand, secondaryButton=$secondaryButton, toastBg=$toastBg)"
    }

}
