/*
 * Provides the attestation adapter that uses a Huawei keystore provider. isAvailable adds that
 * provider to the JCA provider list, and only after that can loadKeyStore and
 * createKeyPairGenerator find it by name. The providerInstalled flag is checked once without the
 * lock and again inside it, so later calls skip installation once it has succeeded. A HarmonyOS
 * check and a system property read give a cached platform version.
 */
package com.bytedance.android.sdk.bdticketguard.key.attestation

import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Provider
import java.security.Security

object HuaweiAttestationAdapter: BaseAttestationAdapter() {

    @Volatile
    private var providerInstalled = false
    /**
     * Only a non-empty version is stored here, so on other systems, or when the property is
     * missing, the reflection lookup runs again on every access.
     */
    private var cachedPlatformVersion: String? = null

    override fun getAdapterName(): String {
        return "Huawei"
    }

    override fun loadKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance("HwKeystore")
        // Calling load(null) sets up the keystore with no stream or password, and the keystore
        // must be set up before its entries can be read.
        keyStore.load(null)
        return keyStore
    }

    override fun needUpgradeKey(): Boolean {
        return TicketGuardSettings.enableHuaweiAdapterUpgrade.value
    }

    /**
     * 判断当前是否鸿蒙系统
     * 通过反射读取系统品牌，读取失败时返回 false
     */
    fun isHarmonyOs(): Boolean {
        return try {
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            // The class is passed as the receiver, which works for a static method; any reflection
            // failure makes the method return false.
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
            "harmony" == osBrand
        } catch (t: Throwable) {
            false
        }
    }

    val platformVersion: String?
        get() = cachedPlatformVersion ?: run {
            if (!isHarmonyOs()) {
                return null
            }
            val version = getSystemProperty("hw_sc.build.platform.version")
            if (version.isNullOrEmpty()) {
                return null
            }

            cachedPlatformVersion = version
            return version
        }


    /**
     * 通过反射读取系统属性，读取失败或为空时返回 null
     */
    private fun getSystemProperty(property: String): String? {
        var value: String? = null
        try {
            val spClz = Class.forName("android.os.SystemProperties")
            val method = spClz.getDeclaredMethod("get", String::class.java)
            // If the reflective call returns null, the cast throws; the catch logs this and value
            // stays null.
            value = method.invoke(spClz, property) as String
            if (TextUtils.isEmpty(value)) {
                value = null
            }
        } catch (t: Throwable) {
            TGLog.i("HuaweiAttestationAdapter", "get prop failed", t)
        }
        return value
    }

    /**
     * 如果未安装，会初始化一个华为 Provider 加入系统 Provider 列表
     */
    override fun isAvailable(): Boolean {
        if (providerInstalled) {
            return true
        }
        return synchronized(this) {
            if (providerInstalled) {
                // 如果同步块执行之前时间片被切走了，这里再检查一次省去重复执行
                true
            } else {
                try {
                    val provider = Class.forName("com.huawei.security.keystore.HwUniversalKeyStoreProvider").newInstance() as Provider
                    Security.addProvider(provider)
                    // This lookup confirms that the added provider serves "HwKeystore". If it
                    // throws, the flag stays false and the next call tries again.
                    KeyStore.getInstance("HwKeystore")
                    TGLog.i("HuaweiAttestationAdapter", "install hw provider success")
                    providerInstalled = true
                    true
                } catch (t: Throwable) {
                    TGLog.i("HuaweiAttestationAdapter", "install hw provider failed", t)
                    false
                }
            }
        }
    }

    /**
     * 能否用华为 Provider 生成密钥
     */
    fun canCreateProvider(): Boolean {
        // Under the old restriction, a non-empty HarmonyOS platform version decides the result;
        // otherwise the provider class only has to be instantiable, and it is not installed.
        return if (TicketGuardSettings.useOldHuaweiAttestRestriction.value) {
            !this.platformVersion.isNullOrEmpty()
        } else {
            try {
                val isProvider = Class.forName("com.huawei.security.keystore.HwUniversalKeyStoreProvider").newInstance() is Provider
                TGLog.i("HuaweiAttestationAdapter", "create hw provider success")
                true
            } catch (t: Throwable) {
                TGLog.e("HuaweiAttestationAdapter", "create hw provider failed", t)
                false
            }
        }
    }

    override fun createKeyPairGenerator(keyGenSpec: KeyGenParameterSpec): KeyPairGenerator {
        // This name must match the provider that isAvailable installs.
        val ret = KeyPairGenerator.getInstance("EC", "HwUniversalKeyStoreProvider")
        ret.initialize(keyGenSpec)
        return ret
    }
}
