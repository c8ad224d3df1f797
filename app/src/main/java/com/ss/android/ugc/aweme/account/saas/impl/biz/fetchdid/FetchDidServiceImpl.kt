/*
 * Bridges device-ID work to DeviceRegisterManager and fans its device-config callbacks out to any
 * number of subscribers. When constructed, the instance registers itself with
 * DeviceRegisterManager as one listener. Each of its three callback methods then copies the
 * current subscriber set and forwards the same arguments to every listener in that copy. fetchDid
 * picks one of two refresh paths based on AppLog.getSwitchToBdtracker, and hasDid reads the server
 * device ID directly.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.fetchdid

import com.ss.android.common.applog.AppLog
import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.aweme.account.saas.api.fetchdid.IFetchDidService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import java.util.Collections
import java.util.WeakHashMap

internal class FetchDidServiceImpl(override val dIContainer: DIContainer) : DeviceRegisterManager.OnDeviceConfigUpdateListener, IFetchDidService, IAccountComponentProvider {

    /**
     * Keys are held weakly, so a subscriber no longer referenced elsewhere drops out without a
     * remove call; the Boolean value is never read. Adding the same listener twice leaves one
     * entry, so it is called once.
     */
    val listeners = Collections.synchronizedMap(WeakHashMap<DeviceRegisterManager.OnDeviceConfigUpdateListener, Boolean>())

    init {
        DeviceRegisterManager.addOnDeviceConfigUpdateListener(this)
    }

    override fun onLoaded() {
        super<IFetchDidService>.onLoaded()
    }

    override fun fetchDid() {
        AnalyticsUtils.logMsg("fetch-did", "fetch did", true)
        if (AppLog.getSwitchToBdtracker()) {
            com.bytedance.applog.AppLog.a(3_000L, null)
        } else {
            UpdateDidAndIidUtils.updateDidAndIid()
        }
    }

    override fun hasDid(): Boolean {
        val deviceId = AppLog.getServerDeviceId() ?: ""
        // A null ID becomes an empty string; both that and the literal text "null" count as no ID,
        // so "null" gives false while "123" gives true.
        return deviceId.isNotEmpty() && deviceId != "null"
    }

    override fun addOnDeviceConfigUpdateListener(listener: DeviceRegisterManager.OnDeviceConfigUpdateListener) {
        addListener(listener)
    }

    override fun removeOnDeviceConfigUpdateListener(listener: DeviceRegisterManager.OnDeviceConfigUpdateListener) {
        removeListener(listener)
    }

    fun removeListener(listener: DeviceRegisterManager.OnDeviceConfigUpdateListener) {
        listeners.remove(listener)
    }

    fun addListener(listener: DeviceRegisterManager.OnDeviceConfigUpdateListener) {
        this.listeners[listener] = true
    }

    override fun onDidLoadLocally(success: Boolean) {
        // The key set is copied under the map's lock because iterating a synchronizedMap view
        // needs manual locking; callbacks then run outside the lock, so a listener may add or
        // remove listeners without a ConcurrentModificationException.
        for (listener in synchronized(listeners) { listeners.keys.toList() }) {
            listener.onDidLoadLocally(success)
        }
    }

    override fun onDeviceRegistrationInfoChanged(did: String?, iid: String?) {
        for (listener in synchronized(listeners) { listeners.keys.toList() }) {
            listener.onDeviceRegistrationInfoChanged(did, iid)
        }
    }

    override fun onRemoteConfigUpdate(success: Boolean, noPreviousDid: Boolean) {
        for (listener in synchronized(listeners) { listeners.keys.toList() }) {
            listener.onRemoteConfigUpdate(success, noPreviousDid)
        }
    }
}
