/*
 * Declares the native entry points for the template parameter object: allocation, deletion, an
 * upcast to its base type, and a getter and setter for each of seg_id, split_time,
 * split_word_index and split_word_position. Each accessor takes the raw native pointer followed by
 * its Java wrapper. The static block loads the middle-bridge library when the class is
 * initialized. registerCleaner ties a Runnable to the lifetime of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitMultiTextTemplateParamModuleJNI {
    public final static native long new_SplitMultiTextTemplateParam();
    public final static native void delete_SplitMultiTextTemplateParam(long jarg1);

    public final static native void SplitMultiTextTemplateParam_seg_id_set(long jarg1, SplitMultiTextTemplateParam jarg1_, String jarg2);

    public final static native String SplitMultiTextTemplateParam_seg_id_get(long jarg1, SplitMultiTextTemplateParam jarg1_);

    public final static native void SplitMultiTextTemplateParam_split_time_set(long jarg1, SplitMultiTextTemplateParam jarg1_, long jarg2);

    public final static native long SplitMultiTextTemplateParam_split_time_get(long jarg1, SplitMultiTextTemplateParam jarg1_);

    public final static native void SplitMultiTextTemplateParam_split_word_index_set(long jarg1, SplitMultiTextTemplateParam jarg1_, int jarg2);

    public final static native int SplitMultiTextTemplateParam_split_word_index_get(long jarg1, SplitMultiTextTemplateParam jarg1_);

    public final static native void SplitMultiTextTemplateParam_split_word_position_set(long jarg1, SplitMultiTextTemplateParam jarg1_, int jarg2);

    public final static native int SplitMultiTextTemplateParam_split_word_position_get(long jarg1, SplitMultiTextTemplateParam jarg1_);

    /**
     * Converts the pointer to the one the wrapper's superclass constructor stores for the base
     * part.
     */
    public final static native long SplitMultiTextTemplateParam_SWIGUpcast(long jarg1);

    static {
    // A failed load is swallowed here. The failure only shows later, as an UnsatisfiedLinkError on
    // the first native call.
    try {
          // The redirect field is declared below with no initializer, so it is still null while
          // this block runs and the load is attempted.
          if(SplitMultiTextTemplateParamModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, SplitMultiTextTemplateParamModuleJNI.changeQuickRedirect, true, 260342).a) {
              System.loadLibrary("middle-bridge");
          }
    } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
    }
  }

    public static ChangeQuickRedirect changeQuickRedirect;

    public SplitMultiTextTemplateParamModuleJNI() {
        // Hotfix hook; its result is not used.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260343).a) {
        }
    }

    /**
     * Cleaner.create runs the action once the referent becomes phantom-reachable. The action must
     * not refer to the referent, or it would never run. A patch redirect that reports the call
     * handled skips the registration.
     */
    public static void registerCleaner(Object referent, Runnable action) {
        ChangeQuickRedirect changeQuickRedirect = SplitMultiTextTemplateParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(referent, action, null, changeQuickRedirect, true, 260341).a) {
            Cleaner.create(referent, action);
        }
    }
}
