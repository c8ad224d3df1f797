/*
 * Declares the native entry points for the handwrite-finish request and response structs:
 * allocators that return raw pointers, matching delete functions, per-field getters and setters,
 * upcast conversions, and a getter for the module's string constant. The static block loads the
 * middle-bridge library when the class is first initialised, and that must happen before any
 * native here is called. A load failure is swallowed, so a missing library only shows up as an
 * UnsatisfiedLinkError on the first native call. The struct wrappers use registerCleaner to tie
 * native deletion to garbage collection of the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteFinishModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each field accessor takes the raw struct pointer first and the Java wrapper second; string
     * fields cross as Java String values.
     */
    public static final native String HandwriteFinishReqStruct_save_path_get(long structPtr, HandwriteFinishReqStruct handwriteFinishReqStruct);

    public static final native void HandwriteFinishReqStruct_save_path_set(long structPtr, HandwriteFinishReqStruct handwriteFinishReqStruct, String value);

    public static final native long HandwriteFinishReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native boolean HandwriteFinishRespStruct_failed_get(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct);

    public static final native void HandwriteFinishRespStruct_failed_set(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct, boolean value);

    public static final native String HandwriteFinishRespStruct_path_get(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct);

    public static final native void HandwriteFinishRespStruct_path_set(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct, String value);

    /**
     * Returns a raw long pointer to the rectangle, not an LVVERectF object, so the caller decides
     * how to wrap it and who owns it.
     */
    public static final native long HandwriteFinishRespStruct_pos_get(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct);

    /**
     * A struct-typed value is passed as both its raw pointer and its wrapper, the same pattern as
     * the struct argument itself.
     */
    public static final native void HandwriteFinishRespStruct_pos_set(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct, long rectPtr, LVVERectF rect);

    /**
     * Like pos_get, this yields a bare pointer rather than a VectorOfString.
     */
    public static final native long HandwriteFinishRespStruct_resource_ids_get(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct);

    public static final native void HandwriteFinishRespStruct_resource_ids_set(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct, long idsPtr, VectorOfString vectorOfString);

    public static final native long HandwriteFinishRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native int HandwriteFinishRespStruct_undo_count_get(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct);

    public static final native void HandwriteFinishRespStruct_undo_count_set(long structPtr, HandwriteFinishRespStruct handwriteFinishRespStruct, int value);

    /**
     * In the shown code these are reached only through each struct's static deleteNative.
     */
    public static final native void delete_HandwriteFinishReqStruct(long ptr);

    public static final native void delete_HandwriteFinishRespStruct(long ptr);

    public static final native String kHandwriteFinish_get();

    /**
     * Each allocator returns a new native struct that the no-argument wrapper constructor adopts
     * with ownership set to true.
     */
    public static final native long new_HandwriteFinishReqStruct();

    public static final native long new_HandwriteFinishRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishModuleJNI.changeQuickRedirect;
        // The body runs only when no redirect is installed or PatchProxy.a reports the call
        // unhandled through its a flag. The same guard wraps every method in these files.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222320).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public HandwriteFinishModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222321).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishModuleJNI.changeQuickRedirect;
        // Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must
        // not reference obj, or obj would stay reachable and the action would never run.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222319).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
