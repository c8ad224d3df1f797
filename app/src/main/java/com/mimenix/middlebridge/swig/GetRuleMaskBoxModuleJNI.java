/*
 * Declares the native entry points behind the GetRuleMaskBox request and response wrappers:
 * allocate a struct, free it, convert its address to its base-struct address, and read or write
 * each field. The request has a maskId string and a parentInfo struct; the response has position,
 * scale, rotation and a boolean result. Wrappers pass their stored address plus themselves to
 * these methods. The static initializer loads the middle-bridge library before any native call,
 * and registerCleaner ties freeing to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetRuleMaskBoxModuleJNI {
    /**
     * When non-null, each guarded body first offers the call to PatchProxy and skips its own code
     * if the returned result's a flag is true; when null, bodies run as written.
     */
    public static ChangeQuickRedirect changeRedirect;

    public static final native long GetRuleMaskBoxReqStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Accessors take the native address plus the wrapper as self, and the wrapper stays reachable
     * until the call returns.
     */
    public static final native String GetRuleMaskBoxReqStruct_maskId_get(long pointer, GetRuleMaskBoxReqStruct self);

    public static final native void GetRuleMaskBoxReqStruct_maskId_set(long pointer, GetRuleMaskBoxReqStruct self, String value);

    public static final native long GetRuleMaskBoxReqStruct_parentInfo_get(long pointer, GetRuleMaskBoxReqStruct self);

    /**
     * A struct-valued field is set from the value's native address, with its wrapper passed
     * alongside; the matching getter returns a bare address.
     */
    public static final native void GetRuleMaskBoxReqStruct_parentInfo_set(long pointer, GetRuleMaskBoxReqStruct self, long valuePointer, MaskParentInfo value);

    public static final native long GetRuleMaskBoxRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native float GetRuleMaskBoxRespStruct_posX_get(long pointer, GetRuleMaskBoxRespStruct self);

    public static final native void GetRuleMaskBoxRespStruct_posX_set(long pointer, GetRuleMaskBoxRespStruct self, float value);

    public static final native float GetRuleMaskBoxRespStruct_posY_get(long pointer, GetRuleMaskBoxRespStruct self);

    public static final native void GetRuleMaskBoxRespStruct_posY_set(long pointer, GetRuleMaskBoxRespStruct self, float value);

    public static final native boolean GetRuleMaskBoxRespStruct_result_get(long pointer, GetRuleMaskBoxRespStruct self);

    public static final native void GetRuleMaskBoxRespStruct_result_set(long pointer, GetRuleMaskBoxRespStruct self, boolean value);

    public static final native float GetRuleMaskBoxRespStruct_rotation_get(long pointer, GetRuleMaskBoxRespStruct self);

    public static final native void GetRuleMaskBoxRespStruct_rotation_set(long pointer, GetRuleMaskBoxRespStruct self, float value);

    public static final native float GetRuleMaskBoxRespStruct_scaleX_get(long pointer, GetRuleMaskBoxRespStruct self);

    public static final native void GetRuleMaskBoxRespStruct_scaleX_set(long pointer, GetRuleMaskBoxRespStruct self, float value);

    public static final native float GetRuleMaskBoxRespStruct_scaleY_get(long pointer, GetRuleMaskBoxRespStruct self);

    public static final native void GetRuleMaskBoxRespStruct_scaleY_set(long pointer, GetRuleMaskBoxRespStruct self, float value);

    public static final native void delete_GetRuleMaskBoxReqStruct(long pointer);

    public static final native void delete_GetRuleMaskBoxRespStruct(long pointer);

    public static final native String kGetRuleMaskBox_get();

    public static final native long new_GetRuleMaskBoxReqStruct();

    public static final native long new_GetRuleMaskBoxRespStruct();

    static {
        // Runs once, when the class is first initialized. A failed load is caught, so
        // initialization completes and each native method throws UnsatisfiedLinkError on its first
        // call instead.
        if (changeRedirect == null || !PatchProxy.a(null, changeRedirect, true, 219014).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetRuleMaskBoxModuleJNI() {
        if (changeRedirect == null || !PatchProxy.a(this, changeRedirect, false, 219015).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs runnable after obj becomes phantom reachable. The runnable must not
     * reference obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeRedirect == null || !PatchProxy.a(obj, runnable, null, changeRedirect, true, 219013).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
