/*
 * Declares eleven constants in declaration order; name() returns each exactly as written,
 * lowercase and underscored.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class ShareChannel {
    copy_link,
    local_save,
    wx_pyq,
    wechat,
    douyin,
    report,
    delete,
    btn_click,
    copy_wechat,
    xiaohongshu,
    other;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
