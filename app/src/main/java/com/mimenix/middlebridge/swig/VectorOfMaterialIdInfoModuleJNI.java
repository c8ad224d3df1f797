/*
 * Holds the JNI entry points that VectorOfMaterialIdInfo uses for its native vector, loads the
 * middle-bridge library during class initialisation, and offers registerCleaner to schedule
 * deletion of vectors the wrapper owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMaterialIdInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each entry point that works on an existing vector takes its address and the Java wrapper;
     * the wrapper, held as a JNI argument, cannot be collected and cleaned while the call runs.
     */
    public static final native long VectorOfMaterialIdInfo_capacity(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo);

    public static final native void VectorOfMaterialIdInfo_clear(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo);

    /**
     * doAdd__SWIG_0 serves addNative, and doAdd__SWIG_1 serves insertNative, which also passes the
     * index i.
     */
    public static final native void VectorOfMaterialIdInfo_doAdd__SWIG_0(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo, long elementPtr, MaterialIdInfo materialIdInfo);

    public static final native void VectorOfMaterialIdInfo_doAdd__SWIG_1(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo, int i, long elementPtr, MaterialIdInfo materialIdInfo);

    public static final native long VectorOfMaterialIdInfo_doGet(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo, int i);

    public static final native long VectorOfMaterialIdInfo_doRemove(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo, int i);

    public static final native void VectorOfMaterialIdInfo_doRemoveRange(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo, int fromIndex, int toIndex);

    public static final native long VectorOfMaterialIdInfo_doSet(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo, int i, long elementPtr, MaterialIdInfo materialIdInfo);

    public static final native int VectorOfMaterialIdInfo_doSize(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo);

    public static final native boolean VectorOfMaterialIdInfo_isEmpty(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo);

    public static final native void VectorOfMaterialIdInfo_reserve(long vectorPtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo, long count);

    /**
     * Frees the vector at vectorPtr; the cleanup task calls it at most once per pointer.
     */
    public static final native void delete_VectorOfMaterialIdInfo(long vectorPtr);

    public static final native long new_VectorOfMaterialIdInfo();

    public VectorOfMaterialIdInfoModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 282715).a) {
        }
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        // Skipped when the redirect handles the static initialiser; a failed load is swallowed so
        // the class still initialises, and the first native call then throws UnsatisfiedLinkError.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 282714).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 282713).a) {
            return;
        }
        // sun.misc.Cleaner keeps each cleaner on an internal list, so dropping the return value
        // does not cancel it; the runnable runs once after obj becomes phantom reachable.
        Cleaner.create(obj, runnable);
    }
}
