package com.lemon.lv.clipmonetize.api

// Each getter returns a new default instance unless overridden
open class ICommerceConfig {
    /**
     * Getters are not cached, so state changed on a returned object is lost by the next read.
     */
    open val featureConfig: IFeatureConfig
        get() = IFeatureConfig()
    open val verifyConfig: IVerifyConfig
        get() = IVerifyConfig()
    open val memberLevelConfig: IMemberLevelConfig
        get() = IMemberLevelConfig()
    open val benefitRequestParam: IBenefitRequestParam
        get() = IBenefitRequestParam()
    open val userInfoRequestParam: IUserInfoRequestParam
        get() = IUserInfoRequestParam()
    open val region: String?
        get() = null
    open val settings: ICommerceSettings
        get() = ICommerceSettings()
    open val startupConfigJson: String?
        get() = null

    open fun getBenefitConfig(): IBenefitConfig = IBenefitConfig()

    open fun getAccountConfig(): IAccountConfig = IAccountConfig()

    open fun isDebug(): Boolean = false
}
