/*
 * Declares the JNI entry points for a native request struct carrying a RichTextPos field and for a
 * matching response struct, and loads the middle-bridge library in its static initializer.
 * MoveCursorByPosTextTemplateReqStruct relies on registerCleaner to free owned native memory after
 * its Java wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorByPosTextTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kMoveCursorByPosTextTemplate_get();

    public static final native long new_MoveCursorByPosTextTemplateReqStruct();

    public static final native void delete_MoveCursorByPosTextTemplateReqStruct(long ptr);

    /**
     * Takes the struct's address and wrapper together with both the native address and the object
     * of the RichTextPos being stored.
     */
    public static final native void MoveCursorByPosTextTemplateReqStruct_pos_set(long ptr, MoveCursorByPosTextTemplateReqStruct self, long posPtr, RichTextPos pos);

    /**
     * Yields only a native address for the position field, not a RichTextPos object.
     */
    public static final native long MoveCursorByPosTextTemplateReqStruct_pos_get(long ptr, MoveCursorByPosTextTemplateReqStruct self);

    public static final native long MoveCursorByPosTextTemplateReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long new_MoveCursorByPosTextTemplateRespStruct();

    public static final native void delete_MoveCursorByPosTextTemplateRespStruct(long ptr);

    public static final native long MoveCursorByPosTextTemplateRespStruct_SWIGSmartPtrUpcast(long ptr);

    public MoveCursorByPosTextTemplateModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 235033).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 235031).a) {
            return;
        }

        // Cleaner.create runs cleanup once owner becomes phantom reachable; if the redirect
        // reports the call handled, nothing is registered.
        Cleaner.create(owner, cleanup);
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 235032).a) {
            try {
                // Catching the error lets class initialization finish without the library; each
                // native method then throws UnsatisfiedLinkError when first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A missing native library is ignored here.
            }
        }
    }
}
