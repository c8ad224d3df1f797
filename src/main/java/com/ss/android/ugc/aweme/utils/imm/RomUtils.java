/*
 * Detects which vendor ROM the device runs, and whether this app's process came up as its ":push"
 * process. Each ROM check first asks IRuntimeOptInvoker (through ServiceManager) for an injected
 * answer. Only when that answer is null does it probe, either from Build fields or from a system
 * property read by getSystemProperty. The probed result is cached in a static int where 3 means
 * unchecked, 1 means yes and 2 means no. getAppRunFrom runs "ps" through execCmd and classifies
 * the first output line that contains the package name.
 */
package com.ss.android.ugc.aweme.utils.imm;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;

public class RomUtils {

    /**
     * Starts at 3, so the first call that gets no injected answer probes and then stores 1 or 2.
     * Later calls return from the cache and never probe again. The same scheme applies to each
     * is...Rom field below.
     */
    private static int isHuaweiRom = 3;
    private static int is360Rom = 3;

    private static int isMeizuRom = 3;

    private static int isLetvRom = 3;

    private static int isVivoRom = 3;

    private static int isOppoRom = 3;

    private static int isSmartisanRom = 3;

    private static int isLenovoRom = 3;

    private static int isMiuiRom = 3;

    public static final int APP_RUN_FROM_UNKNOWN = -1;
    public static final int APP_RUN_FROM_KEEP_NORMAL = 1;
    /**
     * KEEP_ALIVE is 0 and KEEP_NORMAL is 1, so callers must compare against these constants rather
     * than treating the value as a boolean.
     */
    public static final int APP_RUN_FROM_KEEP_ALIVE = 0;

    /**
     * A marker with no members, placed on getAppRunFrom to tag its int result as one of the three
     * APP_RUN_FROM values.
     */
    public @interface AppRunFrom {
    }

    public static boolean isSumsang() {
        return "samsung".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isMiuiRom() {
        // An injected non-null answer wins and is not written to the cache, so a later null answer
        // still falls through to the cached or probed value.
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeMiuiRom();
        if (injectResult != null) {
            return injectResult;
        }

        if (isMiuiRom != 3) {
            return isMiuiRom == 1;
        }
        // Any non-empty value of this property counts as a match; its content is not examined
        // here.
        isMiuiRom = (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) ? 1 : 2;
        return isMiuiRom == 1;
    }

    public static String getMeizuOSVersion() {
        if (isMeizuRom()) {
            return getSystemProperty("ro.build.display.id");
        } else {
            return "";
        }
    }

    public static boolean isFlymeOS4Later() {
        String meizuOSVersion = getMeizuOSVersion();
        boolean result = false;
        // An empty string means either that the ROM check failed or that the property was empty;
        // either way the result stays false.
        if (!meizuOSVersion.isEmpty()) {
            try {
                int versionNum;
                // The digit position depends on whether the id contains "os". For example, if the
                // character at index 9 is '5', versionNum is 5 and the result is true. Only
                // NumberFormatException is caught; a non-digit character there gives false.
                if (meizuOSVersion.toLowerCase(Locale.getDefault()).contains("os")) {
                    versionNum = Integer.valueOf(meizuOSVersion.substring(9, 10));
                } else {
                    versionNum = Integer.valueOf(meizuOSVersion.substring(6, 7));
                }
                result = versionNum >= 4;
            } catch (NumberFormatException e) {
            }
        }
        return result;
    }

    public static String getManufacturerSimpleName() {
        // The first matching check wins, so the order decides the label. A device that passes both
        // the first and the sixth check is reported as "Huawei".
        if (isHuaweiRom()) {
            return "Huawei";
        } else if (isGoogle()) {
            return "Pixel";
        } else if (isLenovoRom()) {
            return "Lenovo";
        } else if (isLetvRom()) {
            return "Letv";
        } else if (isMeizuRom()) {
            return "Meizu";
        } else if (isMiuiRom()) {
            return "Miui";
        } else if (isVivoRom()) {
            return "Vivo";
        } else if (isOppoRom()) {
            return "Oppo";
        } else if (isSmartisan()) {
            return "Smartisan";
        } else if (checkIs360Rom()) {
            return "360";
        }
        return "other";
    }

    public static boolean isHuaweiRom() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeHuaweiRom();
        if (injectResult != null) {
            return injectResult;
        }

        if (isHuaweiRom != 3) {
            return isHuaweiRom == 1;
        }
        String manufacturer = android.os.Build.MANUFACTURER;
        // contains is case-sensitive, so a manufacturer string in a different case is cached as 2.
        isHuaweiRom = (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("HUAWEI")) ? 1 : 2;
        return isHuaweiRom == 1;
    }

    public static boolean isGoogle() {
        return "Google".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean checkIs360Rom() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeCheckIs360Rom();
        if (injectResult != null) {
            return injectResult;
        }

        if (is360Rom != 3) {
            return is360Rom == 1;
        }
        String manufacturer = android.os.Build.MANUFACTURER;
        is360Rom = (!TextUtils.isEmpty(manufacturer) && manufacturer.contains("QiKU")) ? 1 : 2;
        return is360Rom == 1;
    }

    public static boolean isHonorRom() {
        return "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuaweiOrHonor() {
        // isHonorRom reads Build.BRAND directly, with no injection or cache.
        return isHuaweiRom() || isHonorRom();
    }

    public static boolean isMIUI6Later() {
        int miuiVersion = getMiuiVersion();
        // getMiuiVersion returns -1 when the version cannot be read, which yields false here.
        if (miuiVersion != -1 && miuiVersion >= 6) {
            return true;
        }
        return false;
    }

    public static boolean isSmartisan() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeSmartisan();
        if (injectResult != null) {
            return injectResult;
        }

        if (isSmartisanRom != 3) {
            return isSmartisanRom == 1;
        }
        isSmartisanRom = (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) ? 1 : 2;
        return isSmartisanRom == 1;
    }

    public static boolean isLetvRom() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeLetvRom();
        if (injectResult != null) {
            return injectResult;
        }

        if (isLetvRom != 3) {
            return isLetvRom == 1;
        }
        isLetvRom = (!TextUtils.isEmpty(getSystemProperty("ro.letv.eui"))) ? 1 : 2;
        return isLetvRom == 1;
    }

    public static boolean isLenovoRom() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeLenovoRom();
        if (injectResult != null) {
            return injectResult;
        }

        if (isLenovoRom != 3) {
            return isLenovoRom == 1;
        }
        // When the fingerprint is non-empty, it alone decides. The incremental-version property is
        // read only when the fingerprint is empty.
        String fingerPrint = Build.FINGERPRINT;
        if (!TextUtils.isEmpty(fingerPrint)) {
            isLenovoRom = (fingerPrint.contains("VIBEUI_V2")) ? 1 : 2;
            return isLenovoRom == 1;
        }
        String display = getSystemProperty("ro.build.version.incremental");
        isLenovoRom = (!TextUtils.isEmpty(display) && display.contains("VIBEUI_V2")) ? 1 : 2;
        return isLenovoRom == 1;
    }

    public static boolean isMeizuRom() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeMeizuROM();
        if (injectResult != null) {
            return injectResult;
        }

        if (isMeizuRom != 3) {
            return isMeizuRom == 1;
        }

        String meizuFlymeOSFlag = getSystemProperty("ro.build.display.id");
        // toLowerCase() here uses the default locale, as do the Oppo and Vivo checks below.
        isMeizuRom = (!TextUtils.isEmpty(meizuFlymeOSFlag) && meizuFlymeOSFlag.toLowerCase().contains
                ("flyme")) ? 1 : 2;
        return isMeizuRom == 1;

    }

    public static int getMiuiVersion() {
        String version = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(version)) {
            try {
                // Drops the first character and parses the rest, so "V12" gives 12. An empty
                // remainder or a non-numeric remainder is caught and gives -1.
                return Integer.parseInt(version.substring(1));
            } catch (Exception e) {
            }
        }
        return -1;
    }

    public static boolean isOppoRom() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeOppoRom();
        if (injectResult != null) {
            return injectResult;
        }

        if (isOppoRom != 3) {
            return isOppoRom == 1;
        }

        String brand = getSystemProperty("ro.product.brand");
        isOppoRom = (!TextUtils.isEmpty(brand) && brand.toLowerCase().contains("oppo")) ? 1 : 2;
        return isOppoRom == 1;
    }

    public static boolean isVivoRom() {
        Boolean injectResult = ServiceManager.get().getService(IRuntimeOptInvoker.class).invokeVivoRom();
        if (injectResult != null) {
            return injectResult;
        }

        if (isVivoRom != 3) {
            return isVivoRom == 1;
        }

        String os = getSystemProperty("ro.vivo.os.name");
        isVivoRom = (!TextUtils.isEmpty(os) && os.toLowerCase().contains("funtouch")) ? 1 : 2;
        return isVivoRom == 1;
    }

    /**
     * Swallows IOException so that cleanup in a finally block never throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 判断 ps 输出中本应用的进程是否为 :push 进程.<br/>
     * 此方法是阻塞执行，不可在主线程中调用.
     *
     * @param context 上下文对象
     * @return true 表示由 :push 进程拉起
     */
    public static boolean isRunByASecretHand(Context context) {
        // True only when getAppRunFrom returns 0. The unknown result (-1) gives false.
        return getAppRunFrom(context) == APP_RUN_FROM_KEEP_ALIVE;
    }

    /**
     * 执行linux命令
     */
    public static String execCmd(String cmd) {
        // Stays null when the command prints nothing or fails before the first line is read.
        // Callers must handle a null return.
        String result = null;
        BufferedReader read = null;
        Process process = null;

        try {
            process = Runtime.getRuntime().exec(cmd);

            read = new BufferedReader(new InputStreamReader(process.getInputStream()));

            // Reading stops at end of stream or at the first line equal to the literal text
            // "null". Each kept line gets a trailing "\n", so "a" then "b" yields "a\nb\n".
            for (String readLinestr = read.readLine(); readLinestr != null && !readLinestr.equals("null"); readLinestr = read.readLine()) {
                if (result == null) {
                    result = readLinestr + "\n";
                } else {
                    result += readLinestr + "\n";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // The process is destroyed and the reader closed on every path, including when
                // exec or readLine throws.
                process.destroy();
            }
            closeQuietly(read);
        }
        return result;
    }

    @AppRunFrom
    public static int getAppRunFrom(Context context) {
        try {
            // Blocking: this waits for the whole "ps" output, so it must not run on the main
            // thread.
            String psData = execCmd("ps");
            Logger.d("RomUtils", psData);
            // If execCmd returned null, this throws NullPointerException. The catch below absorbs
            // it and the method falls through to APP_RUN_FROM_UNKNOWN.
            String[] split = psData.split("\n");
            String packageName = context.getPackageName();
            for (String line : split) {
                // Only the first line containing the package name is classified. A line that also
                // contains ":push" means keep-alive; any other matching line means normal.
                if (line.contains(packageName)) {
                    if (line.contains(":push")) {
                        Logger.d("RomUtils", "APP_RUN_FROM_KEEP_ALIVE");
                        return APP_RUN_FROM_KEEP_ALIVE;
                    } else {
                        Logger.d("RomUtils", "APP_RUN_FROM_KEEP_NORMAL");
                        return APP_RUN_FROM_KEEP_NORMAL;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        Logger.d("RomUtils", "APP_RUN_FROM_UNKNOWN");
        return APP_RUN_FROM_UNKNOWN;
    }

    public static String getSystemProperty(String property) {

        String s = null;
        BufferedReader reader = null;
        Process p = null;

        // On API level 23 and below, the property is read by reflection with "" as the default.
        // Above that level, a "getprop" process is spawned instead.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
            return getSystemProperty(property, "");
        }

        try {
            p = Runtime.getRuntime().exec(new StringBuilder().append("getprop ").append(property).toString());
            reader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            // Only the first output line is returned. It is null when getprop prints nothing, so
            // callers test results with TextUtils.isEmpty rather than with null checks alone.
            s = reader.readLine();
            reader.close();
            return s;
        } catch (IOException localIOException) {
            // An IOException from exec or readLine yields null, unlike the reflective path, which
            // yields the default value.
            return null;
        } finally {
            if (p != null) {
                p.destroy();
            }
            // Closing again after the close inside the try is harmless; this also covers the case
            // where readLine threw before that first close.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException localIOException2) {
                }
            }
        }
    }

    private static String getSystemProperty(String key, String defaultValue) {
        try {
            // Calls the static SystemProperties.get(String, String) by reflection, passing null as
            // the receiver because the method is static.
            Method method = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{
                    String.class, String.class});
            Object value = method.invoke(null, new Object[]{
                    key, defaultValue});
            return (String) value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the reflective lookup or call throws, in which case the caller's
        // default value is returned.
        return defaultValue;
    }

}
