/*
 * Supplies a component's style token for the current font mode, using built-in defaults per mode
 * overlaid with fields parsed from the component's refined config JSON when that JSON exists.
 */
package com.bytedance.dux.token

import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.api.DuxComponentService
import com.bytedance.dux.api.gson
import com.bytedance.dux.api.getRefinedConfigJson
import com.bytedance.dux.api.isRefinedEnabled

abstract class AbsTokenHolder<T: IComponentToken<T>>(clazz: Class<T>) {

    /**
     * Built once, on first use. Each default is merged with the JSON object under its mode key,
     * and a missing key or failed parse passes null to merge. Config changes after that are not
     * read again.
     */
    private val realTokenMap: Map<FontModeToken, T> by lazy {
        getComponent().getRefinedConfigJson()?.run {
            getTokenMap().mapValues { entry ->
                (runCatching {
                    getAsJsonObject(entry.key.getValue())?.run { gson.fromJson(this, clazz) }
                }.getOrNull() as? T).run {
                    entry.value.merge(this)
                }
            }
        } ?: getTokenMap()
    }

    val isEnabled get() = getComponent().isRefinedEnabled()

    fun resolveFontMode(isLargeMode: Boolean): FontModeToken? {
        return DuxComponentService.fontMode.final_(isLargeMode)
    }

    fun getToken(isLargeMode:Boolean): T? {
        // Null when refined config is disabled or no font mode resolves.
        return if (!isEnabled) null else resolveFontMode(isLargeMode)?.let (realTokenMap::get)
    }

    fun create(isLargeMode: Boolean): T? = getToken(isLargeMode)

    abstract fun getTokenMap(): Map<FontModeToken, T>

    abstract fun getComponent(): DuxComponent

}
