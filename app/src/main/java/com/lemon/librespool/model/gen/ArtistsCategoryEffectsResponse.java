/*
 * Holds the values of one category-effects reply: a category id, two lists of ArtistsEffectItem, a
 * map from string keys to such lists, a boolean, an int offset and two strings. The constructor
 * stores each argument by reference, the getters return those same references, and toString prints
 * all eight fields; no method here checks, converts or copies a value. The constructor and
 * toString first ask the shared static changeQuickRedirect hook whether a patch handles the call,
 * and run their own bodies only when the hook is null or the proxy result's a flag is false.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArtistsCategoryEffectsResponse {

    public static ChangeQuickRedirect changeQuickRedirect;


    public transient volatile Object robustFieldMap;

    public long getCategoryId() {
        return this.categoryId;
    }

    /**
     * Returns the stored map itself, so a caller that adds or removes entries changes this object
     * and what toString prints afterwards.
     */
    public HashMap<String, ArrayList<ArtistsEffectItem>> getCollections() {
        return this.collections;
    }

    public ArrayList<ArtistsEffectItem> getEffectItemList() {
        return this.effectItemList;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public int getNextOffset() {
        return this.nextOffset;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public ArrayList<ArtistsEffectItem> getSpecificItemList() {
        return this.specificItemList;
    }

    public String getVersionCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        // Lets an installed hotfix patch take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130241);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Concatenation prints null fields as "null" and lists and maps through their own
        // toString; for example, categoryId 7 with an empty effectItemList starts
        // "ArtistsCategoryEffectsResponse{categoryId=7,effectItemList=[],".
        return "ArtistsCategoryEffectsResponse{categoryId=" + this.categoryId + ",effectItemList=" + this.effectItemList + ",hasMore=" + this.hasMore + ",nextOffset=" + this.nextOffset + ",requestId=" + this.requestId + ",versionCode=" + this.versionCode + ",collections=" + this.collections + ",specificItemList=" + this.specificItemList + "}";
    }

    /**
     * When a patch handles the call, the constructor returns before any assignment, so every field
     * stays at its default: 0, false or null.
     */
    public ArtistsCategoryEffectsResponse(long categoryId, ArrayList<ArtistsEffectItem> effectItemList, boolean hasMore, int nextOffset, String requestId, String versionCode, HashMap<String, ArrayList<ArtistsEffectItem>> collections, ArrayList<ArtistsEffectItem> specificItemList) {
        // Lets an installed hotfix patch take over this constructor.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Long(categoryId), effectItemList, new Byte(hasMore ? (byte) 1 : (byte) 0), new Integer(nextOffset), requestId, versionCode, collections, specificItemList}, this, changeQuickRedirect, false, 130240).a) {
            return;
        }
        this.categoryId = categoryId;
        this.effectItemList = effectItemList;
        this.hasMore = hasMore;
        this.nextOffset = nextOffset;
        this.requestId = requestId;
        this.versionCode = versionCode;
        this.collections = collections;
        this.specificItemList = specificItemList;
    }

    /**
     * These fields are package-private, so other classes in this package can read or assign them
     * without the getters; within this class only the constructor writes them.
     */
    long categoryId;
    ArrayList<ArtistsEffectItem> effectItemList;
    boolean hasMore;
    int nextOffset;
    String requestId;
    String versionCode;
    HashMap<String, ArrayList<ArtistsEffectItem>> collections;
    ArrayList<ArtistsEffectItem> specificItemList;
}
