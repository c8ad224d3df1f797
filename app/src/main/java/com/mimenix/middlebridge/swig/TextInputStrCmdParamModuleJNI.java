/*
 * Declares the native methods behind TextInputStrCmdParam: allocation, deletion, an upcast to the
 * base pointer, and get/set pairs. The pairs cover an input length, an input string, a rich-text
 * flag, a real cursor location, a segment id and a selection range. Each accessor takes the raw
 * pointer together with the Java wrapper. The static block loads middle-bridge when the class
 * initializes, and TextInputStrCmdParam uses registerCleaner to schedule its cleanup task.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextInputStrCmdParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Registers runnable with sun.misc.Cleaner against obj. The runnable must not reach obj, or
     * obj never becomes unreachable and the task never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 265172).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Maps a TextInputStrCmdParam pointer to the pointer its ActionParam base is constructed with.
     */
    public final static native long TextInputStrCmdParam_SWIGUpcast(long ptr);

    /**
     * Passing the wrapper keeps the Java object reachable, and so keeps its cleaner from firing,
     * while native code reads through the pointer.
     */
    public final static native int TextInputStrCmdParam_input_len_get(long ptr, TextInputStrCmdParam textInputStrCmdParam);

    public final static native void TextInputStrCmdParam_input_len_set(long ptr, TextInputStrCmdParam textInputStrCmdParam, int value);

    public final static native String TextInputStrCmdParam_input_str_get(long ptr, TextInputStrCmdParam textInputStrCmdParam);

    public final static native void TextInputStrCmdParam_input_str_set(long ptr, TextInputStrCmdParam textInputStrCmdParam, String value);

    public final static native boolean TextInputStrCmdParam_is_richtext_get(long ptr, TextInputStrCmdParam textInputStrCmdParam);

    public final static native void TextInputStrCmdParam_is_richtext_set(long ptr, TextInputStrCmdParam textInputStrCmdParam, boolean value);

    public final static native int TextInputStrCmdParam_real_cursor_loc_get(long ptr, TextInputStrCmdParam textInputStrCmdParam);

    public final static native void TextInputStrCmdParam_real_cursor_loc_set(long ptr, TextInputStrCmdParam textInputStrCmdParam, int value);

    public final static native String TextInputStrCmdParam_seg_id_get(long ptr, TextInputStrCmdParam textInputStrCmdParam);

    public final static native void TextInputStrCmdParam_seg_id_set(long ptr, TextInputStrCmdParam textInputStrCmdParam, String value);

    public final static native long TextInputStrCmdParam_select_range_get(long ptr, TextInputStrCmdParam textInputStrCmdParam);

    /**
     * Takes the range both as a pointer and as its Java wrapper, so the wrapper stays reachable
     * for the whole call.
     */
    public final static native void TextInputStrCmdParam_select_range_set(long ptr, TextInputStrCmdParam textInputStrCmdParam, long valuePtr, TextRangeParam textRangeParam);

    /**
     * Reached from TextInputStrCmdParam.deleteNative. The cleanup task's zero check keeps one
     * wrapper from passing the same pointer here twice.
     */
    public final static native void delete_TextInputStrCmdParam(long ptr);

    public final static native long new_TextInputStrCmdParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 265173).a) {
            try {
                // If loading fails the error is dropped, and each native method below throws
                // UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public TextInputStrCmdParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265174).a) {
        }
    }
}
