/*
 * Describes one feature entry with a long id, component, params, tips, icon URL and title strings,
 * and a list of segment ids. Values are set only by the constructor and returned unchanged by the
 * getters.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class CategoryResourceFeature {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    long id;
    String component;
    String params;
    String tips;
    /**
     * Kept as the list passed in, so adding ids through getSegmentIds changes this feature.
     */
    ArrayList<String> segmentIds;
    String iconUrl;
    String title;

    public String getComponent() {
        return component;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public String getParams() {
        return params;
    }

    public ArrayList<String> getSegmentIds() {
        return segmentIds;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = CategoryResourceFeature.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130408);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // For example, id 7 with only title "A" set prints as
        // CategoryResourceFeature{id=7,component=null,params=null,tips=null,segmentIds=null,iconUrl=null,title=A}.
        return "CategoryResourceFeature{id=" + this.id + ",component=" + this.component + ",params=" + this.params + ",tips=" + this.tips + ",segmentIds=" + this.segmentIds + ",iconUrl=" + this.iconUrl + ",title=" + this.title + '}';
    }

    public CategoryResourceFeature(long id, String component, String params, String tips, ArrayList<String> segmentIds, String iconUrl, String title) {
        ChangeQuickRedirect changeQuickRedirect = CategoryResourceFeature.changeQuickRedirect;
        // The id is boxed as a Long for the Object array. If the redirected call takes over, id
        // stays 0 and the other fields stay null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(id), component, params, tips, segmentIds, iconUrl, title}, this, changeQuickRedirect, false, 130407).a) {
            return;
        }
        this.id = id;
        this.component = component;
        this.params = params;
        this.tips = tips;
        this.segmentIds = segmentIds;
        this.iconUrl = iconUrl;
        this.title = title;
    }
}
