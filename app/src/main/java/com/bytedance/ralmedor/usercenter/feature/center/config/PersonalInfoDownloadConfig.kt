package com.bytedance.ralmedor.usercenter.feature.center.config

import com.google.gson.annotations.SerializedName

data class PersonalInfoDownloadConfig(
    @SerializedName("enable")
    val enable: Boolean = true,
    @SerializedName("url")
    val url: String = "app://main/web?web_url=https%3A%2F%2Fuser.example%2Fucenter%2Fpersonal-information%23%2F&hide_nav_bar=1&web_show_top_bar=false"
)
