package com.lemon.lv.clipmonetize.api

/** Which commerce features the host turns on; every switch is off unless the host overrides it. */
open class IFeatureConfig {
    open fun isHostEnabled(): Boolean = false

    open fun isSupported(): Boolean = false

    open fun isBenefitResourcePresentationEnabled(): Boolean = false

    open fun enableEntrancesConfigs(): Boolean = false

    open fun enableGuestRequest(): Boolean = false

    open fun enableLocalUserDetailInfo(): Boolean = false

    open fun enableStudentVerify(): Boolean = false

    open fun enableUpdateUserBenefits(): Boolean = false
}
