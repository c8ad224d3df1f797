/*
 * Builds the request map for a safety verification step. The ticket, target, scene and old mobile
 * are each added only when StringExtUtils.ifNotEmpty hands them on, and mix_mode "1" is always
 * added.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.bean

import com.bytedance.common.utility.StringUtils
import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.utils.StringExtUtils

data class SafeVerifyParams(
    val notLoginTicket: String?,
    val target: String?,
    val scene: String?,
    val oldMobile: String?): IReadableMap {
    override fun toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        StringExtUtils.ifNotEmpty(notLoginTicket) {
            map["not_login_ticket"] = it
        }
        StringExtUtils.ifNotEmpty(target) {
            map["target"] = it
        }
        StringExtUtils.ifNotEmpty(scene) {
            map["scene"] = it
        }
        StringExtUtils.ifNotEmpty(oldMobile) {
            // Only the old mobile passes through encryptWithXor, and the other values go out as
            // given.
            map["old_mobile"] = StringUtils.encryptWithXor(it)
        }
        map["mix_mode"] = 1.toString()
        return map
    }
}
