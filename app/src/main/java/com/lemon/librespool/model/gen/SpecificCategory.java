/*
 * Holds one category's string key, numeric id, count and ArtistsCategorySpecificEffectsParams
 * value. The constructor sets them and getters read them back. There are no setters, but the
 * fields are package-private, so other classes in this package can still change them.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class SpecificCategory {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * category-key
 */
    String categoryKey;
    /**
 * category-id
 */
    long categoryId;
    /**
 * count
 */
    int count;
    /**
 * 这一页返回的特底分级
 */
    ArtistsCategorySpecificEffectsParams specificItems;

    /**
     * Stores the arguments as given, with no null or range checks, so a null key or negative count
     * is kept. If the redirect intercepts, the fields keep their defaults: null, 0L, 0 and null.
     */
    public SpecificCategory(
            String categoryKey,
            long categoryId,
            int count,
            ArtistsCategorySpecificEffectsParams specificItems) {
        ChangeQuickRedirect changeQuickRedirect = SpecificCategory.changeQuickRedirect;
        // The redirect takes its arguments as one Object array, so the long and the int are boxed
        // into Long and Integer first.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{categoryKey, new Long(categoryId),
                new Integer(count), specificItems}, this, changeQuickRedirect, false, 130613).a) {
            return;
        }
        this.categoryKey = categoryKey;
        this.categoryId = categoryId;
        this.count = count;
        this.specificItems = specificItems;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public ArtistsCategorySpecificEffectsParams getSpecificItems() {
        return specificItems;
    }

    /**
     * Unless the redirect returns its own String, key "hot", id 12, count 3 and null items print
     * as SpecificCategory{categoryKey=hot,categoryId=12,count=3,specificItems=null}. No space
     * follows the commas, and a null field prints as null.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = SpecificCategory.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130614);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "SpecificCategory{" +
                "categoryKey=" + categoryKey +
                "," + "categoryId=" + categoryId +
                "," + "count=" + count +
                "," + "specificItems=" + specificItems +
                "}";
    }
}
