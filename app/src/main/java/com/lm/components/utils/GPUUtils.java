/*
 * Probes the device GPU once through a temporary GL context, then fills in frequencies and a
 * throughput figure from built-in Mali and Adreno tables or, for unlisted Adreno models, from kgsl
 * devfreq nodes under /sys. queryGpuInfo is the single place that runs the probe; getRenderer and
 * getGpuVersion read from its result. The result is kept in cachedInfo and written as JSON to
 * shared preferences by saveGpuInfo. The lookup tables and digit pattern are built in the static
 * block, which the frequency and throughput helpers rely on.
 */
package com.lm.components.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.mimenix.kv.keva.KevaSpAopHook;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.khronos.opengles.GL10;

import org.json.JSONObject;

public class GPUUtils {
    /**
     * Methods that check this first hand their call to PatchProxy, and when the returned result's
     * flag a is set they return its value instead of running their own body.
     */
    public static ChangeQuickRedirect quickRedirect;
    private static Context context;
    /**
     * Keys must equal the whole lowercase renderer string; rows follow the layout described in the
     * static block.
     */
    private static Map<String, float[]> maliParams = null;
    /**
     * Keyed by the Adreno model number that parseTrailingNumber takes from the renderer.
     */
    private static SparseArray<float[]> adrenoParams = null;
    private static Pattern digitsPattern;
    /**
     * Holds the first completed probe and stays null until queryGpuInfo runs; volatile so a result
     * set on one thread is visible to others.
     */
    private static volatile GPUInfo cachedInfo = null;

    /**
     * Stores the probe as JSON under "gpu_param" in "sp_gpu_param_cache". An unset static context
     * is taken from Utils.getContext(). Does nothing while the context or info is null, and drops
     * JSON or storage failures.
     */
    private static void saveGpuInfo(GPUInfo info) {
        if (quickRedirect != null && PatchProxy.a(info, null, quickRedirect, true, 143514).a) {
            return;
        }
        if (context == null) {
            context = Utils.getContext();
        }
        if (context != null && info != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("renderer", info.renderer);
                json.put("version", info.version);
                json.put("vendor", info.vendor);
                json.put("maxFreq", info.maxFreq);
                json.put("minFreq", info.minFreq);
                // The GL ES version is stored under "glVer" rather than the field name, so readers
                // of this JSON must use that key.
                json.put("glVer", info.glVersion);
                json.put("alusOrThroughput", info.alusOrThroughput);
                SharedPreferences.Editor edit = KevaSpAopHook.getSharedPreferences(context, "sp_gpu_param_cache", 0).edit();
                edit.putString("gpu_param", json.toString());
                // apply writes asynchronously, so the value may not be on disk yet when this
                // method returns.
                edit.apply();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Triggers the probe on first use; returns the GL_RENDERER string, or "unknown" if the probe
     * threw before reading it.
     */
    public static String getRenderer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, quickRedirect, true, 143502);
            if (result.a) {
                return (String) result.b;
            }
        }
        return queryGpuInfo().renderer;
    }

    public static String getGpuRenderer() {
        return getRenderer();
    }

    /**
     * Returns the trimmed GL_VERSION string, and skips the patch check that getRenderer makes.
     */
    public static String getGpuVersion() {
        return queryGpuInfo().version;
    }

    /**
     * Builds the GPUInfo on the first call and returns that same object afterwards. Any Throwable
     * during probing is swallowed, so fields not yet reached keep their constructor defaults, and
     * that partial result is still saved and cached, so the probe is not retried in this process.
     */
    private static GPUInfo queryGpuInfo() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(null, quickRedirect, true, 143506);
            if (result.a) {
                return (GPUInfo) result.b;
            }
        }
        if (cachedInfo == null) {
            GPUInfo info = new GPUInfo();
            try {
                // A small offscreen EGL context is needed to query the GL strings
                EGLUtils eglUtils = new EGLUtils();
                GL10 gl = (GL10) eglUtils.init(16, 16).getGL();
                info.vendor = gl.glGetString(GL10.GL_VENDOR);
                info.version = gl.glGetString(GL10.GL_VERSION);
                info.renderer = gl.glGetString(GL10.GL_RENDERER);
                // Released before the lookups below, which need only the renderer string.
                eglUtils.release();
                String version = info.version;
                // Keep only the first three words, e.g. "OpenGL ES 3.2"
                if (!TextUtils.isEmpty(version) && version.startsWith("OpenGL ES")) {
                    String[] parts = version.split(" ");
                    // A string such as "OpenGL ES" with fewer than three words is kept whole.
                    if (parts.length >= 3) {
                        version = parts[0] + " " + parts[1] + " " + parts[2];
                    }
                }
                info.version = version;
                // Each helper lowercases the renderer itself, so the raw string is passed on.
                info.maxFreq = getGpuFreq(info.renderer, "max");
                info.minFreq = getGpuFreq(info.renderer, "min");
                info.glVersion = getGlEsVersion(Utils.getContext());
                info.alusOrThroughput = getThroughput(info.renderer);
            } catch (Throwable ignored) {
            }
            // Saved before caching, so a stored copy is written whenever this path sets
            // cachedInfo.
            saveGpuInfo(info);
            cachedInfo = info;
            return info;
        }
        return cachedInfo;
    }

    /**
     * Returns the packed reqGlEsVersion from the device configuration, with the major version in
     * the upper 16 bits and the minor in the lower, e.g. 0x30002 for 3.2. Returns -1 when no
     * ActivityManager or configuration is available.
     */
    public static int getGlEsVersion(Context context) {
        ConfigurationInfo configurationInfo;
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(context, null, quickRedirect, true, 143507);
            if (result.a) {
                return result.g;
            }
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            configurationInfo = activityManager.getDeviceConfigurationInfo();
        } else {
            configurationInfo = null;
        }
        if (configurationInfo != null) {
            return configurationInfo.reqGlEsVersion;
        }
        return -1;
    }

    /**
     * Expects an already lowercased renderer and needs an exact key match: "min" reads column 0
     * and any other type column 1. For example, "mali-t470" gives 250 for min and 650 for max,
     * while an unlisted or longer string such as "mali-g72 mp18" falls through to 850.
     */
    private static int getMaliFreq(String renderer, String type) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(renderer, type, null, quickRedirect, true, 143509);
            if (result.a) {
                return result.g;
            }
        }
        float[] params = (float[]) maliParams.get(renderer);
        if (params != null) {
            return (int) ("min".equals(type) ? params[0] : params[1]);
        }
        return 850;
    }

    /**
     * Returns the digits at the very end of the text as an int, e.g. "adreno (tm) 530" gives 530,
     * or -1 when the text does not end in a digit. A digit run too long for an int makes
     * Integer.parseInt throw NumberFormatException.
     */
    private static int parseTrailingNumber(String text) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(text, null, quickRedirect, true, 143513);
            if (result.a) {
                return result.g;
            }
        }
        Matcher matcher = digitsPattern.matcher(text);
        int i = -1;
        if (matcher.find()) {
            String group = matcher.group(0);
            if (!TextUtils.isEmpty(group)) {
                i = Integer.parseInt(group);
            }
        }
        return i;
    }

    /**
     * Returns column 2 of the matching row, or -1.0 for an empty renderer, an unknown model or
     * another vendor. Mali must start with "mali" and match a key exactly; Adreno only needs
     * "adreno" anywhere, e.g. "qualcomm adreno 540" gives 256.0, unlike getGpuFreq, which needs
     * the string to start with "adreno".
     */
    public static double getThroughput(String renderer) {
        float[] params = null;
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(renderer, null, quickRedirect, true, 143501);
            if (result.a) {
                return result.i;
            }
        }
        if (!TextUtils.isEmpty(renderer)) {
            String lowerCase = renderer.toLowerCase();
            if (lowerCase.startsWith("mali")) {
                params = (float[]) maliParams.get(lowerCase);
            } else if (lowerCase.contains("adreno")) {
                // A renderer without trailing digits yields -1, which has no entry, so params
                // stays null.
                int model = parseTrailingNumber(lowerCase);
                params = (float[]) adrenoParams.get(model);
            }
            if (params != null) {
                return (double) params[2];
            }
        }
        return -1.0d;
    }

    /**
     * Dispatches on the lowercase prefix. A type of "min" selects the minimum and any other value
     * the maximum table column, and the Adreno devfreq path also builds the file name
     * "<type>_freq" from it. Returns -1 for an empty renderer or another vendor.
     */
    public static int getGpuFreq(String renderer, String type) {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(renderer, type, null, quickRedirect, true, 143497);
            if (result.a) {
                return result.g;
            }
        }
        if (TextUtils.isEmpty(renderer)) {
            return -1;
        }
        String lowerCase = renderer.toLowerCase();
        if (lowerCase.startsWith("mali")) {
            return getMaliFreq(lowerCase, type);
        }
        if (lowerCase.startsWith("adreno")) {
            return getAdrenoFreq(lowerCase, type);
        }
        return -1;
    }

    /**
     * Uses one of three sources. A listed model returns its table value. An unlisted model reads
     * the first readable kgsl devfreq node. With no such node it returns model + 200, so an
     * unlisted "adreno 640" gives 840 and a renderer with no trailing number gives 199.
     */
    private static int getAdrenoFreq(String renderer, String type) {
        float[] params;
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(renderer, type, null, quickRedirect, true, 143500);
            if (result.a) {
                return result.g;
            }
        }
        int model = parseTrailingNumber(renderer);
        // Model numbers of 0 or less, including the -1 for no trailing digits, skip the table.
        if (model > 0) {
            params = (float[]) adrenoParams.get(model);
        } else {
            params = null;
        }
        // The directory is listed even when the table matched; the listing is only used when
        // params is null.
        File[] listFiles = new PolarisFileWrapper("/sys/class/devfreq/").listFiles(new FilenameFilter() {
            public static ChangeQuickRedirect quickRedirect;

            {
                if (quickRedirect != null) {
                    PatchProxy.a(this, quickRedirect, false, 143493);
                }
            }

            @Override
            public boolean accept(File dir, String name) {
                if (quickRedirect != null) {
                    PatchProxyResult result = PatchProxy.a(dir, name, this, quickRedirect, false, 143492);
                    if (result.a) {
                        return result.e;
                    }
                }
                // dir is the parent /sys/class/devfreq/ folder, so the isDirectory test checks
                // that folder while the name test selects the kgsl entries inside it.
                if (!dir.isDirectory() || !name.contains("kgsl")) {
                    return false;
                }
                return true;
            }
        });
        int freq = -1;
        if (params == null && listFiles != null && listFiles.length > 0) {
            // Unknown model: read "<type>_freq" (in Hz) from the kgsl devfreq node
            for (File file : listFiles) {
                // Entries are tried in turn: the first one that reads and parses returns at once,
                // and a failing one is closed and skipped.
                PolarisFileWrapper polarisFileWrapper = new PolarisFileWrapper(file, type + "_freq");
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(new PolarisFileReaderWrapper(polarisFileWrapper));
                    // Integer division by 1,000,000 turns Hz into whole MHz, e.g. "710000000"
                    // becomes 710; a null line or non-numeric text throws and moves on to the next
                    // entry.
                    freq = Integer.parseInt(bufferedReader.readLine().trim()) / 1000000;
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                    return freq;
                } catch (Exception e) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (Throwable th) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw th;
                }
            }
        } else if (params != null) {
            // A listed model returns the table's column 0 for "min" and column 1 for any other type.
            freq = (int) ("min".equals(type) ? params[0] : params[1]);
        } else {
            // With no table row and no kgsl entry, the estimate is the model number plus 200.
            freq = model + 200;
        }
        // Still -1 here if every kgsl entry failed to read; the other branches have already set
        // freq.
        return freq;
    }

    static {
        // The tables, pattern and cache reset are set up only when no patch handles this
        // initializer.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 143511).a) {
            // Each entry: {min frequency, max frequency, ALUs or throughput}
            maliParams = new HashMap();
            adrenoParams = new SparseArray<>();
            // Keys are lowercase because callers lowercase the renderer before lookup.
            maliParams.put("mali-g72", new float[]{850.0f, 850.0f, 27.2f});
            maliParams.put("mali-g71", new float[]{850.0f, 850.0f, 27.2f});
            maliParams.put("mali-t880", new float[]{850.0f, 850.0f, 13.6f});
            maliParams.put("mali-t860", new float[]{650.0f, 650.0f, 10.4f});
            maliParams.put("mali-t760", new float[]{650.0f, 650.0f, 10.4f});
            maliParams.put("mali-g51", new float[]{650.0f, 650.0f, 3.9f});
            maliParams.put("mali-t830", new float[]{650.0f, 650.0f, 2.6f});
            maliParams.put("mali-t820", new float[]{650.0f, 650.0f, 2.6f});
            maliParams.put("mali-t720", new float[]{650.0f, 650.0f, 5.2f});
            maliParams.put("mali-t470", new float[]{250.0f, 650.0f, 0.65f});
            maliParams.put("mali-t450", new float[]{270.0f, 650.0f, 5.2f});
            maliParams.put("mali-t400", new float[]{210.0f, 500.0f, 2.0f});
            maliParams.put("mali-400 mp", new float[]{210.0f, 500.0f, 2.0f});
            maliParams.put("mali-450 mp", new float[]{210.0f, 500.0f, 2.6f});
            adrenoParams.put(200, new float[]{200.0f, 245.0f, 8.0f});
            adrenoParams.put(203, new float[]{245.0f, 294.0f, 16.0f});
            adrenoParams.put(205, new float[]{225.0f, 245.0f, 16.0f});
            adrenoParams.put(220, new float[]{266.0f, 266.0f, 32.0f});
            adrenoParams.put(225, new float[]{400.0f, 400.0f, 32.0f});
            adrenoParams.put(302, new float[]{400.0f, 400.0f, 24.0f});
            adrenoParams.put(304, new float[]{400.0f, 400.0f, 24.0f});
            adrenoParams.put(305, new float[]{400.0f, 450.0f, 24.0f});
            adrenoParams.put(306, new float[]{400.0f, 400.0f, 24.0f});
            adrenoParams.put(308, new float[]{500.0f, 500.0f, 24.0f});
            adrenoParams.put(320, new float[]{450.0f, 450.0f, 96.0f});
            adrenoParams.put(330, new float[]{578.0f, 578.0f, 128.0f});
            adrenoParams.put(405, new float[]{550.0f, 550.0f, 48.0f});
            adrenoParams.put(418, new float[]{600.0f, 600.0f, 128.0f});
            adrenoParams.put(420, new float[]{600.0f, 600.0f, 128.0f});
            adrenoParams.put(430, new float[]{500.0f, 650.0f, 192.0f});
            adrenoParams.put(505, new float[]{450.0f, 450.0f, 48.0f});
            adrenoParams.put(506, new float[]{650.0f, 650.0f, 96.0f});
            adrenoParams.put(508, new float[]{850.0f, 850.0f, 96.0f});
            adrenoParams.put(510, new float[]{600.0f, 600.0f, 128.0f});
            adrenoParams.put(512, new float[]{600.0f, 850.0f, 128.0f});
            adrenoParams.put(530, new float[]{650.0f, 650.0f, 256.0f});
            adrenoParams.put(540, new float[]{710.0f, 710.0f, 256.0f});
            // Anchored at the end, so only digits that close the string are matched.
            digitsPattern = Pattern.compile("\\d+$");
            cachedInfo = null;
        }
    }

    /**
     * Mutable record of one probe result, filled field by field in queryGpuInfo and serialised in
     * saveGpuInfo.
     */
    private static class GPUInfo {
        public static ChangeQuickRedirect quickRedirect;
        public double alusOrThroughput;
        public int glVersion;
        public int maxFreq;
        public int minFreq;
        public String renderer;
        public String version;
        public String vendor;

        /**
         * Placeholders keep a probe that fails early readable; maxFreq and minFreq stay at the int
         * default of 0 until the lookups run.
         */
        private GPUInfo() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 143495).a) {
                return;
            }
            this.renderer = "unknown";
            this.version = "unknown";
            this.vendor = "unknown";
            this.glVersion = -1;
            this.alusOrThroughput = -1.0d;
        }

        @Override
        public String toString() {
            if (quickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 143494);
                if (result.a) {
                    return (String) result.b;
                }
            }
            StringBuilder sb = new StringBuilder();
            sb.append("GPUInfo{renderer='");
            sb.append(this.renderer);
            sb.append('\'');
            sb.append(", version='");
            sb.append(this.version);
            sb.append('\'');
            sb.append(", vendor='");
            sb.append(this.vendor);
            sb.append('\'');
            sb.append(", maxFreq=");
            sb.append(this.maxFreq);
            sb.append(", minFreq=");
            sb.append(this.minFreq);
            sb.append(", glVer=");
            sb.append(this.glVersion);
            sb.append(", alusOrThroughput=");
            sb.append(this.alusOrThroughput);
            sb.append('}');
            return sb.toString();
        }
    }
}
