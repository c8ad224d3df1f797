/*
 * Pairs one dependent resource with a path string, both fixed at construction and exposed by
 * getters. toString and the constructor follow the same pattern: a non-null changeQuickRedirect is
 * consulted first, and its result replaces the normal behaviour when it reports the call as
 * handled.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsTextTemplateDependencyPath {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArtistsDependResource dependency;
    String path;

    public ArtistsDependResource getDependency() {
        return this.dependency;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130359);
            // patchResult.a marks the call as handled; patchResult.b then carries the string to
            // return instead of the built one.
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ArtistsTextTemplateDependencyPath{dependency=");
        sb.append(this.dependency);
        sb.append(",path=");
        sb.append(this.path);
        sb.append("}");
        return sb.toString();
    }

    public ArtistsTextTemplateDependencyPath(ArtistsDependResource dependency, String path) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // The assignments are skipped when the redirect handles construction, leaving dependency
        // and path null.
        if (redirect == null || !PatchProxy.a(dependency, path, this, redirect, false, 130358).a) {
            this.dependency = dependency;
            this.path = path;
        }
    }
}
