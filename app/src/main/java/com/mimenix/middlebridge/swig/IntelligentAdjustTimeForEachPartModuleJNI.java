/*
 * Declares the native entry points for this module's request and response structs and loads the
 * "middle-bridge" library when the class is initialized. registerCleaner ties a Runnable to an
 * owner through sun.misc.Cleaner. Each field accessor takes both the raw handle and its Java
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IntelligentAdjustTimeForEachPartModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kIntelligentAdjustTimeForEachPart_get();

  public static final native long new_IntelligentAdjustTimeForEachPartReqStruct();

  public static final native void delete_IntelligentAdjustTimeForEachPartReqStruct(long cPtr);

  public static final native void IntelligentAdjustTimeForEachPartReqStruct_track_id_set(long cPtr, IntelligentAdjustTimeForEachPartReqStruct intelligentAdjustTimeForEachPartReqStruct, String value);

  public static final native String IntelligentAdjustTimeForEachPartReqStruct_track_id_get(long cPtr, IntelligentAdjustTimeForEachPartReqStruct intelligentAdjustTimeForEachPartReqStruct);

  public static final native void IntelligentAdjustTimeForEachPartReqStruct_mode_set(long cPtr, IntelligentAdjustTimeForEachPartReqStruct intelligentAdjustTimeForEachPartReqStruct, int value);

  public static final native int IntelligentAdjustTimeForEachPartReqStruct_mode_get(long cPtr, IntelligentAdjustTimeForEachPartReqStruct intelligentAdjustTimeForEachPartReqStruct);

  /**
   * Converts a request-struct handle into the handle that the DraftReqStruct base class is
   * constructed with.
   */
  public static final native long IntelligentAdjustTimeForEachPartReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native long new_IntelligentAdjustTimeForEachPartRespStruct();

  public static final native void delete_IntelligentAdjustTimeForEachPartRespStruct(long cPtr);

  public static final native long IntelligentAdjustTimeForEachPartRespStruct_SWIGSmartPtrUpcast(long cPtr);

  static {
    // An UnsatisfiedLinkError here is swallowed, so a missing library only shows up later as an
    // UnsatisfiedLinkError from the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224848).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public IntelligentAdjustTimeForEachPartModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224849).a) {
    }
  }

  /**
   * Cleaner.create runs the Runnable once the owner becomes phantom reachable, so the Runnable
   * must not hold a reference to the owner or the owner is never collected.
   */
  public static void registerCleaner(Object owner, Runnable cleaner) {
    if (changeQuickRedirect == null || !PatchProxy.a(owner, cleaner, null, changeQuickRedirect, true, 224847).a) {
      Cleaner.create(owner, cleaner);
    }
  }
}
