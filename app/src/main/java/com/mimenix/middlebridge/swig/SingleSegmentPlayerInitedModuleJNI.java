/*
 * Declares the native entry points for the single-segment-player-inited request and response
 * structures, and loads the middle-bridge library when the class is first initialized. Wrapper
 * classes call these statics with a raw native pointer, and the field accessors also take the Java
 * wrapper itself. registerCleanup lets a wrapper attach a Runnable that frees its native object
 * after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SingleSegmentPlayerInitedModuleJNI {
    /**
     * Patch redirect hook. While it is null, every method here runs its normal body. When it is
     * set and PatchProxy.a reports the call as handled through its a flag, the method returns
     * early instead.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SingleSegmentPlayerInitedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SingleSegmentPlayerInitedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean SingleSegmentPlayerInitedRespStruct_is_inited_get(long cPtr, SingleSegmentPlayerInitedRespStruct singleSegmentPlayerInitedRespStruct);

    public static final native void SingleSegmentPlayerInitedRespStruct_is_inited_set(long cPtr, SingleSegmentPlayerInitedRespStruct singleSegmentPlayerInitedRespStruct, boolean isInited);

    public static final native void delete_SingleSegmentPlayerInitedReqStruct(long cPtr);

    public static final native void delete_SingleSegmentPlayerInitedRespStruct(long cPtr);

    public static final native String kSingleSegmentPlayerInited_get();

    public static final native long new_SingleSegmentPlayerInitedReqStruct();

    public static final native long new_SingleSegmentPlayerInitedRespStruct();

    static {
        // The library loads unless an installed patch handles this initializer. A load failure is
        // swallowed here, so it shows up later as UnsatisfiedLinkError on the first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259719).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SingleSegmentPlayerInitedModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259720).a) {
            return;
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 259718).a) {
            return;
        }
        // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable, so the Runnable
        // must not refer to obj, or obj could never be collected.
        Cleaner.create(obj, runnable);
    }
}
