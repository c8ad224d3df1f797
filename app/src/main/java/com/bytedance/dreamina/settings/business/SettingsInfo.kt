package com.bytedance.dreamina.settings.business

import com.lemon.clipmonetize.infra.settings.ExposeTime

/**
 * 配置项元数据
 *
 * @property key 配置项名称，服务端和客户端侧都使用这个唯一标识
 * @property owner 配置创建人
 * @property description 配置描述
 * @property isSticky 是否lock，固定下来
 * @property exposeTime 曝光类型
 * @property enableMock 是否开启mock
 */
internal data class SettingsInfo(
    val key: String,
    val owner: String,
    val description: String,
    val isSticky: Boolean,
    val exposeTime: ExposeTime,
    val enableMock: Boolean
) {
}
