package com.branevan.relaxframework

/**
 * Animax 错误详情。
 *
 * @param code 错误码。
 * @param data 错误描述文本。
 */
class AnimaxEventErrorDetail(
    var code: Int,
    var data: String
)
