package com.mimenix.libeffectapi.settings

/**
 * Each getter returns a config object. Several resource types share UseResourceSdk, so each type
 * has its own switch with the same shape.
 */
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
}
