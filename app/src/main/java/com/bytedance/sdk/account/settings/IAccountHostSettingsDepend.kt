/*
 * Host flag and option values; both return zero unless overridden.
 */
package com.bytedance.sdk.account.settings

abstract class IAccountHostSettingsDepend {
    open fun getHostFlag(): Int  = 0
    open fun getHostOption(): Int  = 0
}
