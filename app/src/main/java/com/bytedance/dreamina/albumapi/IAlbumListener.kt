/*
 * Album callbacks: a cancel method and a replaceable selection handler, both given the log id and
 * open time.
 */
package com.bytedance.dreamina.albumapi

import android.content.Context
import com.bytedance.dreamina.albumapi.model.DreaminaAlbumResult

/**
 * 相册事件回调
 */
interface IAlbumListener {
  fun onSelectCancel(logId: String, openTime: Long)
  var onSelectDown: (activity: Context, dreaminaAlbumResult: DreaminaAlbumResult, logId: String, openTime: Long) -> Unit
}
