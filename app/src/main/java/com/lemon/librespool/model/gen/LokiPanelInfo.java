/*
 * Gathers what is known about one effect panel: a version string, a list of LokiEffectCategory
 * entries, one LokiCategoryEffect and the LokiEffectPanel itself. It also carries front and rear
 * effect ids, URL prefixes and a LokiPanelInfoExtra. It is the first type argument of the callback
 * that LokiPool.getPanelInfo takes. All eight values are set by the constructor and only read
 * afterwards, and PatchProxy may take over any method when changeQuickRedirect is set.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class LokiPanelInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    public transient volatile Object robustFieldMap;

    ArrayList<LokiEffectCategory> categoryList;

    LokiCategoryEffect categoryEffect;

    LokiPanelInfoExtra extra;

    String frontEffectId;

    LokiEffectPanel panel;

    String rearEffectId;

    ArrayList<String> urlPrefix;

    String version;

    public LokiCategoryEffect getCategoryEffect() {
        return this.categoryEffect;
    }

    public ArrayList<LokiEffectCategory> getCategoryList() {
        return this.categoryList;
    }

    public LokiPanelInfoExtra getExtra() {
        return this.extra;
    }

    public String getFrontEffectId() {
        return this.frontEffectId;
    }

    public LokiEffectPanel getPanel() {
        return this.panel;
    }

    public String getRearEffectId() {
        return this.rearEffectId;
    }

    public ArrayList<String> getUrlPrefix() {
        return this.urlPrefix;
    }

    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130486);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // The nested panel and extra print through their own toString, so one call formats the
        // whole tree; a null member prints as "null".
        return "LokiPanelInfo{version=" + this.version + "," + "categoryList=" + this.categoryList + "," + "categoryEffect=" + this.categoryEffect + "," + "panel=" + this.panel + "," + "frontEffectId=" + this.frontEffectId + "," + "rearEffectId=" + this.rearEffectId + "," + "urlPrefix=" + this.urlPrefix + "," + "extra=" + this.extra + "}";
    }

    public LokiPanelInfo(String version, ArrayList<LokiEffectCategory> categoryList, LokiCategoryEffect categoryEffect, LokiEffectPanel panel, String frontEffectId, String rearEffectId, ArrayList<String> urlPrefix, LokiPanelInfoExtra extra) {
        // All eight arguments are references, so they go to PatchProxy as they are, without
        // boxing.
        if (changeQuickRedirect != null && PatchProxy.a(version, categoryList, categoryEffect, panel, frontEffectId, rearEffectId, urlPrefix, extra, this, changeQuickRedirect, false, 130485).a) {
            // A handled call leaves all eight fields null.
            return;
        }
        this.version = version;
        this.categoryList = categoryList;
        this.categoryEffect = categoryEffect;
        this.panel = panel;
        this.frontEffectId = frontEffectId;
        this.rearEffectId = rearEffectId;
        this.urlPrefix = urlPrefix;
        this.extra = extra;
    }
}
