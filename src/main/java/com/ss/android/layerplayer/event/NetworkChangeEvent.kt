/*
 * Network-change event carrying a nullable NetworkUtils network type under a fixed type.
 */
package com.ss.android.layerplayer.event

import com.bytedance.android.standard.tools.network.NetworkUtils

class NetworkChangeEvent(val networkType: NetworkUtils.NetworkType?):
    LayerEvent(BasicEventType.BASIC_EVENT_NETWORK_CHANGE) {
}
