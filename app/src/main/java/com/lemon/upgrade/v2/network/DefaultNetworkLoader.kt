/*
 * Implements the upgrade network loader by handing each call to a newly built HttpUpgradeClient
 * and wrapping any fetched JSON in an UpgradeInfoResponse.
 */
package com.lemon.upgrade.v2.network

import java.io.IOException
import org.json.JSONObject

class DefaultNetworkLoader : IUpgradeNetworkLoader {

    override fun loadUpgradeInfo(url: String): UpgradeInfoResponse {
        val data: JSONObject? = HttpUpgradeClient().loadUpgradeInfo(url)
        if (data != null) {
            return UpgradeInfoResponse.Builder(UpgradeInfoResponse())
                .setSuccess(true)
                .setData(data)
                .build()
        }
        // Every failure in the client arrives here as null, so callers get success false and null
        // data.
        return UpgradeInfoResponse()
    }

    @Throws(IOException::class)
    override fun downloadFile(url: String, savePath: String): Boolean = HttpUpgradeClient().downloadFile(url, savePath)

}
