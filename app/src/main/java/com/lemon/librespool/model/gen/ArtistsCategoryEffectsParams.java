/*
 * Bundles the request inputs for loading effects in one category. These cover the tab name and
 * source, the category id and key, paging through pageSize and cursor, and a compression flag. It
 * also holds option objects for packing, statistics, filtering and digital-human settings, plus a
 * strategy extra string, a request for specific items, and the entry source. The constructor sets
 * all fourteen fields together, and the getters read them back without checks. Both the
 * constructor and toString defer to the static changeQuickRedirect hook when it is set and its
 * result has a true.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 分区特效入参
 */
public final class ArtistsCategoryEffectsParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String panel; // tab名
    String panelSource; // tab来源
    /**
     * categoryId and categoryKey are stored side by side, and nothing here chooses between them or
     * checks that they agree.
     */
    long categoryId; // 分区id
    String categoryKey; // 分区key
    int pageSize; // 分页大小
    /**
     * pageSize and cursor are plain ints. A zero or negative page size, or any cursor value, is
     * stored without validation.
     */
    int cursor; // 分页游标
    boolean compressData; // 是否压缩数据
    PackOptional packOptional; // 打包参数
    StatisticsOptional statisticsOptional; // 统计参数
    FilterOptional filterOptional; // 过滤参数
    String strategyExtra; // 策略扩展字段
    /**
     * Can be null. It is kept as a separate object, so setting it does not clear the category
     * fields.
     */
    ArtistsCategorySpecificEffectsParams specificItems; // 拉取指定effects信息
    DigitalHumanOpt digitalHumanOpt; // 数字人参数
    String enterFrom; // 来源

    public long getCategoryId() {
        return this.categoryId;
    }

    public String getCategoryKey() {
        return this.categoryKey;
    }

    public boolean getCompressData() {
        return this.compressData;
    }

    public int getCursor() {
        return this.cursor;
    }

    public DigitalHumanOpt getDigitalHumanOpt() {
        return this.digitalHumanOpt;
    }

    public String getEnterFrom() {
        return this.enterFrom;
    }

    public FilterOptional getFilterOptional() {
        return this.filterOptional;
    }

    public PackOptional getPackOptional() {
        return this.packOptional;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getPanel() {
        return this.panel;
    }

    public String getPanelSource() {
        return this.panelSource;
    }

    public ArtistsCategorySpecificEffectsParams getSpecificItems() {
        return this.specificItems;
    }

    public StatisticsOptional getStatisticsOptional() {
        return this.statisticsOptional;
    }

    public String getStrategyExtra() {
        return this.strategyExtra;
    }

    @Override
    public String toString() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130239);
            if (result.a) {
                return (String)result.b;
            }
        }
        // Nested option objects print through their own toString. Null ones show as "null", for
        // example "...,packOptional=null,statisticsOptional=null,...".
        return "ArtistsCategoryEffectsParams{panel=" + this.panel + ",panelSource=" + this.panelSource + ",categoryId=" + this.categoryId + ",categoryKey=" + this.categoryKey + ",pageSize=" + this.pageSize + ",cursor=" + this.cursor + ",compressData=" + this.compressData + ",packOptional=" + this.packOptional + ",statisticsOptional=" + this.statisticsOptional + ",filterOptional=" + this.filterOptional + ",strategyExtra=" + this.strategyExtra + ",specificItems=" + this.specificItems + ",digitalHumanOpt=" + this.digitalHumanOpt + ",enterFrom=" + this.enterFrom + "}";
    }

    public ArtistsCategoryEffectsParams(String panel, String panelSource, long categoryId, String categoryKey, int pageSize, int cursor, boolean compressData, PackOptional packOptional, StatisticsOptional statisticsOptional, FilterOptional filterOptional, String strategyExtra, ArtistsCategorySpecificEffectsParams specificItems, DigitalHumanOpt digitalHumanOpt, String enterFrom) {
        // categoryId is boxed as Long, pageSize and cursor as Integer, and compressData as Byte 1
        // or 0. If the hook returns a result with a true, none of the fourteen fields is assigned,
        // so ints stay 0, compressData stays false and references stay null.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{panel, panelSource, new Long(categoryId), categoryKey, new Integer(pageSize), new Integer(cursor), new Byte(compressData ? (byte) 1 : (byte) 0), packOptional, statisticsOptional, filterOptional, strategyExtra, specificItems, digitalHumanOpt, enterFrom}, this, changeQuickRedirect, false, 130238).a) {
            this.panel = panel;
            this.panelSource = panelSource;
            this.categoryId = categoryId;
            this.categoryKey = categoryKey;
            this.pageSize = pageSize;
            this.cursor = cursor;
            this.compressData = compressData;
            this.packOptional = packOptional;
            this.statisticsOptional = statisticsOptional;
            this.filterOptional = filterOptional;
            this.strategyExtra = strategyExtra;
            this.specificItems = specificItems;
            this.digitalHumanOpt = digitalHumanOpt;
            this.enterFrom = enterFrom;
        }
    }
}
