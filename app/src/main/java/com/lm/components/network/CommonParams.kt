/*
 * Holds the app, version, locale and device values plus the URL config and optional collaborators
 * that configure the network component.
 */
package com.lm.components.network

import com.lm.components.network.config.NetWorkUrlConfig
import com.lm.components.privacy.looki.ITncDispatch

/**
 * As a data class it gets value-based equals, hashCode and copy; only the last three fields may be
 * null.
 */
data class CommonParams(
        val appID: Int,
        val appName: String,
        val channelName: String,
        val versionCode: String,
        val versionName: String,
        val updateVersionCode: String,
        val manifestVersionCode: String,
        val language: String,
        val platform: String,
        val systemVersion: String,
        val clientVersion: String,
        val uniquePseudoID: String,
        val ssId: String,
        val location: String,
        val gpuRender: String,
        val commonParamsJson: String,
        val extParameterMap: Map<String, String>,
        val netWorkUrlConfig: NetWorkUrlConfig,
        val netWorkCallback: INetWorkCallback?,
        val storeIdcRuleJson: String?,
        val tncDispatch: ITncDispatch?
)
