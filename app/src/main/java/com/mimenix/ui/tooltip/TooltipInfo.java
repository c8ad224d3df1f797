/*
 * Pairs one tooltip's params with the dismiss listener used when it is shown; both public fields
 * are assigned directly after construction, and getTooltipParams returns the params field.
 */
package com.mimenix.ui.tooltip;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TooltipInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public BaseTooltipParams params;
    public OnTooltipDismissListener dismissListener;

    public TooltipInfo() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 302331).a) {
            return;
        }
    }

    public BaseTooltipParams getTooltipParams() {
        return params;
    }
}
