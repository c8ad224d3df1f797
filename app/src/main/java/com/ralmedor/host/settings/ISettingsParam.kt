/*
 * One query parameter: getSettingPair gives its key and its typed value.
 */
package com.ralmedor.host.settings

interface ISettingsParam<T> {
    fun getSettingPair(): Pair<String, T>
}
