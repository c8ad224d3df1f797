/*
 * Picks the attestation adapter for this device: a settings override comes first, then the Huawei
 * or Honor adapter when its switch is on and its capability check passes, and otherwise the
 * Android adapter. initAdapter runs that choice and swaps in AndroidAttestationAdapter when the
 * chosen adapter reports itself unavailable. Name lookups go through a lazily built map keyed by
 * getAdapterName, and null, empty or unknown names also resolve to the Android adapter.
 */
package com.bytedance.android.sdk.bdticketguard.key.attestation

import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings

/**
 * Attestation 品牌工具类，负责 adapter 的选择与初始化。
 */
internal object AttestationBrandUtils {

    val adapters by lazy {
        listOf(
            AndroidAttestationAdapter,
            HuaweiAttestationAdapter,
            HonorAttestationAdapter
        )
    }
    /**
     * If two adapters returned the same name, associateBy would keep the later one in the adapters
     * list.
     */
    private val adapterNameMap by lazy {
        adapters.associateBy { it.getAdapterName() }
    }

    /** 初始化当前设备的 AttestationAdapter */
    fun initAdapter(): BaseAttestationAdapter {
        val chosen = chooseAdapter()
        val ok = chosen.isAvailable()
        TGLog.i(TAG, "init adapter, adapter: ${chosen.getAdapterName()}, initResult: $ok")

        return if (!ok) {
            AndroidAttestationAdapter
        } else {
            chosen
        }
    }

    /** 根据品牌选择 adapter */
    private fun chooseAdapter(): BaseAttestationAdapter {
        val override = TicketGuardSettings.attestationAdapterOverride.value()
        // A non-empty override skips the brand checks. An override such as "foo" that matches no
        // adapter name yields the Android adapter even when Huawei is enabled.
        if (override.isNotEmpty()) {
            return getAdapterByName(override)
        }
        // Huawei is checked before Honor, so when both are enabled and usable, Huawei wins.
        if (TicketGuardSettings.enableHuaweiAttestationAdapter.value() && HuaweiAttestationAdapter.canCreateProvider()) {
            return HuaweiAttestationAdapter
        }
        if (TicketGuardSettings.enableHonorAttestationAdapter.value() && HonorAttestationAdapter.canUseRiskDetect()) {
            return HonorAttestationAdapter
        }
        return AndroidAttestationAdapter
    }

    fun hasAdapter(name: String?): Boolean {
        // A null name gives false, and comparing with true turns the nullable result into a plain
        // Boolean.
        return name?.let { adapterNameMap.containsKey(it) } == true
    }

    /**
     * Never returns null, so callers always get a usable adapter.
     */
    fun getAdapterByName(name: String?): BaseAttestationAdapter {
        if (name.isNullOrEmpty()) {
            return AndroidAttestationAdapter
        }
        return adapterNameMap[name] ?: AndroidAttestationAdapter
    }

    private const val TAG = "AttestationBrandUtils"
}
