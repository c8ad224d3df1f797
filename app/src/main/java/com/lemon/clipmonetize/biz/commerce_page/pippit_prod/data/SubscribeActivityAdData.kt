/*
 * Serializable ad bar data whose missing text fields decode as empty strings; the transient
 * position data always decodes to its default, so a real value must be assigned afterwards.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.biz.resource_position_service.data.data.ResourcePositionData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SubscribeActivityAdData(
    val icon: String = "",
    val title: String = "",
    val schema: String = "",
    val style: BarStyle = BarStyle(),
    /** 广告位数据，不参与序列化 */
    @Transient
    var positionData: ResourcePositionData = ResourcePositionData()
) {
    /**
     * A whitespace-only schema or title fails; the icon is not checked.
     */
    fun isValid(): Boolean {
        return schema.isNotBlank() && title.isNotBlank()
    }
}
