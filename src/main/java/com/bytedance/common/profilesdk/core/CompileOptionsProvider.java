/*
 * Builds dex2oat command-line options and class loader context strings for compiling an app's dex
 * code ahead of time. getCompileOptions assembles the full option list from a dex path, an oat
 * path, a context string and an optional profile. buildClassLoaderContext reads a loader's dex
 * elements by reflection and turns them into a context such as "PCL[/a.apk:/b.apk]", falling back
 * to "&" on any failure. Other private helpers rewrite an existing option array to switch the
 * compiler filter to speed or speed-profile and add an app image option, and getImageBaseAddress
 * derives a --base value from the boot image mapping in /proc/self/maps.
 */
package com.bytedance.common.profilesdk.core;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.common.profilesdk.AppContext;
import com.bytedance.common.profilesdk.util.FileUtils;
import com.bytedance.common.profilesdk.util.Logger;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompileOptionsProvider {
    /**
     * Returns the text after the first "=", e.g. "--compiler-filter=quicken" gives "quicken"; null
     * or empty input is returned as is, and input with no "=" or with "=" at index 0 gives null.
     */
    public static String getValue(String option) {
        if (option == null || option.length() == 0) {
            return option;
        }
        int indexOf = option.indexOf("=");
        if (indexOf > 0) {
            return option.substring(indexOf + 1);
        }
        return null;
    }

    public static boolean isDelegateLastClassLoaderName(String className) {
        return "dalvik.system.DelegateLastClassLoader".equals(className);
    }

    /**
     * A null name also counts as a path loader, so callers that cannot tell the loader type get
     * the "PCL" prefix.
     */
    public static boolean isPathClassLoaderName(String className) {
        return className == null || "dalvik.system.PathClassLoader".equals(className) || "dalvik.system.DexClassLoader".equals(className);
    }

    /**
     * Joins paths with ":", e.g. {"/a.apk", "/b.apk"} gives "/a.apk:/b.apk"; null or empty input
     * gives "".
     */
    private static String encodeClasspath(String[] paths) {
        if (paths == null || paths.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String path : paths) {
            if (sb.length() != 0) {
                sb.append(":");
            }
            sb.append(path);
        }
        return sb.toString();
    }

    private static String encodeClasspath(String classpath, String path) {
        return classpath.isEmpty() ? path : classpath + ":" + path;
    }

    public static Object readField(Field field, Object obj) throws Exception {
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }
        return field.get(obj);
    }

    /**
     * Looks the field up by invoking Class.getDeclaredField reflectively on the object's runtime
     * class, so only fields declared directly on that class are found, not inherited ones.
     */
    public static Object readField(Object obj, String fieldName) throws Exception {
        Class<?> cls = obj.getClass();
        Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredField", String.class);
        declaredMethod.setAccessible(true);
        Field field = (Field) declaredMethod.invoke(cls, fieldName);
        if (field != null) {
            return readField(field, obj);
        }
        return null;
    }

    /**
     * Wraps the classpath in a prefix chosen by loader class name, e.g. "PCL[/a.apk]" or
     * "DLC[/a.apk]"; any other loader name throws, which buildClassLoaderContext catches and turns
     * into "&".
     */
    static String encodeClassLoader(String classpath, String classLoaderName) {
        String prefix;
        if (isPathClassLoaderName(classLoaderName)) {
            prefix = "PCL";
        } else if (isDelegateLastClassLoaderName(classLoaderName)) {
            prefix = "DLC";
        } else {
            throw new IllegalArgumentException("Unsupported classLoaderName: " + classLoaderName);
        }
        return prefix + "[" + classpath + "]";
    }

    /**
     * Walks BaseDexClassLoader.pathList.dexElements and keeps each element's path except the one
     * equal to excludedPath. For example, elements /data/app/x/base.apk and /data/local/p.apk with
     * p.apk excluded give "PCL[/data/app/x/base.apk]". A null loader, null dexElements, or any
     * reflection or type error gives "&".
     */
    public static String buildClassLoaderContext(ClassLoader classLoader, String excludedPath) {
        if (classLoader == null) {
            return "&";
        }
        try {
            Field declaredField = BaseDexClassLoader.class.getDeclaredField("pathList");
            declaredField.setAccessible(true);
            // The "pathList" field lives on BaseDexClassLoader, so reading it from a loader of
            // another type throws and ends in the catch below.
            Object[] dexElements = (Object[]) readField(declaredField.get(classLoader), "dexElements");
            if (dexElements == null) {
                return "&";
            }
            List paths = new LinkedList();
            Logger.d("dexElements : " + Arrays.toString(dexElements));
            for (Object element : dexElements) {
                File file = (File) readField(element, "path");
                // Elements without a path, such as those from in-memory dex, are skipped.
                if (!(file == null || FileUtils.pathEquals(file, new PolarisFileWrapper(excludedPath)))) {
                    paths.add(file.getAbsolutePath());
                }
            }
            String context = encodeClassLoader(encodeClasspath((String[]) paths.toArray(new String[0])),
                    classLoader.getClass().getName());
            Logger.d("classLoaderContext : " + context);
            return context;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.d("buildClassLoaderContext error : " + e.toString());
            return "&";
        }
    }

    /**
     * Rewrites dex2oat options: the single --compiler-filter option is replaced by
     * "--compiler-filter=speed" followed by an app image option built from the oat path's ".dex"
     * suffix. For example, "--oat-file=/a/oat/b.dex" gives "--app-image-file=/a/oat/b.art" in the
     * output. Options come back unchanged when there is no filter option, more than one, or the
     * oat value lacks ".dex".
     */
    private static String[] createCompileOptionsLegacy(String[] options) {
        String imagePath = "";
        String compileFilter = "";
        int filterIndex = -1;
        int filterCount = 0;
        for (int i = 0; i < options.length; i++) {
            String option = options[i];
            if (option.contains("--compiler-filter=")) {
                filterCount++;
                compileFilter = getValue(option);
                filterIndex = i;
            } else if (option.contains("--oat-location=")) {
                imagePath = buildImagePath(option, ".dex");
            } else if (option.contains("--oat-file=")) {
                imagePath = buildImagePath(option, ".dex");
            }
        }
        // imagePath is null only when buildImagePath failed on an oat option; exactly one filter
        // option is required so that filterIndex marks a unique slot.
        if (filterCount == 0 || filterCount > 1 || imagePath == null) {
            Logger.d(String.format("createCompileOptionsLegacy failed, provideFilterCount %d, compileFilter %s, imagePath %s", new Object[]{Integer.valueOf(filterCount), compileFilter, imagePath}));
            return options;
        }
        // One slot more than the input, for the image option inserted right after the filter.
        String[] result = new String[(options.length + 1)];
        int index = 0;
        for (int i = 0; i < options.length; i++) {
            String option = options[i];
            if (i != filterIndex) {
                result[index] = option;
                index++;
            } else {
                result[index] = "--compiler-filter=speed";
                index++;
                result[index] = imagePath;
                index++;
            }
        }
        return result;
    }

    /**
     * Same rewrite as the legacy variant but for ".odex" oat files and the speed-profile filter,
     * adding a --profile-file option when none was passed and a profile exists next to the dex
     * file.
     */
    private static String[] createCompileOptions(String[] options) {
        String profileOption = null;
        String imagePath = "";
        String dexFile = null;
        String compileFilter = "";
        int filterIndex = -1;
        int filterCount = 0;
        boolean hasProfile = false;
        for (int i = 0; i < options.length; i++) {
            String option = options[i];
            if (option.contains("--compiler-filter=")) {
                filterCount++;
                compileFilter = getValue(option);
                filterIndex = i;
            } else if (option.contains("--dex-file=")) {
                dexFile = getValue(option);
            } else if (option.contains("--oat-location=")) {
                imagePath = buildImagePath(option, ".odex");
            } else if (option.contains("--oat-file=")) {
                imagePath = buildImagePath(option, ".odex");
            } else if (option.contains("--profile-file=") || option.contains("--profile-file-fd")) {
                hasProfile = true;
            }
        }
        if (filterCount == 0 || filterCount > 1 || imagePath == null) {
            Logger.d(String.format("createCompileOptions failed s1, provideFilterCount %d, compileFilter %s, imagePath %s", new Object[]{Integer.valueOf(filterCount), compileFilter, imagePath}));
            return options;
        }
        // Derives the profile beside the dex file, e.g. dex "/data/app/p/base.apk" gives
        // "--profile-file=/data/app/p/oat/base.apk.prof"; a missing or empty profile file aborts
        // and the options come back unchanged.
        if (!hasProfile && dexFile != null && dexFile.length() > 0) {
            int lastIndexOf = dexFile.lastIndexOf("/");
            if (lastIndexOf > 0) {
                profileOption = String.format("%s%s/oat%s%s", new Object[]{"--profile-file=", dexFile.substring(0, lastIndexOf), dexFile.substring(lastIndexOf), ".prof"});
                String profilePath = getValue(profileOption);
                if (profilePath != null) {
                    File profileFile = new PolarisFileWrapper(profilePath);
                    if (!profileFile.exists() || profileFile.length() == 0) {
                        Logger.d("createCompileOptions failed s2, profilePath not exist: " + profilePath + "\n" + profileOption);
                        return options;
                    }
                }
            }
        }
        boolean addProfile = !hasProfile && profileOption != null;
        // Sized for the replaced filter plus the image option, plus one more when a derived
        // profile option is added.
        String[] result = new String[(options.length + 1 + (addProfile ? 1 : 0))];
        int index = 0;
        for (int i = 0; i < options.length; i++) {
            String option = options[i];
            if (i != filterIndex) {
                result[index] = option;
                index++;
            } else {
                result[index] = "--compiler-filter=speed-profile";
                index++;
                result[index] = imagePath;
                index++;
                if (addProfile) {
                    result[index] = profileOption;
                    index++;
                }
            }
        }
        return result;
    }

    private static List<String> arrayToList(String[] array) {
        List<String> arrayList = new ArrayList();
        for (String item : array) {
            arrayList.add(item);
        }
        return arrayList;
    }

    /**
     * Turns an oat option into an app image option by replacing everything from the last suffix on
     * with ".art", e.g. "--oat-location=/x/base.odex" with ".odex" gives
     * "--app-image-file=/x/base.art"; no value, no suffix, or an empty base gives null.
     */
    private static String buildImagePath(String option, String suffix) {
        String value = getValue(option);
        if (value != null) {
            int lastIndexOf = value.lastIndexOf(suffix);
            if (lastIndexOf >= 0) {
                String basePath = value.substring(0, lastIndexOf);
                if (basePath.length() > 0) {
                    return String.format("%s%s%s", new Object[]{"--app-image-file=", basePath, ".art"});
                }
            }
        }
        return null;
    }

    /**
     * Appends to the given list in place and returns it: an app image option derived from the last
     * oat option ending in ".odex" or ".dex", then a compiler filter. With a non-null profile
     * argument, the profile path is not taken from that argument but derived from --dex-file as
     * "<dir>/oat/<name>.prof"; if that file is missing or empty, or the dex path has no "/" after
     * index 0, no filter option is added.
     */
    private static List<String> addImagePath(List<String> list, String profile) {
        boolean useProfile = profile != null;
        String dexFile = null;
        String imageOption = null;
        for (String option : list) {
            if (option.contains("--dex-file=")) {
                dexFile = getValue(option);
            } else if (option.contains("--oat-file=") || option.startsWith("--oat-location=")) {
                String value = getValue(option);
                if (value.endsWith(".odex")) {
                    value = value.substring(0, value.length() - ".odex".length()) + ".art";
                    imageOption = "--app-image-file=" + value;
                } else if (value.endsWith(".dex")) {
                    value = value.substring(0, value.length() - ".dex".length()) + ".art";
                    imageOption = "--app-image-file=" + value;
                }
            }
        }
        if (imageOption != null) {
            list.add(imageOption);
        }
        int lastIndexOf;
        if (useProfile) {
            lastIndexOf = dexFile.lastIndexOf("/");
            if (lastIndexOf > 0) {
                String profileOption = String.format("%s%s/oat%s%s", new Object[]{"--profile-file=", dexFile.substring(0, lastIndexOf), dexFile.substring(lastIndexOf), ".prof"});
                String value = getValue(profileOption);
                if (value != null) {
                    File profileFile = new PolarisFileWrapper(value);
                    if (!profileFile.exists() || profileFile.length() == 0) {
                        Logger.d("createCompileOptions failed s2, profilePath not exist: " + value + "\n" + profileOption);
                        return list;
                    }
                }
                list.add("--compiler-filter=speed-profile");
                list.add(profileOption);
            }
        } else {
            list.add("--compiler-filter=speed");
        }
        return list;
    }

    /**
     * Options are appended in a fixed order: classpath runtime args (API 24+), instruction set,
     * dex, oat and app image files, class loader context (API 27+), filter and profile, debuggable
     * flag, and base address. The app image path replaces the oat path's last extension, e.g.
     * "/d/oat/arm64/base.odex" gives "/d/oat/arm64/base.art", so oatPath must contain a ".".
     */
    public static List<String> getCompileOptions(String dexPath, String oatPath, String classLoaderContext, String profilePath) {
        List<String> options = new ArrayList();
        if (Build.VERSION.SDK_INT >= 24) {
            options.add("--runtime-arg");
            options.add("-classpath");
            options.add("--runtime-arg");
            options.add("&");
        }
        options.add("--instruction-set=" + AppContext.getInstructionSet());
        options.add("--dex-file=" + dexPath);
        options.add("--oat-file=" + oatPath);
        int lastIndexOf = oatPath.lastIndexOf(".");
        options.add("--app-image-file=" + oatPath.substring(0, lastIndexOf) + ".art");
        if (Build.VERSION.SDK_INT >= 27) {
            options.add("--class-loader-context=" + classLoaderContext);
        }
        // speed-profile is used only when the profile file exists and FileUtils.isFileValid
        // accepts it; otherwise plain speed is used and no profile is passed.
        boolean hasValidProfile = profilePath != null && FileUtils.isFileValid(new PolarisFileWrapper(profilePath));
        if (hasValidProfile) {
            options.add("--compiler-filter=speed-profile");
            options.add("--profile-file=" + profilePath);
        } else {
            options.add("--compiler-filter=speed");
        }
        // ApplicationInfo.FLAG_DEBUGGABLE
        if ((2 & AppContext.getContext().getApplicationInfo().flags) != 0) {
            options.add("--debuggable");
        }
        // Zero means no relocation address could be found, and then no --base option is added.
        long imageBaseAddress = getImageBaseAddress();
        if (imageBaseAddress != 0) {
            options.add("--base=0x" + Long.toHexString(imageBaseAddress));
        }
        return options;
    }

    /**
     * On API 28 and below, finds where the boot image oat is mapped in this process and returns an
     * address past its end, or 0 on any failure. The oat name comes from the last boot classpath
     * jar, e.g. "/system/framework/foo.jar" gives "boot-foo.oat".
     */
    private static long getImageBaseAddress() {
        if (Build.VERSION.SDK_INT > 28) {
            return 0;
        }
        PolarisFileWrapper mapsFile = new PolarisFileWrapper("/proc/self/maps");
        String bootOatLine = null;
        boolean found = false;
        PolarisFileInputStreamWrapper inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = new PolarisFileInputStreamWrapper(mapsFile);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // DEX2OATBOOTCLASSPATH is preferred, with BOOTCLASSPATH as fallback; at least two
            // entries are required.
            String bootClasspath = System.getenv("DEX2OATBOOTCLASSPATH");
            if (TextUtils.isEmpty(bootClasspath)) {
                bootClasspath = System.getenv("BOOTCLASSPATH");
            }
            if (TextUtils.isEmpty(bootClasspath)) {
                Logger.d("Can't get bootclasspath for relocate.");
                return 0;
            }
            String[] split = bootClasspath.split(":");
            if (split.length < 2) {
                Logger.d("Illegal bootclasspath.");
                return 0;
            }
            String lastJar = split[split.length - 1];
            String bootOat = "boot-" + lastJar.substring(lastJar.lastIndexOf("/") + 1, lastJar.lastIndexOf(".")) + ".oat";
            Logger.d("Get last boot oat:" + bootOat);
            // Find the last mapping of the boot image oat file
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Keeps overwriting, so the last matching line in the maps file wins.
                if (line.endsWith(bootOat) || line.endsWith("/system@framework@boot.oat")) {
                    bootOatLine = line;
                    found = true;
                }
            }
            if (!found) {
                return 0;
            }
            // Groups are start-end addresses, permissions, offset, device, inode and path.
            Matcher matcher = Pattern.compile("([0-9a-zA-Z]+)-([0-9a-zA-Z]+)\\s+([rwxps-]+)\\s+([0-9a-zA-Z]+)\\s+([^\\s]+)[\\s+]([^\\s]+)\\s+(.*)").matcher(bootOatLine);
            if (!matcher.matches() || matcher.groupCount() < 7) {
                return 0;
            }
            // End address of the mapping
            String group = matcher.group(2);
            if (TextUtils.isEmpty(group)) {
                return 0;
            }
            // For example, an end address of "70000000" gives 0x70000000 + 0x4000000 + 0x4000000 =
            // 0x78000000, and on a 64-bit mapping a further 0x20000000 + 0x4000000 makes
            // 0x9C000000.
            long baseAddress = (Long.parseLong(group, 16) + 67108864) + 67108864;
            if (bootOatLine.contains("arm64") || bootOatLine.contains("x86_64")) {
                baseAddress = (baseAddress + 536870912) + 67108864;
            }
            return baseAddress;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
