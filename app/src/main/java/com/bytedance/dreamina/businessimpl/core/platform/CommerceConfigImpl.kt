/*
 * Supplies the commerce module's configuration through five getters. Each getter returns an
 * existing object on every access, and none of them constructs anything, so all callers see the
 * same instances.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.api.IBenefitRequestParam
import com.lemon.lv.clipmonetize.api.ICommerceConfig
import com.lemon.lv.clipmonetize.api.IFeatureConfig
import com.lemon.lv.clipmonetize.api.IMemberLevelConfig
import com.lemon.lv.clipmonetize.api.IUserInfoRequestParam
import com.lemon.lv.clipmonetize.api.IVerifyConfig

class CommerceConfigImpl : ICommerceConfig() {

    override val featureConfig: IFeatureConfig get() {
        return FeatureConfig
    }

    override val verifyConfig: IVerifyConfig get() {
        return VerifyConfig
    }

    /**
     * Unlike the other getters, this one reads an instance property instead of returning the
     * referenced object itself.
     */
    override val memberLevelConfig: IMemberLevelConfig get() {
        return MemberLevelConfig.instance
    }

    override val benefitRequestParam: IBenefitRequestParam get() {
        return BenefitRequestParam
    }

    override val userInfoRequestParam: IUserInfoRequestParam get() {
        return UserInfoRequestParam
    }
}
