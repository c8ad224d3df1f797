package com.mimenix.ug_share.manager

import java.io.Serializable

/**
 * 分享失败原因
 * @property errorCode Int
 * @property msg String?
 */
data class ShareFailReason(
    /**
     * 错误码
     */
    val errorCode: Int = 3,
    val msg: String? = ""
) : Serializable
