package com.mimenix.ug_share.data.result

import com.mimenix.ug_share.api.IShareResultDataContext
import com.mimenix.ug_share.net.GetShareResourceResourceData

/**
 * 微信分享结果上下文数据
 *
 * @property getShareResourceResourceData 获取分享资源响应数据
 * @property shareToken 分享token
 */
class WxShareShareResultDataContext(
    val getShareResourceResourceData: GetShareResourceResourceData?,
    val shareToken: String
) : IShareResultDataContext {

}
