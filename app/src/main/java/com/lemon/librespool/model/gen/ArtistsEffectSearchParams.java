/*
 * Collects everything a search request carries: ids, effect type, query text, a paging window, a
 * recommendation flag, strategy and extra strings, and three optional bundles
 * (ArtistsEffectSearchOptional, StatisticsOptional, PackOptional). The constructor takes all
 * eleven values in field order and the getters return them unchanged. Nothing here validates
 * ranges or nulls.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public final class ArtistsEffectSearchParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    String searchId;
    int effectType;

    String query;

    /**
     * offset and count are plain ints stored as given; nothing here rejects negative values or
     * checks that offset plus count stays within int range.
     */
    int offset;
    int count;

    boolean needRecommend;

    String strategyExtra;

    /**
     * These three bundles are references that may be null; toString prints them through their own
     * toString or as null.
     */
    ArtistsEffectSearchOptional searchOptional;
    StatisticsOptional statisticsOptional;

    PackOptional packOptional;

    String extra;

    public int getCount() {
        return count;
    }

    public int getEffectType() {
        return effectType;
    }

    public String getExtra() {
        return extra;
    }

    public boolean getNeedRecommend() {
        return needRecommend;
    }

    public int getOffset() {
        return offset;
    }

    public PackOptional getPackOptional() {
        return packOptional;
    }

    public String getQuery() {
        return query;
    }

    public String getSearchId() {
        return searchId;
    }

    public ArtistsEffectSearchOptional getSearchOptional() {
        return searchOptional;
    }

    public StatisticsOptional getStatisticsOptional() {
        return statisticsOptional;
    }

    public String getStrategyExtra() {
        return strategyExtra;
    }

    @Override
    public String toString() {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectSearchParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 130262);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Lists the eleven fields in declaration order; with query "cat", offset 0 and count 20
        // the text contains ,query=cat,offset=0,count=20, and unset references appear as null.
        return "ArtistsEffectSearchParams{" +
        "searchId=" + searchId +
        ",effectType=" + effectType +
        ",query=" + query +
        ",offset=" + offset +
        ",count=" + count +
        ",needRecommend=" + needRecommend +
        ",strategyExtra=" + strategyExtra +
        ",searchOptional=" + searchOptional +
        ",statisticsOptional=" + statisticsOptional +
        ",packOptional=" + packOptional +
        ",extra=" + extra +
        "}";
    }

    /**
     * Argument order matters: searchId, query, strategyExtra and extra are all Strings, and
     * effectType, offset and count are all ints, so a misordered call still compiles.
     */
    public ArtistsEffectSearchParams(String searchId, int effectType, String query, int offset, int count, boolean needRecommend, String strategyExtra, ArtistsEffectSearchOptional searchOptional, StatisticsOptional statisticsOptional, PackOptional packOptional, String extra) {
        ChangeQuickRedirect changeQuickRedirect = ArtistsEffectSearchParams.changeQuickRedirect;
        // Ints are boxed as Integer and needRecommend as Byte 1 or 0; a flagged result returns
        // before any field is set, leaving ints at 0, needRecommend false and references null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{searchId, new Integer(effectType), query,
                new Integer(offset), new Integer(count), new Byte(needRecommend ? (byte) 1 : (byte) 0), strategyExtra,
                searchOptional, statisticsOptional, packOptional, extra}, this, changeQuickRedirect, false, 130263).a) {
            return;
        }
        this.searchId = searchId;
        this.effectType = effectType;
        this.query = query;
        this.offset = offset;
        this.count = count;
        this.needRecommend = needRecommend;
        this.strategyExtra = strategyExtra;
        this.searchOptional = searchOptional;
        this.statisticsOptional = statisticsOptional;
        this.packOptional = packOptional;
        this.extra = extra;
    }
}
