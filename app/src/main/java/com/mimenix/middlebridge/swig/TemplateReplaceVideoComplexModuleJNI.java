/*
 * Declares the native entry points for three kinds of native object: a vector of SegmentVideo, the
 * complex video-replace request, and the response. The request and response classes call these
 * functions with a raw pointer, usually passing the Java wrapper object alongside it. The static
 * initializer loads the "middle-bridge" library before any of these functions are used.
 * registerCleaner ties a Runnable to an object's reachability through sun.misc.Cleaner, so native
 * memory is freed after the Java wrapper is collected if it was never freed explicitly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateReplaceVideoComplexModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_VectorOfSegmentVideo();
  /**
   * Vector calls take the vector pointer plus its Java wrapper; element arguments come the same
   * way as a SegmentVideo pointer and object pair.
   */
  public final static native void VectorOfSegmentVideo_clear(long jarg1, VectorOfSegmentVideo jarg1_);
  public final static native void VectorOfSegmentVideo_doAdd__SWIG_0(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2, SegmentVideo jarg2_);
  /**
   * Positions are passed as int, while capacity and reserve below use long.
   */
  public final static native void VectorOfSegmentVideo_doAdd__SWIG_1(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);
  public final static native long VectorOfSegmentVideo_doRemove(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);
  public final static native long VectorOfSegmentVideo_doGet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2);
  public final static native long VectorOfSegmentVideo_doSet(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, long jarg3, SegmentVideo jarg3_);
  public final static native int VectorOfSegmentVideo_doSize(long jarg1, VectorOfSegmentVideo jarg1_);
  public final static native boolean VectorOfSegmentVideo_isEmpty(long jarg1, VectorOfSegmentVideo jarg1_);
  public final static native void VectorOfSegmentVideo_doRemoveRange(long jarg1, VectorOfSegmentVideo jarg1_, int jarg2, int jarg3);
  public final static native long VectorOfSegmentVideo_capacity(long jarg1, VectorOfSegmentVideo jarg1_);
  public final static native void VectorOfSegmentVideo_reserve(long jarg1, VectorOfSegmentVideo jarg1_, long jarg2);
  public final static native void delete_VectorOfSegmentVideo(long jarg1);

  public final static native long new_TemplateReplaceVideoComplexReqStruct();
  /**
   * Field accessors for the request: params is passed and returned as a pointer, and
   * sync_to_template_group as a plain boolean.
   */
  public final static native void TemplateReplaceVideoComplexReqStruct_params_set(long jarg1, TemplateReplaceVideoComplexReqStruct jarg1_, long jarg2, TemplateVideoReplaceComplexParams jarg2_);
  public final static native long TemplateReplaceVideoComplexReqStruct_params_get(long jarg1, TemplateReplaceVideoComplexReqStruct jarg1_);
  public final static native void TemplateReplaceVideoComplexReqStruct_sync_to_template_group_set(long jarg1, TemplateReplaceVideoComplexReqStruct jarg1_, boolean jarg2);
  public final static native boolean TemplateReplaceVideoComplexReqStruct_sync_to_template_group_get(long jarg1, TemplateReplaceVideoComplexReqStruct jarg1_);
  public final static native void delete_TemplateReplaceVideoComplexReqStruct(long jarg1);
  /**
   * Turns a request pointer into the form the DraftReqStruct constructor expects; the request
   * constructor calls it before storing its own copy.
   */
  public final static native long TemplateReplaceVideoComplexReqStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_TemplateReplaceVideoComplexRespStruct();
  /**
   * The response fields replaced_videos and template_freeze_target_segment_ids are exchanged as
   * pointers to native vectors.
   */
  public final static native void TemplateReplaceVideoComplexRespStruct_replaced_videos_set(long jarg1, TemplateReplaceVideoComplexRespStruct jarg1_, long jarg2, VectorOfSegmentVideo jarg2_);
  public final static native long TemplateReplaceVideoComplexRespStruct_replaced_videos_get(long jarg1, TemplateReplaceVideoComplexRespStruct jarg1_);
  public final static native void TemplateReplaceVideoComplexRespStruct_template_freeze_target_segment_ids_set(long jarg1, TemplateReplaceVideoComplexRespStruct jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native long TemplateReplaceVideoComplexRespStruct_template_freeze_target_segment_ids_get(long jarg1, TemplateReplaceVideoComplexRespStruct jarg1_);
  public final static native void delete_TemplateReplaceVideoComplexRespStruct(long jarg1);
  public final static native long TemplateReplaceVideoComplexRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Returns a string constant defined on the native side.
   */
  public final static native String kTemplateReplaceVideoComplex_get();

  static {
    // The library is loaded unless a redirect is installed and its check reports the call as
    // handled.
    if (TemplateReplaceVideoComplexModuleJNI.changeQuickRedirect == null
        || !PatchProxy.a(null, TemplateReplaceVideoComplexModuleJNI.changeQuickRedirect, true, 264372).a) {
      try {
          // The error is caught so that loading this class does not fail; a native method without
          // a bound implementation then throws UnsatisfiedLinkError when it is called.
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
        
      }

    }
  }

  public static void registerCleaner(Object obj, Runnable r) {
    if (changeQuickRedirect != null && PatchProxy.a(obj, r, null, changeQuickRedirect, true, 264371).a) {
      return;
    }
    // Cleaner runs r once obj becomes phantom-reachable. r must not reference obj, or obj would
    // never be collected.
    Cleaner.create(obj, r);
  }

  public TemplateReplaceVideoComplexModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264373).a) {
      return;
    }

  }

}
