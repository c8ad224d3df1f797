/*
 * Builds a class loader whose own dex path is empty, so every class request goes to an inner
 * delegate loader and native library lookups reach that delegate's findLibrary by reflection. The
 * constructor picks the delegate by API level: a DelegateLastClassLoader from API 27 up, or a
 * DLCOClassLoader below that. In every case the loader that loaded JavaLoader ends up as the
 * delegate's parent.
 */
package com.bytedance.hotfix.runtime.load;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DelegateLastClassLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class HotfixClassLoader extends BaseDexClassLoader {
    private final ClassLoader delegateLoader;
    private Method findLibraryMethod;
    private long lastLoadTime = -1;
    private static ClassLoader sharedParentLoader; // used on API 31 only

    @Override
    public String findLibrary(String name) {
        // resolved through findLibrary of the delegate loader
        return findLibraryViaParent(name);
    }

    public String findLibraryViaParent(String name) {
        try {
            // Calls the protected ClassLoader.findLibrary on the delegate; any failure, including
            // a null method handle, falls back to returning the bare name.
            return (String) findLibraryMethod.invoke(delegateLoader, name);
        } catch (Throwable e) {
            return name;
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (TextUtils.isEmpty(name)) {
            // An empty or null name yields null instead of a ClassNotFoundException, and the
            // resolve flag is not passed on.
            return null;
        }
        return delegateLoader.loadClass(name);
    }

    private static void setParentLoader(Object self, Object parentLoader) {
        try {
            // Writes the parent field declared in ClassLoader directly, so a loader's parent can
            // change after construction; any failure becomes an unchecked exception that aborts
            // the constructor.
            Field parentField = ClassLoader.class.getDeclaredField("parent");
            parentField.setAccessible(true);
            parentField.set(self, parentLoader);
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    private static void addDexPathTo(Object self, String dexPath) {
        try{
            Method addDexPath = BaseDexClassLoader.class.getDeclaredMethod("addDexPath", String.class);
            addDexPath.setAccessible(true);
            addDexPath.invoke(self, dexPath);
        } catch (Throwable e){
            throw new RuntimeException(e);
        }
    }

    public HotfixClassLoader(String dexPath, String nativeLibDir, String librarySearchPath,ClassLoader parent) {
        super("", // empty
                nativeLibDir == null ? null : new PolarisFileWrapper(nativeLibDir),
                null, parent);

        try {
            findLibraryMethod = ClassLoader.class.getDeclaredMethod("findLibrary", String.class);
            findLibraryMethod.setAccessible(true);
        } catch (NoSuchMethodException e) {
            findLibraryMethod = null;
        }

        // On API 31 the delegate starts with an empty path over one static base loader shared by
        // all instances. Its dex is appended afterwards, and its parent is then swapped to the app
        // loader.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.S){
            if (sharedParentLoader == null) {
                sharedParentLoader = new BaseDexClassLoader("", null, null, ClassLoader.getSystemClassLoader());
            }
            delegateLoader = new DelegateLastClassLoader("", librarySearchPath, sharedParentLoader);
            addDexPathTo(delegateLoader, dexPath);
            setParentLoader(delegateLoader, JavaLoader.class.getClassLoader());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            // From API 27 to 30 the dex path goes straight to the constructor. On an API 30 build
            // with a preview level above zero, and on levels above 31, the path is appended after
            // construction.
            if ((Build.VERSION.SDK_INT < 31) &&
                    (Build.VERSION.SDK_INT != 30 ||
                            Build.VERSION.PREVIEW_SDK_INT <= 0
                    )) {
                delegateLoader = new DelegateLastClassLoader(dexPath, librarySearchPath, JavaLoader.class.getClassLoader());
            } else {
                delegateLoader = new DelegateLastClassLoader("", librarySearchPath, JavaLoader.class.getClassLoader());
                addDexPathTo(delegateLoader, dexPath);
            }
        } else {
            delegateLoader = new DLCOClassLoader(dexPath, librarySearchPath, JavaLoader.class.getClassLoader());
        }
    }

}
