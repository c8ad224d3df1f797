/*
 * Holds a keep dialog's trade number, retain info, password flags and listener, and picks which
 * retain content to show. getRetainType combines retainInfo with the overridable hooks
 * supportsNewStyle and canShowBonus, so subclasses change the result by overriding them.
 */
package com.android.ttcjpaysdk.base.ui.Utils.keepdialog

import com.android.ttcjpaysdk.base.ui.data.RetainInfo

/**
 * 弹窗配置类
 */
open class CJPayKeepDialogConfig(
    val tradeNo: String = "",
    val retainInfo: RetainInfo? = null,

    /* 用于标记当前用户是否尝试过验密 */
    private val hasTriedInputPassword: Boolean = false,
    /* 用于标记当前用户是否已经验密成功 */
    val hasVerifiedPassword: Boolean = false,

    val actionListener: CJPayKeepDialogActionListener = CJPayKeepDialogActionListenerAdapter()
) {

    companion object {}

    open fun getLayoutResId(): Int {
        return 2131886407
    }

    open fun isRetainable(): Boolean {
        return true
    }

    open fun supportsNewStyle(): Boolean {
        return true
    }

    open fun canShowBonus(): Boolean {
        return true
    }

    open fun isSupported(style: Int): Boolean {
        return true
    }

    /* 0: no retain content, 1: text retain, 2: bonus retain */
    open fun getRetainType(): Int {
        val info = retainInfo
        return when {
            info == null -> 0
            // New-style info is read from the list fields; otherwise, including when
            // supportsNewStyle returns false, the single fields are used.
            info.isNewStyle() && supportsNewStyle() -> {
                when {
                    // Bonus needs a prior password attempt: with a non-empty bonus list but
                    // hasTriedInputPassword false, it falls through to text, giving 1 if the text
                    // list is non-empty, else 0.
                    canShowBonus() && hasTriedInputPassword && info.retain_msg_bonus_list.isNotEmpty() ->
                        2
                    info.retain_msg_text_list.isNotEmpty() ->
                        1
                    else -> 0
                }
            }
            else -> when {
                canShowBonus() && hasTriedInputPassword && info.retain_msg_bonus.isNotEmpty() ->
                    2
                info.retain_msg_text.isNotEmpty() ->
                    1
                else -> 0
            }
        }
    }

    open fun shouldHideBonus(): Boolean {
        return false
    }
}
