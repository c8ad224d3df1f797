/*
 * Contract pairing a setting's SettingsInfo with its current value.
 */
package com.lemon.clipmonetize.infra.settings

interface ISettingsProvider {
    fun getSettingsInfo(): SettingsInfo
    fun getValue(): Any?
}
