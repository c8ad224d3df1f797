/*
 * Lists the three actions a save panel can take, each carrying the string type that identifies it.
 */
package com.bytedance.dreamina.ugapi.bean

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 保存面板的操作类型
 */
enum class SaveAction(val type: String) {
    SHARE_WECHAT("share_wechat"),
    SHARE_AWEME("share_aweme"),
    LOCAL_SAVE("local_save");

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
