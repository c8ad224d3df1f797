/*
 * Carries four int counters: favorites, usages, additions (imports) and usages inside templates.
 * The constructor fills them, getters expose them, and toString lists them.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class Statistics {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * 收藏数
 */
    int favoriteCount;
    /**
 * 使用数
 */
    int usageCount;
    /**
 * 加入(导入)数
 */
    int addCount;
    /**
 * 模板使用数
 */
    int usageCountInTemplate;

    /**
     * No bounds are enforced, so negative values are stored unchanged. When the redirect
     * intercepts, all four counters stay 0.
     */
    public Statistics(
            int favoriteCount,
            int usageCount,
            int addCount,
            int usageCountInTemplate) {
        ChangeQuickRedirect changeQuickRedirect = Statistics.changeQuickRedirect;
        // Unlike SpecificCategory, the four ints go to PatchProxy.a as separate arguments rather
        // than as a boxed Object array.
        if (changeQuickRedirect != null && PatchProxy.a(favoriteCount, usageCount, addCount, usageCountInTemplate, this,
                changeQuickRedirect, false, 130615).a) {
            return;
        }
        this.favoriteCount = favoriteCount;
        this.usageCount = usageCount;
        this.addCount = addCount;
        this.usageCountInTemplate = usageCountInTemplate;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public int getAddCount() {
        return addCount;
    }

    public int getUsageCountInTemplate() {
        return usageCountInTemplate;
    }

    /**
     * Example: Statistics(5, 20, 1, 7) prints
     * Statistics{favoriteCount=5,usageCount=20,addCount=1,usageCountInTemplate=7}, unless the
     * redirect supplies the String.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = Statistics.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130616);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "Statistics{" +
                "favoriteCount=" + favoriteCount +
                "," + "usageCount=" + usageCount +
                "," + "addCount=" + addCount +
                "," + "usageCountInTemplate=" + usageCountInTemplate +
                "}";
    }
}
