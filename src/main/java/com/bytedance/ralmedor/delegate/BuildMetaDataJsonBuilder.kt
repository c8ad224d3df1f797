/*
 * Fills a given JSON object with a nested "data" object describing one image for sharing, drawing
 * on the image info, the delegate's report parameters, the account service, device info and host
 * app info.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import org.json.JSONObject

/** Puts the share metadata of an image under the "data" key of the given JSON object. */
class BuildMetaDataJsonBuilder(
    private val info: ProducerImageInfo,
    private val delegate: ProducerShareDelegate,
    private val editType: String
) : (JSONObject) -> Unit {
    override fun invoke(n: JSONObject) {
        // Any existing "data" entry in the passed object is replaced.
        n.put("data", JSONObject().apply {
            put("pictureId", info.pictureId)
            // If getReportParams() returns null, put receives null, and org.json then leaves
            // "generate_id" out of the object.
            put("generate_id", delegate.reportHelper.getReportParams()?.optStringWithBackup("generate_id", "generateId"))
            put("editType", editType)
            put("product", "ralmedor_app")
            put("os", "android")
            put("uid", (Broker.b.a().a(IAccountService::class.java).e() as IAccountService).userId.toString() ?: "")
            put("did", SPIService.getDeviceInfo().deviceId)
            put("history_id", "")
            put("appVersion", SPIService.getHostEnv().appInfo.versionName)
        })
    }
}
