/*
 * Declares the JNI entry points that Java wrappers use to create, read, write, upcast and free
 * native subtitle-creation request and response structs, each passing the raw native pointer
 * first. The static initializer loads the native library before any of these methods can be
 * called. registerCleaner ties a wrapper's release routine to that wrapper's reachability. Every
 * non-native member first offers its call to PatchProxy, and when the returned result reports a
 * redirect, the original body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CreateTranscriptEditSubtitleModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Accessors take the raw struct address and the Java wrapper. Wrappers pass their own swigCPtr
     * field, so a call made after delete() passes an address of 0.
     */
    public static final native String CreateTranscriptEditSubtitleReqStruct_border_color_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_border_color_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, String str);

    public static final native double CreateTranscriptEditSubtitleReqStruct_border_width_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_border_width_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, double d);

    public static final native double CreateTranscriptEditSubtitleReqStruct_clip_transform_x_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_clip_transform_x_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, double d);

    public static final native double CreateTranscriptEditSubtitleReqStruct_clip_transform_y_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_clip_transform_y_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, double d);

    public static final native String CreateTranscriptEditSubtitleReqStruct_font_path_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_font_path_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, String str);

    public static final native String CreateTranscriptEditSubtitleReqStruct_font_res_id_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_font_res_id_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, String str);

    public static final native double CreateTranscriptEditSubtitleReqStruct_font_size_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_font_size_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, double d);

    public static final native String CreateTranscriptEditSubtitleReqStruct_font_title_get(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct);

    public static final native void CreateTranscriptEditSubtitleReqStruct_font_title_set(long j, CreateTranscriptEditSubtitleReqStruct createTranscriptEditSubtitleReqStruct, String str);

    /**
     * Converts a request-struct pointer into the pointer form its superclass wrapper expects. The
     * request constructor calls this for the superclass and stores the unconverted pointer itself.
     */
    public static final native long CreateTranscriptEditSubtitleReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native int CreateTranscriptEditSubtitleRespStruct_status_get(long j, CreateTranscriptEditSubtitleRespStruct createTranscriptEditSubtitleRespStruct);

    public static final native void CreateTranscriptEditSubtitleRespStruct_status_set(long j, CreateTranscriptEditSubtitleRespStruct createTranscriptEditSubtitleRespStruct, int i);

    public static final native long CreateTranscriptEditSubtitleRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Frees a native request struct. deleteInner in the request wrapper calls it from the cleanup
     * runnable, which zeroes its pointer afterwards so a second run does nothing.
     */
    public static final native void delete_CreateTranscriptEditSubtitleReqStruct(long j);

    public static final native void delete_CreateTranscriptEditSubtitleRespStruct(long j);

    public static final native String kCreateTranscriptEditSubtitle_get();

    /**
     * Allocates a native request struct and returns its address, which the no-argument request
     * constructor wraps as owned.
     */
    public static final native long new_CreateTranscriptEditSubtitleReqStruct();

    public static final native long new_CreateTranscriptEditSubtitleRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Returns early only when a proxy is installed and reports that it handled the call.
        // Otherwise Cleaner.create schedules the runnable to run once, after obj becomes
        // phantom-reachable.
        if (!(changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 205623).a)) {
            return;
        }
        // The runnable must not refer back to obj, or obj would never become unreachable. The
        // request and response wrappers pass a static nested class that holds only a pointer and
        // an ownership flag.
        Cleaner.create(obj, runnable);
    }

    // Loads the native library backing these bindings
    static {
        // An UnsatisfiedLinkError is swallowed here, so a missing library surfaces only when one
        // of the native methods is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205624).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * All useful members are static; the constructor body does nothing beyond the proxy check.
     */
    public CreateTranscriptEditSubtitleModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205625).a) {
        }
    }
}
