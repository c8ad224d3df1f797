/*
 * Supplies the AppLog URL configuration: any appName, including null, yields UrlConfig.CHINA.
 */
package com.lm.components.report

import com.ss.android.common.applog.UrlConfig

object ConfigProvider {
    fun getUrlConfig(appName: String?): UrlConfig {
        return UrlConfig.CHINA
    }
}
