package com.mimenix.download

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

interface IDownloadManager {
    /**
     * Only biz, id and url are required; suffix defaults to an empty string, while the other
     * optional values default to null.
     */
    fun downloadAsset(activity: FragmentActivity,
                      biz: String,
                      id: String,
                      url: String,
                      force: Boolean = false,
                      callbackParams: JSONObject? = null,
                      statusListener: IDownloadStatusListener? = null,
                      path: String? = null,
                      type: String? = null,
                      name: String? = null,
                      suffix: String? = "")
}
