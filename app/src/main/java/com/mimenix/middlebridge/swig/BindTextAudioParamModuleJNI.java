/*
 * Native bindings for BindTextAudioParam: an upcast to the ActionParam side, get/set pairs for
 * segment_id as a String and text_segment_ids as a VectorOfString pointer, plus allocation and
 * deletion. registerCleaner hands a cleanup Runnable to sun.misc.Cleaner, which runs it once the
 * registered object becomes phantom-reachable. The static initializer loads the middle-bridge
 * library, and a load failure is caught so the class still initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BindTextAudioParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 198741).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long BindTextAudioParam_SWIGUpcast(long cPtr);

    public static final native String BindTextAudioParam_segment_id_get(long cPtr, BindTextAudioParam bindTextAudioParam);

    public static final native void BindTextAudioParam_segment_id_set(long cPtr, BindTextAudioParam bindTextAudioParam, String str);

    public static final native long BindTextAudioParam_text_segment_ids_get(long cPtr, BindTextAudioParam bindTextAudioParam);

    /**
     * Vector arguments arrive as a raw pointer plus the owning VectorOfString object.
     */
    public static final native void BindTextAudioParam_text_segment_ids_set(long cPtr, BindTextAudioParam bindTextAudioParam, long vectorPtr, VectorOfString vectorOfString);

    public static final native void delete_BindTextAudioParam(long cPtr);

    public static final native long new_BindTextAudioParam();

    public BindTextAudioParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198743);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198742).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
