/*
 * Keeps one provider per settings class and passes each provider's setting description to an
 * injected settings API. Callers inject the API first, then register providers; obtain and the get
 * operator return a provider's current value cast to the class type, and readSetting reads raw
 * strings by key.
 */
package com.lemon.clipmonetize.infra.settings

import kotlin.reflect.KClass

object SettingsManager {
	val instance: SettingsManager
		get() = this

	/**
	 * setSettingsApi must run before register, activate or readSetting, or this lateinit access
	 * throws.
	 */
	private lateinit var settingsApi: ISettings
	private var errorReceiver: IErrorReceiver? = null

	private val providers = mutableMapOf<KClass<*>, ISettingsProvider>()
	private val infos = mutableMapOf<String, SettingsInfo>()

	fun setSettingsApi(settingsApi: ISettings) {
		this.settingsApi = settingsApi
	}

	fun reportError(error: String?) {
		val receiver = errorReceiver
		if (receiver != null) {
			if (error == null) return
			receiver.onError(error)
		}
	}

	@Suppress("UNCHECKED_CAST")
	fun <T : Any> obtain(kClass: KClass<T>): T {
		// Throws NullPointerException when no provider was registered for kClass.
		return providers[kClass]!!.getValue() as T
	}

	operator fun <T : Any> get(kClass: KClass<T>): T = obtain(kClass)

	fun activate(key: String) {
		settingsApi.removeSetting(key)
	}

	fun readSetting(key: String, required: Boolean): String {
		if (required) {
			return settingsApi.getString(key)
		} else {
			return settingsApi.getStringOrEmpty(key)
		}
	}

	fun <T : Any> register(kClass: KClass<T>, settingsProvider: ISettingsProvider) {
		// A repeated class is ignored, so the first provider registered wins.
		if (providers.containsKey(kClass)) return
		providers[kClass] = settingsProvider
		val info = settingsProvider.getSettingsInfo()
		infos[info.key] = info
		settingsApi.registerSetting(
			info.key,
			info.owner,
			info.desc,
			info.isSticky,
			info.exposeTime,
			info.isOnlySettings
		)
		// APP_LAUNCH settings are activated at once, which removes the key through the settings
		// API.
		if (info.exposeTime == ExposeTime.APP_LAUNCH)
			activate(info.key)
	}
}
