/*
 * Holds one page of search results: the effect items, a separate customized item list, paging data
 * in nextOffset and hasMore, request and search ids, a flag for whether these are search results,
 * an empty-search reason code and an extra info string. All nine values come in through the
 * constructor and are read back through getters.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class ArtistsEffectSearchResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String searchId;
    /**
     * Stored as given; nothing here ties nextOffset to hasMore or to the list sizes.
     */
    int nextOffset;
    boolean hasMore;
    boolean isSearchResult;
    String requestId;
    /**
     * A plain int code; this class stores and prints it without interpreting it.
     */
    int emptySearchReason;
    /**
     * Two separate lists, either of which may be null; the getters return the stored list objects
     * themselves.
     */
    ArrayList<ArtistsEffectItem> effectItemList;
    ArrayList<ArtistsEffectItem> customizedItemList;
    String extraInfo;

    public ArrayList<ArtistsEffectItem> getCustomizedItemList() {
        return customizedItemList;
    }

    public ArrayList<ArtistsEffectItem> getEffectItemList() {
        return effectItemList;
    }

    public int getEmptySearchReason() {
        return emptySearchReason;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public boolean getIsSearchResult() {
        return isSearchResult;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSearchId() {
        return searchId;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectSearchResponse.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130265);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Prints all nine fields; for example with hasMore false and an empty effect list the text
        // contains ,hasMore=false and ,effectItemList=[].
        return "ArtistsEffectSearchResponse{" +
        "searchId=" + searchId +
        ",nextOffset=" + nextOffset +
        ",hasMore=" + hasMore +
        ",isSearchResult=" + isSearchResult +
        ",requestId=" + requestId +
        ",emptySearchReason=" + emptySearchReason +
        ",effectItemList=" + effectItemList +
        ",customizedItemList=" + customizedItemList +
        ",extraInfo=" + extraInfo +
        "}";
    }

    public ArtistsEffectSearchResponse(String searchId, int nextOffset, boolean hasMore, boolean isSearchResult, String requestId, int emptySearchReason, ArrayList<ArtistsEffectItem> effectItemList, ArrayList<ArtistsEffectItem> customizedItemList, String extraInfo) {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectSearchResponse.changeQuickRedirect;
        // hasMore and isSearchResult are both boxed as Byte 1 or 0, so only their position tells
        // them apart; a flagged result returns early and leaves every field at its default.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{searchId, new Integer(nextOffset),
                new Byte(hasMore ? (byte) 1 : (byte) 0), new Byte(isSearchResult ? (byte) 1 : (byte) 0), requestId,
                new Integer(emptySearchReason), effectItemList, customizedItemList, extraInfo}, this,
                changeQuickRedirect, false, 130264).a) {
            return;
        }
        this.searchId = searchId;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
        this.isSearchResult = isSearchResult;
        this.requestId = requestId;
        this.emptySearchReason = emptySearchReason;
        this.effectItemList = effectItemList;
        this.customizedItemList = customizedItemList;
        this.extraInfo = extraInfo;
    }
}
