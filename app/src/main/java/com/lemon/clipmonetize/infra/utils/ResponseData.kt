package com.lemon.clipmonetize.infra.utils

/**
 * 响应数据类
 */
data class ResponseData(val retCode: String, val errMsg: String, val logId: String)
