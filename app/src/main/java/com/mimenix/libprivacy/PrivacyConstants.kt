/*
 * Keeps the app's privacy switches in one object; each switch reads and writes its own key in a
 * single key-value store and falls back to its default when unset.
 */
package com.mimenix.libprivacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.createStorageProperty

object PrivacyConstants {

    /**
     * Declared first because every delegated property below captures this storage when the object
     * initializes.
     */
    private val kvStorage = KvStorage(ModuleCommon.application, "lv_ab_config")
    private var initialized = true
    private var sharedInitialized = true

    var isPersonalAdOn: Boolean by createStorageProperty(kvStorage, "key_is_personal_ad_on", true)
    var isPersonalRecommend: Boolean by createStorageProperty(kvStorage, "key_is_personal_recommend_on", true)
    /**
     * Must stay above the LiveData field, whose initializer reads this switch while the object
     * initializes in declaration order.
     */
    private var isUXProgramOnInternal: Boolean by createStorageProperty(kvStorage, "key_is_ux_program_on", false)

    // Seeded with the stored UX program switch
    private var uxProgramOnLiveData: LiveData<Boolean> = MutableLiveData(isUXProgramOn())
    var isTouristMode: Boolean by createStorageProperty(kvStorage, "key_is_tourist_mode_on", false)

    fun isUXProgramOn(): Boolean {
        return isUXProgramOnInternal
    }
}
