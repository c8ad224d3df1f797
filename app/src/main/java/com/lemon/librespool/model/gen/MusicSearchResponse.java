/*
 * Holds the output of one search: a songs list, a separate insertSongs list, searchId, requestId
 * and querySongName strings, an int isLinkSearch, an extra string, a hasMore flag and a nextOffset
 * int. Values come only from the constructor and are read back through getters. When the static
 * changeQuickRedirect hook is set, construction and toString first try PatchProxy.a.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

final public class MusicSearchResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    public String getExtra() {
        return extra;
    }

    /**
     * Stored exactly as passed. This class derives neither hasMore nor nextOffset from the song
     * lists.
     */
    public boolean getHasMore() {
        return hasMore;
    }

    public ArrayList<MusicItem> getInsertSongs() {
        return insertSongs;
    }

    /**
     * isLinkSearch is an int, not a boolean, so any value the constructor receives is kept, not
     * just 0 or 1.
     */
    public int getIsLinkSearch() {
        return isLinkSearch;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public String getQuerySongName() {
        return querySongName;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSearchId() {
        return searchId;
    }

    /**
     * songs and insertSongs are separate lists. Both getters return the stored reference, and
     * either may be null.
     */
    public ArrayList<MusicItem> getSongs() {
        return songs;
    }


    @Override
    public String toString() {
        // An installed hotfix patch may supply the result instead.
        ChangeQuickRedirect changeQuickRedirect = MusicSearchResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult robustModify = PatchProxy.a(this, changeQuickRedirect, false, 130561);
            if (robustModify.a) {
                return (String) robustModify.b;
            }
        }
        // Fields print in constructor order, starting with searchId, not in getter order. For
        // example, hasMore false and nextOffset 20 end the string with
        // ,hasMore=false,nextOffset=20}.
        StringBuilder builder = new StringBuilder().append("MusicSearchResponse{");
        StringBuilder withSearchId = builder.append("searchId=").append(searchId);
        StringBuilder withSongs = withSearchId.append(",songs=").append(songs);
        StringBuilder withInsertSongs = withSongs.append(",insertSongs=").append(insertSongs);
        StringBuilder withRequestId = withInsertSongs.append(",requestId=").append(requestId);
        StringBuilder withQuerySongName = withRequestId.append(",querySongName=").append(querySongName);
        StringBuilder withIsLinkSearch = withQuerySongName.append(",isLinkSearch=").append(isLinkSearch);
        StringBuilder withExtra = withIsLinkSearch.append(",extra=").append(extra);
        StringBuilder withHasMore = withExtra.append(",hasMore=").append(hasMore);
        StringBuilder withNextOffset = withHasMore.append(",nextOffset=").append(nextOffset);
        return withNextOffset.append("}").toString();
    }

    public MusicSearchResponse(String searchId, ArrayList<MusicItem> songs, ArrayList<MusicItem> insertSongs, String requestId, String querySongName, int isLinkSearch, String extra, boolean hasMore, int nextOffset) {
        // An installed hotfix patch may take over construction; booleans are passed as bytes.
        ChangeQuickRedirect changeQuickRedirect = MusicSearchResponse.changeQuickRedirect;
        // The array keeps constructor parameter order, with isLinkSearch and nextOffset autoboxed
        // to Integer. If the patch handles the call, nothing is assigned: hasMore stays false and
        // nextOffset stays 0.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{searchId, songs, insertSongs, requestId, querySongName, isLinkSearch, extra, hasMore ? (byte) 1 : (byte) 0, nextOffset}, this, changeQuickRedirect, false, 130562).a) {
            this.searchId = searchId;
            this.songs = songs;
            this.insertSongs = insertSongs;
            this.requestId = requestId;
            this.querySongName = querySongName;
            this.isLinkSearch = isLinkSearch;
            this.extra = extra;
            this.hasMore = hasMore;
            this.nextOffset = nextOffset;
        }
    }

    String searchId;
    ArrayList<MusicItem> songs;
    ArrayList<MusicItem> insertSongs;
    String requestId;
    String querySongName;
    int isLinkSearch;
    String extra;
    boolean hasMore;
    int nextOffset;

}
