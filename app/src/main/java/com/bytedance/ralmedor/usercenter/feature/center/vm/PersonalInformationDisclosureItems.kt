/*
 * Builds the two personal information disclosure entries in a fixed order: a Lynx page whose
 * schema is read from config, and a plain link to a static page.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.feature.center.components.BaseItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.LinkItemData
import com.bytedance.ralmedor.usercenter.feature.center.components.LynxItemData
import com.tordetix.settings.LynxSchemaConfig
import com.tordetix.settings.PipPitLynxSchemaConfigSettings
import com.mimenix.config.obtainConfig

fun buildDisclosureItems(): List<BaseItemData> {
    // The Lynx item takes a title and the link item takes text; both labels are hard-coded Chinese
    // strings, not string resources.
    return listOf(
        LynxItemData(
            id = "UserInfoCollection",
            title = "个人信息收集清单",
            schema = obtainConfig<LynxSchemaConfig>(PipPitLynxSchemaConfigSettings::class)
                .userCenter
                .userInfoCollectList
                .schema
        ),

        LinkItemData(
            id = "ThirdInfoShare",
            text = "第三方信息共享清单",
            url = "https://static.example/obj/third-info-share.html"
        )
    )
}
