/*
 * Ratio control policy for a creation mode. The defaults INHERIT, INHERIT and an empty toast let a
 * caller omit every argument. Equality and hashing are by content over all three fields.
 */
package com.bytedance.pippit.inputbox.model

/**
 * 描述输入框中的比例控件策略。
 *
 * @property selection 比例选择策略。
 * @property valueMode 比例取值策略。
 * @property blockedClickToast 比例按钮禁用态点击时的提示文案。
 */
class CreationModeRatioPolicy constructor(
    val selection: CreationModeRatioSelection = CreationModeRatioSelection.INHERIT,
    val valueMode: CreationModeRatioValueMode = CreationModeRatioValueMode.INHERIT,
    val blockedClickToast: String = ""
) {
    /**
     * 当比例选择策略为仅推荐比例时返回 `true`。
     *
     * @return 当前策略是否为强制推荐比例。
     */
    fun isRecommendedOnly(): Boolean {
        // Only RECOMMENDED_ONLY counts; INHERIT or any other selection returns false.
        return selection == CreationModeRatioSelection.RECOMMENDED_ONLY
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreationModeRatioPolicy) {
            return false
        }
        if (selection != other.selection) {
            return false
        }
        if (valueMode != other.valueMode) {
            return false
        }
        if (blockedClickToast != other.blockedClickToast) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Combines selection, valueMode and blockedClickToast in that order with multiplier 31,
        // the same fields equals compares, so equal policies hash alike.
        val result1 = (selection.hashCode() * 31 + valueMode.hashCode()) * 31
        return result1 + blockedClickToast.hashCode()
    }

    public override fun toString(): String {
        return "CreationModeRatioPolicy(selection=" + selection + ", valueMode=" + valueMode + ", blockedClickToast=" + blockedClickToast + ")"
    }
}
