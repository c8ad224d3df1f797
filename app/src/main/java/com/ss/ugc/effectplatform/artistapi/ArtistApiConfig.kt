/*
 * Immutable configuration for the artist effect API. It is filled through the chained setters of
 * its nested Builder and created only by Builder.build, because the constructor is private. At
 * construction each property copies the builder's current value once. It also assembles an
 * ExecutionContext that bundles the network client, JSON converter, task manager and file download
 * manager used by the platform's repositories. Missing pieces fall back to defaults: an Android
 * JSON converter, an AsyncExecutor and an empty app key.
 */
package com.ss.ugc.effectplatform.artistapi

import belvanex.foundation.concurrent.SharedReference
import belvanex.foundation.concurrent.executor.AsyncExecutor
import belvanex.foundation.concurrent.executor.ExecutorService
import com.ss.ugc.effectplatform.BaseConfig
import com.ss.ugc.effectplatform.ExecutionContext
import com.ss.ugc.effectplatform.bridge.jsonconverter.IJsonConverter
import com.ss.ugc.effectplatform.bridge.jsonconverter.androidJsonConverter
import com.ss.ugc.effectplatform.bridge.network.INetworkClient
import com.ss.ugc.effectplatform.task.TaskManager
import com.ss.ugc.effectplatform.task.pipline.FileDownloadManager

/**
 * SDK的基础配置信息
 */
class ArtistApiConfig private constructor(
    builder: Builder,
) : BaseConfig {
    /**
     * Built once per config; ArtistApiPlatform passes this same context to both of its
     * repositories, so they share one network client and one task manager.
     */
    override val executionContext =
        object : ExecutionContext() {
            // The client is wrapped in a SharedReference and holds null when setNetworkClient was
            // never called.
            override val networkClient: SharedReference<INetworkClient?> =
                SharedReference<INetworkClient?>(builder.getNetworkClient())
            override val jsonConverter: IJsonConverter = builder.getJsonConverter() ?: androidJsonConverter()
            private val executionData: Any? = builder.getExecutionData()
            // A fresh TaskManager is built for every config, running on the builder's executor or,
            // when none was given, on a new AsyncExecutor.
            override val taskManager: TaskManager =
                TaskManager.Builder()
                    .setExecutor((builder.getExecutor()) ?: AsyncExecutor())
                    .build()
            // FileDownloadManager is an object, so every config shares the same instance.
            override val fileDownloadManager: FileDownloadManager = FileDownloadManager
        }
    /**
     * Defaults to an empty string when setHost was not called.
     */
    override val host: String = builder.getHost()
    private val version: Int = builder.getVersion()
    /**
     * A null app key becomes an empty string, so the non-null BaseConfig property is always set.
     */
    override val appKey: String = builder.getAppKey() ?: ""
    /**
     * Public and nullable; ArtistApiPlatform.validateConfig rejects the config when aid,
     * appVersion, buildVersion, devicePlatform or sdkVersion is null or blank.
     */
    val aid: String? = builder.getAid()
    val sdkVersion: String? = builder.getSdkVersion()
    private val channel: String? = builder.getChannel()
    private val deviceId: String? = builder.getDeviceId()
    val appVersion: String? = builder.getAppVersion()
    val buildVersion: String? = builder.getBuildVersion()
    private val osVersion: String? = builder.getOsVersion()
    private val region: String? = builder.getRegion()
    private val packageName: String? = builder.getPackageName()
    private val userId: String? = builder.getUserId()
    private val timezone: String? = builder.getTimezone()
    private val appId: String? = builder.getAppId()
    private val language: String? = builder.getToken()
    private val accessToken: String? = builder.getAccessToken()
    val devicePlatform: String? = builder.getDevicePlatform()
    private val extra: String? = builder.getExtra()

    /**
     * Mutable holder whose setters return the builder itself through apply, so calls chain, for
     * example Builder().setHost(h).setAid(a).build(). Values with no setter keep their defaults.
     */
    open class Builder {
        private var appKey: String? = null
        // Defaults to 1, and no setter changes it.
        private var version: Int = 1
        private var jsonConverter: IJsonConverter? = null
        private var executor: ExecutorService? = null
        private var executionData: Any? = null

        private var networkClient: INetworkClient? = null
        private var host = ""
        private var aid: String? = null
        private var sdkVersion: String? = null
        private var appVersion: String? = null
        private var osVersion: String? = null
        private var deviceId: String? = null
        private var buildVersion: String? = null
        private var channel: String? = null
        private var packageName: String? = null
        private var userId: String? = null
        private var region: String? = null
        private var appId: String? = null
        private var token: String? = null
        private var accessToken: String? = null
        private var devicePlatform: String? = null
        private var timezone: String? = null

        private var extra: String ?= null

        fun getAppKey() = appKey

        fun getVersion() = version

        fun getJsonConverter() = jsonConverter

        fun getNetworkClient() = networkClient

        fun getExecutor() = executor

        fun getHost() = host

        fun getExecutionData() = executionData

        fun getAid() = aid

        fun getSdkVersion() = sdkVersion

        fun getDeviceId() = deviceId

        fun getAppVersion() = appVersion

        fun getBuildVersion() = buildVersion

        fun getOsVersion() = osVersion

        fun getChannel() = channel

        fun getPackageName() = packageName

        fun getUserId() = userId

        fun getRegion() = region

        fun getAppId() = appId

        fun getToken() = token

        fun getAccessToken() = accessToken

        fun getDevicePlatform() = devicePlatform

        fun getTimezone() = timezone

        fun getExtra() = extra

        fun setExecutionData(executionData: Any?) = apply { this.executionData = executionData }

        fun setAppVersion(appVersion: String?) = apply { this.appVersion = appVersion }

        fun setBuildVersion(buildVersion: String?) = apply { this.buildVersion = buildVersion }

        fun setDevicePlatform(devicePlatform: String?) = apply { this.devicePlatform = devicePlatform }

        fun setAppKey(appKey: String?) = apply { this.appKey = appKey }

        /**
         * @param sdkVersion SDK的版本号
         */
        fun setSdkVersion(sdkVersion: String) = apply { this.sdkVersion = sdkVersion }

        fun setJsonConverter(jsonConverter: IJsonConverter) = apply { this.jsonConverter = jsonConverter }

        /**
         * @param host  SDK接口请求的根地址
         *
         */
        fun setHost(host: String) = apply { this.host = host }

        fun setNetworkClient(effectINetworkClient: INetworkClient) = apply { this.networkClient = effectINetworkClient }

        fun setAid(aid: String?) =
            apply {
                this.aid = aid
            }

        // Properties are copied when the config is constructed, so changing the builder afterwards
        // does not alter a config already built. Calling build again yields a separate config with
        // its own TaskManager.
        fun build() = ArtistApiConfig(this)
    }
}
