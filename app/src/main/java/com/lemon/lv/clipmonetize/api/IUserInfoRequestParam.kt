/*
 * Gives empty request parameters by default, both per entry source and overall; hosts override
 * either one.
 */
package com.lemon.lv.clipmonetize.api

open class IUserInfoRequestParam {

    open fun getParamsFrom( enterFrom: String ): Map<String, Any> = emptyMap()

    open val params: Map<String, Any>
        get() = emptyMap()

}
