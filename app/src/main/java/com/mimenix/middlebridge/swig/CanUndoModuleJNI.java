/*
 * Declares the native calls behind the can-undo request and response structs: create, upcast,
 * delete, and read or write the response's canUndo flag, plus one name constant. The static block
 * loads the middle-bridge library before any native call, and registerCleaner ties freeing native
 * memory to Java garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanUndoModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public final static native long new_CanUndoReqStruct();

    public final static native long CanUndoReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CanUndoReqStruct(long jarg1);

    public final static native long new_CanUndoRespStruct();

    public final static native long CanUndoRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CanUndoRespStruct(long jarg1);

    /**
     * The first argument is the raw native pointer that picks the object. The second is its Java
     * wrapper, passed along with it.
     */
    public final static native boolean CanUndoRespStruct_canUndo_get(long jarg1, CanUndoRespStruct jarg1_);

    public final static native void CanUndoRespStruct_canUndo_set(long jarg1, CanUndoRespStruct jarg1_, boolean jarg2);

    public final static native String kCanUndo_get();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199182).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CanUndoModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199183).a) {
        }
    }

    /**
     * Cleaner runs the runnable once obj is only phantom-reachable, so the runnable must not hold
     * a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 199181).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
