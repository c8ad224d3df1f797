/*
 * Holds an on/off flag in memory, loaded from shared preferences on first use and saved back on
 * every change; postEnabled also sends each change to observers with an elapsed-realtime
 * timestamp.
 */
package com.bytedance.dreamina.utils.personalization

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

/**
 * Keeps the "personalized recommendation" enabled/disabled state, persisted in shared preferences
 * and published together with the time of each change.
 */
object PersonalizedRecommendationRuntimeState {
    /**
     * Declared before enabled, so the lazy delegate already exists when enabled's initializer
     * reads through it.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        KevaSpAopHook.getSharedPreferences(ModuleCommon.instance.application2, "personalized_recommendation_runtime", Context.MODE_PRIVATE)
    }

    @Volatile
    private var enabled: Boolean = loadEnabled()

    private val stateLiveData = MutableLiveData<Pair<Boolean, Long>>()
    val state: LiveData<Pair<Boolean, Long>> = stateLiveData

    val isEnabled: Boolean
        get() = enabled

    /**
     * A missing key or any read failure gives true, so the flag starts enabled.
     */
    private fun loadEnabled(): Boolean = runCatching {
        if (sharedPrefs.contains("enabled")) sharedPrefs.getBoolean("enabled", true) else true
    }.getOrDefault(true)

    fun setEnabled(value: Boolean) {
        enabled = value
        runCatching {
            sharedPrefs.edit().putBoolean("enabled", value).apply()
        }
    }

    /**
     * Unlike setEnabled, this also emits (value, elapsedRealtime); postValue can be called off the
     * main thread.
     */
    fun postEnabled(value: Boolean) {
        setEnabled(value)
        stateLiveData.postValue(value to SystemClock.elapsedRealtime())
    }
}
