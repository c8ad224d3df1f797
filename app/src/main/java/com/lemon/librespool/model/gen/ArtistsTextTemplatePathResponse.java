/*
 * Bundles a path with a list of dependency-path entries, each of which pairs a resource with its
 * own path. Values arrive only through the constructor and leave through getters. toString and the
 * constructor are routed through the static redirect first.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsTextTemplatePathResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The list is kept by reference and may be null. Inside toString its elements print through
     * their own toString, so the output nests each entry's dependency and path.
     */
    ArrayList<ArtistsTextTemplateDependencyPath> dependencies;
    String path;

    public ArrayList<ArtistsTextTemplateDependencyPath> getDependencies() {
        return this.dependencies;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(this, redirect, false, 130361);
            if (patchResult.a) {
                return (String) patchResult.b;
            }
        }
        // A null list prints as null, for example
        // ArtistsTextTemplatePathResponse{dependencies=null,path=a}.
        StringBuilder sb = new StringBuilder();
        sb.append("ArtistsTextTemplatePathResponse{dependencies=");
        sb.append(this.dependencies);
        sb.append(",path=");
        sb.append(this.path);
        sb.append("}");
        return sb.toString();
    }

    public ArtistsTextTemplatePathResponse(ArrayList<ArtistsTextTemplateDependencyPath> dependencies, String path) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(dependencies, path, this, redirect, false, 130360).a) {
            this.dependencies = dependencies;
            this.path = path;
        }
    }
}
