/*
 * Keeps report headers for each aid in memory and on disk, and hands out ids that encode when each
 * header was added. addHeader makes an id, caches the header in a two-level map keyed by aid and
 * then id, and writes a copy to a file named after "aid_id" through HeaderStoreManager. The first
 * add also starts a one-time sweep of expired files. getHeader tries the cache, then the stored
 * file (caching what it reads), then SDKContext.getHeader(aid).
 */
package com.bytedance.framwork.core.sdklib.apm6.header;

import com.bytedance.framwork.core.sdklib.apm6.SDKContext;
import com.bytedance.framwork.core.sdklib.apm6.safety.Logger;
import com.bytedance.framwork.core.sdklib.util.JsonUtil;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class HeaderManager {
  /**
   * volatile so that the double-checked locking in getInstance never hands out a partly built
   * instance.
   */
  private static volatile HeaderManager instance = null;
  /**
   * Outer key is the aid and inner key the id from generateId; both levels are concurrent maps, so
   * adds and reads from different threads need no lock.
   */
  private ConcurrentHashMap<Long, ConcurrentHashMap<Long, JSONObject>> headers = new ConcurrentHashMap<>();
  /**
   * Makes initStore sweep expired files once per process.
   */
  private volatile boolean loaded = false;

  /**
   * Last millis used by generateId; guarded by the class lock because generateId is static
   * synchronized.
   */
  private static long lastMillis = 0L;

  private static synchronized long generateId() {
    // Packs the current millis (moved past the last one used, so ids stay distinct) above the low
    // 16 bits and ORs the pid into them. For example, millis 2 and pid 5 give 2<<16 | 5 = 131077.
    long millis = System.currentTimeMillis();
    if (millis <= lastMillis) {
      millis = lastMillis + 1;
    }
    lastMillis = millis;
    return millis << 16 | android.os.Process.myPid() ;
  }

  public static HeaderManager getInstance() {
    if (instance == null) {
      synchronized (HeaderManager.class) {
        if (instance == null) {
          instance = new HeaderManager();
        }
      }
    }
    return instance;
  }

  /**
   * Synchronized so that two threads making their first add at once do not both run the sweep.
   */
  private synchronized void initStore() {
    if (loaded) {
      return ;
    }
    loaded = true;
    HeaderStoreManager.getInstance().deleteExpiredFiles();
  }

  /**
   * The same key names the cached entry and its file; aid 7 and id 131077 give "7_131077", stored
   * as "7_131077.bin", and isExpired reads the id back from after the underscore.
   */
  private String buildKey(long aid, long id) {
    return aid + "_" + (id);
  }

  public long addHeader(long aid, JSONObject header) {
    long id = generateId();
    if (!headers.containsKey(aid)) {
      // If two threads race here, putIfAbsent keeps only one inner map, so the get below always
      // sees the shared one.
      headers.putIfAbsent(aid, new ConcurrentHashMap<Long, JSONObject>());
    }
    ((ConcurrentHashMap<Long, JSONObject>)headers.get(aid)).put(id, header);
    String idStr = buildKey(aid, id);
    if (SDKContext.isDebugMode()) {
      Logger.info("APM-SDK", "header init:" + aid + ":" + idStr + " " + header);
    }
    // The disk gets a copy from JsonUtil.copy, while the cache holds the caller's own object.
    HeaderStoreManager.getInstance().writeHeader(idStr, JsonUtil.copy(header));
    initStore();

    return id;
  }


  public JSONObject getHeader(long aid, long id) {
    ConcurrentHashMap<Long, JSONObject> cachedHeaders = (ConcurrentHashMap<Long, JSONObject>)headers.get(aid);
    if (cachedHeaders != null && cachedHeaders.containsKey(id)) {
      return cachedHeaders.get(id);
    }
    JSONObject header = HeaderStoreManager.getInstance().readHeader(buildKey(aid, id));
    if (SDKContext.isDebugMode()) {
      Logger.info("APM-SDK", "header init:" + aid + ":" + id + " " + (buildKey(aid, id)));
    }
    if (!headers.containsKey(aid)) {
      headers.putIfAbsent(aid, new ConcurrentHashMap<Long, JSONObject>());
    }
    // Only a header read from disk is cached; the SDKContext fallback is not, so later calls for
    // the same id read the disk again.
    if (header != null) {
      ((ConcurrentHashMap<Long, JSONObject>)headers.get(aid)).put(id, header);
    } else {
      header = SDKContext.getHeader(aid);
    }
    // Null is returned when none of the three sources has a header.
    if (header == null) {
      Logger.error("APM-SDK", "header==null " + aid);
    }
    return header;
  }
}
