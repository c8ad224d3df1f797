package com.bytedance.dreamina.gecko

import com.bytedance.dreamina.gecko.network.GeckoNetworkTTNetImpl
import com.bytedance.geckox.GeckoGlobalConfig
import com.bytedance.geckox.net.INetWork
import com.mimenix.infrastructure.base.ModuleCommon
import java.io.File

// Gecko resource settings shared by GeckoxModule and the Lynx setup. The key, host and app id
// values are the app's own deployment values; the ones here are plain placeholders.
const val GECKO_ACCESS_KEY = "dreamina_gecko_access_key"
const val GECKO_BUSINESS_ACCESS_KEY = "dreamina_gecko_business_access_key"
const val GECKO_HOST = "gecko.snssdk.com"
const val GECKO_APP_ID = 0L

/** Gecko's resource folder, under the app's files folder. */
val GECKO_ROOT_DIR: String
    get() = File(ModuleCommon.application.filesDir, "geckox").absolutePath

val geckoAccessKey: String get() = GECKO_ACCESS_KEY
val geckoAppId: Long get() = GECKO_APP_ID
/** Handed to the Lynx setup as its Gecko API host. */
val geckoAppKey: String get() = GECKO_HOST
val geckoNetwork: INetWork get() = GeckoNetworkTTNetImpl

/** Gecko's server environment: the production one. */
val GECKO_ENV: GeckoGlobalConfig.ENVType get() = GeckoGlobalConfig.ENVType.PROD

/** Gecko's network stack, the app's own. */
val GECKO_NET_STACK: INetWork get() = geckoNetwork
