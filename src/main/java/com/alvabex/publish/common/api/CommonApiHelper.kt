/*
 * Builds a CommonApiService through the SDK network dependency, posts the gid as a string field,
 * and returns the executed call's result cast to a nullable ModifyUploadVideoEntity.
 */
package com.alvabex.publish.common.api

import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.entity.ModifyUploadVideoEntity
import org.json.JSONObject

object CommonApiHelper {
    fun getModifyUploadVideoEntity(gid: Long): ModifyUploadVideoEntity? {
        val mApi =
            PublishSDKContext.getINetworkDepend().createService(
                "http://api.example", CommonApiService::class.java
            )
        val params = JSONObject().put("gid", gid.toString())
        return mApi.requestModifyVideoEntity(params).execute().e() as ModifyUploadVideoEntity?
    }
}
