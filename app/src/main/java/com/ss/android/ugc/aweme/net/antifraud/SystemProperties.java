/*
 * Reads Android system properties and the WebView user agent through reflection, to gather device
 * details for the antifraud package. A lazily created singleton holds a reflected instance of the
 * hidden android.os.SystemProperties class, and getSystemProp reads one key from it.
 * getSystemProps reads a fixed key list into a map. getUserAgent uses the singleton for
 * "http.agent" first, then falls back to resolveUserAgent on the main thread, passing the result
 * through the shared static sUserAgent.
 */
package com.ss.android.ugc.aweme.net.antifraud;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.common.utility.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SystemProperties {

    /**
     * Stays null if reflection fails in the constructor, in which case every getSystemProp call
     * returns "".
     */
    private Object mSystemProperties;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile SystemProperties mInstance = null;

    private SystemProperties() {
        try {
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            // Failures are only printed, so construction always succeeds even when the class
            // cannot be loaded or instantiated.
            mSystemProperties = SystemProperties.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static SystemProperties getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance.
        if (null == mInstance) {
            synchronized (SystemProperties.class) {
                if (null == mInstance) {
                    mInstance = new SystemProperties();
                }
            }
        }
        return mInstance;
    }

    public HashMap<String, String> getSystemProps() {
        HashMap<String, String> systemInfo = new HashMap<>();
        try {
            // Loads the class again instead of reusing mSystemProperties, so this method works
            // even if the constructor failed.
            Class SystemProperties = Context.class.getClassLoader().loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class);
            String[] keys = new String[] {
                    "ro.debuggable", "ro.serialno", "ro.boot.hardware",
                    "ro.boot.serialno", "ro.kernel.qemu", "ro.kernel.androidboot.hardware",
                    "ro.product.device", "ro.build.tags", "ro.build.date.utc",
                    "gsm.network.type", "gsm.sim.state", "gsm.device.sn",
                    "persist.sys.country", "persist.sys.language",
                    "sys.usb.state", "net.dns1", "net.hostname", "net.eth0.gw",
                    "net.gprs.local-ip"
            };
            get.setAccessible(true);
            for (String key : keys) {
                // get is static, so the Class object passed as receiver is ignored by invoke.
                String value = (String) get.invoke(SystemProperties, key);
                // Null or empty values are left out, so a missing property has no key in the map
                // rather than an empty entry.
                if (null != value && !value.isEmpty()) {
                    systemInfo.put(key, value);
                }
            }
        } catch (Exception e) {
            // Any failure ends the loop early; the map keeps the entries read before it.
            e.printStackTrace();
        }
        return systemInfo;
    }

    // http.agent
    static String sUserAgent = null;

    public static String getUserAgent(final Context context) {
        // Also resets sUserAgent, to "" when the property is unset, before any WebView lookup.
        sUserAgent = getInstance().getSystemProp("http.agent");
        if (!TextUtils.isEmpty(sUserAgent)) {
            return sUserAgent;
        }
        // WebView settings are read on the main thread; on that thread the lookup runs inline to
        // avoid waiting on itself.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resolveUserAgent(context);
        } else {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    resolveUserAgent(context);
                    countDownLatch.countDown();
                }
            });
            try {
                // Waits at most 2000 ms; on timeout the return value below may still be the
                // earlier "" or null, while the posted task can overwrite sUserAgent later.
                countDownLatch.await(2000, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return sUserAgent;
    }

    /**
     * Writes its result to sUserAgent rather than returning it; a null context leaves the field
     * unchanged.
     */
    public static void resolveUserAgent(final Context context) {
        if (context != null) {
            try {
                // WebSettings.getDefaultUserAgent exists from API 17; older versions build the
                // settings object by reflection instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    sUserAgent = WebSettings.getDefaultUserAgent(context);
                } else {
                    try {
                        Class webSettingsClassicClass = Class.forName("android.webkit.WebSettingsClassic");
                        Class webViewClassicClass = Class.forName("android.webkit.WebViewClassic");
                        Constructor<?> declaredConstructor = webSettingsClassicClass.getDeclaredConstructor(
                                Context.class, webViewClassicClass);
                        declaredConstructor.setAccessible(true);
                        Method getUserAgentString = webSettingsClassicClass.getMethod("getUserAgentString");
                        // The WebViewClassic argument is passed as null, so no view is created on
                        // this path.
                        Object webSettingsClassic = declaredConstructor.newInstance(context, null);
                        sUserAgent = (String) getUserAgentString.invoke(webSettingsClassic);
                    } catch (Exception e) {
                        // The reflective path failing falls back to building a full WebView just
                        // to read its settings.
                        sUserAgent = new WebView(context).getSettings().getUserAgentString();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public String getSystemProp(String key) {
        if (mSystemProperties == null) {
            return "";
        }
        String result = "";
        try {
            // The method is looked up on every call, not cached.
            Method mth = mSystemProperties.getClass().getMethod("get", new Class[]{String.class});
            mth.setAccessible(true);
            String getValue = (String) mth.invoke(mSystemProperties, new Object[]{key});
            // A null result becomes "", so callers can test with TextUtils.isEmpty without a null
            // check.
            if (getValue != null) {
                result = getValue;
            }
        } catch (Exception e) {
            Logger.e("SystemProperties", "getSystemProperty " + key + " failed: " + e);
        }
        return result;
    }
}
