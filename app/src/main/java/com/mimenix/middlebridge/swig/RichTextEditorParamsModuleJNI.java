/*
 * Declares native constructors, destructors and field accessors for RichTextPos, RichTextRange,
 * RichTextRectF and RichTextSelectHandle, and loads the middle-bridge library at class
 * initialisation. It also supplies registerCleaner, which ties a cleanup Runnable to the lifetime
 * of a Java object through sun.misc.Cleaner. Getters and setters take both the raw pointer and the
 * Java object, and the select-handle rectangles travel as pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RichTextEditorParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public RichTextEditorParamsModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 248621);
            if (result.a) {
                return;
            }
        }

    }

    /**
     * Each type has a __SWIG_0 constructor with no arguments and a __SWIG_1 constructor that takes
     * the field values. Both return a new native pointer, which the matching delete_ function
     * frees.
     */
    public static final native long new_RichTextPos__SWIG_0();

    public static final native long new_RichTextPos__SWIG_1(float x, float y);

    public static final native void delete_RichTextPos(long cPtr);

    public static final native float RichTextPos_x_get(long cPtr, RichTextPos pos);

    public static final native void RichTextPos_x_set(long cPtr, RichTextPos pos, float value);

    public static final native float RichTextPos_y_get(long cPtr, RichTextPos pos);

    public static final native void RichTextPos_y_set(long cPtr, RichTextPos pos, float value);

    public static final native long new_RichTextRange__SWIG_0();

    public static final native long new_RichTextRange__SWIG_1(float start, float length);

    public static final native void delete_RichTextRange(long cPtr);

    public static final native float RichTextRange_start_get(long cPtr, RichTextRange range);

    public static final native void RichTextRange_start_set(long cPtr, RichTextRange range, float value);

    public static final native float RichTextRange_length_get(long cPtr, RichTextRange range);

    public static final native void RichTextRange_length_set(long cPtr, RichTextRange range, float value);

    public static final native long new_RichTextRectF__SWIG_0();

    public static final native long new_RichTextRectF__SWIG_1(float x, float y, float w, float h);

    public static final native void delete_RichTextRectF(long cPtr);

    public static final native float RichTextRectF_x_get(long cPtr, RichTextRectF rect);

    public static final native void RichTextRectF_x_set(long cPtr, RichTextRectF rect, float value);

    public static final native float RichTextRectF_y_get(long cPtr, RichTextRectF rect);

    public static final native void RichTextRectF_y_set(long cPtr, RichTextRectF rect, float value);

    public static final native float RichTextRectF_w_get(long cPtr, RichTextRectF rect);

    public static final native void RichTextRectF_w_set(long cPtr, RichTextRectF rect, float value);

    public static final native float RichTextRectF_h_get(long cPtr, RichTextRectF rect);

    public static final native void RichTextRectF_h_set(long cPtr, RichTextRectF rect, float value);

    public static final native long new_RichTextSelectHandle__SWIG_0();

    /**
     * Each rectangle is passed both as a pointer and as a Java object, next to the float index for
     * its end.
     */
    public static final native long new_RichTextSelectHandle__SWIG_1(float index0, long rect0Ptr, RichTextRectF rect0, float index1, long rect1Ptr, RichTextRectF rect1);

    public static final native void delete_RichTextSelectHandle(long cPtr);

    public static final native float RichTextSelectHandle_index0_get(long cPtr, RichTextSelectHandle handle);

    public static final native void RichTextSelectHandle_index0_set(long cPtr, RichTextSelectHandle handle, float value);

    /**
     * Returns a raw pointer rather than a RichTextRectF object; the caller decides how to wrap it.
     */
    public static final native long RichTextSelectHandle_rect0_get(long cPtr, RichTextSelectHandle handle);

    /**
     * The setter takes the new rectangle as pointer plus object, in the same way the constructor
     * does.
     */
    public static final native void RichTextSelectHandle_rect0_set(long cPtr, RichTextSelectHandle handle, long rectPtr, RichTextRectF rect);

    public static final native float RichTextSelectHandle_index1_get(long cPtr, RichTextSelectHandle handle);

    public static final native void RichTextSelectHandle_index1_set(long cPtr, RichTextSelectHandle handle, float value);

    public static final native long RichTextSelectHandle_rect1_get(long cPtr, RichTextSelectHandle handle);

    public static final native void RichTextSelectHandle_rect1_set(long cPtr, RichTextSelectHandle handle, long rectPtr, RichTextRectF rect);

    /**
     * Registers cleanup to run once owner is only phantom reachable. The Runnable must not refer
     * to owner, or owner stays reachable and cleanup never runs. sun.misc.Cleaner keeps itself on
     * an internal list, so dropping its return value does not cancel it. When the redirect hook
     * handles the call, no cleaner is registered.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 248619);
            if (result.a) {
                return;
            }
        }

        Cleaner.create(owner, cleanup);
    }

    static {
        // Loads middle-bridge unless the redirect hook reports a handled result. An
        // UnsatisfiedLinkError is swallowed, so a missing library is only noticed when a native
        // method is first called.
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 248620).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
