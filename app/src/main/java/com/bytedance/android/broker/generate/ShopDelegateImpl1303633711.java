/*
 * Makes two homepage-related implementations available through the ShopDelegate base. The
 * constructor adds both names and registers each against one interface. getByName() returns the
 * matching provider's instance. createByName() passes through to getByName() only without
 * arguments.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.account.IAwemeAdditionalPermissionsProvider;
import com.bytedance.pippit.homepageapi.HomepageApi;
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAdditionalPermissionsProvider;
import com.bytedance.pippit.homepageimpl.spi.HomepageApiImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1303633711 extends ShopDelegate {
    /**
     * Builds HomepageDouyinAdditionalPermissionsProvider with its no-argument constructor; get()
     * delegates to create() and DoubleCheck.of wraps it.
     */
    private final Provider homepageDouyinPermissionsProvider = DoubleCheck.of(new Provider() {
        public HomepageDouyinAdditionalPermissionsProvider create() {
            return new HomepageDouyinAdditionalPermissionsProvider();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider homepageApiProvider = DoubleCheck.of(new Provider() {
        public HomepageApiImpl create() {
            return new HomepageApiImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    public ShopDelegateImpl1303633711() {
        getNames().add("com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAdditionalPermissionsProvider");
        getNames().add("com.bytedance.pippit.homepageimpl.spi.HomepageApiImpl");
        // IAwemeAdditionalPermissionsProvider resolves to the permissions provider and HomepageApi
        // to HomepageApiImpl, each with a null second Pair element.
        register(IAwemeAdditionalPermissionsProvider.class, new Pair<String, String>("com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAdditionalPermissionsProvider", null));
        register(HomepageApi.class, new Pair<String, String>("com.bytedance.pippit.homepageimpl.spi.HomepageApiImpl", null));
    }

    @Override
    public final <T> T getByName(String name) {
        if (name == "com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAdditionalPermissionsProvider") {
            return (T) this.homepageDouyinPermissionsProvider.get();
        }
        // A name that matches neither implementation returns null.
        if (name != "com.bytedance.pippit.homepageimpl.spi.HomepageApiImpl") {
            return null;
        }
        return (T) this.homepageApiProvider.get();
    }

    @Override
    public final <T> T createByName(String name, Object... args) {
        // Extra arguments produce null; only the argument-free form yields an instance.
        if (args == null || args.length == 0) {
            return getByName(name);
        }
        return null;
    }
}
