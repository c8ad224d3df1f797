package com.lemon.lv.clipmonetize.api

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCheckPurchasedTextConfig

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
    // The remote default texts of the check-purchased dialog; none unless the host gives them.
    open val checkPurchasedTextConfig: PaymentCheckPurchasedTextConfig?
        get() = null

    open fun getBenefitConfig(): IBenefitConfig = IBenefitConfig()

    open fun getAccountConfig(): IAccountConfig = IAccountConfig()

    open fun isDebug(): Boolean = false
}
