/*
 * Declares the native entry points for a forward-delete command parameter held in native memory.
 * These are an allocator and destructor pair, an upcast that turns its pointer into the base-type
 * pointer, and get/set pairs for a segment id string and a selection range passed as a pointer.
 * The static block loads the middle-bridge library when the class initializes, and registerCleaner
 * ties a cleanup task to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextForwardDeleteCmdParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Hands runnable to sun.misc.Cleaner with obj as the referent, so the task runs once obj is
     * only phantom reachable. The step is skipped when patchRedirect is non-null and the proxy
     * result's a flag is true.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 265147).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native long TextForwardDeleteCmdParam_SWIGUpcast(long ptr);

    public final static native String TextForwardDeleteCmdParam_seg_id_get(long ptr, TextForwardDeleteCmdParam textForwardDeleteCmdParam);

    public final static native void TextForwardDeleteCmdParam_seg_id_set(long ptr, TextForwardDeleteCmdParam textForwardDeleteCmdParam, String value);

    /**
     * Returns the range member as a raw native pointer rather than a Java object, so a caller must
     * wrap it to get a TextRangeParam.
     */
    public final static native long TextForwardDeleteCmdParam_select_range_get(long ptr, TextForwardDeleteCmdParam textForwardDeleteCmdParam);

    public final static native void TextForwardDeleteCmdParam_select_range_set(long ptr, TextForwardDeleteCmdParam textForwardDeleteCmdParam, long valuePtr, TextRangeParam textRangeParam);

    public final static native void delete_TextForwardDeleteCmdParam(long ptr);

    public final static native long new_TextForwardDeleteCmdParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265148).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds and
                // the failure surfaces only when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public TextForwardDeleteCmdParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265149).a) {
        }
    }
}
