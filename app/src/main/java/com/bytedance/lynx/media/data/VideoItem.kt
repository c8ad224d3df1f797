/*
 * Describes one video by its possible sources, together with mutable per-list state, and lazily
 * turns its JSON model into a VideoModel.
 */
package com.bytedance.lynx.media.data

import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

import org.json.JSONException
import org.json.JSONObject

data class VideoItem(
    val vid: String? = null,
    val jsonModel: String? = null,
    val playAuthToken: String? = null,
    val playDomain: String? = null,
    val preloadTaskKey: String? = null,
    val directUrl: String? = null,
    val localUrl: String? = null) {
  /**
   * Only the constructor properties take part in equals, hashCode and copy; this field and the
   * others in the body do not.
   */
  internal var playSettings: PlaySettings = PlaySettings.create()
  var index = 0
  var priority = -1
  var isPlayable: Boolean = true
  var cacheKey: String? = null
  var thumbnailUrl: String? = null
  private var videoModel: VideoModel? = null
  private var modelParsed = false

  // parses jsonModel once; a malformed model yields null
  fun getVideoModel(): VideoModel? {
    // With no jsonModel, modelParsed stays false and null is returned; after one attempt, later
    // calls return the stored result.
    if (jsonModel != null && !modelParsed) {
      videoModel =
        try {
          VideoModel().apply { setVideoRef(VideoRef().apply { extractFields(JSONObject(jsonModel)) }) }
        } catch (e: JSONException) {
          null
        }
      modelParsed = true
    }
    return videoModel
  }

}
