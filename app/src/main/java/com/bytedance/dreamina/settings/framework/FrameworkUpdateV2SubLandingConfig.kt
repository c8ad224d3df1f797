/*
 * Holds a landing group string read from the JSON key landing_group. Equality, hash and text form
 * all depend only on that group.
 */
package com.bytedance.dreamina.settings.framework

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class FrameworkUpdateV2SubLandingConfig : IConfig<FrameworkUpdateV2SubLandingConfig> {
    @SerializedName("landing_group")
    private val landingGroup: String

    /**
     * Gson uses this no-argument constructor when it is present, so JSON without landing_group
     * leaves the group at "v0".
     */
    constructor() : this("v0") {
    }

    constructor(group: String) {
        this.landingGroup = group
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    fun resolve(): FrameworkUpdateV2SubLandingConfig {
        // super.create() runs the IConfig default, not the override below, so create and resolve
        // do not call each other endlessly.
        return super.create() as FrameworkUpdateV2SubLandingConfig
    }

    /**
     * Routes create through resolve so both return the same result.
     */
    override fun create(): FrameworkUpdateV2SubLandingConfig {
        return resolve()
    }

    override fun toString(): String {
        return "FrameworkUpdateV2SubLandingConfig(group=" + this.landingGroup + ")"
    }

    override fun hashCode(): Int {
        return this.landingGroup.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is FrameworkUpdateV2SubLandingConfig)) {
            return false
        }
        return this.landingGroup == other.landingGroup
    }
}
