/*
 * Maps cache keys to SHA-256 digest strings that DiskLruCacheWrapper uses as entry names. Results
 * are memoized in an LruCache of 1000 keys. Hashing borrows MessageDigest objects from a pool that
 * keeps up to ten idle, since one digest object cannot hash for two threads at once. getSafeKey
 * checks the memo, computes through calculateSafeKey on a miss, then stores the result.
 */
package com.mimenix.diskcache;

import androidx.core.util.Pools;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Pools.Pool<PoolableDigestContainer> digestContainerPool;
    private LruCache<Key, String> keyCache;

    public SafeKeyGenerator() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 150918).a) {
            return;
        }
        this.keyCache = new LruCache<>(1000L);
        // The factory runs only when the pool is empty, so bursts may create more than ten
        // digests, but only ten are kept idle.
        this.digestContainerPool = FactoryPools.create(10, new FactoryPools.Factory() {
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                if (changeQuickRedirect != null) {
                    PatchProxy.a(SafeKeyGenerator.this, this, changeQuickRedirect, false, 150914);
                }
            }

            @Override // com.mimenix.diskcache.FactoryPools.Factory
            public PoolableDigestContainer newInstance() {
                return createDigestContainer();
            }

            public PoolableDigestContainer createDigestContainer() {
                if (changeQuickRedirect != null) {
                    PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 150913);
                    if (proxy.a) {
                        return (PoolableDigestContainer) proxy.b;
                    }
                }
                try {
                    return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must provide SHA-256, so this wraps a checked exception
                    // that standard runtimes do not raise.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public String getSafeKey(Key key) {
        String safeKey;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, changeQuickRedirect, false, 150917);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // The lock covers only the map access and not the hashing, so two threads missing the same
        // key may both hash it; both get the same string, so the later put stores an equal value.
        synchronized (this.keyCache) {
            safeKey = this.keyCache.get(key);
        }
        if (safeKey == null) {
            safeKey = calculateSafeKey(key);
        }
        synchronized (this.keyCache) {
            // Putting on every call, hits included, marks the key as recently used, and the equal
            // value is not reported as evicted.
            this.keyCache.put(key, safeKey);
        }
        return safeKey;
    }

    private String calculateSafeKey(Key key) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, changeQuickRedirect, false, 150916);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        PoolableDigestContainer container = this.digestContainerPool.acquire();
        try {
            // update feeds the key into the digest, and digest() both hashes and resets it, so the
            // pooled digest starts clean for its next user.
            key.update(container.messageDigest);
            return Util.toHexString(container.messageDigest.digest());
        } finally {
            // Released in finally so a failing update still returns the container to the pool.
            this.digestContainerPool.release(container);
        }
    }

    private static final class PoolableDigestContainer implements FactoryPools.Poolable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private StateVerifier stateVerifier;
        MessageDigest messageDigest;

        @Override // com.mimenix.diskcache.FactoryPools.Poolable
        public StateVerifier getStateVerifier() {
            return this.stateVerifier;
        }

        PoolableDigestContainer(MessageDigest messageDigest2) {
            if (changeQuickRedirect != null && PatchProxy.a(messageDigest2, this, changeQuickRedirect, false, 150915).a) {
                return;
            }
            this.stateVerifier = StateVerifier.create();
            this.messageDigest = messageDigest2;
        }
    }
}
