/*
 * Declares the debug entry points: fetching share-id info with the result delivered through a
 * Response callback, opening debug pages, and checking whether a Uri should be handled.
 */
package com.bytedance.dreamina.ugapi.spi

import android.content.Context
import android.net.Uri
import com.bytedance.dreamina.ugapi.bean.UgShareIdInfo
import com.mimenix.core.net.Response
import org.json.JSONObject

interface IDebugService {

    fun fetchShareIdInfo(shareId: String, params: JSONObject, response: Response<UgShareIdInfo>)

    fun enterDebugPage(context: Context)

    fun shouldHandleUri(uri: Uri): Boolean

    /**
     * The uri defaults to null, so callers can open this page without one.
     */
    fun enterSaitamaDebugPage(context: Context, uri: Uri? = null)

}
