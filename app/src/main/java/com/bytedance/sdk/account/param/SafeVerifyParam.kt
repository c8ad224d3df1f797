/*
 * Holds the inputs of a security verification step: a not-logged-in ticket, the verification
 * target and scene, an old mobile number, and extension pairs. It is created only through the
 * nested Builder, whose setters chain by returning the builder.
 */
package com.bytedance.sdk.account.param

class SafeVerifyParam private constructor(
    // not_login_ticket
    private val notLoginTicket: String?,
    // 验证目标
    private val target: String?,
    // 验证场景
    private val scene: String?,
    // 老手机号
    private val oldMobile: String?,
    // 扩展参数
    private val extendParam: Map<String, String>?
) {

    class Builder {
        private var notLoginTicket: String? = null
        private var target: String? = null
        private var scene: String? = null
        private var oldMobile: String? = null
        private var extendParam: Map<String, String>? = null

        fun build(): SafeVerifyParam {
            // Each build() returns a new instance from the builder's current values. The builder
            // keeps those values, so it can be reused.
            return SafeVerifyParam(notLoginTicket, target, scene, oldMobile, extendParam)
        }

        fun setTarget(target: String): Builder {
            this.target = target
            return this
        }

        fun setScene(scene: String): Builder {
            this.scene = scene
            return this
        }

        fun setOldMobile(oldMobile: String): Builder {
            this.oldMobile = oldMobile
            return this
        }
    }

}
