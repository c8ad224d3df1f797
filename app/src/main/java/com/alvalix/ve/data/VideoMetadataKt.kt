/*
 * Merges a local metadata JSON object into an origin one through the share service that Broker
 * returns first.
 */
package com.alvalix.ve.data

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import org.json.JSONObject

fun mergeLvMetadata(originLvMetadata: JSONObject, localMetaData: JSONObject): JSONObject {
    val shareService = Broker.get().with(IUGShareService::class.java).first() as IUGShareService
    return shareService.mergeShareParams(originLvMetadata, localMetaData)
}
