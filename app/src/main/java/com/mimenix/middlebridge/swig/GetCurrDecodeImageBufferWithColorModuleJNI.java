/*
 * Declares the JNI entry points for the request and response native structs of
 * GetCurrDecodeImageBufferWithColor, implemented in the "middle-bridge" library that the static
 * initializer loads. For each struct there is an allocator, a deleter, a pointer upcast and a
 * getter/setter pair per field. The wrapper classes call new_ to get an address, pass it through
 * the upcast for their base class, and hand it to delete_ when freeing. registerCleaner ties that
 * freeing to garbage collection, and every Java method can first be diverted through the hotfix
 * PatchProxy hook when patchRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetCurrDecodeImageBufferWithColorModuleJNI {
    /**
     * Hotfix redirect shared by the static methods and the constructor of this class; while it is
     * null, every hook check is skipped and the original code runs.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the address handed to the ReqStruct base constructor for a given request struct
     * address; the subclass keeps the unconverted address for its own deletion.
     */
    public static final native long GetCurrDecodeImageBufferWithColorReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw address plus the Java wrapper; because the wrapper is a JNI
     * argument it stays reachable, so its Cleaner cannot free the struct while the native call
     * runs.
     */
    public static final native boolean GetCurrDecodeImageBufferWithColorReqStruct_heap_buffer_get(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct);

    public static final native void GetCurrDecodeImageBufferWithColorReqStruct_heap_buffer_set(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct, boolean value);

    public static final native int GetCurrDecodeImageBufferWithColorReqStruct_height_get(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct);

    public static final native void GetCurrDecodeImageBufferWithColorReqStruct_height_set(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct, int value);

    public static final native String GetCurrDecodeImageBufferWithColorReqStruct_segment_id_get(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct);

    public static final native void GetCurrDecodeImageBufferWithColorReqStruct_segment_id_set(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct, String value);

    public static final native int GetCurrDecodeImageBufferWithColorReqStruct_width_get(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct);

    public static final native void GetCurrDecodeImageBufferWithColorReqStruct_width_set(long cPtr, GetCurrDecodeImageBufferWithColorReqStruct getCurrDecodeImageBufferWithColorReqStruct, int value);

    public static final native long GetCurrDecodeImageBufferWithColorRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * buf crosses JNI as a long holding a native address, so the Java side gets only the address
     * and never the bytes behind it.
     */
    public static final native long GetCurrDecodeImageBufferWithColorRespStruct_buf_get(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct);

    public static final native void GetCurrDecodeImageBufferWithColorRespStruct_buf_set(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct, long value);

    public static final native String GetCurrDecodeImageBufferWithColorRespStruct_color_suffix_get(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct);

    public static final native void GetCurrDecodeImageBufferWithColorRespStruct_color_suffix_set(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct, String value);

    public static final native int GetCurrDecodeImageBufferWithColorRespStruct_result_get(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct);

    public static final native void GetCurrDecodeImageBufferWithColorRespStruct_result_set(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct, int value);

    public static final native boolean GetCurrDecodeImageBufferWithColorRespStruct_should_free_get(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct);

    public static final native void GetCurrDecodeImageBufferWithColorRespStruct_should_free_set(long cPtr, GetCurrDecodeImageBufferWithColorRespStruct getCurrDecodeImageBufferWithColorRespStruct, boolean value);

    /**
     * Frees the native request struct at cPtr; the wrapper classes reach it through deleteNative,
     * and their cleanup wrapper clears its flag and pointer so one address is passed here at most
     * once per wrapper.
     */
    public static final native void delete_GetCurrDecodeImageBufferWithColorReqStruct(long cPtr);

    public static final native void delete_GetCurrDecodeImageBufferWithColorRespStruct(long cPtr);

    /**
     * Returns a string constant from the native library; unlike the accessors it takes no struct
     * pointer.
     */
    public static final native String kGetCurrDecodeImageBufferWithColor_get();

    /**
     * Allocates a native struct and returns its address; the no-argument wrapper constructors pass
     * it on with ownership set to true.
     */
    public static final native long new_GetCurrDecodeImageBufferWithColorReqStruct();

    public static final native long new_GetCurrDecodeImageBufferWithColorRespStruct();

    // Runs the cleanup action once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // When the hook reports it handled the call, no Cleaner is registered, so the native
        // struct is then freed only by an explicit delete().
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 215269).a) {
            return;
        }
        // The Runnable must not refer back to obj, or obj would stay reachable and the Cleaner
        // would never fire; the static nested cleanup classes meet this rule.
        Cleaner.create(obj, runnable);
    }

    public GetCurrDecodeImageBufferWithColorModuleJNI() {
        // The hook check has an empty body, so its result does not change construction.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215271).a) {
        }
    }

    static {
        // The library loads once, when the class initializes, before any native method above can
        // be called; the hook can suppress the load.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 215270).a) {
            try {
                // The error is swallowed here, so a missing library shows up only later, as an
                // UnsatisfiedLinkError from the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
