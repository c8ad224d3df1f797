/*
 * Loads a Java patch, points the static ChangeQuickRedirect fields of host classes at instances of
 * patch classes, and clears them again. loadPatch checks the signature, then installPatch builds a
 * HotfixClassLoader, reads the patch's PatchesInfo class and injects redirects, first for plain
 * classes and then for classes needing native hooks. currentPatch and redirectApplied are shared
 * between install and revert. A failed install uses them to clear whatever it already wrote, and
 * revertRedirect or revertPatchedClasses null the fields listed on the current patch.
 */
package com.bytedance.hotfix.runtime.load;

import android.text.TextUtils;

import com.bytedance.hotfix.OfflineManager;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.hotfix.base.utils.EnhancedRobustUtils;
import com.bytedance.hotfix.common.utils.FileUtils;
import com.bytedance.hotfix.runtime.PatchConfiguration;
import com.bytedance.hotfix.runtime.PatchLogger;
import com.bytedance.hotfix.runtime.PatchManager;
import com.bytedance.hotfix.runtime.PatchedClassInfo;
import com.bytedance.hotfix.runtime.PatchesInfo;
import com.bytedance.hotfix.runtime.check.SignChecker;
import com.bytedance.hotfix.runtime.exception.JavaLoadException;
import com.bytedance.hotfix.runtime.patch.JavaPatch;
import com.bytedance.hotfix.runtime.utils.ReflectUtils;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 1, 解析补丁包中信息，其中包括需要 patch 的所有类名及对应的 patch 类名
 * 2, 为宿主类中的 ChangeQuickRedirect 变量设置补丁类实例
 */
public class JavaLoader extends BaseLoader<JavaPatch> {
    private JavaPatch currentPatch;
    private boolean redirectApplied;

    public JavaLoader(PatchConfiguration configuration) {
        super(configuration);
    }

    public void loadPatch(JavaPatch p) throws JavaLoadException {
        // 已经加载 patch 且与当前 patch 是同一个 patch
        if (currentPatch != null && currentPatch.isLoaded() && p.equals(currentPatch)) {
            // An equal patch that is already loaded skips both the signature check and the
            // install.
            return;
        }

        // The signature check runs first and throws JavaLoadException, so a rejected patch never
        // reaches the class loader.
        verifySignature(p);

        // Errors while reading or injecting the patch are logged and reported inside installPatch,
        // not thrown from here.
        installPatch(p);
    }

    public void revertPatchedClasses() {
        // 当前未加载任何 java patch
        if (currentPatch == null || !currentPatch.isLoaded()) {
            return;
        }

        final List<PatchedClassInfo> patchedClassesInfo = currentPatch.getPatchedClassesInfo();

        // A patch without class info has nothing to clear but is still marked unloaded.
        if (patchedClassesInfo == null || patchedClassesInfo.size() == 0) {
            currentPatch.setLoaded(false);
            return;
        }
        // A failing class is logged and skipped; the rest are still cleared before the patch is marked unloaded.
        for (PatchedClassInfo patchedClassInfo : patchedClassesInfo) {
            try {
                String className = patchedClassInfo.patchedClassName.trim();
                // Each host class is looked up through the loader that loaded JavaLoader; a class
                // that fails is logged and the loop continues.
                Class cls = JavaLoader.class.getClassLoader().loadClass(className);
                Field field = findRedirectField(cls);

                if (field == null) {
                    PatchLogger.warn("JavaLoader", "can  not find: ChangeQuickRedirect in in class " + className + ", offline skipped.");
                } else {
                    // Writing null replaces the redirect instance that injectClasses stored in
                    // this static field.
                    ReflectUtils.setStaticValue(field, null);
                }
            } catch (Exception e) {
                PatchLogger.error("JavaLoader", String.format("offline java patch %s failed.", currentPatch.patchFile.getAbsolutePath()), e);
            }
        }
        currentPatch.setLoaded(false);
    }


    /**
     * 校验签名
     */
    private void verifySignature(JavaPatch p) throws JavaLoadException {
        // Skipped when the patch opts out or when PatchManager turns signature checks off
        // globally.
        if (p.skipSignCheck() || PatchManager.disableSignCheck) {
            return;
        }
        SignChecker signChecker = new SignChecker();
        final boolean legal = signChecker.check(this.configuration.getContext(), p.patchFile);
        if (!legal) {
            throw new JavaLoadException(String.format("the java patch sign config is illegal, load failed. %s ", p.patchFile.getAbsolutePath()));
        }
    }


    /**
     * 查找某个class中的补丁表变量对应的Field
     *
     * @param cls 补丁表所属的class
     * @return 补丁表变量对应的Feild
     */
    private Field findRedirectField(Class cls) {
        // Only fields declared on cls itself are scanned, not inherited ones. The type is compared
        // by canonical name rather than Class identity, so a ChangeQuickRedirect type seen through
        // another loader still matches, and the first match wins.
        Field[] fields = cls.getDeclaredFields();
        if (fields == null || fields.length == 0) {
            return null;
        }
        PatchLogger.debug("JavaLoader", String.format("class in host: %s  fields length = %s.", cls.toString(), String.valueOf(fields.length)));
        for (Field field : fields) {
            if (TextUtils.equals(field.getType().getCanonicalName(), ChangeQuickRedirect.class.getCanonicalName())
                    && TextUtils.equals(field.getDeclaringClass().getCanonicalName(), cls.getCanonicalName())) {
                return field;
            }
        }
        return null;
    }

    /**
     * 加载
     */
    private void installPatch(JavaPatch p) throws JavaLoadException {
        final String soDirPath = p.getOptimizedDirPath();
        // The optimized directory is created first, because the new loader receives its path as
        // the native library directory.
        FileUtils.prepareDir(new PolarisFileWrapper(soDirPath));

        HotfixClassLoader hotfixClassLoader = new HotfixClassLoader(p.patchFile.getAbsolutePath(), soDirPath, null, JavaLoader.class.getClassLoader());
        // The new loader is registered through EnhancedRobustUtils before any patch class is
        // loaded from it.
        EnhancedRobustUtils.setClassLoader(hotfixClassLoader);

        try {
            loadPatchInfo(hotfixClassLoader, p);
        } catch (Throwable e) {
            p.onLoadFailed();
            PatchLogger.error("JavaLoader", String.format("load java patch %s failed. path classloader: %s", p.patchFile.getAbsolutePath(), hotfixClassLoader.toString()), e);
            // Some host fields may already point at this patch's classes. p is made current and
            // loaded for the moment, so that revertRedirect nulls the fields in p's class list,
            // which loadPatchInfo fills before each injection. The previous current patch is
            // restored afterwards.
            if (redirectApplied) {
                final JavaPatch previousPatch = currentPatch;
                currentPatch = p;
                p.setLoaded(true);
                this.revertRedirect(null);
                currentPatch = previousPatch;
            }
            PatchProxy.reportInitError(new JavaLoadException(String.format("load java patch %s failed.", p.patchFile.getAbsolutePath()), e));
            // Failure is reported through PatchProxy instead of thrown, and currentPatch keeps its
            // earlier value.
            return;
        }

        p.onLoadSuccess();
        p.setLoaded(true);

        // Only a patch whose loadPatchInfo returned normally becomes currentPatch, including one
        // skipped for a build id mismatch.
        currentPatch = p;
    }

    public boolean revertRedirect(ChangeQuickRedirect changeQuickRedirect) {
        // 当前未加载任何 java patch
        if (currentPatch == null || !currentPatch.isLoaded()) {
            // Returns false only when no patch is loaded. Otherwise it returns true, even if some
            // classes failed to clear.
            return false;
        }

        final List<PatchedClassInfo> patchedClassesInfo = currentPatch.getPatchedClassesInfo();

        if (patchedClassesInfo == null || patchedClassesInfo.size() == 0) {
            currentPatch.setLoaded(false);
            return true;
        }
        for (PatchedClassInfo patchedClassInfo : patchedClassesInfo) {
            try {
                String className = patchedClassInfo.patchedClassName.trim();
                Class cls = JavaLoader.class.getClassLoader().loadClass(className);
                Field field = findRedirectField(cls);

                if (field == null) {
                    PatchLogger.warn("JavaLoader", "can  not find: ChangeQuickRedirect in in class " + className + ", offline skipped.");
                } else {
                    ReflectUtils.setStaticValue(field, null);
                }
            } catch (Exception e) {
                PatchLogger.error("JavaLoader", String.format("offline java patch %s failed.", currentPatch.patchFile.getAbsolutePath()), e);
            }
        }
        currentPatch.setLoaded(false);

        // Unlike revertPatchedClasses, this resets the flag, so a later failed install reverts
        // only if it writes fields itself.
        redirectApplied = false;

        return true;
    }

    /**
     * 加载补丁包中的信息
     */
    private void loadPatchInfo(HotfixClassLoader classLoader, JavaPatch p) throws ClassNotFoundException, IllegalAccessException, InstantiationException, JavaLoadException {
        // The entry class named by the patch is loaded through the hotfix loader and created with
        // its no-argument constructor.
        final Class<?> clazzInPatch = classLoader.loadClass(p.getPatchesInfoClassName());
        PatchesInfo patchesInfo = (PatchesInfo) clazzInPatch.newInstance();

        final String currentReleaseBuild = OfflineManager.getReleaseBuild();
        // Loads only when either id is empty or the patch's comma-separated ids include the app's. For example, app
        // "42" matches patch "41,42" but not "40". Returning here still counts as a successful
        // load with nothing redirected.
        if (!"".equals(currentReleaseBuild) && !"".equals(patchesInfo.getReleaseBuild()) && !Arrays.asList(patchesInfo.getReleaseBuild().trim().split("\\s*,\\s*")).contains(currentReleaseBuild)) {
            PatchLogger.info("JavaLoader", "build id is not match, patch id " + patchesInfo.getReleaseBuild() + ", apk build id: " + currentReleaseBuild);
            return;
        }

        final String patchFileSignature = p.getSignature();
        HashMap<String, OfflineManager.PatchOfflineConfig> patchOfflineConfig = null;
        // Offline settings are looked up by the patch signature here, then by host class name
        // inside injectClasses.
        final HashMap<String, HashMap<String, OfflineManager.PatchOfflineConfig>> offlineConfigMap = OfflineManager.getOfflineConfigMap();
        if (offlineConfigMap != null) {
            patchOfflineConfig = offlineConfigMap.get(patchFileSignature);
        }

        List<PatchedClassInfo> loadedClassesInfo = new ArrayList<>();
        List<PatchedClassInfo> patchedClassesInfo = patchesInfo.getPatchedClassesInfo();
        if (patchedClassesInfo != null) {
            final boolean needHooks = false;
            loadedClassesInfo.addAll(patchedClassesInfo);
            // The shared list is stored on the patch before injecting. If injection throws midway,
            // the failure path in installPatch can still see every class that may have been
            // redirected.
            p.setPatchedClassesInfo(loadedClassesInfo);
            injectClasses(classLoader, patchedClassesInfo, needHooks, patchOfflineConfig);
        }

        List<PatchedClassInfo> needHookClassesInfo = patchesInfo.getNeedHookClassesInfo();
        if (needHookClassesInfo != null) {
            // Classes that need native hooks are injected after the plain ones and appended to the
            // same list.
            final boolean needHooks = true;
            loadedClassesInfo.addAll(needHookClassesInfo);
            p.setPatchedClassesInfo(loadedClassesInfo);
            injectClasses(classLoader, needHookClassesInfo, needHooks, patchOfflineConfig);
        }

        p.setPatchedClassesInfo(loadedClassesInfo);
    }

    private void injectClasses(
            HotfixClassLoader classLoader,
            List<PatchedClassInfo> classesInfo,
            boolean needHooks,
            HashMap<String, OfflineManager.PatchOfflineConfig> offlineConfig
    ) throws ClassNotFoundException, IllegalAccessException, InstantiationException, JavaLoadException {
        try {
        for (PatchedClassInfo patchedClassInfo : classesInfo) {
            final String key = patchedClassInfo.patchedClassName.trim();
            final String newClassName = patchedClassInfo.patchClassName.trim();

            // 检查下线配置
            if (offlineConfig != null) {
                final OfflineManager.PatchOfflineConfig config = offlineConfig.get(key);
                // Skips a class whose offline entry names this exact patch class, when offline
                // switching is globally off or the entry itself is enabled. Example: an entry with
                // patchVersion "a.B" and patch class "a.B" is skipped whenever
                // OfflineManager.enabled is false; when it is true, the class is skipped only if
                // config.enabled is true.
                final boolean shouldSkipThisClass = config != null && Objects.equals(config.patchVersion, newClassName) && (!OfflineManager.enabled || config.enabled);
                if (shouldSkipThisClass) {
                    PatchLogger.debug("JavaLoader", "skip patch class, current path: " + key + ", patchClass: " + newClassName + ", trigger by settings update: " + OfflineManager.enabled);
                    continue;
                }
            }

            if (TextUtils.isEmpty(key)) {
                PatchLogger.warn("JavaLoader", "class name in host is empty, load skipped.");
                continue;
            }

            if (TextUtils.isEmpty(newClassName)) {
                PatchLogger.warn("JavaLoader", "class name in patch is empty, load skipped.");
                continue;
            }

            // The host class is resolved without running its static initializer, while the patch
            // class below is initialized and instantiated with its no-argument constructor.
            Class<?> cls = Class.forName(key, false, classLoader);
            Field field = findRedirectField(cls);
            if (field == null) {
                PatchLogger.warn("JavaLoader", "can  not find: ChangeQuickRedirect in in class " + key + ", load skipped.");
                continue;
            }

            PatchLogger.debug("JavaLoader", "current path: " + key + " find:ChangeQuickRedirect " + newClassName);
            Object redirect = Class.forName(newClassName, true, classLoader).newInstance();

            if (needHooks) {
                // startHook installs hooks only once per batch, and enable and disable bracket
                // just the field write. The outer finally calls endHook a single time after the
                // whole list, even when an exception escapes.
                EnsureInitialized.startHook();
                EnsureInitialized.enable();
                try {
                    field.setAccessible(true);

                    field.set(null, redirect);
                } finally {
                    EnsureInitialized.disable();
                }
            } else {
                field.setAccessible(true);
                field.set(null, redirect);
            }
            // Set after each write, so a later exception in this batch makes installPatch revert
            // the fields already written.
            redirectApplied = true;
            PatchLogger.debug("JavaLoader", "changeQuickRedirectField set success " + newClassName);
        }
        } finally {
            if (needHooks) {
                EnsureInitialized.endHook();
            }
        }
    }
}
