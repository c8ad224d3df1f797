/*
 * Declares optional network availability callbacks, each given a supplier for the current material
 * data.
 */
package com.mimenix.gallery.preview.cloud

import com.mimenix.gallery.cloud.CloudMaterialDataProxy

interface NetworkChangeListener {
    fun onNetworkAvailable(getCurrentMaterialData: () -> CloudMaterialDataProxy) {}

    fun onNetworkLost(getCurrentMaterialData: () -> CloudMaterialDataProxy) {}
}
