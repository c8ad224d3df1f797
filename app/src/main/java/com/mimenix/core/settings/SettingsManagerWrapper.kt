/*
 * Wraps the settings SDK. initialize sets up the SDK and registers this object as its own update
 * listener, so each onSettingsUpdate writes the values into a private LiveData. initSettings runs
 * the SDK's settings setup and attaches logging for the "vega_ops_config" key. Other callers add
 * or remove their own listeners through the wrapper.
 */
package com.mimenix.core.settings

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bytedance.news.common.settings.IndividualManager
import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SdkSettingsManager
import com.lm.components.settings.SettingsManager
import com.lm.components.settings.SettingsValues
import com.lm.components.settings.depends.ISettingsUrlProvider
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object SettingsManagerWrapper : ISettingsUpdateListener {

    /**
     * Declared as LiveData but created as MutableLiveData; onSettingsUpdate writes it through
     * setValueOnMain.
     */
    private val valuesLiveData: LiveData<SettingsValues> = MutableLiveData<SettingsValues>()

    fun addListener(listener: ISettingsUpdateListener) {
        SettingsManager.addListenerWithFlag(listener)
    }

    fun removeListener(listener: ISettingsUpdateListener) {
        SettingsManager.removeListener(listener)
    }

    override fun onSettingsUpdate(values: SettingsValues?) {
        // A null values argument is passed through unchanged.
        valuesLiveData.setValueOnMain(values)
    }

    fun setEnabled(enabled: Boolean) {
        SettingsManager.updateSettings2(enabled)
    }

    fun initialize(settingsId: String, context: Context, provider: ISettingsUrlProvider) {
        SdkSettingsManager.initialize(settingsId, context, provider)
        // Registration comes after SdkSettingsManager.initialize, so from then on onSettingsUpdate
        // feeds valuesLiveData.
        SettingsManagerWrapper.addListener(SettingsManagerWrapper)
        MockManager.f.a(StorageMockManager())
    }

    fun initSettings(settingsId: String, enabled: Boolean) {
        SdkSettingsManager.initSettings(settingsId, enabled)

        // The lambda hands its SettingsData to logSettingsData.
        IndividualManager.a("vega_ops_config").a({ t ->
                logSettingsData(t)
        }, false)
    }

    private fun logSettingsData(t: SettingsData) {
        // Both log lines depend on splashOptEnabled; when it is off, nothing is written.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "IndividualKeySettingsWrapper", Thread.currentThread().name
            )
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "IndividualKeySettingsWrapper", "appData: " + t.a()
            )
        }
    }
}
