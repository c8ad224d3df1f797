/*
 * Declares the native entry points for a lyric template parameter: creation, deletion, field-style
 * get/set pairs for segment_id and template_resource, and the upcast used by the wrapper's
 * constructor. The static block loads middle-bridge first. registerCleaner lets the wrapper have
 * its native object freed once it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LyricTemplateParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long new_LyricTemplateParam();

    public final static native void delete_LyricTemplateParam(long cPtr);

    public final static native void LyricTemplateParam_segment_id_set(long cPtr, LyricTemplateParam lyricTemplateParam, String value);

    public final static native String LyricTemplateParam_segment_id_get(long cPtr, LyricTemplateParam lyricTemplateParam);

    /**
     * The resource is passed as both a raw address and its wrapper. LyricTemplateResource.getCPtr
     * yields such an address, or 0 for null or once its owning wrapper has freed it.
     */
    public final static native void LyricTemplateParam_template_resource_set(long cPtr, LyricTemplateParam lyricTemplateParam, long resourcePtr, LyricTemplateResource lyricTemplateResource);

    /**
     * Returns a native address rather than a LyricTemplateResource wrapper.
     */
    public final static native long LyricTemplateParam_template_resource_get(long cPtr, LyricTemplateParam lyricTemplateParam);

    public final static native long LyricTemplateParam_SWIGUpcast(long cPtr);

    static {
        // A repeat load of the shared library is a no-op. A failed load only shows up as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229522).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here
            }
        }
    }

    public LyricTemplateParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229523).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable. The runnable
     * must not reference obj, or the cleanup never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 229521).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
