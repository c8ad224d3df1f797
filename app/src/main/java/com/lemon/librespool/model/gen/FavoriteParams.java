/*
 * Holds the five inputs of a favorite action: effect id, effect type, source, an optional sub-type
 * and an extra string. The constructor assigns them once and the getters return them unchanged.
 * The static hook may replace toString or skip the assignments.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class FavoriteParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String effectId;
    int effectType;
    int source;
    /**
     * Nullable Integer, unlike the int effectType and source, so callers can leave the sub-type
     * unset, and toString then shows subType=null.
     */
    Integer subType;
    String extra;

    public String getEffectId() {
        return this.effectId;
    }

    public int getEffectType() {
        return this.effectType;
    }

    public String getExtra() {
        return this.extra;
    }

    public int getSource() {
        return this.source;
    }

    public Integer getSubType() {
        return this.subType;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130437);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Prints the fields in declaration order; with every field set it looks like
        // FavoriteParams{effectId=x,effectType=1,source=2,subType=null,extra=null}.
        return "FavoriteParams{effectId=" + this.effectId + ",effectType=" + this.effectType + ",source=" + this.source + ",subType=" + this.subType + ",extra=" + this.extra + "}";
    }

    public FavoriteParams(String effectId, int effectType, int source, Integer subType, String extra) {
        // The two ints are boxed into Integers to fit the Object array. A true flag a on the
        // result skips all five assignments, leaving null, 0, 0, null, null.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{effectId, new Integer(effectType), new Integer(source), subType, extra}, this, changeQuickRedirect, false, 130436).a) {
            this.effectId = effectId;
            this.effectType = effectType;
            this.source = source;
            this.subType = subType;
            this.extra = extra;
        }
    }
}
