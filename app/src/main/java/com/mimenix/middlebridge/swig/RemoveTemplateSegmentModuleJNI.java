/*
 * Declares the native entry points for the template-segment removal request and response structs.
 * These are create, delete and upcast, plus accessors for the request's record flag and seg_id
 * string, and a no-argument string read through kRemoveTemplateSegment_get. The static initializer
 * loads middle-bridge once, when the class is initialized. An UnsatisfiedLinkError there is caught
 * and dropped, leaving later native calls unlinked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveTemplateSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long RemoveTemplateSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Each accessor takes the struct's raw pointer plus its Java wrapper. Setters add the new value
   * as a boolean or String.
   */
  public static final native boolean RemoveTemplateSegmentReqStruct_record_get(long cPtr, RemoveTemplateSegmentReqStruct removeTemplateSegmentReqStruct);

  public static final native void RemoveTemplateSegmentReqStruct_record_set(long cPtr, RemoveTemplateSegmentReqStruct removeTemplateSegmentReqStruct, boolean value);

  public static final native String RemoveTemplateSegmentReqStruct_seg_id_get(long cPtr, RemoveTemplateSegmentReqStruct removeTemplateSegmentReqStruct);

  public static final native void RemoveTemplateSegmentReqStruct_seg_id_set(long cPtr, RemoveTemplateSegmentReqStruct removeTemplateSegmentReqStruct, String value);

  public static final native long RemoveTemplateSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_RemoveTemplateSegmentReqStruct(long cPtr);

  public static final native void delete_RemoveTemplateSegmentRespStruct(long cPtr);

  public static final native String kRemoveTemplateSegment_get();

  public static final native long new_RemoveTemplateSegmentReqStruct();

  public static final native long new_RemoveTemplateSegmentRespStruct();

  /**
   * Registers the runnable with sun.misc.Cleaner so it runs once obj is only phantom reachable. If
   * PatchProxy reports the call as handled, nothing is registered.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 244738).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public RemoveTemplateSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxy.a(this, changeQuickRedirect2, false, 244740);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 244739).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
