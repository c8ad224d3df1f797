/*
 * Declares the native entry points into the middle-bridge library for the single-player-with-JSON
 * request and response structs, and for the same string-keyed VideoCropParam map and iterator.
 * Natives take a native address as a long, usually with the owning Java wrapper alongside, and
 * struct-typed values come back as addresses. The static initializer loads the library once per
 * class initialization so the natives can link. InitSinglePlayerWithJsonReqStruct uses the new_,
 * upcast and delete_ natives here, and it passes its cleanup Runnable to registerCleaner so the
 * native struct is released after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitSinglePlayerWithJsonModuleJNI {
    /**
     * Patch hook: a null value lets every method run normally, while a set hook can make a method
     * skip its body when PatchProxy.a reports a true flag.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the address that the ReqStruct base constructor is given for this request struct;
     * the wrapper stores the unconverted address separately.
     */
    public static final native long InitSinglePlayerWithJsonReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The crop_params map is read back as an address, and it is set from both the map's address
     * and its wrapper.
     */
    public static final native long InitSinglePlayerWithJsonReqStruct_crop_params_get(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct);

    public static final native void InitSinglePlayerWithJsonReqStruct_crop_params_set(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct, long valuePtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    /**
     * The json field, like material_id and path below, is read and written as a Java String.
     */
    public static final native String InitSinglePlayerWithJsonReqStruct_json_get(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct);

    public static final native void InitSinglePlayerWithJsonReqStruct_json_set(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct, String value);

    public static final native String InitSinglePlayerWithJsonReqStruct_material_id_get(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct);

    public static final native void InitSinglePlayerWithJsonReqStruct_material_id_set(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct, String value);

    public static final native String InitSinglePlayerWithJsonReqStruct_path_get(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct);

    public static final native void InitSinglePlayerWithJsonReqStruct_path_set(long cPtr, InitSinglePlayerWithJsonReqStruct initSinglePlayerWithJsonReqStruct, String value);

    public static final native long InitSinglePlayerWithJsonRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String MapOfStringVideoCropParam_Iterator_getKey(long cPtr, MapOfStringVideoCropParam.Iterator iterator);

    /**
     * Iterator stepping works on addresses: getNextUnchecked yields the next iterator's address
     * and isNot tells two iterators apart, as when walking from begin to end.
     */
    public static final native long MapOfStringVideoCropParam_Iterator_getNextUnchecked(long cPtr, MapOfStringVideoCropParam.Iterator iterator);

    public static final native long MapOfStringVideoCropParam_Iterator_getValue(long cPtr, MapOfStringVideoCropParam.Iterator iterator);

    public static final native boolean MapOfStringVideoCropParam_Iterator_isNot(long cPtr, MapOfStringVideoCropParam.Iterator iterator, long otherPtr, MapOfStringVideoCropParam.Iterator other);

    public static final native void MapOfStringVideoCropParam_Iterator_setValue(long cPtr, MapOfStringVideoCropParam.Iterator iterator, long valuePtr, VideoCropParam videoCropParam);

    public static final native long MapOfStringVideoCropParam_begin(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    public static final native void MapOfStringVideoCropParam_clear(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    public static final native boolean MapOfStringVideoCropParam_containsImpl(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, String key);

    public static final native long MapOfStringVideoCropParam_end(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    public static final native long MapOfStringVideoCropParam_find(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, String key);

    public static final native boolean MapOfStringVideoCropParam_isEmpty(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    /**
     * Inserts under a String key a VideoCropParam passed as address plus wrapper; removeUnchecked
     * erases the entry named by an iterator address.
     */
    public static final native void MapOfStringVideoCropParam_putUnchecked(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, String key, long valuePtr, VideoCropParam videoCropParam);

    public static final native void MapOfStringVideoCropParam_removeUnchecked(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam, long iteratorPtr, MapOfStringVideoCropParam.Iterator iterator);

    public static final native int MapOfStringVideoCropParam_sizeImpl(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    /**
     * Frees the request struct at the address. The cleanup wrapper calls it only while it owns the
     * struct and clears that ownership first, so it cannot free the struct twice.
     */
    public static final native void delete_InitSinglePlayerWithJsonReqStruct(long cPtr);

    public static final native void delete_InitSinglePlayerWithJsonRespStruct(long cPtr);

    public static final native void delete_MapOfStringVideoCropParam(long cPtr);

    public static final native void delete_MapOfStringVideoCropParam_Iterator(long cPtr);

    public static final native String kInitSinglePlayerWithJson_get();

    /**
     * Allocates a native request struct and returns its address, which the no-argument wrapper
     * constructor adopts as owned.
     */
    public static final native long new_InitSinglePlayerWithJsonReqStruct();

    public static final native long new_InitSinglePlayerWithJsonRespStruct();

    /**
     * No-argument map constructor; the _SWIG_1 form copies from an existing map given as address
     * and wrapper.
     */
    public static final native long new_MapOfStringVideoCropParam__SWIG_0();

    public static final native long new_MapOfStringVideoCropParam__SWIG_1(long cPtr, MapOfStringVideoCropParam mapOfStringVideoCropParam);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Loads the library unless the patch hook intercepts. A load failure is swallowed, so the
        // error only appears as an UnsatisfiedLinkError when a native is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224247).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public InitSinglePlayerWithJsonModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224248).a) {
        }
    }

    /**
     * Cleaner.create schedules the Runnable for after obj becomes phantom-reachable; a Runnable
     * that referenced obj would keep it alive and stop the cleanup from ever running.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 224246).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
