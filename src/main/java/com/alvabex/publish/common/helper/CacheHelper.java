/*
 * Tracks temporary file Uris per Lifecycle owner and deletes local files on request. entries maps
 * each Lifecycle to an Entry holding watch and evict sets; addEvictUri records the Uri to evict
 * for a lifecycle, and a destroy observer removes that lifecycle's entry. clearUris deletes only
 * file-scheme Uris and leaves content Uris alone.
 */
package com.alvabex.publish.common.helper;

import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.alvabex.publish.common.log.ALogUtils;
import com.alvabex.publish.common.util.FileUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class CacheHelper implements LifecycleObserver {
    private static final String TAG = "CacheHelper";
    /**
     * Weak keys let an entry disappear once its Lifecycle is no longer strongly referenced, even
     * without the destroy cleanup.
     */
    public static final Map<Lifecycle, Entry> entries = new WeakHashMap<>();

    public static void clearUris(Uri... uriList) {
        ALogUtils.logInfo(TAG, "clear uriList:" + Arrays.toString(uriList));
        if (uriList != null) {
            for (Uri uri : uriList) {
                // Null elements and non-file Uris are skipped; a failed delete is ignored so the
                // rest of the array is still processed.
                if (uri != null && FileUtils.isFileUri(uri)) {
                    try {
                        FileUtils.deleteFile(uri.getPath());
                    } catch (Exception ignore) {
                        //ignore
                    }
                }
            }
        }
    }

    private static volatile boolean evicting = false;

    public static void addEvictUri(Lifecycle lifecycle, Uri uri) {
        if (lifecycle == null) {
            return;
        }
        Map<Lifecycle, Entry> entries = CacheHelper.entries;
        Entry entry = entries.get(lifecycle);
        if (entry == null) {
            entry = new Entry();
            entries.put(lifecycle, entry);
        }
        // The evict set is emptied on every call, so it holds at most the latest Uri: adding A
        // then B leaves {B}, and a null uri leaves it empty.
        if (entry.evictList == null) {
            entry.evictList = new HashSet<>();
        } else {
            entry.evictList.clear();
        }
        if (uri != null) {
            entry.evictList.add(uri);
        }
    }



    private static class Entry {
        Set<Uri> watchList;
        Set<Uri> evictList;

        @Override
        public String toString() {
            return "Entry{" +
                    "watchList=" + watchList +
                    ", evictList=" + evictList +
                    '}';
        }
    }
}
