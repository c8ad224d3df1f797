/*
 * Holds button text, an optional click listener and a style; Java callers may omit the defaulted
 * trailing arguments.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.bean

import android.view.View

class AccountButtonParams @JvmOverloads constructor(
    var text: String,
    var onClickListener: View.OnClickListener? = null,
    val style: BtnStyle = BtnStyle.PRIMARY
)
