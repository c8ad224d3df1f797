package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.UserLiteInfo

interface OnUserLiteInfoGetListener {
    fun onUserLiteInfoGet(info: UserLiteInfo)
}
