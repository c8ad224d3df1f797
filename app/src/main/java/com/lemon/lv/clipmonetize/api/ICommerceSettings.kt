package com.lemon.lv.clipmonetize.api

/** Commerce switches from the host's settings; every switch is off unless the host overrides it. */
open class ICommerceSettings {
    open val isAdditionalBenefitsEnabled: Boolean
        get() = false
}
