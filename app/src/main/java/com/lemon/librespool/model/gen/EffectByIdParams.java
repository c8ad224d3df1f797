/*
 * Holds the four values of a by-id lookup: id, effectType, source and panel. The constructor sets
 * them once and the getters read them back, and no setter exists. When the shared
 * changeQuickRedirect hook is non-null, PatchProxy.a is asked first and may supply the toString
 * result or skip the constructor's assignments.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class EffectByIdParams {
    /**
     * Static, so one hook serves every instance; while it is null, toString and the constructor
     * always run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String id;
    /**
     * Boxed Integer, so unlike the int source it can be null, and toString then prints "null".
     */
    Integer effectType;
    int source;
    String panel;

    public Integer getEffectType() {
        return this.effectType;
    }

    public String getPanel() {
        return this.panel;
    }

    public int getSource() {
        return this.source;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130420);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "EffectByIdParams{id=" + this.id + ",effectType=" + this.effectType + ",source=" + this.source + ",panel=" + this.panel + "}";
    }

    public EffectByIdParams(String id, Integer effectType, int source, String panel) {
        // When the proxy result's flag a is true, none of the assignments run and the fields keep
        // their defaults: null, null, 0 and null.
        if (changeQuickRedirect == null || !PatchProxy.a(id, effectType, source, panel, this, changeQuickRedirect, false, 130421).a) {
            this.id = id;
            this.effectType = effectType;
            this.source = source;
            this.panel = panel;
        }
    }
}
