/*
 * Lists the four loading kinds that LoadMode, InsertMode and ProfileLoadMode convert into, and
 * holds no logic.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class LoadingType {
    INIT,
    LOAD_MORE,
    RELOAD,
    INSERT;

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
