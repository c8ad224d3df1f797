/*
 * Declares the native entry points for the brush-mask request and response structs. The request
 * carries an export path; the response carries a file path, a position rectangle and a success
 * flag. Allocators return raw pointers that the wrapper classes adopt, and the delete functions
 * are reached through their deleteNative methods. The static block loads middle-bridge on first
 * use of the class and ignores a load failure, so the first native call would then throw
 * UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HandwriteGetBrushMaskModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Accessors take the raw struct pointer followed by the Java wrapper it belongs to.
     */
    public static final native String HandwriteGetBrushMaskReqStruct_export_path_get(long structPtr, HandwriteGetBrushMaskReqStruct handwriteGetBrushMaskReqStruct);

    public static final native void HandwriteGetBrushMaskReqStruct_export_path_set(long structPtr, HandwriteGetBrushMaskReqStruct handwriteGetBrushMaskReqStruct, String value);

    public static final native long HandwriteGetBrushMaskReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native String HandwriteGetBrushMaskRespStruct_file_path_get(long structPtr, HandwriteGetBrushMaskRespStruct handwriteGetBrushMaskRespStruct);

    public static final native void HandwriteGetBrushMaskRespStruct_file_path_set(long structPtr, HandwriteGetBrushMaskRespStruct handwriteGetBrushMaskRespStruct, String value);

    /**
     * Gives a bare pointer to the rectangle rather than an LVVERectF, leaving wrapping and
     * ownership to the caller.
     */
    public static final native long HandwriteGetBrushMaskRespStruct_pos_get(long structPtr, HandwriteGetBrushMaskRespStruct handwriteGetBrushMaskRespStruct);

    /**
     * The new rectangle is passed both as its raw pointer and as its wrapper object.
     */
    public static final native void HandwriteGetBrushMaskRespStruct_pos_set(long structPtr, HandwriteGetBrushMaskRespStruct handwriteGetBrushMaskRespStruct, long rectPtr, LVVERectF rect);

    public static final native long HandwriteGetBrushMaskRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native boolean HandwriteGetBrushMaskRespStruct_success_get(long structPtr, HandwriteGetBrushMaskRespStruct handwriteGetBrushMaskRespStruct);

    public static final native void HandwriteGetBrushMaskRespStruct_success_set(long structPtr, HandwriteGetBrushMaskRespStruct handwriteGetBrushMaskRespStruct, boolean value);

    /**
     * In the shown code these are called only from the matching struct's deleteNative.
     */
    public static final native void delete_HandwriteGetBrushMaskReqStruct(long ptr);

    public static final native void delete_HandwriteGetBrushMaskRespStruct(long ptr);

    public static final native String kHandwriteGetBrushMask_get();

    /**
     * The returned pointer is adopted with ownership by the wrapper's no-argument constructor.
     */
    public static final native long new_HandwriteGetBrushMaskReqStruct();

    public static final native long new_HandwriteGetBrushMaskRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskModuleJNI.changeQuickRedirect;
        // The body runs unless an installed redirect reports the call handled, the same guard used
        // throughout these classes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222355).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public HandwriteGetBrushMaskModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222356).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskModuleJNI.changeQuickRedirect;
        // The runnable runs once obj is phantom reachable, so it must not itself hold obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222354).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
