/*
 * Carries one page of favourite songs as a list of MusicItem values, plus paging state (hasMore
 * and nextOffset) and an isPublic flag. All four are set in the constructor and read through
 * getters. toString prints them in declaration order unless the static changeQuickRedirect is set
 * and its result reports a.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class Music3rdPartyFavoriteResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    ArrayList<MusicItem> songs;
    boolean hasMore;
    int nextOffset;
    boolean isPublic;

    public boolean getHasMore() {
        return hasMore;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    /**
     * Returns the offset exactly as it was given at construction; nothing here checks it against
     * hasMore or against the number of songs.
     */
    public int getNextOffset() {
        return nextOffset;
    }

    /**
     * Returns the stored list by reference, not a copy.
     */
    public ArrayList<MusicItem> getSongs() {
        return songs;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 130514);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return "Music3rdPartyFavoriteResponse{songs=" + this.songs + "," + "hasMore=" + this.hasMore + "," + "nextOffset=" + this.nextOffset + "," + "isPublic=" + this.isPublic + "}";
    }

    public Music3rdPartyFavoriteResponse(ArrayList<MusicItem> songs, boolean hasMore, int nextOffset, boolean isPublic) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Primitive arguments are boxed for the redirect call: each boolean becomes a Byte of 1 or
        // 0 and nextOffset becomes an Integer. For example, hasMore=true, nextOffset=20,
        // isPublic=false is passed as songs, 1, 20, 0.
        if (redirect == null || !PatchProxy.a(new Object[]{songs, new Byte(hasMore ? (byte) 1 : (byte) 0), new Integer(nextOffset), new Byte(isPublic ? (byte) 1 : (byte) 0)}, this, redirect, false, 130515).a) {
            this.songs = songs;
            this.hasMore = hasMore;
            this.nextOffset = nextOffset;
            this.isPublic = isPublic;
        }
    }
}
