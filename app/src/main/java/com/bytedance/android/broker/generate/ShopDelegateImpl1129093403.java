/*
 * Ties three service interfaces to their implementations for the ShopDelegate base and serves
 * instances by implementation name. The constructor adds the three names to getNames() and
 * registers each interface with exactly one implementation. getByName() checks the name against
 * each implementation in turn and returns the matching provider's get() result. createByName()
 * accepts only an argument-free request.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.ralmedor.inspiration.ranking.HomepageRankingApiImpl;
import com.bytedance.ralmedor.inspiration.spi.ContentReportServiceImpl;
import com.bytedance.ralmedor.inspiration.spi.InspirationBadgeApiImpl;
import com.bytedance.ralmedor.ugapi.spi.IContentReportService;
import com.bytedance.dreamina.storyapi.InspirationBadgeApi;
import com.bytedance.pippit.homepageapi.HomepageRankingApi;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1129093403 extends ShopDelegate {
    /**
     * Every provider here constructs its implementation with a no-argument constructor inside
     * create(), and get() forwards to create(). DoubleCheck.of wraps each one before it is stored
     * in a final field.
     */
    private final Provider homepageRankingApiProvider = DoubleCheck.of(new Provider() {
        public HomepageRankingApiImpl create() {
            return new HomepageRankingApiImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider contentReportServiceProvider = DoubleCheck.of(new Provider() {
        public ContentReportServiceImpl create() {
            return new ContentReportServiceImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider inspirationBadgeApiProvider = DoubleCheck.of(new Provider() {
        public InspirationBadgeApiImpl create() {
            return new InspirationBadgeApiImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    public ShopDelegateImpl1129093403() {
        getNames().add("com.bytedance.ralmedor.inspiration.ranking.HomepageRankingApiImpl");
        getNames().add("com.bytedance.ralmedor.inspiration.spi.ContentReportServiceImpl");
        getNames().add("com.bytedance.ralmedor.inspiration.spi.InspirationBadgeApiImpl");
        // Each interface maps to a single implementation name with a null second Pair element. For
        // example, IContentReportService resolves to ContentReportServiceImpl.
        register(IContentReportService.class, new Pair<String, String>("com.bytedance.ralmedor.inspiration.spi.ContentReportServiceImpl", null));
        register(InspirationBadgeApi.class, new Pair<String, String>("com.bytedance.ralmedor.inspiration.spi.InspirationBadgeApiImpl", null));
        register(HomepageRankingApi.class, new Pair<String, String>("com.bytedance.ralmedor.inspiration.ranking.HomepageRankingApiImpl", null));
    }

    @Override
    public final <T> T getByName(String name) {
        if (name == "com.bytedance.ralmedor.inspiration.ranking.HomepageRankingApiImpl") {
            return (T) this.homepageRankingApiProvider.get();
        }
        if (name == "com.bytedance.ralmedor.inspiration.spi.ContentReportServiceImpl") {
            return (T) this.contentReportServiceProvider.get();
        }
        // The names are tested in a fixed order: ranking, content report, badge. An unmatched name
        // reaches this branch and returns null.
        if (name != "com.bytedance.ralmedor.inspiration.spi.InspirationBadgeApiImpl") {
            return null;
        }
        return (T) this.inspirationBadgeApiProvider.get();
    }

    @Override
    public final <T> T createByName(String name, Object... args) {
        // Passing any arguments returns null instead of an instance, because only the no-argument
        // path through getByName() is supported.
        if (args == null || args.length == 0) {
            return getByName(name);
        }
        return null;
    }
}
