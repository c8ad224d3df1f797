/*
 * Wraps the answer to a batch favorite call as one map from string keys to integers. The
 * constructor stores the map reference it is given, and the getter returns that same reference. A
 * change made to the map through either side is therefore seen by both. toString uses HashMap's
 * own format, for example "ArtistsBatchFavoriteResponse{favoriteInfo={x=1}}".
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.HashMap;

/**
 * 批量收藏返回参数
 */
public final class ArtistsBatchFavoriteResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    HashMap<String, Integer> favoriteInfo; // 收藏信息

    public HashMap<String, Integer> getFavoriteInfo() {
        return this.favoriteInfo;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130227);
            if (result.a) {
                return (String)result.b;
            }
        }
        return "ArtistsBatchFavoriteResponse{favoriteInfo=" + this.favoriteInfo + "}";
    }

    public ArtistsBatchFavoriteResponse(HashMap<String, Integer> favoriteInfo) {
        // When the hook is set and its result has a true, favoriteInfo stays null. Callers of
        // getFavoriteInfo must then handle null.
        if (changeQuickRedirect == null || !PatchProxy.a(favoriteInfo, this, changeQuickRedirect, false, 130226).a) {
            this.favoriteInfo = favoriteInfo;
        }
    }
}
