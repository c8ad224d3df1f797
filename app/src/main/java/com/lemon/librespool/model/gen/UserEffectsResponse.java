/*
 * Holds a list of ArtistsEffectItem together with a hasMore flag and a nextOffset, set once by the
 * constructor and exposed through getters. Before their own bodies run, toString and the
 * constructor let the static changeQuickRedirect field take over through PatchProxy.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class UserEffectsResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArrayList<ArtistsEffectItem> effectItemList;
    boolean hasMore;
    int nextOffset;

    /**
     * Returns the very list the constructor received, not a copy. Changes made through it are seen
     * by everyone holding this response.
     */
    public ArrayList<ArtistsEffectItem> getEffectItemList() {
        return this.effectItemList;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public int getNextOffset() {
        return this.nextOffset;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = UserEffectsResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 130641);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return "UserEffectsResponse{effectItemList=" + this.effectItemList + ",hasMore=" + this.hasMore + ",nextOffset=" + this.nextOffset + "}";
    }

    /**
     * A null list is stored as given and prints as effectItemList=null in toString. If the
     * redirect takes over, the fields stay null, false and 0.
     */
    public UserEffectsResponse(ArrayList<ArtistsEffectItem> effectItemList, boolean hasMore, int nextOffset) {
        ChangeQuickRedirect changeQuickRedirect = UserEffectsResponse.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(effectItemList, hasMore, nextOffset, this, changeQuickRedirect, false, 130640).a) {
            this.effectItemList = effectItemList;
            this.hasMore = hasMore;
            this.nextOffset = nextOffset;
        }
    }
}
