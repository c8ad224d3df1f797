/*
 * Declares the native entry points, loaded from the middle-bridge library, for the layer-segment
 * group-check request and response structs. These cover upcast, construction, deletion, access to
 * the request's params field, and the request name getter. registerCleaner ties a cleanup runnable
 * to a Java object through Cleaner. The static initializer loads the library when the class is
 * initialized, unless the hook is set and its result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLayerSegmentGroupCheckModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long UpdateLayerSegmentGroupCheckReqStruct_SWIGSmartPtrUpcast(long j);

  /**
   * params_get returns an address as a long. params_set takes the new value as both address and
   * wrapper, so the wrapper stays reachable during the call.
   */
  public static final native long UpdateLayerSegmentGroupCheckReqStruct_params_get(long j, UpdateLayerSegmentGroupCheckReqStruct updateLayerSegmentGroupCheckReqStruct);

  public static final native void UpdateLayerSegmentGroupCheckReqStruct_params_set(long j, UpdateLayerSegmentGroupCheckReqStruct updateLayerSegmentGroupCheckReqStruct, long j2, UpdateGroupCheckParam updateGroupCheckParam);

  public static final native long UpdateLayerSegmentGroupCheckRespStruct_SWIGSmartPtrUpcast(long j);

  public static final native void delete_UpdateLayerSegmentGroupCheckReqStruct(long j);

  public static final native void delete_UpdateLayerSegmentGroupCheckRespStruct(long j);

  public static final native String kUpdateLayerSegmentGroupCheck_get();

  public static final native long new_UpdateLayerSegmentGroupCheckReqStruct();

  public static final native long new_UpdateLayerSegmentGroupCheckRespStruct();

  static {
    ChangeQuickRedirect changeQuickRedirect = UpdateLayerSegmentGroupCheckModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270654).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
        // a failed load is ignored here
      }
    }
  }

  /**
   * The runnable runs once after obj becomes phantom-reachable, so it must not hold a reference to
   * obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = UpdateLayerSegmentGroupCheckModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270653).a) {
      Cleaner.create(obj, runnable);
    }
  }

  public UpdateLayerSegmentGroupCheckModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = UpdateLayerSegmentGroupCheckModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      boolean supported = PatchProxy.a(this, changeQuickRedirect, false, 270655).a;
    }
  }
}
