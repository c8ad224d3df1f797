/*
 * Fetches the homepage VIP entrance resource from the business API using fixed source and entrance
 * type keys, and returns null without any call when api is null.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipEntranceResource

class LoadVipEntranceResource(
    private val api: BusinessApi?,
) {
    suspend fun load(): VipEntranceResource? {
        if (api == null) {
            return null
        } else {
            return api.getVipEntranceResource(
                source = "home_input_box",
                entranceType = "vip_entrance_homepage_config",
            )
        }
    }
}
