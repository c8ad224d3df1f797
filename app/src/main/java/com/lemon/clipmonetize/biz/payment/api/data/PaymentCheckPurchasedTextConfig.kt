/*
 * Optional strings for the dialog that asks whether a purchase succeeded: title, message, confirm
 * and cancel text, each null by default. Equality and hashing cover all four fields, so configs
 * with the same text are interchangeable.
 */
package com.lemon.clipmonetize.biz.payment.api.data

public class PaymentCheckPurchasedTextConfig(
    /** 检查是否购买成功弹窗标题 */
    public val title: String? = null,
    /** 检查是否购买成功弹窗消息 */
    public val message: String? = null,
    /** 检查是否购买成功弹窗确认按钮文案 */
    public val confirmText: String? = null,
    /** 检查是否购买成功弹窗取消按钮文案 */
    public val cancelText: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCheckPurchasedTextConfig) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (confirmText != other.confirmText) return false
        if (cancelText != other.cancelText) return false

        return true
    }

    /**
     * Each null field adds 0, so an all-null config hashes to 0: 0, then 31*0+0 three times.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (confirmText?.hashCode() ?: 0)
        result = 31 * result + (cancelText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentCheckPurchasedTextConfig(title=$title, message=$message, confirmText=$confirmText, cancelText=$cancelText)"
    }
}
