/*
 * Pairs a resource id with two integer codes, effectType and source. All three are set once
 * through the constructor, read through getters and listed by toString. Like the other types in
 * this package, the constructor and toString first check the static changeQuickRedirect hook and
 * skip their body when the PatchProxy result's a flag is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsResourceInfo {
    String id;
    int effectType;
    int source;

    public String getId() {
        return id;
    }

    public int getEffectType() {
        return effectType;
    }

    public int getSource() {
        return source;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 130337);
            if (patchProxyResult.a) {
                return (String) patchProxyResult.b;
            }
        }
        // For id "abc", effectType 3 and source 1, this yields
        // "ArtistsResourceInfo{id=abc,effectType=3,source=1}".
        return "ArtistsResourceInfo{" + "id=" + id + "," + "effectType=" + effectType + "," + "source=" + source + "" + "}";
    }

    public ArtistsResourceInfo(String id, int effectType, int source) {
        if (changeQuickRedirect != null && PatchProxy.a(id, effectType, source, this, changeQuickRedirect, false, 130336).a) {
            return;
        }
        this.id = id;
        this.effectType = effectType;
        this.source = source;
    }

    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
}
