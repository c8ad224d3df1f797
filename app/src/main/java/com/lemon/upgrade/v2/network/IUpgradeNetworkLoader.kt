/*
 * Abstraction for fetching upgrade metadata and downloading a file to a local path.
 */
package com.lemon.upgrade.v2.network

import java.io.IOException

interface IUpgradeNetworkLoader {

    fun loadUpgradeInfo(url: String): UpgradeInfoResponse

    @Throws(IOException::class)
    fun downloadFile(url: String, savePath: String): Boolean
}
