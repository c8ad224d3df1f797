/*
 * Handles a successful share-id response. It parses the JSON into a UgApiResponse of
 * ShareIdDataInfo. When errNo is 0 and data is present, it writes metadata into the listed files
 * on an IO thread. Then, on the main thread, it clears the sharing and loading flags and hands the
 * written list to the configured share hook. Any other outcome posts an error tip and clears the
 * same flags.
 */
package com.mimenix.ug_picker.activity.choose

import androidx.activity.ComponentActivity
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_picker.R
import com.mimenix.ug_picker.activity.FileInfo
import com.mimenix.ug_picker.activity.choose.data.ShareIdDataInfo
import com.mimenix.ug_picker.impl.UGPickerManager
import com.mimenix.ug_picker.util.LoggerUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CopyAndShareCallback(
    private val scope: CoroutineScope,
    private val model: ChoosePickAnchorViewModel,
    private val list: ArrayList<FileInfo>,
    private val activity: ComponentActivity
) : Function2<JSONObject, JSONObject?, Unit> {

    override fun invoke(
        requestJson: JSONObject,
        responseJson: JSONObject?
    ) {
        LoggerUtils.logDebug("genShareId success")
        val r =
            runCatching {
                // A null response becomes the text "null", which Gson reads as null; the cast
                // below then throws, so control falls to the second attempt.
                val text = responseJson.toString()
                // The parse tries three things in order: the body as a full response envelope,
                // then the body as a bare ShareIdDataInfo wrapped in a new response, then an empty
                // UgApiResponse. Anything else that throws leaves r null.
                runCatching<UgApiResponse<ShareIdDataInfo>> {
                    gson.fromJson<UgApiResponse<ShareIdDataInfo>>(
                        text,
                        TypeToken.getParameterized(
                            UgApiResponse::class.java,
                            ShareIdDataInfo::class.java
                        ).type
                    ) as UgApiResponse<ShareIdDataInfo>
                }.getOrElse {
                    runCatching<UgApiResponse<ShareIdDataInfo>?> {
                        UgApiResponse(
                            data = gson.fromJson<ShareIdDataInfo>(
                                text,
                                ShareIdDataInfo::class.java
                            )
                        )
                    }.getOrNull()
                } ?: UgApiResponse()
            }.getOrNull()
        val data = r?.data
        // A null r fails the errNo check, so a failed parse always reaches the error branch.
        if (r?.errNo == 0 && data != null) {
            // GlobalScope rather than the given scope means the write keeps running if that scope
            // is cancelled.
            GlobalScope.launch(Dispatchers.IO) {
                val writeList = model.writeMetadata(list, data)
                withContext(Dispatchers.Main) {
                    model.sharing = false
                    model.loading.value = false
                    // If no config or no share hook is set, nothing is shared, but the flags are
                    // already cleared.
                    UGPickerManager.config?.shareToDouyin?.invoke(activity, writeList, data)
                }
            }
        } else {
            // The tip pairs the server's message, empty if none, with a fallback string resource.
            model.tip.value = r?.errTips.orEmpty() to R.string.cloud_system_error
            model.sharing = false
            model.loading.value = false
        }
    }
}
