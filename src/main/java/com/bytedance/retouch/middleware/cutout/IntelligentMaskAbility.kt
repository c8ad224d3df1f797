/*
 * Uploads a bitmap to a remote cutout service and turns the reply into a mask bitmap and a
 * bounding Rect for a callback. intelligentMask chooses one of two nearly identical flows based on
 * RetouchSdkModule.isOversea. Each flow checks for a live activity, encodes the bitmap and picks
 * an algorithm type. It then launches a coroutine that runs buildRequestParams and sendRequest on
 * the IO dispatcher and passes the reply to parseResponse. parseResponse takes the first afr_data
 * entry, reads its box with the parser for that type and Base64-decodes its mask. init must set
 * cutoutHost before any request, because sendRequest builds its URL from it.
 */
package com.bytedance.retouch.middleware.cutout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.Base64
import com.bytedance.retouch.middleware.ZipUtils
import com.bytedance.retouch.middleware.api.RetouchSdkModule
import com.bytedance.retouch.middleware.log.XTLog
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object IntelligentMaskAbility : IIntelligentMask {
    /**
     * Gson target for the Saliency "bbox" string, holding an origin plus width and height that
     * parseBoxRect turns into Rect edges.
     */
    private data class Box(var x: Int, var y: Int, var w: Int, var h: Int)

    /**
     * Host prefix for the upload URL, set by init and read on every sendRequest.
     */
    private var cutoutHost = ""

    override fun init(cutoutHost: String) {
        this.cutoutHost = cutoutHost
    }

    /**
     * BitmapFactory returns null for bytes it cannot decode, and parseAfrResult then reports the
     * whole result as failed.
     */
    private fun decodeBitmap(cutoutMask: CutoutMaskEntity?): Bitmap? {
        if (cutoutMask == null) return null
        val bytes = Base64.decode(cutoutMask.pic, Base64.DEFAULT)
        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    /**
     * A locale whose string contains zh_CN is sent as "zh"; any other locale is sent as its
     * toString form, such as "en_US".
     */
    private fun getAppLanguage(context: Context): String {
        return if (context.resources.configuration.locale.toString().contains("zh_CN")) "zh" else context.resources.configuration.locale.toString()
    }

    /**
     * Used for HumanMatting replies, whose key is capitalised "Bbox" and whose four values are
     * already left, top, right and bottom. For example, [10,20,110,220] becomes
     * Rect(10,20,110,220). A malformed picConfig throws from the JSONObject constructor outside
     * this try, and runCatching in parseAfrResult absorbs it.
     */
    private fun parseBboxRect(cutoutMask: CutoutMaskEntity?): Rect? {
        if (cutoutMask == null || cutoutMask.picConfig == null) return null
        val jsonObject = JSONObject(cutoutMask.picConfig)
        if (!jsonObject.has("Bbox")) return null
        val array: JSONArray = jsonObject.getJSONArray("Bbox") ?: return null
        if (array.length() < 4) return null
        return try {
            Rect(
                array.getInt(0),
                array.getInt(1),
                array.getInt(2),
                array.getInt(3)
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Used for Saliency replies, where "bbox" is a JSON string. Width and height are added to the
     * origin, so {"x":10,"y":20,"w":100,"h":200} gives Rect(10,20,110,220).
     */
    private fun parseBoxRect(cutoutMask: CutoutMaskEntity?): Rect? {
        if (cutoutMask == null || cutoutMask.picConfig == null) return null
        val jsonObject = JSONObject(cutoutMask.picConfig)
        if (!jsonObject.has("bbox")) return null
        val boxStr: String = jsonObject.getString("bbox") ?: return null
        return try {
            val box: Box = Gson().fromJson(boxStr, Box::class.java)
            Rect(
                box.x,
                box.y,
                box.x + box.w,
                box.y + box.h
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Used for every other algorithm type, where "bbox" is an array of arrays and only the first
     * inner array counts. For example, [[10,20,100,200]] gives Rect(10,20,110,220).
     */
    private fun parseNestedBboxRect(cutoutMask: CutoutMaskEntity?): Rect? {
        if (cutoutMask == null || cutoutMask.picConfig == null) return null
        val jsonObject = JSONObject(cutoutMask.picConfig)
        if (!jsonObject.has("bbox")) return null
        val bboxArr: JSONArray? = jsonObject.getJSONArray("bbox")
        if ((bboxArr?.length() ?: 0) < 1) return null

        return try {
            // first entry holds x, y, width, height
            val box: JSONArray = bboxArr!!.getJSONArray(0)
            // optInt yields 0 for a missing or non-numeric entry, so a short inner array produces
            // zero edges instead of a null result.
            val x = box.optInt(0)
            val y = box.optInt(1)
            val w = box.optInt(2)
            val h = box.optInt(3)

            Rect(x, y, x + w, y + h)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the multipart form fields for the upload, with the algorithm type sent under both
     * "algorithms" and "key".
     */
    fun buildRequestParams(type: String): Map<String, String> {
        val appInfo = RetouchSdkModule.appInfo
        val params = mutableMapOf<String, String>()
        params["algorithms"] = type
        params["key"] = type
        params["app_language"] = getAppLanguage(RetouchSdkModule.app)
        params["app_version"] = appInfo.version
        params["aid"] = appInfo.appId
        params["device_platform"] = "android"
        params["channel"] = appInfo.channel
        params["access_key"] = appInfo.version
        // "conf" is a JSON string holding one flag chosen by type: HumanMatting sends
        // {"do_guided_filter":1} and every other type sends {"only_mask":1}.
        params["conf"] = JSONObject().apply {
            if (type == "HumanMatting") {
                put("do_guided_filter", 1)
            } else {
                put("only_mask", 1)
            }
        }.toString()
        return params
    }

    /**
     * Only the first afr_data element is read. runCatching turns any JSON or Gson exception from
     * the parsers into null, and both the rect and the bitmap must be non-null to succeed.
     */
    private fun parseAfrResult(type: String, jsonObject: JSONObject): Pair<Bitmap, Rect>? {
        val dataObject = jsonObject.getJSONObject("data")
        val afrList: JSONArray? =
            if (dataObject.has("afr_data")) dataObject.getJSONArray("afr_data") else null
        if ((afrList?.length() ?: 0) < 1) return null
        return kotlin.runCatching {
            val entity: CutoutMaskEntity =
                Gson().fromJson(afrList!!.getJSONObject(0).toString(), CutoutMaskEntity::class.java)
            // The box layout differs by algorithm, so each known type maps to its own parser and
            // unknown types fall through to the nested-array format.
            val rect: Rect? = when (type) {
                "HumanMatting" -> {
                    parseBboxRect(entity)
                }

                "Saliency" -> {
                    parseBoxRect(entity)
                }

                else -> {
                    parseNestedBboxRect(entity)
                }
            }
            val maskBmp = decodeBitmap(entity)
            if (rect != null && maskBmp != null) {
                Pair(maskBmp, rect)
            } else {
                null
            }
        }.getOrNull()
    }

    /**
     * A reply without "data" is rejected. A missing status_code is treated as 0, so only an
     * explicit non-zero code fails here.
     */
    fun parseResponse(type: String, jsonObject: JSONObject): Pair<Bitmap, Rect>? {
        if (!jsonObject.has("data")) return null
        val statusCode = if (jsonObject.has("status_code")) jsonObject.getInt("status_code") else 0
        return if (statusCode == 0) {
            parseAfrResult(type, jsonObject)
        } else {
            null
        }
    }

    /**
     * Wraps the callback-based uploadFile as a suspend function. Each outcome resumes the
     * continuation with either the parsed body or null: a failed response, a null body, a body
     * that is not valid JSON, and an exception thrown while starting the upload.
     */
    suspend fun sendRequest(params: Map<String, String>, image: ByteArray): JSONObject? =
        suspendCoroutine { continuation ->
            try {
                // The image goes up as the multipart field "file", with params as the other form
                // fields.
                val url = "$cutoutHost/media/api/pic/afr"
                RetouchSdkModule.network.uploadFile(
                    url,
                    "file",
                    image,
                    params,
                    false
                ) { response ->
                    val body = response.body()
                    if (response.isSuccess() && body != null) {
                        try {
                            continuation.resume(JSONObject(body))
                        } catch (e: Exception) {
                            continuation.resume(null)
                        }
                    } else {
                        continuation.resume(null)
                    }
                }
            } catch (e: Throwable) {
                XTLog.logError("IntelligentMaskAbility", "sendRequest onFailure:$e")
                continuation.resume(null)
            }
        }

    override fun intelligentMask(
        hasFace: Boolean,
        inputBitmap: Bitmap,
        callback: IIntelligentMaskCallback,
        customAlgorithm: String
    ) {
        // Both branches report the same result codes. The non-oversea branch also checks
        // hasCloseLoading before reporting success.
        if (RetouchSdkModule.isOversea) runOverseaMask(
            hasFace,
            inputBitmap,
            callback,
            customAlgorithm
        )
        else runProdMask(
            hasFace,
            inputBitmap,
            callback,
            customAlgorithm
        )
    }

    /**
     * Callback codes are -1 when no usable activity exists, -2 when encoding fails, 1 when the
     * request or parsing fails, and 0 on success with the mask, rect and resource directory.
     */
    private fun runOverseaMask(
        hasFace: Boolean,
        inputBitmap: Bitmap,
        callback: IIntelligentMaskCallback,
        currentAlgorithmType: String
    ) {
        val currentActivity = RetouchSdkModule.currentActivity
        // Stops before any encoding or network work when there is no current activity or it is
        // finishing.
        if (currentActivity == null || currentActivity.isFinishing) {
            callback.onResult(-1, null, null, null)
            return
        }
        var algorithmType = currentAlgorithmType
        val bytes = IntelligentMaskUtil.encodeBitmap(inputBitmap)
        if (bytes == null) {
            callback.onResult(-2, null, null, null)
        } else {
            // A non-empty custom algorithm is passed through unchanged; otherwise, for example,
            // hasFace=true selects "HumanMatting" and false selects "Saliency".
            if (currentAlgorithmType.isEmpty()) {
                algorithmType = if (hasFace) "HumanMatting" else "Saliency"
            }
            // launch on GlobalScope without a dispatcher runs on Dispatchers.Default, and
            // withContext moves only the request to IO. Because of this, the callback is invoked
            // on a background thread, not the main thread.
            GlobalScope.launch {
                val response =
                    withContext(Dispatchers.IO) { sendRequest(buildRequestParams(algorithmType), bytes) }
                if (response == null) {
                    callback.onResult(1, null, null, null)
                } else {
                    val parsedPair = parseResponse(algorithmType, response)
                    if (parsedPair == null) {
                        callback.onResult(1, null, null, null)
                    } else {
                        // On success the resource directory under filesDir is ensured. The bundled
                        // zip is extracted only when cutoutDir is first created, and later calls
                        // reuse whatever it already contains.
                        val retouchSdkDir =
                            PolarisFileWrapper(RetouchSdkModule.app.filesDir.absolutePath + "/retouch_sdk")
                        if (!retouchSdkDir.exists()) {
                            retouchSdkDir.mkdirs()
                        }
                        val cutoutDir =
                            PolarisFileWrapper(retouchSdkDir.absolutePath + "/xt_brush_cutout_recognition")
                        if (!cutoutDir.exists()) {
                            cutoutDir.mkdirs()
                            val inputStream =
                                RetouchSdkModule.app.assets.open("xt_middleware_brush_cutout_recognition.zip")
                            val outputPath = cutoutDir.absolutePath
                            ZipUtils.extractZip(inputStream, outputPath)
                        }
                        callback.onResult(
                            0,
                            parsedPair.first,
                            parsedPair.second,
                            cutoutDir.absolutePath
                        )
                    }
                }
            }
        }
    }

    /**
     * Same flow as runOverseaMask, except that success is reported only if loading has not been
     * closed in the meantime.
     */
    private fun runProdMask(
        hasFace: Boolean,
        inputBitmap: Bitmap,
        callback: IIntelligentMaskCallback,
        currentAlgorithmType: String
    ) {
        val currentActivity = RetouchSdkModule.currentActivity
        if (currentActivity == null || currentActivity.isFinishing) {
            callback.onResult(-1, null, null, null)
            return
        }
        var algorithmType = currentAlgorithmType
        val bytes = IntelligentMaskUtil.encodeBitmap(inputBitmap)
        if (bytes == null) {
            callback.onResult(-2, null, null, null)
        } else {
            if (currentAlgorithmType.isEmpty()) {
                algorithmType = if (hasFace) "HumanMatting" else "Saliency"
            }
            GlobalScope.launch {
                val response =
                    withContext(Dispatchers.IO) { sendRequest(buildRequestParams(algorithmType), bytes) }
                if (response == null) {
                    callback.onResult(1, null, null, null)
                } else {
                    val parsedPair = parseResponse(algorithmType, response)
                    if (parsedPair == null) {
                        callback.onResult(1, null, null, null)
                    } else {
                        val retouchSdkDir =
                            PolarisFileWrapper(RetouchSdkModule.app.filesDir.absolutePath + "/retouch_sdk")
                        if (!retouchSdkDir.exists()) {
                            retouchSdkDir.mkdirs()
                        }
                        val cutoutDir =
                            PolarisFileWrapper(retouchSdkDir.absolutePath + "/xt_brush_cutout_recognition")
                        if (!cutoutDir.exists()) {
                            cutoutDir.mkdirs()
                            val input =
                                RetouchSdkModule.app.assets.open("xt_middleware_brush_cutout_recognition.zip")
                            ZipUtils.extractZip(input, cutoutDir.absolutePath)
                        }
                        // loading was closed by the user meanwhile
                        if (RetouchSdkModule.hasCloseLoading) {
                            // hasCloseLoading is checked only after the request and extraction
                            // finish, so that work still completes, but the result is dropped with
                            // code -1.
                            callback.onResult(-1, null, null, null)
                        } else {
                            callback.onResult(
                                0,
                                parsedPair.first,
                                parsedPair.second,
                                cutoutDir.absolutePath
                            )
                        }
                    }
                }
            }
        }
    }
}
