/*
 * Declares the JNI entry points for a native vector of MultiLanguageMaterialRef and loads the
 * native library they bind to when the class is initialised. Each instance-level native takes the
 * raw vector pointer and then its Java wrapper; element-taking ones add the element's pointer and
 * object. registerCleaner ties a release action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMultiLanguageMaterialRefModuleJNI {

    public static ChangeQuickRedirect patchRedirect;

    static {
        // Runs once on class initialisation unless a patch handles it. If loading fails, the error
        // is swallowed, and the first native call here then throws UnsatisfiedLinkError instead.
        ChangeQuickRedirect patch = patchRedirect;
        if (patch == null || !PatchProxy.a(null, patch, true, 283075).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here
            }
        }
    }

    /**
     * Holds only static members; the patch check's result is not used.
     */
    public VectorOfMultiLanguageMaterialRefModuleJNI() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(this, patch, false, 283076).a) {
            // Nothing more to do when the patch handles it
        }
    }

    /**
     * Every native method is bound by JNI name to the loaded library, so renaming any of them, or
     * this class or package, breaks the link.
     */
    public static final native void VectorOfMultiLanguageMaterialRef_clear(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef);

    public static final native long VectorOfMultiLanguageMaterialRef_capacity(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef);

    public static final native void VectorOfMultiLanguageMaterialRef_doAdd__SWIG_0(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef, long itemPtr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native void VectorOfMultiLanguageMaterialRef_doAdd__SWIG_1(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef, int i, long itemPtr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native long VectorOfMultiLanguageMaterialRef_doGet(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef, int i);

    public static final native long VectorOfMultiLanguageMaterialRef_doRemove(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef, int i);

    public static final native void VectorOfMultiLanguageMaterialRef_doRemoveRange(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef, int fromIndex, int toIndex);

    public static final native long VectorOfMultiLanguageMaterialRef_doSet(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef, int i, long itemPtr, MultiLanguageMaterialRef multiLanguageMaterialRef);

    public static final native int VectorOfMultiLanguageMaterialRef_doSize(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef);

    public static final native boolean VectorOfMultiLanguageMaterialRef_isEmpty(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef);

    public static final native void VectorOfMultiLanguageMaterialRef_reserve(long ptr, VectorOfMultiLanguageMaterialRef vectorOfMultiLanguageMaterialRef, long count);

    public static final native void delete_VectorOfMultiLanguageMaterialRef(long ptr);

    public static final native long new_VectorOfMultiLanguageMaterialRef();

    /**
     * With sun.misc.Cleaner, runnable runs once after obj becomes phantom-reachable. runnable must
     * not reference obj, or obj would never become phantom-reachable. A handled patch skips
     * registration entirely.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(obj, runnable, null, patch, true, 283074).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
