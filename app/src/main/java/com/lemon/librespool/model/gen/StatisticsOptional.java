/*
 * Carries four boolean flags whose names match, one for one, the counters in Statistics:
 * favorites, usages, additions (imports) and template usages. The constructor sets them, getters
 * read them, and toString lists them.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class StatisticsOptional {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
 * need 收藏数
 */
    boolean needFavoriteCount;
    /**
 * need 使用数
 */
    boolean needUsageCount;
    /**
 * need 加入(导入)数
 */
    boolean needAddCount;
    /**
 * need 模板使用数
 */
    boolean needUsageCountInTemplate;

    /**
     * If the redirect intercepts, all four flags stay at their default false, which is
     * indistinguishable from passing false for each.
     */
    public StatisticsOptional(
            boolean needFavoriteCount,
            boolean needUsageCount,
            boolean needAddCount,
            boolean needUsageCountInTemplate) {
        ChangeQuickRedirect changeQuickRedirect = StatisticsOptional.changeQuickRedirect;
        // Each boolean becomes a Byte holding 1 for true and 0 for false, and all four are packed
        // into an Object array for PatchProxy.a. For example, (true, false, true, false) becomes
        // bytes 1, 0, 1, 0.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Byte(needFavoriteCount ? (byte) 1 : (byte) 0),
                new Byte(needUsageCount ? (byte) 1 : (byte) 0), new Byte(needAddCount ? (byte) 1 : (byte) 0),
                new Byte(needUsageCountInTemplate ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 130618).a) {
            return;
        }
        this.needFavoriteCount = needFavoriteCount;
        this.needUsageCount = needUsageCount;
        this.needAddCount = needAddCount;
        this.needUsageCountInTemplate = needUsageCountInTemplate;
    }

    /**
     * The getters use the get prefix rather than is, so callers write getNeedFavoriteCount, not
     * isNeedFavoriteCount.
     */
    public boolean getNeedFavoriteCount() {
        return needFavoriteCount;
    }

    public boolean getNeedUsageCount() {
        return needUsageCount;
    }

    public boolean getNeedAddCount() {
        return needAddCount;
    }

    public boolean getNeedUsageCountInTemplate() {
        return needUsageCountInTemplate;
    }

    /**
     * Example: flags (true, false, false, true) print
     * StatisticsOptional{needFavoriteCount=true,needUsageCount=false,needAddCount=false,needUsageCountInTemplate=true}.
     */
    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = StatisticsOptional.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130617);
            if (result.a) {
                return (String) result.b;
            }
        }
        return "StatisticsOptional{" +
                "needFavoriteCount=" + needFavoriteCount +
                "," + "needUsageCount=" + needUsageCount +
                "," + "needAddCount=" + needAddCount +
                "," + "needUsageCountInTemplate=" + needUsageCountInTemplate +
                "}";
    }
}
