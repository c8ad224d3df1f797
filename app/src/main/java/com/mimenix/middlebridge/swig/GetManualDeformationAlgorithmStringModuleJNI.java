/*
 * Declares the JNI entry points behind the manual deformation algorithm string request and
 * response wrappers. For each struct there is allocation, deletion, a pointer upcast and string
 * field accessors, plus a getter for a native string value. The static initializer loads the
 * middle-bridge library, which must happen before any of these native methods can run.
 * registerCleaner is the single place where the wrappers attach their native cleanup to a Java
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetManualDeformationAlgorithmStringModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long GetManualDeformationAlgorithmStringReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Accessors take the wrapper object beside its raw pointer; as a JNI argument the object stays
     * reachable for the whole call, so its cleaner cannot free the struct mid-call.
     */
    public static final native String GetManualDeformationAlgorithmStringReqStruct_segment_id_get(long j, GetManualDeformationAlgorithmStringReqStruct getManualDeformationAlgorithmStringReqStruct);

    public static final native void GetManualDeformationAlgorithmStringReqStruct_segment_id_set(long j, GetManualDeformationAlgorithmStringReqStruct getManualDeformationAlgorithmStringReqStruct, String str);

    public static final native long GetManualDeformationAlgorithmStringRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native String GetManualDeformationAlgorithmStringRespStruct_result_get(long j, GetManualDeformationAlgorithmStringRespStruct getManualDeformationAlgorithmStringRespStruct);

    public static final native void GetManualDeformationAlgorithmStringRespStruct_result_set(long j, GetManualDeformationAlgorithmStringRespStruct getManualDeformationAlgorithmStringRespStruct, String str);

    public static final native void delete_GetManualDeformationAlgorithmStringReqStruct(long j);

    public static final native void delete_GetManualDeformationAlgorithmStringRespStruct(long j);

    /**
     * Takes no pointer: the string is read from the native library itself, not from a struct
     * instance.
     */
    public static final native String kGetManualDeformationAlgorithmString_get();

    public static final native long new_GetManualDeformationAlgorithmStringReqStruct();

    public static final native long new_GetManualDeformationAlgorithmStringRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 217560).a) {
            // A failed load is swallowed, so the class still initializes, but the first native
            // call then throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetManualDeformationAlgorithmStringModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217561).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 217559).a) {
            return;
        }
        // The Cleaner runs the runnable once obj is phantom reachable, so the runnable must not
        // refer to obj or that point is never reached.
        Cleaner.create(obj, runnable);
    }
}
