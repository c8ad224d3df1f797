/*
 * Resolves int and boolean experiment values for classes carrying configuration annotations. When
 * a class has ABKey with clientExp set, getValue tries the provider's config mock first, then an
 * in-memory cache, then reflectively calls a static no-argument method on ClientExpManager named
 * after the key, caching non-null results unless the class is marked NoCache. Classes without that
 * flag, and float reads, are answered by ConfigCenter instead. The single instance is created
 * lazily with double-checked locking.
 */
package com.bytedance.ies.abmock;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.NoCache;
import com.bytedance.ies.abmock.datacenter.ABValueProvider;
import com.bytedance.ies.abmock.datacenter.Provider;
import com.bytedance.ies.abmock.datacenter.init.Lazy;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ABManager {
    /**
     * volatile is required so double-checked locking never hands another thread a partly
     * constructed instance.
     */
    private static volatile ABManager instance = null;

    private ABManager() {

    }

    public static ABManager getInstance() {
        if (instance == null) {
            synchronized (ABManager.class) {
                if (instance == null) {
                    instance = new ABManager();
                }
            }
        }

        return instance;
    }

    private Lazy<ABValueProvider> valueProvider = new Lazy<ABValueProvider>() {};
    /**
     * Keyed by AB key and written only by putCache; ConcurrentHashMap rejects null values, which
     * putCache's non-null check keeps out.
     */
    private Map<String, Object> cache = new ConcurrentHashMap<>();

    private boolean isCacheable(Class clazz) {
        return clazz.getAnnotation(NoCache.class) == null;
    }

    public float getFloatValue(Class clazz) {
        return ConfigCenter.getInstance().getFloat(clazz);
    }

    private String getAbKey(Class clazz) {
        ABKey abKey = (ABKey) clazz.getAnnotation(ABKey.class);
        if (abKey != null) {
            return abKey.value();
        }
        return null;
    }

    /**
     * A class without ABKey yields false, so the typed getters route it to ConfigCenter.
     */
    private boolean isAbKeyEnabled(Class clazz) {
        ABKey abKey = (ABKey) clazz.getAnnotation(ABKey.class);
        if (abKey != null) {
            return abKey.clientExp();
        }
        return false;
    }

    /**
     * invoke(null) works only for a static method; any failure, such as a missing class or method
     * or an exception from the method, is printed and turned into null, which getValue treats as
     * no value.
     */
    private Object callClientExpMethod(String methodName) {
        try {
            Class<?> clazz = Class.forName("com.bytedance.ies.abmock.ClientExpManager");
            Method methodA = clazz.getDeclaredMethod(methodName);
            return methodA.invoke(null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    public int getIntValue(Class clazz) {
        if (isAbKeyEnabled(clazz)) {
            String abKey = getAbKey(clazz);
            boolean cacheable = isCacheable(clazz);
            try {
                // The result is unboxed, so a null value throws NullPointerException and a
                // non-Integer value throws ClassCastException; both are caught and give 0.
                return (int) getValue(abKey, cacheable);
            } catch (Throwable throwable) {
                return 0;
            }
        } else {
            return ConfigCenter.getInstance().getInt(clazz);
        }
    }

    public boolean getBooleanValue(Class clazz) {
        if (isAbKeyEnabled(clazz)) {
            String abKey = getAbKey(clazz);
            boolean cacheable = isCacheable(clazz);
            try {
                // Same unboxing rule as getIntValue: a null or non-Boolean value ends in the catch
                // and yields false.
                return (boolean) getValue(abKey, cacheable);
            } catch (Throwable throwable) {
                return false;
            }
        } else {
            return ConfigCenter.getInstance().getBoolean(clazz);
        }
    }

    @Deprecated
    public <T> T getValue(String key, boolean cacheable) {
        T value = null;
        value = (T) getMockValue(cacheable, key, true);
        if (value != null) {
            return value;
        }
        value = (T) callClientExpMethod(key);
        if (value != null) {
            putCache(key, cacheable, value);
        }
        return value;
    }

    private void putCache(String key, boolean cacheable, Object value) {
        if (cacheable && value != null) {
            cache.put(key, value);
        }
    }

    /**
     * fromMock selects between the provider's own mock checks (true) and ConfigurationManager's
     * getConfigMock2 with the memoized isSupportMock2 flag (false); both branches fall back to the
     * cache when cacheable, and getValue always passes true.
     */
    private Object getMockValue(boolean cacheable, String key, boolean fromMock) {
        if (fromMock) {
            Provider provider = ConfigurationManager.getInstance().getProvider();
            // Any missing provider or mock, or a disabled one, skips straight to the cache lookup.
            if (null != provider && null != provider.getConfigMock()
                    && provider.getConfigMock().enable()
                    && provider.isSupportMock()) {
                Object result = provider.getConfigMock().get(key);
                if (result != null) {
                    return result;
                }
            }
        } else {
            if (ConfigurationManager.getInstance().getConfigMock2().enable()
                    && ConfigurationManager.getInstance().isSupportMock2()) {
                Object result = ConfigurationManager.getInstance().getConfigMock2().get(key);
                if (result != null) {
                    ABLog.log(key + " use mock data!!");
                    return result;
                }
            }
        }
        // The cache is consulted after the mock, so an enabled mock with a value for the key
        // overrides a cached value.
        if (cacheable) {
            Object cacheValue = cache.get(key);
            if (cacheValue != null) {
                return cacheValue;
            }
        }
        return null;
    }

    @Deprecated
    public int getIntValueWithDefault(boolean cacheable, String settingsKey, int config, int defaultInt) {
        // Only settingsKey, defaultInt and cacheable are forwarded; the read goes through
        // ConfigCenter to DataProvider.
        return ConfigCenter.getInstance().getIntValue2(settingsKey, defaultInt, cacheable);
    }
}
