/*
 * Adapts a DiskLruCache to the DiskCache interface, storing one file per key. Keys are turned into
 * file-name strings by SafeKeyGenerator, and the underlying cache is opened lazily on first use.
 * Each write holds a per-key lock from DiskCacheWriteLocker around the whole check-and-write. I/O
 * errors on reads and writes are swallowed and show up as a miss or a skipped write.
 */
package com.mimenix.diskcache;

import android.util.Log;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.io.File;
import java.io.IOException;

public class DiskLruCacheWrapper implements DiskCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final File directory;
    private DiskLruCache diskLruCache;
    private final long maxSize;
    private final SafeKeyGenerator safeKeyGenerator;
    private final DiskCacheWriteLocker writeLocker;

    /**
     * Synchronized so concurrent first calls open the cache only once; it is opened with app
     * version 1 and one value per entry, so index 0 is the only file of an entry.
     */
    private synchronized DiskLruCache getDiskCache() throws IOException {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 150884);
            if (proxy.a) {
                return (DiskLruCache) proxy.b;
            }
        }
        if (this.diskLruCache == null) {
            this.diskLruCache = DiskLruCache.open(this.directory, 1, 1, this.maxSize);
        }
        return this.diskLruCache;
    }

    @Deprecated
    public DiskLruCacheWrapper(File directory, long maxSize) {
        this.writeLocker = new DiskCacheWriteLocker();
        this.directory = directory;
        this.maxSize = maxSize;
        this.safeKeyGenerator = new SafeKeyGenerator();
    }

    public static DiskCache create(File file, long j) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(file, j, null, changeQuickRedirect, true, 150882);
            if (proxy.a) {
                return (DiskCache) proxy.b;
            }
        }
        return new DiskLruCacheWrapper(file, j);
    }

    @Override // com.mimenix.diskcache.DiskCache
    public File get(Key key) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(key, this, changeQuickRedirect, false, 150880);
            if (proxy.a) {
                return (File) proxy.b;
            }
        }
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE);
        File cacheFile = null;
        try {
            // A missing entry gives a null value and so a null result, the same as an IOException
            // does.
            DiskLruCache.Value value = getDiskCache().get(safeKey);
            if (value != null) {
                cacheFile = value.getFile(0);
            }
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
        }
        return cacheFile;
    }

    @Override // com.mimenix.diskcache.DiskCache
    public void put(Key key, DiskCache.Writer writer) {
        if (changeQuickRedirect != null && PatchProxy.a(key, writer, this, changeQuickRedirect, false, 150883).a) {
            return;
        }
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        this.writeLocker.acquire(safeKey);
        try {
            Log.isLoggable("DiskLruCacheWrapper", Log.VERBOSE);
            DiskLruCache diskCache = getDiskCache();
            // An existing entry is left untouched, so put never overwrites; a second put for a
            // stored key does nothing.
            if (diskCache.get(safeKey) == null) {
                DiskLruCache.Editor editor = diskCache.edit(safeKey);
                if (editor == null) {
                    // With the per-key lock held, a null editor means another edit of the same
                    // entry is already open, and this is raised as an error rather than skipped.
                    throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
                }
                try {
                    // The writer fills the entry's file, and the entry is committed only when the
                    // writer reports success.
                    if (writer.write(editor.getFile(0))) {
                        editor.commit();
                    }
                } finally {
                    // Discards the partial file when the writer returned false or threw.
                    editor.abortUnlessCommitted();
                }
            }
        } catch (IOException e) {
            Log.isLoggable("DiskLruCacheWrapper", Log.WARN);
        } finally {
            // Released in finally so an exception never leaves the key locked for later writers.
            this.writeLocker.release(safeKey);
        }
    }
}
