/*
 * Declares the native entry points for BeginEditWithSegmentBatchReqStruct, its response struct and
 * VectorOfSegmentText, the container type taken by the struct's segments setter. Struct methods
 * cover allocation, deletion, the upcast used by the wrapper constructor, and pos and segments
 * access. The vector methods work on a native vector by int index or range, with elements passed
 * as a SegmentText address and wrapper pair. Everything binds to the middle-bridge library loaded
 * in the static initializer, and registerCleaner ties native freeing to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BeginEditWithSegmentBatchModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create fires once obj is phantom reachable, so the runnable must not hold obj; a
     * true PatchProxy.a result from a present hook skips the registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198583).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long BeginEditWithSegmentBatchReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long BeginEditWithSegmentBatchReqStruct_pos_get(long ptr, BeginEditWithSegmentBatchReqStruct beginEditWithSegmentBatchReqStruct);

    public static final native void BeginEditWithSegmentBatchReqStruct_pos_set(long ptr, BeginEditWithSegmentBatchReqStruct beginEditWithSegmentBatchReqStruct, long posPtr, RichTextPos richTextPos);

    public static final native long BeginEditWithSegmentBatchReqStruct_segments_get(long ptr, BeginEditWithSegmentBatchReqStruct beginEditWithSegmentBatchReqStruct);

    /**
     * As with pos, the new value crosses as the vector's address plus its Java wrapper, alongside
     * the struct's own address and wrapper.
     */
    public static final native void BeginEditWithSegmentBatchReqStruct_segments_set(long ptr, BeginEditWithSegmentBatchReqStruct beginEditWithSegmentBatchReqStruct, long vectorPtr, VectorOfSegmentText vectorOfSegmentText);

    public static final native long BeginEditWithSegmentBatchRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long VectorOfSegmentText_capacity(long ptr, VectorOfSegmentText vectorOfSegmentText);

    public static final native void VectorOfSegmentText_clear(long ptr, VectorOfSegmentText vectorOfSegmentText);

    /**
     * The two doAdd overloads differ only in the int index parameter; both take the element as its
     * address and SegmentText wrapper.
     */
    public static final native void VectorOfSegmentText_doAdd__SWIG_0(long ptr, VectorOfSegmentText vectorOfSegmentText, long valuePtr, SegmentText segmentText);

    public static final native void VectorOfSegmentText_doAdd__SWIG_1(long ptr, VectorOfSegmentText vectorOfSegmentText, int index, long valuePtr, SegmentText segmentText);

    public static final native long VectorOfSegmentText_doGet(long ptr, VectorOfSegmentText vectorOfSegmentText, int index);

    public static final native long VectorOfSegmentText_doRemove(long ptr, VectorOfSegmentText vectorOfSegmentText, int index);

    /**
     * Takes a fromIndex and a toIndex, so the whole range is handled in one native call.
     */
    public static final native void VectorOfSegmentText_doRemoveRange(long ptr, VectorOfSegmentText vectorOfSegmentText, int fromIndex, int toIndex);

    public static final native long VectorOfSegmentText_doSet(long ptr, VectorOfSegmentText vectorOfSegmentText, int index, long valuePtr, SegmentText segmentText);

    public static final native int VectorOfSegmentText_doSize(long ptr, VectorOfSegmentText vectorOfSegmentText);

    public static final native boolean VectorOfSegmentText_isEmpty(long ptr, VectorOfSegmentText vectorOfSegmentText);

    /**
     * count is a long, while indices and doSize use int.
     */
    public static final native void VectorOfSegmentText_reserve(long ptr, VectorOfSegmentText vectorOfSegmentText, long count);

    public static final native void delete_BeginEditWithSegmentBatchReqStruct(long ptr);

    public static final native void delete_BeginEditWithSegmentBatchRespStruct(long ptr);

    public static final native void delete_VectorOfSegmentText(long ptr);

    public static final native String kBeginEditWithSegmentBatch_get();

    public static final native long new_BeginEditWithSegmentBatchReqStruct();

    public static final native long new_BeginEditWithSegmentBatchRespStruct();

    public static final native long new_VectorOfSegmentText();

    static {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchModuleJNI.changeQuickRedirect;
        // An UnsatisfiedLinkError is caught and dropped, so a missing library shows up only when a
        // native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198584).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Besides the hook dispatch, whose result is ignored, the constructor does nothing; every
     * member of the class is static.
     */
    public BeginEditWithSegmentBatchModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = BeginEditWithSegmentBatchModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198585).a) {
        }
    }
}
