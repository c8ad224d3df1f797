package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.api.IBenefitRequestParam
import com.lemon.lv.clipmonetize.api.ICommerceConfig
import com.lemon.lv.clipmonetize.api.IFeatureConfig
import com.lemon.lv.clipmonetize.api.IMemberLevelConfig
import com.lemon.lv.clipmonetize.api.IUserInfoRequestParam
import com.lemon.lv.clipmonetize.api.IVerifyConfig

/**
 * Every getter returns a shared object rather than a new instance, so all callers see the same
 * config and any state held in it.
 */
class CommerceConfigImpl : ICommerceConfig() {

    override fun getFeatureConfig(): IFeatureConfig {
        return FeatureConfig
    }

    override fun getVerifyConfig(): IVerifyConfig {
        return VerifyConfig
    }

    override fun getMemberLevelConfig(): IMemberLevelConfig {
        return MemberLevelConfig
    }

    override fun getBenefitRequestParam(): IBenefitRequestParam {
        return BenefitRequestParam
    }

    override fun getUserInfoRequestParam(): IUserInfoRequestParam {
        return UserInfoRequestParam
    }
}
