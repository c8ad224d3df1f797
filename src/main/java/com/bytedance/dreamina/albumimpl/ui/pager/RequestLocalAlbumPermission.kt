/*
 * Requests image and video access for the pager's configured media type, logs the result, and
 * reinitializes the local pager only when access is granted.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import com.mimenix.log.BLog

suspend fun MediaListFragment.requestLocalAlbumPermission(
  activity: ComponentActivity,
) {
  // Assumes the pager's current state is a LocalMediaPagerState; any other state makes this cast
  // throw.
  val pageConfig = (localPagerViewModel.currentState() as LocalMediaPagerState).albumPageConfig
  // The third parameter is left at its default value.
  val hasPermission = AlbumPermissionUtil.requestImageVideoPermissionSuspend(
    activity, true, albumMediaType = pageConfig.albumMediaType
  )
  BLog.i("MediaListFragment", "click empty to request permission result: $hasPermission")
  if (hasPermission) {
    initLocalPager()
  }
}
