/*
 * Returns device_brand paired with Build.BRAND, the device's consumer-visible brand.
 */
package com.ralmedor.host.settings

import android.os.Build

class BrandParam: ISettingsParam<String> {
    override fun getSettingPair(): Pair<String, String> {
        return "device_brand" to Build.BRAND
    }

}
