/*
 * Keeps the settings component's shared state in a process-wide singleton. init stores the logger,
 * network, config and report objects, opens a Keva repo, hands the listener proxy to the
 * underlying settings manager and then marks the manager started. updateSettings2 works only after
 * that point. It runs once during init when needUpdate is set, and again on each trigger from a
 * lifecycle observer when the loop interval is positive.
 */
package com.lm.components.settings

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.bytedance.keva.Keva
import com.bytedance.keva.KevaBuilder
import com.lm.components.logservice.alog.BLog
import com.lm.components.settings.depends.ILog
import com.lm.components.settings.depends.INetwork
import com.lm.components.settings.depends.ISettingsReport
import com.lm.components.settings.impl.SettingsLoopLifecycleObserver
import com.lm.components.settings.impl.SettingsUpdateListenerProxy
import com.lm.components.settings.impl.SharePreferencesServiceImpl
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object SettingsManager {

    private var logger: ILog? = null

    private var network: INetwork? = null

    private var keva: Keva? = null

    private var delayedInitDone = false

    /**
     * Read by init, updateSettings2 and isStarted. Once it is set it stays true, so any later init
     * call returns without effect.
     */
    private lateinit var started: AtomicBoolean

    private var abVersions = intArrayOf()

    private lateinit var mSettingsConfig: SettingsConfig

    private var settingsReport : ISettingsReport? = null

    private const val LOG_TAG = "yxcore-yxsettings-SettingsManager"

    /**
     * Created along with the object, so listeners can be added or removed before init runs. init
     * passes this same instance to the underlying settings manager.
     */
    private val listenerProxy = SettingsUpdateListenerProxy()

    init {
        started = AtomicBoolean(false)
    }

    private fun markDelayedInitDone() {
        delayedInitDone = true
    }

    fun getLog(): ILog? {
        return logger
    }

    fun getNetwork(): INetwork? {
        return network
    }

    fun getKeva(): Keva? {
        return keva
    }

    fun getDelayedInitDone(): Boolean {
        return delayedInitDone
    }

    fun init(
        log: ILog,
        network: INetwork,
        settingsConfig: SettingsConfig,
        settingsReport: ISettingsReport,
        needUpdate: Boolean
    ) {
        if (started.get()) {
            return
        }
        setSettingsConfig(settingsConfig)
        this.settingsReport = settingsReport
        logger = log
        this.network = network
        initKeva(settingsConfig.context)
        com.bytedance.news.common.settings.SettingsManager.a(listenerProxy, false)
        // This is set before the optional update below, because updateSettings2 returns early
        // while started is false.
        started.set(true)
        if (needUpdate) {
            updateSettings2(true)
        }
        doLoop(settingsConfig.loopInterval)
        SharePreferencesServiceImpl.recordLaunch(settingsConfig.context)
        // The delayed-init flag is raised a few seconds after startup
        Handler(Looper.getMainLooper()).postDelayed({ markDelayedInitDone() }, 4000)
    }

    fun updateSettings2(force: Boolean) {
        if (!started.get()) {
            return
        }
        logger?.i(LOG_TAG, "getRequestUrl() updateSettings()：$force")
        com.bytedance.news.common.settings.SettingsManager.a(force)
    }

    fun parseAbVersion(data: JSONObject) {
        // optJSONObject returns null when the outer key is absent, which leaves abVersions
        // unchanged. If the outer object lacks the inner key, get throws JSONException. An inner
        // "12,34" becomes [12, 34], and a non-integer piece makes parseInt throw before the array
        // is replaced.
        val abVersion = data.optJSONObject("ab_version")
        // "ab_version" holds a comma-separated list of integer ids
        abVersion?.get("ab_version")?.let { abVersionStr ->
            abVersions = abVersionStr.toString().split(",").map { Integer.parseInt(it) }.toIntArray()
        }
    }

    fun isStarted(): Boolean {
        return started.get()
    }

    /**
     * Throws UninitializedPropertyAccessException if neither init nor setSettingsConfig has run.
     */
    fun getSettingsConfig(): SettingsConfig {
        return mSettingsConfig
    }

    private fun initKeva(context: Context?) {
        // With a null context, keva stays null and getKeva returns null.
        context?.let {
            KevaBuilder.getInstance().setContext(context.applicationContext)
            keva = Keva.getRepo(
                "keva_private_settings",
                1
            )
        }
    }

    fun removeListener(listener: ISettingsUpdateListener) {
        listenerProxy.unregisterSettingsListener(listener)
    }

    fun addListenerWithFlag(listener: ISettingsUpdateListener, isForceUpdate: Boolean = false) {
        listenerProxy.registerSettingsListener(listener, isForceUpdate)
    }


    fun setSettingsConfig(config: SettingsConfig) {
        mSettingsConfig = config
    }

    private fun doLoop(loopInterval: Long, timeUnit: TimeUnit = TimeUnit.MINUTES) {
        // A zero or negative interval turns polling off. With the default unit, an interval of 30
        // becomes 1,800,000 ms for the observer.
        if (loopInterval <= 0) {
            return
        }
        // Posted to the main looper because androidx lifecycle observers must be added on the main
        // thread. A NullPointerException is only logged, and polling then stays off.
        Handler(Looper.getMainLooper()).post {
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(
                    SettingsLoopLifecycleObserver(timeUnit.toMillis(loopInterval)) {
                        updateSettings2(true)
                    }
                )
            } catch (e: NullPointerException) {
                BLog.e(LOG_TAG, "doLoop Failed.")
            }
        }
    }
}
