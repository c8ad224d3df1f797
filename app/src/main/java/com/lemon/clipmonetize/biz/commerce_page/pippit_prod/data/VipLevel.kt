package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.getVipLevelBasic
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.getVipLevelPremium
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.getVipLevelStandard
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.getVipLevelSuper
import org.jetbrains.compose.resources.StringResource

/**
 * 会员档位，由低到高；value 为服务端 level 字段的取值
 */
enum class VipLevel(val value: String) {
    STANDARD("standard"),
    PRO("pro"),
    MAX("max"),
    ULTRA("ultra");

    companion object {
        // 大小写不敏感，无法识别时返回 null
        fun fromValue(value: String?): VipLevel? =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) }

        fun from(value: String?): VipLevel? = fromValue(value)

        fun parse(value: String): VipLevel? = fromValue(value)

        fun toStringRes(level: VipLevel): StringResource = when (level) {
            STANDARD -> getVipLevelBasic()
            PRO -> getVipLevelStandard()
            MAX -> getVipLevelPremium()
            ULTRA -> getVipLevelSuper()
        }
    }
}
