/*
 * Maps a ShareType to the IShare implementation that handles it, passing the activity and the
 * optional listener to its constructor.
 */
package com.bytedance.dreamina.share

import android.app.Activity
import com.bytedance.dreamina.share.aweme.ShareAweme
import com.bytedance.dreamina.share.aweme.ShareAwemeHotSoon
import com.bytedance.dreamina.share.aweme.ShareAwemeLite
import com.bytedance.dreamina.share.qq.ShareQQFriend
import com.bytedance.dreamina.share.qq.ShareQZone
import com.bytedance.dreamina.share.toutiao.ShareTouTiao
import com.bytedance.dreamina.share.wechat.ShareWechatFriend
import com.bytedance.dreamina.share.wechat.ShareWechatTimeLine
import com.bytedance.dreamina.share.xiaoshuo.ShareXiaoShuo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ShareFactory {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * When PatchProxy reports isSupported, its result is returned in place of the mapped instance.
     */
    @JvmStatic
    fun create(shareType: ShareType, context: Activity, shareListener: IShareListener?): IShare {
        val result = PatchProxy.proxy(
            arrayOf(shareType, context, shareListener),
            null,
            changeQuickRedirect,
            true,
            9967
        )
        if (result.isSupported) {
            return result.result as IShare
        }
        // Nine types have their own class. Every other type, such as TIKTOK, LINE, SYSTEM or
        // COPY_LINK, falls to the else branch and gets ShareAweme, the same class as DOUYIN. A new
        // instance is built on each call.
        return when (shareType) {
            ShareType.DOUYIN -> ShareAweme(context, shareListener)
            ShareType.WECHAT_FRIEND -> ShareWechatFriend(context, shareListener)
            ShareType.WECHAT_TIME_LINE -> ShareWechatTimeLine(context, shareListener)
            ShareType.QQ -> ShareQQFriend(context, shareListener)
            ShareType.QZONE -> ShareQZone(context, shareListener)
            ShareType.TOUTIAO -> ShareTouTiao(context, shareListener)
            ShareType.AWEME_LITE -> ShareAwemeLite(context, shareListener)
            ShareType.XIAOSHUO -> ShareXiaoShuo(context, shareListener)
            ShareType.AWEME_HOTSOON -> ShareAwemeHotSoon(context, shareListener)
            else -> ShareAweme(context, shareListener)
        }
    }
}
