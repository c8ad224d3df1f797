/*
 * Carries a refresh decision and a parameter string, both set once by the constructor and read
 * back through two getters.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class CategoryRefreshResult {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    boolean refresh;
    String refreshParams;

    public boolean getRefresh() {
        return refresh;
    }

    public String getRefreshParams() {
        return refreshParams;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = CategoryRefreshResult.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130404);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // For example, new CategoryRefreshResult(true, null) prints as
        // CategoryRefreshResult{refresh=true,refreshParams=null}.
        return "CategoryRefreshResult{refresh=" + this.refresh + ",refreshParams=" + this.refreshParams + '}';
    }

    public CategoryRefreshResult(boolean refresh, String refreshParams) {
        ChangeQuickRedirect changeQuickRedirect = CategoryRefreshResult.changeQuickRedirect;
        // The two arguments are passed directly instead of in an array. If the redirected call
        // takes over, refresh stays false and refreshParams stays null.
        if (changeQuickRedirect != null && PatchProxy.a(refresh, refreshParams, this, changeQuickRedirect, false, 130403).a) {
            return;
        }
        this.refresh = refresh;
        this.refreshParams = refreshParams;
    }
}
