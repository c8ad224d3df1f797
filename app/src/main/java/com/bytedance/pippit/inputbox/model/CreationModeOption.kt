/*
 * Describes one creation mode option and the policies it carries. Each display method prefers the
 * option's own text and falls back to the key's built-in text from CreationModeKt when that text
 * is blank, i.e. empty or whitespace only. Equality and hashing cover all seven fields, which lets
 * CreationModeConfig compare its modes lists by content.
 */
package com.bytedance.pippit.inputbox.model

/**
 * 输入框中的单个创作模式配置。
 */
class CreationModeOption(
    val key: CreationModeKey,
    val name: String,
    val placeholder: String,
    val ratioPolicy: CreationModeRatioPolicy,
    val durationPolicy: CreationModeDurationPolicy,
    val imitateVideoEnabled: Boolean,
    val validationPolicy: CreationModeValidationPolicy
) {

    fun displayName(): String {
        // isBlank treats a whitespace-only name like an empty one, so a name of "  " shows the
        // key's title.
        return if (name.isBlank()) key.getModeTitle() else name
    }

    fun displayPlaceholder(): String {
        return if (placeholder.isBlank()) key.getModeDescription() else placeholder
    }

    fun displayBlockedToast(): String {
        // The text comes from ratioPolicy.blockedClickToast, not from this option's own fields;
        // for REFERENCE_GENERATION the fallback is empty too.
        return if (ratioPolicy.blockedClickToast.isBlank()) key.getModeHint() else ratioPolicy.blockedClickToast
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreationModeOption) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (placeholder != other.placeholder) {
            return false
        }
        if (ratioPolicy != other.ratioPolicy) {
            return false
        }
        if (durationPolicy != other.durationPolicy) {
            return false
        }
        if (imitateVideoEnabled != other.imitateVideoEnabled) {
            return false
        }
        if (validationPolicy != other.validationPolicy) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Seeds with the key's hash and folds in each field in declaration order with multiplier
        // 31, the same fields and order that equals checks.
        var result = key.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + placeholder.hashCode()
        result = result * 31 + ratioPolicy.hashCode()
        result = result * 31 + durationPolicy.hashCode()
        // 布尔值按 1/0 参与计算
        result = result * 31 + (if (imitateVideoEnabled) 1 else 0)
        return result * 31 + validationPolicy.hashCode()
    }

    public override fun toString(): String {
        return "CreationModeOption(" + "key=" + key + ", " + "name=" + name + ", " + "placeholder=" + placeholder + ", " + "ratioPolicy=" + ratioPolicy + ", " + "durationPolicy=" + durationPolicy + ", " + "imitateVideoEnabled=" + imitateVideoEnabled + ", " + "validationPolicy=" + validationPolicy + ")"
    }
}
