/*
 * Holds one answer from a brand resource list query: the items, a count, a hasMore flag and a next
 * cursor, all set by the constructor and read through getters. It is the success type in the
 * OutcomeCallback of both BrandPool list methods.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public final class BrandResourceListResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    transient public volatile Object robustFieldMap = null;
    /**
     * Stored as given and never compared with resourceInfoList.size(), so the two can differ.
     */
    int count;
    boolean hasMore;
    int nextCursor;
    ArrayList<BrandEffectItem> resourceInfoList;

    public int getCount() {
        return this.count;
    }

    public boolean getHasMore() {
        return this.hasMore;
    }

    public int getNextCursor() {
        return this.nextCursor;
    }

    /**
     * Returns the same list reference the constructor received, so a change made through it is
     * seen by every holder of this response.
     */
    public ArrayList<BrandEffectItem> getResourceInfoList() {
        return this.resourceInfoList;
    }

    @Override // java.lang.Object
    public String toString() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 130387);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Fields print in constructor-argument order rather than declaration order, for example
        // BrandResourceListResponse{resourceInfoList=[],count=0,hasMore=false,nextCursor=0}. A
        // null list prints as null.
        StringBuilder sb = new StringBuilder("BrandResourceListResponse{");
        sb.append("resourceInfoList=");
        sb.append(this.resourceInfoList);
        sb.append(",");
        sb.append("count=");
        sb.append(this.count);
        sb.append(",");
        sb.append("hasMore=");
        sb.append(this.hasMore);
        sb.append(",");
        sb.append("nextCursor=");
        sb.append(this.nextCursor);
        sb.append("}");
        return sb.toString();
    }

    public BrandResourceListResponse(ArrayList<BrandEffectItem> resourceInfoList, int count, boolean hasMore, int nextCursor) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the patch handles construction, every field keeps its default: a null list, 0, false
        // and 0.
        if (redirect == null || !PatchProxy.a(new Object[]{resourceInfoList, new Integer(count), new Byte(hasMore ? (byte) 1 : (byte) 0), new Integer(nextCursor)}, this, redirect, false, 130386).a) {
            this.resourceInfoList = resourceInfoList;
            this.count = count;
            this.hasMore = hasMore;
            this.nextCursor = nextCursor;
        }
    }
}
