/*
 * Holds one INetworkHandler, fetched lazily from UGConfigAPI on first access and then reused.
 */
package com.mimenix.ug_base.net

import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.UGConfigAPI

object UGNetworkHandler {

    val networkHandler: INetworkHandler by lazy {
        UGConfigAPI.getNetworkHandler("1.0.16")
    }

}
