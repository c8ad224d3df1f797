/*
 * Top-level functions supply the host's network, language, region, channel and privacy settings,
 * and JvmName gives Java callers the class name FlavorUtilKt. Most return constants, and the rest
 * read the host environment or network utilities.
 */
@file:JvmName("FlavorUtilKt")

package com.ralmedor.host.flavor

import android.content.Context
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.dreamina.gecko.geckoAppKey
import com.lm.components.network.config.INetWorkConfigure
import com.mimenix.core.context.getHostEnv
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libprivacy.PrivacyConstants

fun configureNetwork(configure: INetWorkConfigure) {
    // Hosts are added to the BOE bypass list only when the BOE flag is set for the application.
    if (configure.hasBoeFlag(ModuleCommon.getApplication2())) {
        configure.addBypassBoeHost(getHostEnv().hostConfig().domainConfig().host())
        configure.addBypassBoeHost(geckoAppKey)
    }
    configure.updateIgnoreElement("https://abtest.example", true)
}

fun getLanguage(): String {
    return "zh-hans"
}

fun getRegion(): String {
    return "cn"
}

fun getChannel(): String {
    return getHostEnv().appContext.channel
}

fun getTncHosts(): Array<String> {
    return arrayOf(
        "tnc-a.example",
        "tnc-b.example",
        "tnc-c.example"
    )
}

fun getPlaceholder(): String? {
    return  null
}

fun getMonitorUrls(): List<String> {
    return listOf("https://mon.example/monitor/collect/")
}

fun getNetworkType(context: Context): String {
    return NetworkUtils.getNetworkAccessType(context)
}

/**
 * Agreement is taken to mean only that tourist mode is off.
 */
fun isPrivacyAgreed(): Boolean {
    return !PrivacyConstants.isTouristMode
}
