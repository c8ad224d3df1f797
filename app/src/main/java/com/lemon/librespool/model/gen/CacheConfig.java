/*
 * Holds the cache tuning values as one object built by a single constructor call: search
 * suggestion counts, several lifetimes and an update interval in minutes, flags that ban saving to
 * cache, a retry switch, and per-key reserve and timed-update policies. The fields are
 * package-private and have only getters. Outside this package the values can change only through
 * the collections they hold. The constructor and toString both check the static redirect field
 * first, and the code after that check runs only when the field is null or the redirected call
 * does not take over.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.EnumSet;
import java.util.HashMap;

public final class CacheConfig {
    // Set by the hotfix framework when a patch replaces methods of this class
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Both counts are plain ints stored as given; nothing here enforces a lower or upper bound.
     */
    int searchSuggestCacheCnt;
    int searchSuggestQueryCnt;
    /**
     * The five long values are all in minutes, as stored; no conversion to seconds or milliseconds
     * happens in this class.
     */
    long searchExpirationTimeInMins;
    long panelInfoLifetimeInMinutes;
    long effectListLifetimeInMinutes;
    long downloadUrlLifetimeInMinutes;
    long checkPanelUpdateIntervalInMinutes;
    /**
     * Holds BanSavingCacheFlags constants. An EnumSet prints its elements in declaration order
     * inside brackets, so an empty set shows as [] in toString.
     */
    EnumSet<BanSavingCacheFlags> banSavingCacheFlags;
    boolean retryIfCacheFirstTaskFailed;
    /**
     * Both policy maps are keyed by string and kept as the very map objects passed in, so a change
     * made through a getter also changes this config.
     */
    HashMap<String, CacheReserveFlags> reservePolicies;
    HashMap<String, TimedUpdateFlags> updatePolicies;

    /**
     * Returns the stored EnumSet itself rather than a copy, so callers that add flags alter this
     * config.
     */
    public EnumSet<BanSavingCacheFlags> getBanSavingCacheFlags() {
        return banSavingCacheFlags;
    }

    public long getCheckPanelUpdateIntervalInMinutes() {
        return checkPanelUpdateIntervalInMinutes;
    }

    public long getDownloadUrlLifetimeInMinutes() {
        return downloadUrlLifetimeInMinutes;
    }

    public long getEffectListLifetimeInMinutes() {
        return effectListLifetimeInMinutes;
    }

    public long getPanelInfoLifetimeInMinutes() {
        return panelInfoLifetimeInMinutes;
    }

    public HashMap<String, CacheReserveFlags> getReservePolicies() {
        return reservePolicies;
    }

    public boolean getRetryIfCacheFirstTaskFailed() {
        return retryIfCacheFirstTaskFailed;
    }

    public long getSearchExpirationTimeInMins() {
        return searchExpirationTimeInMins;
    }

    public int getSearchSuggestCacheCnt() {
        return searchSuggestCacheCnt;
    }

    public int getSearchSuggestQueryCnt() {
        return searchSuggestQueryCnt;
    }

    public HashMap<String, TimedUpdateFlags> getUpdatePolicies() {
        return updatePolicies;
    }

    @Override
    public String toString() {
        // Copies the static field into a local once, so the null check and the call below use the
        // same value even if a patch sets or clears it in between.
        ChangeQuickRedirect changeQuickRedirect = CacheConfig.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 130397);
            // When the returned result's flag is set, its other field is cast to String and
            // returned in place of the text built below.
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Null fields print as null. For example, 5 and 10 for the two counts start the text as
        // CacheConfig{searchSuggestCacheCnt=5,searchSuggestQueryCnt=10, and an empty flag set
        // gives banSavingCacheFlags=[].
        return "CacheConfig{searchSuggestCacheCnt=" + this.searchSuggestCacheCnt + ",searchSuggestQueryCnt=" + this.searchSuggestQueryCnt + ",searchExpirationTimeInMins=" + this.searchExpirationTimeInMins + ",panelInfoLifetimeInMinutes=" + this.panelInfoLifetimeInMinutes + ",effectListLifetimeInMinutes=" + this.effectListLifetimeInMinutes + ",downloadUrlLifetimeInMinutes=" + this.downloadUrlLifetimeInMinutes + ",checkPanelUpdateIntervalInMinutes=" + this.checkPanelUpdateIntervalInMinutes + ",banSavingCacheFlags=" + this.banSavingCacheFlags + ",retryIfCacheFirstTaskFailed=" + this.retryIfCacheFirstTaskFailed + ",reservePolicies=" + this.reservePolicies + ",updatePolicies=" + this.updatePolicies + '}';
    }

    public CacheConfig(int searchSuggestCacheCnt, int searchSuggestQueryCnt, long searchExpirationTimeInMins, long panelInfoLifetimeInMinutes, long effectListLifetimeInMinutes, long downloadUrlLifetimeInMinutes, long checkPanelUpdateIntervalInMinutes, EnumSet<BanSavingCacheFlags> banSavingCacheFlags, boolean retryIfCacheFirstTaskFailed, HashMap<String, CacheReserveFlags> reservePolicies, HashMap<String, TimedUpdateFlags> updatePolicies) {
        ChangeQuickRedirect changeQuickRedirect = CacheConfig.changeQuickRedirect;
        // Primitives are boxed so they fit the Object array, and the boolean becomes a Byte of 1
        // or 0. If the redirected call takes over, the constructor returns here and every field
        // keeps its default of 0, false or null.
        if (changeQuickRedirect != null && PatchProxy.a(new Object[]{new Integer(searchSuggestCacheCnt), new Integer(searchSuggestQueryCnt), new Long(searchExpirationTimeInMins), new Long(panelInfoLifetimeInMinutes), new Long(effectListLifetimeInMinutes), new Long(downloadUrlLifetimeInMinutes), new Long(checkPanelUpdateIntervalInMinutes), banSavingCacheFlags, new Byte(retryIfCacheFirstTaskFailed ? (byte) 1 : (byte) 0), reservePolicies, updatePolicies}, this, changeQuickRedirect, false, 130398).a) {
            return;
        }
        // Values are stored exactly as given, with no range checks and no null checks.
        this.searchSuggestCacheCnt = searchSuggestCacheCnt;
        this.searchSuggestQueryCnt = searchSuggestQueryCnt;
        this.searchExpirationTimeInMins = searchExpirationTimeInMins;
        this.panelInfoLifetimeInMinutes = panelInfoLifetimeInMinutes;
        this.effectListLifetimeInMinutes = effectListLifetimeInMinutes;
        this.downloadUrlLifetimeInMinutes = downloadUrlLifetimeInMinutes;
        this.checkPanelUpdateIntervalInMinutes = checkPanelUpdateIntervalInMinutes;
        this.banSavingCacheFlags = banSavingCacheFlags;
        this.retryIfCacheFirstTaskFailed = retryIfCacheFirstTaskFailed;
        this.reservePolicies = reservePolicies;
        this.updatePolicies = updatePolicies;
    }
}
