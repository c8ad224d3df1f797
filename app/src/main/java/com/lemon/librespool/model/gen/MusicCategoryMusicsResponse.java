/*
 * Carries one page of songs for a category: the MusicItem list, hasMore and nextOffset for paging,
 * a request id string and the long category id. All are set once by the constructor and exposed
 * through getters, and toString prints them in declaration order. As in the other value types
 * here, both toString and the constructor are bypassed when the static changeQuickRedirect is set
 * and its result reports a.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class MusicCategoryMusicsResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    boolean hasMore;
    ArrayList<MusicItem> songs;
    int nextOffset;
    String requestId;
    /**
     * Held as a long, unlike the int nextOffset, so ids above Integer.MAX_VALUE fit without
     * truncation.
     */
    long categoryId;

    public long getCategoryId() {
        return categoryId;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    /**
     * Returned exactly as given; nothing here ties it to hasMore or to the size of songs.
     */
    public int getNextOffset() {
        return nextOffset;
    }

    public String getRequestId() {
        return requestId;
    }

    public ArrayList<MusicItem> getSongs() {
        return songs;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 130522);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return "MusicCategoryMusicsResponse{hasMore=" + this.hasMore + "," + "songs=" + this.songs + "," + "nextOffset=" + this.nextOffset + "," + "requestId=" + this.requestId + "," + "categoryId=" + this.categoryId + "}";
    }

    public MusicCategoryMusicsResponse(boolean hasMore, ArrayList<MusicItem> songs, int nextOffset, String requestId, long categoryId) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Arguments are boxed for the redirect call: hasMore as a Byte of 1 or 0, nextOffset as an
        // Integer and categoryId as a Long. For example, (true, list, 40, "r", 7L) is passed as 1,
        // list, 40, "r", 7.
        if (redirect == null || !PatchProxy.a(new Object[]{new Byte(hasMore ? (byte) 1 : (byte) 0), songs, new Integer(nextOffset), requestId, new Long(categoryId)}, this, redirect, false, 130523).a) {
            this.hasMore = hasMore;
            this.songs = songs;
            this.nextOffset = nextOffset;
            this.requestId = requestId;
            this.categoryId = categoryId;
        }
    }
}
