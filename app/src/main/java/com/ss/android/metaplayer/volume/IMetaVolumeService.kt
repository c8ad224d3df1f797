/*
 * Service contract that reports headset status, supplies the volume helper and sends named volume
 * events with JSON parameters.
 */
package com.ss.android.metaplayer.volume

import android.media.AudioManager
import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

interface IMetaVolumeService : IService {

    fun getHeadsetStatus(audioManager: AudioManager): Boolean

    fun getVolumeHelper():IMetaVolumeHelper

    fun sendVolumeEvent(eventName: String, params: JSONObject)
}
