/*
 * Pairs a tag's string id with its name; both are set once by the constructor and exposed through
 * getters and toString.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class TagInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * id
 */
    String id;
    /**
 * name
 */
    String name;

    /**
     * Both strings are stored as given, null included. If the redirect intercepts, both stay null.
     */
    public TagInfo(
            String id,
            String name) {
        ChangeQuickRedirect changeQuickRedirect = TagInfo.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(id, name, this, changeQuickRedirect, false, 130622).a) {
            return;
        }
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Example: TagInfo("7", "Retro") prints TagInfo{id=7,name=Retro}. Values are not quoted, so a
     * comma inside a name blurs where the fields split.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = TagInfo.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130621);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "TagInfo{" +
                "id=" + id +
                "," + "name=" + name +
                "}";
    }
}
