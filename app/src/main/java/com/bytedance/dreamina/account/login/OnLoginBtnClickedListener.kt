/*
 * Callback through which a login button reports which LoginMethodType was clicked.
 */
package com.bytedance.dreamina.account.login

import com.bytedance.dreamina.account.LoginMethodType

interface OnLoginBtnClickedListener {

    fun onLoginBtnClicked(type: LoginMethodType)
}
