/*
 * Opens the album in asset mode for the history page's asset button. It uses a three-column grid
 * and enables only the asset data source, with a selection limit of Int.MAX_VALUE. Once
 * openAlbumForResult returns, it reports success to the JavaScript callback.
 */
package com.ralmedor.host.lynx.method

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.albumapi.DreaminaAlbum
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback

internal suspend fun openAssetCoroutine(
  activity: FragmentActivity,
  callback: Callback,
  methods: CommonMethods,
) {
  DreaminaAlbum.Builder(activity)
    .setConfig(
      com.bytedance.dreamina.albumapi.model.AlbumConfig(
        extraParam = com.bytedance.dreamina.albumapi.model.AlbumExtraParam(
          fromPage = "history",
          enterFrom = "my_asset_button",
          tabName = "history",
        ),
        enableDataSourceConfigs = setOf(
          com.bytedance.dreamina.albumapi.model.AlbumDataSourceConfig(
            sourceType = com.bytedance.dreamina.albumapi.model.AlbumDataSource.ASSET,
            maxSelection = Int.MAX_VALUE,
          ),
        ),
        spanCount = 3,
        mode = com.bytedance.dreamina.albumapi.model.AlbumMode.ASSET,
      )
    )
    .build()
    .openAlbumForResult()
  // The album's return value is not read, so JavaScript gets only status success, wrapped by
  // toDataJson.
  BaseMethod.finishWithSuccess(callback, methods.toDataJson(buildJsonObject(OpenAssetSuccessBuilder)))
}
