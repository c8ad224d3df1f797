/*
 * Pairs an effect id with a vip flag, set once in the constructor and exposed by two getters. The
 * hook can override toString or skip construction.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class EffectReorderInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String effectId;
    /**
     * Primitive boolean, so it reads false whenever the constructor's assignment is skipped.
     */
    boolean vip;

    public String getEffectId() {
        return this.effectId;
    }

    public boolean getVip() {
        return this.vip;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130433);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "EffectReorderInfo{effectId=" + this.effectId + ",vip=" + this.vip + "}";
    }

    /**
     * A true flag a from PatchProxy.a leaves effectId null and vip false. Otherwise both arguments
     * are stored unchanged, including a null id.
     */
    public EffectReorderInfo(String effectId, boolean vip) {
        if (changeQuickRedirect == null || !PatchProxy.a(effectId, vip, this, changeQuickRedirect, false, 130434).a) {
            this.effectId = effectId;
            this.vip = vip;
        }
    }
}
