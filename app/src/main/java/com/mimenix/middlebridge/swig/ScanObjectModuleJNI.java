/*
 * Declares the Java side of the native bindings for the scan-object request and response
 * structures, for a vector of ObjectLockedInfo elements, and a hook for registering cleanup
 * actions. Each instance-level native takes a raw native pointer as its first argument.
 * ScanObjectReqStruct and ScanObjectRespStruct create their native objects with the new_
 * functions, read and write fields through the _get and _set pairs, and free them with the delete_
 * functions. The static initializer loads the middle-bridge library so these natives can be bound.
 * registerCleaner ties a cleanup Runnable to the lifetime of a Java owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScanObjectModuleJNI {
    /**
     * Static redirect hook checked by the constructor, registerCleaner and the static initializer;
     * while it is null, each of them runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a native request pointer into the value handed to the ReqStruct superclass
     * constructor; the subclass keeps the unconverted value for itself.
     */
    public static final native long ScanObjectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take both the raw pointer and the Java wrapper that holds it; passing the
     * wrapper keeps it reachable for the length of the native call, so its cleaner cannot free the
     * pointer while the call runs.
     */
    public static final native String ScanObjectReqStruct_batchAlgorithmConfigPath_get(long cPtr, ScanObjectReqStruct scanObjectReqStruct);

    public static final native void ScanObjectReqStruct_batchAlgorithmConfigPath_set(long cPtr, ScanObjectReqStruct scanObjectReqStruct, String value);

    public static final native String ScanObjectReqStruct_keyPointAlgorithmConfigPath_get(long cPtr, ScanObjectReqStruct scanObjectReqStruct);

    public static final native void ScanObjectReqStruct_keyPointAlgorithmConfigPath_set(long cPtr, ScanObjectReqStruct scanObjectReqStruct, String value);

    public static final native String ScanObjectReqStruct_segmentID_get(long cPtr, ScanObjectReqStruct scanObjectReqStruct);

    public static final native void ScanObjectReqStruct_segmentID_set(long cPtr, ScanObjectReqStruct scanObjectReqStruct, String value);

    public static final native long ScanObjectReqStruct_timeUs_get(long cPtr, ScanObjectReqStruct scanObjectReqStruct);

    public static final native void ScanObjectReqStruct_timeUs_set(long cPtr, ScanObjectReqStruct scanObjectReqStruct, long value);

    public static final native String ScanObjectReqStruct_videoPath_get(long cPtr, ScanObjectReqStruct scanObjectReqStruct);

    public static final native void ScanObjectReqStruct_videoPath_set(long cPtr, ScanObjectReqStruct scanObjectReqStruct, String value);

    public static final native long ScanObjectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw native pointer to the error field rather than a Java Error object.
     */
    public static final native long ScanObjectRespStruct_error_get(long cPtr, ScanObjectRespStruct scanObjectRespStruct);

    /**
     * Setters for object-typed fields take the value's raw pointer together with its Java wrapper,
     * following the same convention as the receiver.
     */
    public static final native void ScanObjectRespStruct_error_set(long cPtr, ScanObjectRespStruct scanObjectRespStruct, long errorPtr, Error error);

    public static final native long ScanObjectRespStruct_objectInfos_get(long cPtr, ScanObjectRespStruct scanObjectRespStruct);

    public static final native void ScanObjectRespStruct_objectInfos_set(long cPtr, ScanObjectRespStruct scanObjectRespStruct, long vectorPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo);

    public static final native boolean ScanObjectRespStruct_result_get(long cPtr, ScanObjectRespStruct scanObjectRespStruct);

    public static final native void ScanObjectRespStruct_result_set(long cPtr, ScanObjectRespStruct scanObjectRespStruct, boolean value);

    /**
     * Vector natives address elements by Java int positions, while capacity and reserve use long
     * counts.
     */
    public static final native long VectorOfObjectLockedInfo_capacity(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo);

    public static final native void VectorOfObjectLockedInfo_clear(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo);

    /**
     * The two doAdd overloads differ only in that _SWIG_1 also takes an index.
     */
    public static final native void VectorOfObjectLockedInfo_doAdd__SWIG_0(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo, long elementPtr, ObjectLockedInfo objectLockedInfo);

    public static final native void VectorOfObjectLockedInfo_doAdd__SWIG_1(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo, int index, long elementPtr, ObjectLockedInfo objectLockedInfo);

    /**
     * doGet, doRemove and doSet return a native pointer (long) rather than an ObjectLockedInfo
     * wrapper.
     */
    public static final native long VectorOfObjectLockedInfo_doGet(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo, int index);

    public static final native long VectorOfObjectLockedInfo_doRemove(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo, int index);

    public static final native void VectorOfObjectLockedInfo_doRemoveRange(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo, int fromIndex, int toIndex);

    public static final native long VectorOfObjectLockedInfo_doSet(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo, int index, long elementPtr, ObjectLockedInfo objectLockedInfo);

    public static final native int VectorOfObjectLockedInfo_doSize(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo);

    public static final native boolean VectorOfObjectLockedInfo_isEmpty(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo);

    public static final native void VectorOfObjectLockedInfo_reserve(long cPtr, VectorOfObjectLockedInfo vectorOfObjectLockedInfo, long capacity);

    /**
     * Each delete_ function frees the native object at the given pointer; the wrappers call it
     * only while they own that memory and zero their pointer afterwards, so the same address is
     * not freed twice.
     */
    public static final native void delete_ScanObjectReqStruct(long cPtr);

    public static final native void delete_ScanObjectRespStruct(long cPtr);

    public static final native void delete_VectorOfObjectLockedInfo(long cPtr);

    /**
     * Reads a native string constant; it takes no pointer because it belongs to no instance.
     */
    public static final native String kScanObject_get();

    /**
     * Each new_ function allocates a native object and returns its address; the no-argument
     * wrapper constructors take that address as owned.
     */
    public static final native long new_ScanObjectReqStruct();

    public static final native long new_ScanObjectRespStruct();

    public static final native long new_VectorOfObjectLockedInfo();

    /**
     * Uses sun.misc.Cleaner to run runnable once owner becomes phantom reachable; runnable must
     * not reference owner, or owner would never become unreachable and the action would never run.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 250773).a) {
            Cleaner.create(owner, runnable);
        }
    }

    static {
        // Runs when the class is initialised, before any native here can be bound; an
        // UnsatisfiedLinkError is caught and dropped, so a missing library shows up later as an
        // error on the first native call instead.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250774).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Does nothing beyond the redirect check, since every other member is static.
     */
    public ScanObjectModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250775).a) {
        }
    }
}
