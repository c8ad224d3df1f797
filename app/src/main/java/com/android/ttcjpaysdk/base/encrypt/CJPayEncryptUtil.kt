/*
 * Chooses the encryption implementation once and provides an MD5 hex helper. The proxy is picked
 * when the class is initialized, so later changes to the settings service's encrypt type do not
 * replace it.
 */
package com.android.ttcjpaysdk.base.encrypt

import com.android.ttcjpaysdk.base.service.CJPayServiceManager
import com.android.ttcjpaysdk.base.service.ICJPaySettingService
import com.android.ttcjpaysdk.base.service.IJCPayEncryptService
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CJPayEncryptUtil {
    companion object {
        /**
         * Type 20 asks the encrypt service to create an instance. It falls back to TFCCEncrypt if
         * the service is absent or returns something that is not a CJPayEncryptProxy. Every other
         * type uses TFCCEncrypt.
         */
        @JvmField
        val encryptProxy : CJPayEncryptProxy = if (encryptType != 20) {
            // 老实现静态注册 新实现SPI方式注册
            TFCCEncrypt()
        } else {
            var iService = CJPayServiceManager.getInstance().getIService(IJCPayEncryptService::class.java)
            var instance = iService?.createEncryptInstance()
            (instance as? CJPayEncryptProxy) ?: TFCCEncrypt()
        }

        val encryptType: Int
            get() {
                val cjPaySettingService = CJPayServiceManager.getInstance().getIService(ICJPaySettingService::class.java)
                // Defaults to 3 when no settings service is registered.
                return cjPaySettingService?.getEncryptType() ?: 3
            }

        fun md5(text: String): String {
            if (text.isEmpty()) {
                return ""
            }

            var messageDigest: MessageDigest? = null

            try {
                messageDigest = MessageDigest.getInstance("MD5")
                val stringBuilder = StringBuilder()
                for (byte in messageDigest.digest(text.toByteArray())) {
                    // Masks the signed byte into 0..255 and pads it to two digits, so 0x0A becomes
                    // "0a" and the result is 32 lowercase hex characters.
                    var tempStr = Integer.toHexString(byte.toInt() and 255)
                    if (tempStr.length == 1) {
                        tempStr = "0$tempStr"
                    }
                    stringBuilder.append(tempStr)
                }
                return stringBuilder.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            return ""
        }
    }

}
