/*
 * Holds a category resource listing: effect items, features, a next offset and a more-available
 * flag, a version code, a request id, a fail reason and a second list of specific items. All eight
 * values come from the constructor and are read through getters. The lists are kept as the same
 * objects the caller passed, so later edits to them show through this object.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class CategoryResourceData {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * hasMore and nextOffset are stored independently; nothing here checks that a false hasMore
     * comes with any particular offset.
     */
    boolean hasMore;
    int nextOffset;
    ArrayList<ArtistsEffectItem> effectItemList;
    ArrayList<CategoryResourceFeature> features;
    String versionCode;
    String requestId;
    /**
     * failReason is a free string and may be null. Nothing in this class ties it to empty or null
     * lists.
     */
    String failReason;
    ArrayList<ArtistsEffectItem> specificItemList;

    public ArrayList<ArtistsEffectItem> getEffectItemList() {
        return effectItemList;
    }

    public String getFailReason() {
        return failReason;
    }

    public ArrayList<CategoryResourceFeature> getFeatures() {
        return features;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public int getNextOffset() {
        return nextOffset;
    }

    public String getRequestId() {
        return requestId;
    }

    public ArrayList<ArtistsEffectItem> getSpecificItemList() {
        return specificItemList;
    }

    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = CategoryResourceData.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130406);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return "CategoryResourceData{hasMore=" + this.hasMore + ",nextOffset=" + this.nextOffset + ",effectItemList=" + this.effectItemList + ",features=" + this.features + ",versionCode=" + this.versionCode + ",requestId=" + this.requestId + ",failReason=" + this.failReason + ",specificItemList=" + this.specificItemList + '}';
    }

    public CategoryResourceData(boolean hasMore, int nextOffset, ArrayList<ArtistsEffectItem> effectItemList, ArrayList<CategoryResourceFeature> features, String versionCode, String requestId, String failReason, ArrayList<ArtistsEffectItem> specificItemList) {
        ChangeQuickRedirect changeQuickRedirect = CategoryResourceData.changeQuickRedirect;
        // The boolean goes in as a Byte of 1 or 0 and the offset as an Integer. If the redirected
        // call takes over, every field stays at 0, false or null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Byte(hasMore ? (byte) 1 : (byte) 0), new Integer(nextOffset), effectItemList, features, versionCode, requestId, failReason, specificItemList}, this, changeQuickRedirect, false, 130405).a) {
            return;
        }
        this.hasMore = hasMore;
        this.nextOffset = nextOffset;
        // Both item lists and the feature list are stored by reference, with no copying and no
        // null check.
        this.effectItemList = effectItemList;
        this.features = features;
        this.versionCode = versionCode;
        this.requestId = requestId;
        this.failReason = failReason;
        this.specificItemList = specificItemList;
    }
}
