package com.alvabex.publish.vega.depend

import com.alvabex.publish.common.depend.ISettingsDepend

/**
 * Settings dependency that adds the agreement and policy page URLs; either may be null.
 */
interface IVGSettingsDepend : ISettingsDepend {

    /**
     * 获取协议 Url
     *
     * @return String
     */
    val agreementUrl: String?

    /**
     * 获取政策 Url
     *
     * @return String
     */
    val policyUrl: String?
}
