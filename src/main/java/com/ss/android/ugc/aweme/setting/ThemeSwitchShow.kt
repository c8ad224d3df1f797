/*
 * Resolves one theme-switch experiment value and derives from it whether the switch shows and
 * which default setting applies. getExperimentValue tries an explicitly set value first, then
 * IThemeSwitchShowInitConfigService's value, then a callback (a registered one, else one from that
 * service), then ABManager's theme_switch_show, and stores the first non-null result. Each service
 * lookup goes through initValueSafe with its own AtomicInteger, so one thread performs it while
 * others wait.
 */
package com.ss.android.ugc.aweme.setting

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.aha.util.app.AppInfo
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import java.util.concurrent.atomic.AtomicInteger

object ThemeSwitchShow {

    val OFF = 0

    val LIGHT_DEFAULT = 1

    val DARK_DEFAULT = 2

    val FOLLOW_TWILIGHT = 3

    @JvmField
    var experimentValue: Int? = null

    @JvmField
    var getExperimentValueFunc: (() -> Int)? = null

    // Lock states: 0 = not initialized, 1 = computing, 2 = value set
    private val experimentValueLock: AtomicInteger = AtomicInteger(0)

    private val getExperimentValueFuncLock = AtomicInteger(0)

    fun isShow(): Boolean {
        return getExperimentValue().let {
            // A null value counts as shown; only OFF hides the switch.
            it == null || it != OFF
        }
    }

    /**
     * Example: FOLLOW_TWILIGHT without fine or coarse location permission logs an error and
     * returns -4. OFF, null or unknown values defer to the DouyinDayNightSwitch experiment.
     */
    fun defaultSetting():Int {
       return getExperimentValue().let {
           when (it) {
               DARK_DEFAULT -> {
                   0
               }
               LIGHT_DEFAULT -> {
                   1
               }
               FOLLOW_TWILIGHT -> {
                   if (hasLocationPermission(AppInfo.getContext())) {
                       -3
                   } else {
                       CrashlyticsWrapper.log(
                           Log.ERROR,
                           "defaultThemeSetting",
                           "No permission for location, go to follow time"
                       )
                       -4
                   }
               }
               else -> ABManager.getInstance().getIntValue(DouyinDayNightSwitch::class.java)
           }
       }
    }

    fun getExperimentValue(): Int? {
        if (experimentValueLock.get() < 2) {
            if (experimentValue == null) {
                initValueSafe(experimentValueLock) {
                    val value = ServiceManager.get()
                        .getService(IThemeSwitchShowInitConfigService::class.java)?.getExperimentValue()
                    // Shares the object monitor with setExperimentValue. If that call moved the
                    // lock to 2 in the meantime, the service value is dropped and the explicit
                    // value wins.
                    synchronized(this) {
                        if (experimentValueLock.get() == 1) {
                            experimentValue = value
                        }
                    }
                }
            }
        }
        // Reached when no value came from the service; storing the fallback keeps later calls off
        // this path.
        if(experimentValue == null) {
            experimentValue =  getExperimentValueFunc()?.invoke()?:ABManager.getInstance()
                .getIntValueWithDefault(
                    true, "theme_switch_show",
                    OFF,
                    LIGHT_DEFAULT
                )
        }
        return experimentValue
    }

    fun registerGetExperimentCallback(getExperimentValue: () -> Int) {
        // Once this is set, getExperimentValueFunc() returns it and never asks the service.
        this.getExperimentValueFunc = getExperimentValue
    }

    @Synchronized
    fun setExperimentValue(value: Int) {
        // The lock goes to 2 before the value is assigned, so no later or in-flight service lookup
        // can overwrite it.
        experimentValueLock.set(2)
        experimentValue = value
    }

    private fun hasLocationPermission(context: Context) =
        (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)

    fun initValueSafe(lock: AtomicInteger, block: () -> Unit) {
        // Busy-waits without sleeping. The thread that wins the 0-to-1 swap runs block and marks
        // the lock 2, and the others loop until they see 2.
        while (lock.get() < 2) {
            if (lock.compareAndSet(0, 1)) {
                block()
                lock.compareAndSet(1, 2)
                break
            }
            if (lock.get() > 1) {
                break
            }
        }
    }

    private fun getExperimentValueFunc(): (() -> Int)? {
        if(getExperimentValueFuncLock.get() < 2) {
            if (getExperimentValueFunc == null) {
                initValueSafe(getExperimentValueFuncLock) {
                    getExperimentValueFunc = ServiceManager.get()
                        .getService(IThemeSwitchShowInitConfigService::class.java)?.getExperimentValueFunc()
                }
            }
        }
        return getExperimentValueFunc
    }
}
