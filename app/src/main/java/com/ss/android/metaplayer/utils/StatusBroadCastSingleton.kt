/*
 * Acts as one process-wide receiver for battery, time-tick and connectivity broadcasts. It
 * registers itself with the SDK application on first use and keeps retrying until that succeeds.
 * Callers add weakly referenced callbacks per State. onReceive moves to the main thread, stores
 * the latest intent for the matched action, runs that action's callbacks, then runs every ALL
 * callback. The battery getters read the stored battery intent, which starts as the intent
 * returned at registration. registerReceiverSafely picks one of several registration paths from
 * the sysoptimizer helpers and falls back to a plain registerReceiver call.
 */
package com.ss.android.metaplayer.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import java.lang.ref.WeakReference

object StatusBroadCastSingleton : BroadcastReceiver() {

    /**
     * Set to true only after registerReceiverSafely returns without throwing, so the receiver is
     * not registered a second time.
     */
    private var registered = false

    /**
     * Each set holds WeakReference wrappers, so a callback runs only while its lambda is still
     * strongly held elsewhere. Membership is decided by the identity of the WeakReference object,
     * not by the lambda.
     */
    private val mBatteryCallbacks = mutableSetOf<WeakReference<() -> Unit>>()
    private val mTimeCallbacks = mutableSetOf<WeakReference<() -> Unit>>()

    private val mNetWorkCallbacks = mutableSetOf<WeakReference<() -> Unit>>()
    /**
     * Callbacks here run after every received broadcast, whatever its action.
     */
    private val mAllActionCallbacks = mutableSetOf<WeakReference<() -> Unit>>()

    /**
     * Chooses which set addCallback fills; ALL subscribes to every broadcast.
     */
    enum class State {
        NETWORK,
        BATTERY,
        TIME,
        ALL
    }

    /**
     * Starts as the intent returned by registration, then is replaced by each
     * ACTION_BATTERY_CHANGED delivery. It stays null until a registration succeeds.
     */
    private var intentBattery: Intent? = null

    /**
     * Replaced on each time-tick broadcast, on the main thread.
     */
    private var intentTime: Intent? = null

    /**
     * Replaced on each connectivity broadcast, on the main thread.
     */
    private var intentNetwork: Intent? = null

    // Registered after the intent fields are initialized so the sticky battery intent is kept
    init {
        register()
    }

    /**
     * Called from init and again from each battery getter, so a failed registration is retried
     * later. If no application is available, nothing is registered and the flag stays false.
     */
    private fun register() {
        if (!registered) {
            try {
                // One filter covers all three actions, so a single registration serves every
                // State.
                val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                filter.addAction(Intent.ACTION_TIME_TICK)
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                val app = MetaVideoSDKContext.getApplication() ?: return
                // On the plain registerReceiver path, a filter with ACTION_BATTERY_CHANGED returns
                // the current sticky battery intent, so the getters have data before any broadcast
                // arrives.
                intentBattery = app.let {
                    registerReceiverSafely(
                        it,
                        this,
                        filter
                    )
                }

                // An exception from registerReceiverSafely skips this line and is swallowed by the
                // empty catch.
                registered = true
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Returns a whole percentage by integer division. For example, level 45 and scale 100 give 45,
     * and level 1 and scale 3 give 33. With no battery intent both values default to 0, and the
     * scale guard returns 0 instead of dividing by zero.
     */
    fun getBatteryPercent(): Int {
        register()
        val level = intentBattery?.extras?.getInt(BatteryManager.EXTRA_LEVEL) ?: 0
        val scale = intentBattery?.extras?.getInt(BatteryManager.EXTRA_SCALE) ?: 0
        return if (scale <= 0) 0 else level * 100 / scale
    }

    /**
     * Returns true only for BATTERY_STATUS_CHARGING. A full battery, an unknown status or a
     * missing intent all give false.
     */
    fun isBatteryCharging(): Boolean {
        register()
        val status = intentBattery?.extras?.getInt(
            BatteryManager.EXTRA_STATUS,
            BatteryManager.BATTERY_STATUS_UNKNOWN
        )
        return status == BatteryManager.BATTERY_STATUS_CHARGING
    }

    /**
     * Tries all four sets, so the caller need not remember which State was used. Removal matches
     * the WeakReference instance itself, so the exact object given to addCallback must be passed
     * back.
     */
    fun removeCallback(callbackRef: WeakReference<() -> Unit>) {
        mTimeCallbacks.remove(callbackRef)
        mBatteryCallbacks.remove(callbackRef)
        mNetWorkCallbacks.remove(callbackRef)
        mAllActionCallbacks.remove(callbackRef)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Posting to the main looper makes the field writes and callback calls happen on the main
        // thread, after onReceive has returned.
        Handler(Looper.getMainLooper()).post {
            when (intent?.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    // Overwrites the stored battery intent so later getter calls see the newest
                    // level and status.
                    intentBattery = intent
                    for (func in mBatteryCallbacks) {
                        // get() returns null once the lambda has been collected, and such entries
                        // are skipped.
                        func.get()?.invoke()
                    }
                }

                Intent.ACTION_TIME_TICK -> {
                    intentTime = intent
                    for (func in mTimeCallbacks) {
                        func.get()?.invoke()
                    }
                }

                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    intentNetwork = intent
                    for (func in mNetWorkCallbacks) {
                        func.get()?.invoke()
                    }
                }
            }
            // Runs even when the intent is null or its action matches none of the branches above.
            for (func in mAllActionCallbacks) {
                func.get()?.invoke()
            }
        }
    }

    /**
     * Adding the same WeakReference twice under one State has no effect because the set compares
     * by identity. The same reference may still be added under several States.
     */
    fun addCallback(state: State, callbackRef: WeakReference<() -> Unit>) {
        when (state) {
            State.TIME -> {
                mTimeCallbacks.add(callbackRef)
            }

            State.BATTERY -> {
                mBatteryCallbacks.add(callbackRef)
            }

            State.NETWORK -> {
                mNetWorkCallbacks.add(callbackRef)
            }

            State.ALL -> {
                mAllActionCallbacks.add(callbackRef)
            }
        }
    }

    /**
     * Returns the intent produced by whichever path runs, and register() stores it as the first
     * battery snapshot.
     */
    @JvmStatic
    fun registerReceiverSafely(
        context: Context,
        receiver: BroadcastReceiver,
        filter: IntentFilter?
    ): Intent? {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }
        try {
            // The screen-action path is taken only when the optimization is on, the filter is
            // non-null and the filter contains screen actions. Otherwise the handler-based checks
            // below run.
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(
                    filter
                )
            ) {
                val resultWrap =
                    ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                        receiver,
                        filter,
                        0,
                        null,
                        null,
                        2,
                        context
                    )
                // A result other than 1, 2 or 3 leaves the when without returning and reaches the
                // plain registration at the end of the try.
                when (resultWrap.result) {
                    1 -> {
                        return context.registerReceiver(
                            receiver,
                            filter
                        )
                    }

                    2 -> {
                        // No registerReceiver call is made on this result. The empty Intent has no
                        // extras, so the battery getters read 0 and false until a battery
                        // broadcast arrives.
                        return Intent()
                    }

                    3 -> {
                        return resultWrap.intent
                    }
                }
            } else {
                // initHandler runs before sReceiverHandler is read, and broadcasts are then
                // delivered on that handler.
                if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                    ReceiverRegisterLancet.initHandler()
                    return context.registerReceiver(
                        receiver,
                        filter,
                        null,
                        ReceiverRegisterLancet.sReceiverHandler
                    )
                } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null) {
                    // When a registration handler exists but needHookFilter rejects the filter,
                    // control falls through to the plain registration below.
                    if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler()
                            .needHookFilter(filter)
                    ) {
                        ReceiverRegisterLancet.initProxyHandler()
                        return ContextCompat.registerReceiver(
                            context,
                            receiver,
                            filter!!,
                            null,
                            ReceiverRegisterLancet.sProxyHandler,
                            ContextCompat.RECEIVER_EXPORTED
                        )
                    }
                }
            }
            return context.registerReceiver(receiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the crash fix is on, the failure is handed to the optimizer's own
            // registerReceiver, which takes no context. Otherwise the exception is rethrown, and
            // register() swallows it.
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter)
            } else {
                throw e
            }
        }
    }
}
