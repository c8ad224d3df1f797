/*
 * Declares a class named id whose constructors do nothing except that the private one first offers
 * the call to PatchProxy.
 */
package com.ralmedor.and;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

class id {
    public static ChangeQuickRedirect changeQuickRedirect;

    private id() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 99878).a) {
        }
    }

    public id(int i) {
    }
}
