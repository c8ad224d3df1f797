/*
 * Rescans Wi-Fi after a location response and uploads a merged access-point list.
 * checkScanWifiStrategy hands the work to the network executor and stops early when the response,
 * config or rescan flag rules it out. Otherwise it starts a scan whose callback merges the new
 * results with the access points already in deviceLocation, keeps the strongest up to the
 * configured count, and uploads them. The caller's deviceLocation, deviceStatus and extra are
 * changed in place from that background work.
 */
package com.bytedance.bdlocation.scan.strategy

import com.bytedance.bdlocation.LocationUtil
import com.bytedance.bdlocation.client.BDLocationConfig
import com.bytedance.bdlocation.log.Logger
import com.bytedance.bdlocation.network.ServerApi
import com.bytedance.bdlocation.network.model.DeviceLocation
import com.bytedance.bdlocation.network.model.DeviceStatus
import com.bytedance.bdlocation.network.model.LocationUploadExtra
import com.bytedance.bdlocation.network.model.WifiInfo
import com.bytedance.bdlocation.network.response.LocationResp
import com.bytedance.bdlocation.scan.wifi.WifiInfoManager
import com.bytedance.bdlocation.service.BDLocationExtrasService
import com.bytedance.bdlocation.thread.AppExecutors
import com.bytedance.bdlocation.utils.json.JsonUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

object ScanWifiStrategy {
    private var tag = "[ScanWifiStrategy] "

    fun checkScanWifiStrategy(locInfoRsp: LocationResp?, deviceLocation: DeviceLocation,
                              deviceStatus: DeviceStatus, extra: LocationUploadExtra) {
        // Each return@Runnable below ends only this background task; the caller has already
        // returned.
        AppExecutors.getInstance().networkIO().execute(Runnable {
            if (locInfoRsp == null) {
                Logger.i("${tag}loc info resp is null, don't rescan")
                return@Runnable
            }
            // The same count later caps the list through take, so only a positive count goes on.
            if (!BDLocationConfig.checkInit() || BDLocationConfig.rescanWifiCount() <= 0) {
                Logger.i("${tag}bdlocation config no init or rescan count <= 0")
                return@Runnable
            }
            val locInfoRspData = LocationUtil.parseLocInfoRsp(locInfoRsp)
            // && binds tighter than ||, so this stops when the data is null, or when the server
            // flag is zero or below and config does not enable rescan.
            if (locInfoRspData == null || locInfoRspData.isWifiRescan <= 0 && !BDLocationConfig.enableRescanWifi()) {
                Logger.i("${tag}loc info resp data is null or wifirescan <= 0 && enbale rescan wifi is false")
                return@Runnable
            }
            Logger.i("${tag}wifi strategy is ${locInfoRspData.isWifiRescan}")

            val wifiInfoCallback = object : WifiInfoManager.WifiInfoCallback {
                override fun onWifiInfo(wifiInfoList: List<WifiInfo>?, cacheUsed: Boolean) {
                    if (wifiInfoList.isNullOrEmpty()) {
                        Logger.i("${tag}rescan wifi result is null or empty, don't upload ")
                        return
                    }
                    val prevWifiInfo = deviceLocation.wifiInfo ?: JsonArray()
                    // A missing array, or a null parse result, becomes an empty list.
                    val prevWifiInfoList = Gson().fromJson<List<WifiInfo>?>(prevWifiInfo, object : TypeToken<List<WifiInfo>?>() {}.type) ?: listOf()

                    val newWifiInfoList = wifiInfoList.toMutableList()
                    // An earlier entry whose MAC appears in this set is not re-added, so the fresh
                    // reading wins.
                    val newWifiInfoMacList = newWifiInfoList.map { it.wifiMac }.toSet()
                    Logger.i("${tag}prev wifi info list size: ${prevWifiInfoList.size}, new scan wifi info list size: ${newWifiInfoList.size}")

                    // Keep previously reported access points that the new scan did not see
                    for (prevWifiInfo in prevWifiInfoList) {
                        // Earlier entries with no MAC cannot be matched, so they are dropped.
                        if (prevWifiInfo?.wifiMac == null) {
                            continue
                        }

                        if (!newWifiInfoMacList.contains(prevWifiInfo.wifiMac)) {
                            newWifiInfoList.add(prevWifiInfo)
                        }
                    }
                    if (newWifiInfoList.size > 1) {
                        // For example, rssi -40, -70, -55 becomes -40, -55, -70.
                        newWifiInfoList.sortByDescending { it.rssi }
                    }
                    // With a count of 2, the -70 entry from that example is cut.
                    val finalWifiInfoList = newWifiInfoList.take(BDLocationConfig.rescanWifiCount()).toMutableList()
                    val finalWifiInfoJsonArray= JsonUtil.toJsonTreeSafely(finalWifiInfoList, object : TypeToken<MutableList<WifiInfo>>() {}.type).asJsonArray
                    deviceLocation.wifiInfo = finalWifiInfoJsonArray
                    deviceStatus.isWifiCache = if (cacheUsed) "true" else "false"
                    extra.setUploadSource("bpea-location_sdk_rescan_wifi")
                    ServerApi.uploadRescanWifiInfo(deviceLocation, deviceStatus, extra)
                }

            }
            val bpeaCert = BDLocationExtrasService.getBPEAManager().getBpeaCert("bpea-location_sdk_rescan_wifi")
            // The callback above runs only when the scan reports, so the upload happens then.
            WifiInfoManager().getWifiScanInfos(BDLocationConfig.getContext(), wifiInfoCallback, bpeaCert, null)
        })
    }
}
