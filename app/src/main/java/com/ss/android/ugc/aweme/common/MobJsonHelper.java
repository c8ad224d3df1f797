/*
 * Builds a JSONObject from collected key-value pairs and recycles its instances through a
 * synchronized pool. The expected order is acquire, chained addParam calls, build, then release,
 * which empties both maps before the instance goes back to the pool. A separate stash map holds
 * values that build ignores; they can be taken back out one at a time with removeStashParams.
 */
package com.ss.android.ugc.aweme.common;

import androidx.core.util.Pools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 用来生成 {@link JSONObject} 的协助类
 * <p>
 */
public class MobJsonHelper {

    /**
     * Keeps at most 10 idle helpers; acquire creates a new one when the pool is empty.
     */
    private static final Pools.SynchronizedPool<MobJsonHelper>
            mPools = new Pools.SynchronizedPool<>(10);

    private Map map = new HashMap();

    private Map stashMap;

    public JSONObject build() {
        return new JSONObject(map);
    }

    public static MobJsonHelper acquire() {
        MobJsonHelper helper = mPools.acquire();
        if (helper == null) {
            return new MobJsonHelper();
        }
        return helper;
    }

    public Object removeStashParams(String key) {
        if (stashMap == null) return null;
        return stashMap.remove(key);
    }

    public static void release(MobJsonHelper helper) {
        if (helper == null) return;
        helper.map.clear();
        if (helper.stashMap != null) {
            helper.stashMap.clear();
        }
        try {
            // Pools.release throws IllegalStateException if this instance is already pooled, so a
            // second release of the same helper is only printed.
            mPools.release(helper);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public MobJsonHelper addParam(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public MobJsonHelper addParam(String key, String value) {
        map.put(key, value);
        return this;
    }

    public MobJsonHelper addStashParam(String key, Object value) {
        if (stashMap == null) {
            stashMap = new HashMap();
        }
        stashMap.put(key, value);
        return this;
    }
}
