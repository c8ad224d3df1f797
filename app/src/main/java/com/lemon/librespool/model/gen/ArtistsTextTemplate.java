/*
 * Carries a list of dependent resources and a version string, set by the constructor and read
 * through getters. Each non-trivial method first hands the call to the static changeQuickRedirect
 * via PatchProxy. It runs its own body only when no redirect is set or the redirect does not take
 * the call.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsTextTemplate {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Holds the caller's list reference itself, not a copy, so later changes to that list show
     * through the getter and in toString.
     */
    ArrayList<ArtistsDependResource> dependResourceList;
    String scriptTemplateVersion;

    public ArrayList<ArtistsDependResource> getDependResourceList() {
        return this.dependResourceList;
    }

    public String getScriptTemplateVersion() {
        return this.scriptTemplateVersion;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130357);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        // An empty list with version "2" gives
        // ArtistsTextTemplate{dependResourceList=[],scriptTemplateVersion=2}; null fields print as
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("ArtistsTextTemplate{dependResourceList=");
        sb.append(this.dependResourceList);
        sb.append(",scriptTemplateVersion=");
        sb.append(this.scriptTemplateVersion);
        sb.append("}");
        return sb.toString();
    }

    public ArtistsTextTemplate(ArrayList<ArtistsDependResource> dependResourceList, String scriptTemplateVersion) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If a redirect takes the call, both assignments are skipped and the fields keep their
        // default null.
        if (redirect == null || !PatchProxy.a(dependResourceList, scriptTemplateVersion, this, redirect, false, 130356).a) {
            this.dependResourceList = dependResourceList;
            this.scriptTemplateVersion = scriptTemplateVersion;
        }
    }
}
