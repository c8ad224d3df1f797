/*
 * Works out which vendor ROM the device runs and which app-market package goes with it, and caches
 * both in static fields the first time it is asked. isRom tries a fixed series of system
 * properties, then the manufacturer and display strings, and the first match sets romName,
 * romVersion and appMarketPackage. Properties are read by reflection on the hidden
 * SystemProperties class, with a getprop shell command as the fallback. After that, isRom only
 * compares against the cached name and getAppMarketPackage returns the cached package, while
 * getPackageVersionCode picks between two market packages.
 */
package com.bytedance.ug.sdk.market;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

class RomUtils {

    /**
     * Null until the first isRom call; once it is set, detection never runs again, so it caches
     * the result for all later checks.
     */
    private static String romName;

    private static String romVersion;

    /**
     * Filled together with romName by isRom and set to an empty string for an unknown ROM, so null
     * here means detection has not run yet.
     */
    public static String appMarketPackage;


    /**
     * Returns an empty string instead of null so that callers can call toUpperCase on the result
     * without a check.
     */
    public static String getManufacturer() {
        if (Build.MANUFACTURER == null) {
            return "";
        }
        return Build.MANUFACTURER.trim();
    }

    public static String getDisplayId() {
        if (Build.DISPLAY == null) {
            return "";
        }
        return Build.DISPLAY.trim();
    }

    /**
     * Matches by prefix on the lower-cased brand or manufacturer, so brand "HONOR" becomes "honor"
     * and matches; isRom uses it to split its second property branch.
     */
    public static boolean isHonor() {
        if ((!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().startsWith("honor")) || (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().startsWith("honor"))) {
            return true;
        }
        return false;
    }

    public static boolean isMiui(Context context) {
        return isRom(context, "MIUI");
    }

    public static boolean isSamsung(Context context) {
        return isRom(context, "SAMSUNG");
    }

    /**
     * Passing an empty string runs detection only to fill appMarketPackage, and the boolean it
     * returns is thrown away.
     */
    public static String getAppMarketPackage(Context context) {
        if (appMarketPackage == null) {
            isRom(context, "");
        }
        return appMarketPackage;
    }

    /**
     * Any Throwable from reflection falls through to the shell path, so the result may be null
     * when that path also fails.
     */
    public static String getSystemProperty(String key) {
        String value;
        try {
            //反射拿到对应值
            value = getPropertyByReflection(key);
        } catch (Throwable e) {
            e.printStackTrace();
            //反射失败走此处-->拿到对应值
            value = getPropertyByShell(key);
        }

        return value;
    }

    /**
     * True for null, empty or whitespace-only text, so "  " gives true and " a" gives false.
     */
    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }

        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String getPropertyByReflection(String propName) throws Throwable {
        //获取SystemProperties class并拿到里面的get方法，propName就是需要获取属性的key值！
        Class spClz = Class.forName("android.os.SystemProperties");
        Method method = spClz.getMethod("get", String.class);
        //通过反射调用get方法得到最后的返回值
        return (String) method.invoke(null, propName);
    }

    /**
     * Reads only the first line of getprop output; it returns null on any failure, and also when
     * the command prints nothing, since readLine then returns null.
     */
    public static String getPropertyByShell(String propName) {
        String line;
        BufferedReader input = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (Throwable ex) {
            if (null != input) {
                try {
                    input.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            return null;
        }
        try {
            input.close();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return line;
    }

    /**
     * Gives -1 for a blank name, a missing PackageManager, a package that is not installed, or any
     * other exception, so isRom treats any value above -1 as installed.
     */
    public static int getPackageVersionCode(Context context, String packageName) {

        if (isBlank(packageName)) {
            return -1;
        }

        try {
            PackageManager localPackageManager = context.getPackageManager();
            if (null == localPackageManager) {
                return -1;
            }

            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(packageName, 0);

            if (null != localPackageInfo) {
                return localPackageInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException ex) {
        } catch (Exception te) {
            te.printStackTrace();
        }

        return -1;
    }

    public static boolean checkRom(Context context, String rom) {
        return isRom(context, rom);
    }

    public static boolean isRom(Context context, String rom) {
        // The cached name is compared as it is, so isRom with a null rom returns false and does
        // not throw.
        if (romName != null) {
            return romName.equals(rom);
        }

        // The assignment inside the condition keeps the matched property value in romVersion; the
        // branches are tried in order, and the first non-empty one wins.
        if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
            appMarketPackage = "com.xiaomi.market";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
            if (isHonor()) {
                romName = "MAGICUI";
                appMarketPackage = "com.hihonor.appmarket";
            } else {
                romName = "EMUI";
                appMarketPackage = "com.huawei.appmarket";
            }
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
            romName = "OPPO";
            // Uses the first package when it is installed and falls back to the second one when it
            // is not.
            if (getPackageVersionCode(context, "com.oppo.market") > -1) {
                appMarketPackage = "com.oppo.market";
            } else {
                appMarketPackage = "com.heytap.market";
            }
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
            romName = "VIVO";
            appMarketPackage = "com.bbk.appstore";
        } else if (getManufacturer().toUpperCase().contains("SAMSUNG")) {
            romName = "SAMSUNG";
            appMarketPackage = "com.sec.android.app.samsungapps";
        } else if (getDisplayId().toUpperCase().contains("FLYME")) {
            romName = "FLYME";
            appMarketPackage = "com.meizu.mstore";
            // No property is read in this branch, so the display id itself is stored as the
            // version.
            romVersion = getDisplayId();
        } else if (getManufacturer().toUpperCase().contains("ONEPLUS")) {
            romName = "ONEPLUS";
            romVersion = getSystemProperty("ro.rom.version");
            if (getPackageVersionCode(context, "com.oppo.market") > -1) {
                appMarketPackage = "com.oppo.market";
            } else {
                appMarketPackage = "com.heytap.market";
            }
        } else {
            // Fallback: the upper-cased manufacturer becomes the name, so a manufacturer of "Acme"
            // makes isRom(context, "ACME") true, and the market package is left empty.
            romName = getManufacturer().toUpperCase();
            romVersion = "";
            appMarketPackage = "";
        }
        return romName.equals(rom);
    }
}
