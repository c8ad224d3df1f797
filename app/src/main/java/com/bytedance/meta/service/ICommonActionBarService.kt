/*
 * Service contract for a common action bar shown with video. It creates full-screen bars, callback
 * helpers and account-show listener wrappers, binds a bar view to a group, reports width changes
 * and digg events, and dismisses comment and share panels. The four nested interfaces declare no
 * members, so holders can only pass their instances around as opaque handles.
 */
package com.bytedance.meta.service

import android.app.Activity
import android.content.Context
import android.view.View
import com.bytedance.news.common.service.manager.IService

interface ICommonActionBarService : IService {

    fun dismissCommentUpperPanel()

    fun dismissSharePanel()

    fun canExitFullscreenOnAccountShow(activity: Activity): Boolean

    fun createCommonActionBarCallbackHelper(cellId: Long): ICommonActionBarService.IActionBarCallbackHelper

    /**
     * Returns a nullable wrapper, so callers must handle null. groupId, callback and extraFavorGid
     * are all optional.
     */
    fun createFullScreenCommonActionBar(
        context: Context,
        groupId: Long?,
        callback: ICommonActionBarService.IActionBarCallback?,
        extraFavorGid: Long?
    ): ICommonActionBarService.IActionBarWrapper?

    fun enableShowFullScreenBottomActionBar(isVerticalVideo: Boolean): Boolean

    fun onActionBarWidthChange(
        view: View,
        maxActionBarWidth: Int,
        maxActionBarWidthInCommentShow: Int
    )

    fun createAccountShowEventListenerWrapper(
        onAccountShow: Runnable
    ): IAccountShowEventListenerWrapper

    fun bindCommonActionBar(
        bottomCommonActionBar: View,
        groupId: Long?,
        extraFavorGid: Long?
    )

    fun postDiggEvent(digg: Boolean,
                      cellId: Long,
                      isItemTypeMiddleVideo: Boolean,
                      banFeedZh: String)

    fun isForceDarkReady(): Boolean

    interface IActionBarCallback

    interface IActionBarCallbackHelper

    interface IActionBarWrapper

    interface IAccountShowEventListenerWrapper
}
