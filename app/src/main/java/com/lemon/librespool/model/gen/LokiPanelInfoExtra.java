/*
 * Wraps a single recId string as the extra part of LokiPanelInfo, set once in the constructor.
 * Both methods defer to PatchProxy when changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class LokiPanelInfoExtra {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    String recId;

    public String getRecId() {
        return this.recId;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130488);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "LokiPanelInfoExtra{recId=" + this.recId + "}";
    }

    public LokiPanelInfoExtra(String recId) {
        if (changeQuickRedirect != null && PatchProxy.a(recId, this, changeQuickRedirect, false, 130487).a) {
            // Returning here on a handled call leaves recId null.
            return;
        }
        this.recId = recId;
    }
}
