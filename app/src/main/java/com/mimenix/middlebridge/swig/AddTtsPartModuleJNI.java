/*
 * Declares the native entry points for the TTS-part module and loads the native library that
 * provides them when the class is initialized. The declarations cover a native vector of
 * PartTtsInfo, the parts field of the request struct, the success flag of the response struct, and
 * allocation, deletion and upcast for both structs. Wrapper classes pass their raw pointer
 * together with the Java wrapper object, and they hand owned objects to registerCleaner so the
 * native side is freed once the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddTtsPartModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final native String kAddTtsPart_get();

    /**
     * Each vector entry point takes the vector's raw pointer first and its Java wrapper second.
     * Element arguments follow the same pointer-then-wrapper order.
     */
    public static final native void VectorOfPartTtsInfo_reserve(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo, long count);

    public static final native long VectorOfPartTtsInfo_capacity(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo);

    public static final native void VectorOfPartTtsInfo_clear(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo);

    public static final native void VectorOfPartTtsInfo_doAdd__SWIG_0(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo, long elementCPtr, PartTtsInfo partTtsInfo);

    /**
     * Index-taking overload of doAdd; the _0 variant above takes no index.
     */
    public static final native void VectorOfPartTtsInfo_doAdd__SWIG_1(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo, int index, long elementCPtr, PartTtsInfo partTtsInfo);

    public static final native long VectorOfPartTtsInfo_doGet(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo, int index);

    public static final native long VectorOfPartTtsInfo_doRemove(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo, int index);

    public static final native void VectorOfPartTtsInfo_doRemoveRange(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo, int fromIndex, int toIndex);

    public static final native long VectorOfPartTtsInfo_doSet(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo, int index, long elementCPtr, PartTtsInfo partTtsInfo);

    public static final native int VectorOfPartTtsInfo_doSize(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo);

    public static final native boolean VectorOfPartTtsInfo_isEmpty(long cPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo);

    public static final native long new_VectorOfPartTtsInfo();

    public static final native void delete_VectorOfPartTtsInfo(long cPtr);

    /**
     * Result becomes the pointer handed to the DraftReqStruct superclass when a request wrapper is
     * built.
     */
    public static final native long AddTtsPartReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void AddTtsPartReqStruct_parts_set(long cPtr, AddTtsPartReqStruct addTtsPartReqStruct, long partsCPtr, VectorOfPartTtsInfo vectorOfPartTtsInfo);

    public static final native long AddTtsPartReqStruct_parts_get(long cPtr, AddTtsPartReqStruct addTtsPartReqStruct);

    public static final native long new_AddTtsPartReqStruct();

    public static final native void delete_AddTtsPartReqStruct(long cPtr);

    /**
     * Result becomes the pointer handed to the DraftRespStruct superclass.
     */
    public static final native long AddTtsPartRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void AddTtsPartRespStruct_success_set(long cPtr, AddTtsPartRespStruct addTtsPartRespStruct, boolean success);

    public static final native boolean AddTtsPartRespStruct_success_get(long cPtr, AddTtsPartRespStruct addTtsPartRespStruct);

    public static final native long new_AddTtsPartRespStruct();

    public static final native void delete_AddTtsPartRespStruct(long cPtr);

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 187227).a) {
            return;
        }
        // sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable. The
        // runnable must not reference obj, or obj would stay reachable and the runnable would
        // never run.
        Cleaner.create(obj, runnable);
    }

    static {
        // Runs on class initialization, before any native method here is used. The library is
        // loaded only when no redirect handles this block.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 187228).a) {
            try {
                // System.loadLibrary maps the name to the platform file name, libmiddle-bridge.so
                // on Android. If loading throws UnsatisfiedLinkError, the error is caught and
                // initialization completes, so the failure appears later at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddTtsPartModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 187229).a) {
        }
    }
}
