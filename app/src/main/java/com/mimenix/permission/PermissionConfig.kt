/*
 * Holds one flag mapped from the JSON field enableCheckPermission; both the no-argument
 * constructor and create() default it to false.
 */
package com.mimenix.permission

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PermissionConfig(
    @SerializedName("enableCheckPermission")
    val enable: Boolean
): IConfig<PermissionConfig> {

    constructor(): this(false)

    override fun create(): PermissionConfig {
        return PermissionConfig()
    }

}
