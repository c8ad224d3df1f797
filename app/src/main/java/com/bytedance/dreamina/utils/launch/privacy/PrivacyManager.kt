/*
 * Holds the privacy-consent flag in a preference property and mirrors it into a LiveData.
 * setPrivacyState updates both, and observers added with addPrivacyObserver stay registered until
 * removePrivacyObserver is called.
 */
package com.bytedance.dreamina.utils.launch.privacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.createPreferenceProperty
import com.mimenix.log.BLog

object PrivacyManager {

    private val privacyContractDelegate = ModuleCommon.instance.application.createPreferenceProperty("privacy_contract", false, storageName = "app.config")
    var privacyContract by privacyContractDelegate
        private set

    /**
     * Created on first access and seeded with the stored flag at that moment.
     */
    private val privacyStateLazy = lazy { MutableLiveData(privacyContract) }
    private val privacyState by privacyStateLazy
    val privacyStateLiveData: LiveData<Boolean> get() = privacyState


    val isPrivacyAccepted: Boolean get() = privacyContract

    fun addPrivacyObserver(observer: Observer<Boolean>) {
        privacyState.observeForever(observer)
    }

    fun setPrivacyState(isAccepted: Boolean) {
        BLog.d("PrivacyManager", "[setPrivacyState] isAccepted=$isAccepted")
        privacyContract = isAccepted
        // postValue delivers on the main thread later, so rapid calls may deliver only the last
        // value.
        privacyState.postValue(isAccepted)
    }

    fun removePrivacyObserver(observer: Observer<Boolean>) {
        privacyState.removeObserver(observer)
    }
}
