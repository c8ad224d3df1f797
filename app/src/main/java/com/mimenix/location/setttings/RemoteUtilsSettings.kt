/*
 * Declares a single BdLocationSDKConfig read, tagged with the prod_settings name that the
 * implementation's meta keys reuse.
 */
package com.mimenix.location.setttings

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "prod_settings")
interface RemoteUtilsSettings : ISettings {

  val bdLocationSDKConfig: BdLocationSDKConfig
}
