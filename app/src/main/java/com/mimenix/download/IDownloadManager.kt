/*
 * Declares a single entry point for downloading an asset for an activity, with optional album
 * saving, JSON extras, a status listener and naming overrides.
 */
package com.mimenix.download

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

interface IDownloadManager {
    /**
     * Only the first four arguments are required; saveToAlbum defaults to true and every other
     * parameter defaults to null.
     */
    fun downloadAsset(activity: FragmentActivity,
                      previewUrl: String,
                      downloadUrl: String,
                      type: String,
                      saveToAlbum: Boolean = true,
                      obj: JSONObject? = null,
                      listener: IDownloadStatusListener? = null,
                      fileName: String? = null,
                      fallbackTitle: String? = null,
                      resolvedUrl: String? = null,
                      entranceFrom: String? = null)
}
