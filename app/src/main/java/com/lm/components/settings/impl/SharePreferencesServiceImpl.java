/*
 * Decides, per preferences name, whether a SharedPreferences request is served by a Keva-backed
 * KevaSharedPreferences, and caches those instances. recordLaunch bumps a persistent launch
 * counter once per process and keeps the previous count in launchTimes, which stays 0 until it
 * runs. shouldForcePort compares launchTimes with a batch number derived from the name. a()
 * returns null when Keva is disabled, when the request is not for app settings, or when the name
 * is neither in a reached batch nor already ported.
 */
package com.lm.components.settings.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.keva.Keva;
import com.bytedance.news.common.settings.api.SharedPreferencesService;
import com.lm.components.logservice.alog.BLog;
import com.lm.components.settings.SettingsManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class SharePreferencesServiceImpl implements SharedPreferencesService {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * At most 64 instances are kept; an evicted name gets a new KevaSharedPreferences on its next
     * request.
     */
    private static LruCache<String, KevaSharedPreferences> preferencesCache;
    private static AtomicBoolean launched;
    private static int launchTimes;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 142363).a) {
            preferencesCache = new LruCache<>(64);
            launched = new AtomicBoolean(false);
        }
    }

    public static void recordLaunch(Context context) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(context, null, patchRedirect, true, 142362);
            if (result.a) {
                return;
            }
        }
        // compareAndSet lets only the first call in a process read and bump the counter; e.g. a
        // stored 3 gives launchTimes 3 and stores 4.
        if (launched.compareAndSet(false, true)) {
            Keva repo = Keva.getRepo("keva_port_batch_master", 0);
            launchTimes = repo.getInt("launch_times", 0);
            BLog.i("SharePreferencesService", "launchTimes: " + launchTimes);
            repo.storeInt("launch_times", launchTimes + 1);
        }
    }

    private static boolean shouldForcePort(String str) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(str, null, patchRedirect, true, 142365);
            if (result.a) {
                return result.e;
            }
        }
        boolean z = true;
        // The low three bits of the name length give a batch from 0 to 7; e.g. a 13-character name
        // is batch 5 and is forced once launchTimes is at least 5, i.e. from the sixth recorded
        // launch.
        int length = str.length() & 7;
        BLog.i("SharePreferencesService", "force port: " + str + ", len = " + str.length() + ", batch = " + length + " compare to " + launchTimes);
        if (length > launchTimes) {
            return false;
        }
        return z;
    }

    @Override // com.bytedance.news.common.settings.api.SharedPreferencesService
    public SharedPreferences a(Context context, String str, int i, boolean z) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(context, str, i, z, this, patchRedirect, false, 142366);
            if (result.a) {
                return (SharedPreferences) result.b;
            }
        }
        BLog.i("SharePreferencesService", "isAppSettings:" + z + ", name: " + str);
        if (!SettingsManager.INSTANCE.getSettingsConfig().isKevaEnabled() || !z) {
            return null;
        }
        if (shouldForcePort(str) || Keva.isRepoPorted(str)) {
            BLog.i("SharePreferencesService", "isForcePorted name = " + str);
            LruCache<String, KevaSharedPreferences> lruCache = preferencesCache;
            KevaSharedPreferences cached = lruCache.get(str);
            if (cached != null) {
                return cached;
            }
            // The backup flag is read again from the config rather than fixed to true, and the
            // cache is keyed by name alone, so a cached instance is returned even if the context
            // or mode differ.
            KevaSharedPreferences created = new KevaSharedPreferences(context, str, i, SettingsManager.INSTANCE.getSettingsConfig().isKevaEnabled());
            lruCache.put(str, created);
            return created;
        }
        return null;
    }
}
