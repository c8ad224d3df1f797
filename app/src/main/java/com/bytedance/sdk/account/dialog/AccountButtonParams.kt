package com.bytedance.sdk.account.dialog

import android.view.View

/**
 * Desc: Dialog按钮参数
 */
class AccountButtonParams @JvmOverloads constructor(
    // 按钮文案
    val text: String,
    // 按钮点击事件，可选参数
    val clickListener: View.OnClickListener? = null,
    // 样式
    private val style: AccountButtonStyle = AccountButtonStyle.NORMAL,
)
