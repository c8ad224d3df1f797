/*
 * Wraps the answer to a batch unfavorite call as one map from string keys to integers. The
 * constructor keeps the map object passed in, and getUnfavoriteInfo hands that same object back,
 * so edits to it affect this response. toString prints the map with HashMap's format, for example
 * "ArtistsBatchUnfavoriteResponse{unfavoriteInfo={x=0}}".
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;

public final class ArtistsBatchUnfavoriteResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    HashMap<String, Integer> unfavoriteInfo; // 取消收藏信息

    public HashMap<String, Integer> getUnfavoriteInfo() {
        return this.unfavoriteInfo;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130229);
            if (result.a) {
                return (String)result.b;
            }
        }
        return "ArtistsBatchUnfavoriteResponse{unfavoriteInfo=" + this.unfavoriteInfo + "}";
    }

    public ArtistsBatchUnfavoriteResponse(HashMap<String, Integer> unfavoriteInfo) {
        // If the hook is set and returns a result with a true, the assignment is skipped and
        // unfavoriteInfo remains null.
        if (changeQuickRedirect == null || !PatchProxy.a(unfavoriteInfo, this, changeQuickRedirect, false, 130228).a) {
            this.unfavoriteInfo = unfavoriteInfo;
        }
    }
}
