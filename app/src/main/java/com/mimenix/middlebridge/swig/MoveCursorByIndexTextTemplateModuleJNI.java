/*
 * Declares the JNI entry points for a native request struct with int index and location fields and
 * for a matching response struct, and loads the middle-bridge library when the class is first
 * initialized. MoveCursorByIndexTextTemplateReqStruct uses registerCleaner to tie the freeing of
 * owned native memory to collection of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorByIndexTextTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kMoveCursorByIndexTextTemplate_get();

    public static final native long new_MoveCursorByIndexTextTemplateReqStruct();

    public static final native void delete_MoveCursorByIndexTextTemplateReqStruct(long ptr);

    /**
     * Each field accessor takes the raw native address together with the Java wrapper it belongs
     * to.
     */
    public static final native void MoveCursorByIndexTextTemplateReqStruct_index_set(long ptr, MoveCursorByIndexTextTemplateReqStruct self, int value);

    public static final native int MoveCursorByIndexTextTemplateReqStruct_index_get(long ptr, MoveCursorByIndexTextTemplateReqStruct self);

    public static final native void MoveCursorByIndexTextTemplateReqStruct_location_set(long ptr, MoveCursorByIndexTextTemplateReqStruct self, int value);

    public static final native int MoveCursorByIndexTextTemplateReqStruct_location_get(long ptr, MoveCursorByIndexTextTemplateReqStruct self);

    /**
     * Converts a request struct address into the address passed to the ReqStruct superclass
     * constructor.
     */
    public static final native long MoveCursorByIndexTextTemplateReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long new_MoveCursorByIndexTextTemplateRespStruct();

    public static final native void delete_MoveCursorByIndexTextTemplateRespStruct(long ptr);

    public static final native long MoveCursorByIndexTextTemplateRespStruct_SWIGSmartPtrUpcast(long ptr);

    public MoveCursorByIndexTextTemplateModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 234981).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs cleanup after owner becomes phantom reachable; a redirect that reports
     * the call handled returns before anything is registered.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 234979).a) {
            return;
        }

        Cleaner.create(owner, cleanup);
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 234980).a) {
            try {
                // Because the error is swallowed, class initialization still succeeds without the
                // library, and each native method then throws UnsatisfiedLinkError when first
                // called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A missing native library is ignored here.
            }
        }
    }
}
