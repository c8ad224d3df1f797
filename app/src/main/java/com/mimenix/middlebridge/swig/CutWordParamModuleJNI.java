/*
 * Declares the native functions behind CutWordParam and loads the native library in its static
 * initializer. They cover allocation, deletion, the upcast used by its constructor, and get/set
 * pairs for three list fields. List getters return a native address as a long. Setters take the
 * value's pointer together with its Java wrapper. registerCleaner attaches a struct's cleanup
 * runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutWordParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = CutWordParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206245).a) {
            // The runnable runs at most once, after obj becomes phantom-reachable, and must not
            // refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long CutWordParam_SWIGUpcast(long cPtr);

    /**
     * Returns the native list's address rather than Java data; the caller wraps it.
     */
    public static final native long CutWordParam_sub_text_seg_id_list_get(long cPtr, CutWordParam cutWordParam);

    /**
     * The vector wrapper goes with its pointer, so it and its native list stay reachable until the
     * call returns.
     */
    public static final native void CutWordParam_sub_text_seg_id_list_set(long cPtr, CutWordParam cutWordParam, long valueCPtr, VectorOfString vectorOfString);

    public static final native long CutWordParam_text_seg_id_list_get(long cPtr, CutWordParam cutWordParam);

    public static final native void CutWordParam_text_seg_id_list_set(long cPtr, CutWordParam cutWordParam, long valueCPtr, VectorOfString vectorOfString);

    public static final native long CutWordParam_word_time_ranges_get(long cPtr, CutWordParam cutWordParam);

    public static final native void CutWordParam_word_time_ranges_set(long cPtr, CutWordParam cutWordParam, long valueCPtr, VectorOfTimeRangeParam vectorOfTimeRangeParam);

    public static final native void delete_CutWordParam(long cPtr);

    /**
     * Returns a new native object's address, owned by the caller that wraps it.
     */
    public static final native long new_CutWordParam();

    public CutWordParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = CutWordParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206247).a) {
        }
    }

    // A failed library load is ignored here.
    static {
        // Runs on first use of any static member, such as a CutWordParam constructor.
        ChangeQuickRedirect changeQuickRedirect = CutWordParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206246).a) {
            try {
                // On failure the natives here throw UnsatisfiedLinkError at first call. Reloading
                // the library already loaded by another JNI class in the same class loader does
                // nothing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
