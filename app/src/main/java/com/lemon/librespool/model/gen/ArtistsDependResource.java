/*
 * Describes one dependency as a resource id string, an int source code and a type string, set by
 * the constructor and read through getters. The constructor and toString can each be replaced by a
 * patch through the static changeQuickRedirect hook.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsDependResource {

    public static ChangeQuickRedirect changeQuickRedirect;


    public transient volatile Object robustFieldMap;

    public String getResourceId() {
        return this.resourceId;
    }

    public int getSource() {
        return this.source;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130252);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // For example, ("r1", 3, "model") prints as
        // "ArtistsDependResource{resourceId=r1,source=3,type=model}".
        return "ArtistsDependResource{resourceId=" + this.resourceId + ",source=" + this.source + ",type=" + this.type + "}";
    }

    /**
     * The int sits between the two Strings, so the ids can only be swapped with each other;
     * nothing here validates source or checks for empty strings.
     */
    public ArtistsDependResource(String resourceId, int source, String type) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(resourceId, source, type, this, changeQuickRedirect, false, 130253).a) {
            // Returning here leaves resourceId and type null and source 0.
            return;
        }
        this.resourceId = resourceId;
        this.source = source;
        this.type = type;
    }

    String resourceId;
    int source;
    String type;
}
