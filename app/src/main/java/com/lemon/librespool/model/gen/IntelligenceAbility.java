/*
 * Abstract contract for category-level recommendation logic. A subclass checks whether a category
 * needs a refresh, reorders a category's effects from a list of EffectReorderInfo into a list of
 * ids, and records a request time. Each method takes a category id, a timestamp and an int type.
 * The constructor only consults the static patch hook.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public abstract class IntelligenceAbility {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public abstract CategoryRefreshResult checkCategoryRefresh(String categoryId, long timestamp, int type);

    public abstract ArrayList<String> reorderCategoryEffects(String categoryId, long timestamp, int type, boolean enabled, ArrayList<EffectReorderInfo> effects);

    public abstract void writeCategoryRecommendRequestTimeFeature(String categoryId, long timestamp, int type, long requestTime);

    public IntelligenceAbility() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130451).a) {
        }
    }
}
