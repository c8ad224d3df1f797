package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.api.IUserInfoRequestParam

/**
 * The app's user info request params: no extra params for any entrance.
 */
object UserInfoRequestParam : IUserInfoRequestParam()
