/*
 * Builds the CertContext used by the build, cookie, address and network entries. It passes on the
 * caller's cert, token and api id together with the fixed values arrayOf("deviceInfo"),
 * EntryCategory.BPEA_ENTRY.type and "Collect".
 */
package com.bytedance.bpea.entry.api.device.info

import com.bytedance.bpea.basics.Cert
import com.bytedance.bpea.basics.CertContext
import com.bytedance.bpea.basics.EntryCategory

class DeviceInfoEntry {

    companion object {

        fun buildDeviceInfoContext(cert: Cert?, entryToken: String, apiId: Int): CertContext {
            return CertContext(cert,
                entryToken,
                apiId,
                arrayOf("deviceInfo"),
                EntryCategory.BPEA_ENTRY.type,
                "Collect")
        }
    }
}
