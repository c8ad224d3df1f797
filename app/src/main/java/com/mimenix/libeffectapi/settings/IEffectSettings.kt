/*
 * Declares getters for effect-resource settings and derives further read-only values from them
 * through default members. An implementer supplies only the abstract getters, and the default
 * members either delegate to those getters or return fixed values.
 */
package com.mimenix.libeffectapi.settings

interface IEffectSettings {
    fun getEffectEnableCheck(): EffectEnableCheck
    fun getUseResourceSdkForEffect(): UseResourceSdk
    fun getUseResourceSdkForSticker(): UseResourceSdk
    fun getUseResourceSdkForFilter(): UseResourceSdk
    fun getUseResourceSdkForTransition(): UseResourceSdk
    fun getUseResourceSdkForFont(): UseResourceSdk
    fun getUseResourceSdkForTextEffect(): UseResourceSdk
    fun getResSdkTaskAbConfig(): ResSDKTaskAbConfig
    fun getResSdkDownloadOptimize(): ResSDKDownloadOptimize
    fun getResSdkNonException(): ResSDKNonException
    fun getEnableReWritePath(): EnableReWritePath
    fun getUseResourceSdkForAnimation(): UseResourceSdk
    fun getUseResourceSdkForTextTemplate(): UseResourceSdk
    fun isResourceSdkPreloadEnabled(): Boolean
    fun isResourceSdkFallbackEnabled(): Boolean
    fun getTextTemplateMoveToVimoConfig(): TextTemplateMoveToVimoConfig

    // Numbered forms that callers use for the per-type switches: 1 material library, 2 text
    // flower, 3 text bubble, 4 beauty panels, 5 algorithm models, 6 effect download.
    val useResourceSdk1: UseResourceSdk get() = getUseResourceSdkForSticker()
    /**
     * Forms 2 and 3 both read the text effect getter, so they always return the same config.
     */
    fun getUseResourceSdk2(): UseResourceSdk = getUseResourceSdkForTextEffect()
    fun getUseResourceSdk3(): UseResourceSdk = getUseResourceSdkForTextEffect()
    /**
     * Forms 4, 5 and 6 and resPoolSdkConfig all read the effect getter.
     */
    fun getUseResourceSdk4(): UseResourceSdk = getUseResourceSdkForEffect()
    val useResourceSdk5: UseResourceSdk get() = getUseResourceSdkForEffect()
    fun getUseResourceSdk6(): UseResourceSdk = getUseResourceSdkForEffect()
    val resPoolSdkConfig: UseResourceSdk get() = getUseResourceSdkForEffect()
    /**
     * True exactly when the effect getter's config has useResourceSdk set.
     */
    fun isFlag2(): Boolean = getUseResourceSdkForEffect().useResourceSdk
    /**
     * Unless overridden, these return false and a newly built default object on each read, not a
     * shared instance.
     */
    val ignoreModelLruVersion: Boolean get() = false
    val modelFetchNewWayConfig: ModelFetchNewWayConfig get() = ModelFetchNewWayConfig()
    val downloadEffectHeaderCheckConfig: DownloadEffectHeaderCheckConfig get() = DownloadEffectHeaderCheckConfig()
}
