/*
 * Declares the JNI entry points for a native request struct carrying a RichTextPos field and for a
 * matching response struct, and loads the middle-bridge library during class initialization.
 * MoveCursorByPosTextReqStruct calls registerCleaner so that owned native memory is freed after
 * its Java wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorByPosTextModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String kMoveCursorByPosText_get();

    public static final native long new_MoveCursorByPosTextReqStruct();

    public static final native void delete_MoveCursorByPosTextReqStruct(long ptr);

    /**
     * The setter receives both the RichTextPos native address and the RichTextPos object,
     * alongside the struct's own address and wrapper.
     */
    public static final native void MoveCursorByPosTextReqStruct_pos_set(long ptr, MoveCursorByPosTextReqStruct self, long posPtr, RichTextPos pos);

    /**
     * Returns a bare native address for the position field rather than a RichTextPos object.
     */
    public static final native long MoveCursorByPosTextReqStruct_pos_get(long ptr, MoveCursorByPosTextReqStruct self);

    public static final native long MoveCursorByPosTextReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long new_MoveCursorByPosTextRespStruct();

    public static final native void delete_MoveCursorByPosTextRespStruct(long ptr);

    public static final native long MoveCursorByPosTextRespStruct_SWIGSmartPtrUpcast(long ptr);

    public MoveCursorByPosTextModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 235008).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (quickRedirect != null && PatchProxy.a(owner, cleanup, null, quickRedirect, true, 235006).a) {
            return;
        }

        // The cleanup runs once owner is only phantom reachable; a redirect reporting the call
        // handled skips registration.
        Cleaner.create(owner, cleanup);
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 235007).a) {
            try {
                // With the error swallowed, the class still initializes, and any native method
                // here then throws UnsatisfiedLinkError on its first call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A missing native library is ignored here.
            }
        }
    }
}
