/*
 * Exposes a single implementation, AssetTabCharacterApiImpl, through the ShopDelegate base under
 * five interfaces. The constructor adds its name once and registers it against each interface.
 * getByName() returns the provider's instance only for that exact name. createByName() forwards
 * there when no arguments are passed.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.albumapi.AlbumExternalPageApi;
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateCharacterApi;
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterApi;
import com.bytedance.pippit.assettabapi.character.AssetTabMediaStoreCharacterApi;
import com.bytedance.pippit.assettabapi.character.AssetTabMediaStoreCharacterPageApi;
import com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1230084881 extends ShopDelegate {
    /**
     * The only provider in this class. create() calls the no-argument constructor, and
     * DoubleCheck.of wraps the provider.
     */
    private final Provider assetTabCharacterApiProvider = DoubleCheck.of(new Provider() {
        public AssetTabCharacterApiImpl create() {
            return new AssetTabCharacterApiImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    public ShopDelegateImpl1230084881() {
        getNames().add("com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl");
        // All five register() calls point at the same implementation name, so any of these
        // interfaces resolves to AssetTabCharacterApiImpl.
        register(AlbumExternalPageApi.class, new Pair<String, String>("com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl", null));
        register(AssetTabAIGenerateCharacterApi.class, new Pair<String, String>("com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl", null));
        register(AssetTabCharacterApi.class, new Pair<String, String>("com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl", null));
        register(AssetTabMediaStoreCharacterApi.class, new Pair<String, String>("com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl", null));
        register(AssetTabMediaStoreCharacterPageApi.class, new Pair<String, String>("com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl", null));
    }

    @Override
    public final <T> T getByName(String name) {
        // Every name except the one implementation name gives null.
        if (name != "com.bytedance.pippit.assettabimpl.character.router.AssetTabCharacterApiImpl") {
            return null;
        }
        return (T) this.assetTabCharacterApiProvider.get();
    }

    @Override
    public final <T> T createByName(String name, Object... args) {
        // A call with arguments returns null; null or zero-length args behave like
        // getByName(name).
        if (args == null || args.length == 0) {
            return getByName(name);
        }
        return null;
    }
}
