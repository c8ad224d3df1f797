/*
 * Module that obtains a device identifier by one of two paths and returns JSON, with key 1 holding
 * the identifier and key 2 naming the path. On API 23 and up, when
 * DeviceFingerprint.initProvider() succeeds, it reads the value from a certificate extension in a
 * keystore provider. Otherwise it binds through DeviceFingerprint.initialize and waits on a latch
 * with a configured timeout. Any throwable, including the timeout, becomes a Failure with code
 * -2001.
 */
package com.bytedance.badger.module

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.bytedance.badger.BadgerLog
import com.bytedance.badger.BadgerUtils
import com.bytedance.badger.data.BadgerResult
import com.bytedance.badger.data.toBadgerData
import com.bytedance.badger.devicefp.DeviceFingerprint
import com.bytedance.badger.devicefp.IDeviceFingerprintCallback
import com.bytedance.badger.settings.BadgerConfig
import org.json.JSONObject
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.CountDownLatch

class DeviceFingerprint1Provider : BadgerInternalModuleBase() {

    /**
     * Checks for a certificate under alias Abc1; an exception during lookup is logged and treated
     * as missing.
     */
    private fun getDeviceIdFromProvider(): String =
        try {
            val keyStore = KeyStore.getInstance(DeviceFingerprint.providerName)
            keyStore.load(null)
            keyStore.getCertificate("Abc1") != null
        } catch (e: Exception) {
            BadgerLog.error("DeviceFp1", "hasAskProvider exception: ${e.message}")
            false
        }.let {
            // When missing, an RSA key pair with SHA-256 digests and PSS padding is generated
            // through the same provider. The reread below expects a certificate under Abc1; if it
            // is null, the cast throws and computeResult turns that into a Failure.
            if (!it) {
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, DeviceFingerprint.providerName).also {
                    it.initialize(
                        KeyGenParameterSpec.Builder(
                            "Abc1.addcounter.auto_signed_when_get_pubkey_attk",
                            16
                        )
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                            .build()
                    )
                }.generateKeyPair()
            }
        }.let {
            // The keystore is loaded afresh so the read sees the state after any generation above.
            val keyStore = KeyStore.getInstance(DeviceFingerprint.providerName)
            keyStore.load(null)
            keyStore.getCertificate("Abc1") as X509Certificate
        }.let {
            BadgerUtils.getCertificateExtensionOctets(it)
        }.let {
            // The extension bytes are decoded with the default charset and parsed as JSON;
            // getString throws if cpu_id is absent.
            JSONObject(String(it))
        }.getString("cpu_id")

    private fun getDeviceIdFromService(ctx: Context): String {
        // Blocks the calling thread until one callback fires or the timeout passes.
        val latch = CountDownLatch(1)
        // cpuId is written on the callback thread; the countDown/await pair on the latch makes
        // that write visible here after await returns.
        var cpuId = ""

        DeviceFingerprint.initialize(
            ctx,
            object : IDeviceFingerprintCallback {
                override fun success(deviceFingerprint: String) {
                    cpuId = deviceFingerprint
                    latch.countDown()
                }

                override fun error(t: Throwable?) {
                    // An error still releases the latch, so the method returns the empty string
                    // instead of throwing.
                    latch.countDown()
                }
            }
        )

        BadgerConfig.instance.devicefp1BindTimeout2.let {
            // When the configured wait expires, AwaitTimeoutException is thrown, and computeResult
            // reports it as "timeout".
            if (!latch.await(it.value, it.unit)) {
                throw AwaitTimeoutException()
            }
        }

        return cpuId
    }

    override fun computeResult(context: Context, config: String): BadgerResult {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && DeviceFingerprint.initProvider()) {
                Pair(getDeviceIdFromProvider(), "provider")
            } else {
                Pair(getDeviceIdFromService(context), "service")
            }.let {
                BadgerResult.Success(
                    BadgerUtils.buildJson(
                        "1" to it.first,
                        "2" to it.second
                    ).toBadgerData()
                )
            }
        } catch (t: Throwable) {
            // Other throwables are reported as class name and message separated by a space.
            BadgerResult.Failure(-2001, if (t is AwaitTimeoutException) {
                "timeout"
            } else {
                "${t.javaClass.name} ${t.message}"
            })
        }
    }
}
