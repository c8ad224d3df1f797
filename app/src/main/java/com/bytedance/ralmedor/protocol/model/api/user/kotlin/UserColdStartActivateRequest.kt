package com.bytedance.ralmedor.protocol.model.api.user.kotlin

import java.io.Serializable

/**
 * 用户冷启动激活请求
 */
class UserColdStartActivateRequest : Serializable
