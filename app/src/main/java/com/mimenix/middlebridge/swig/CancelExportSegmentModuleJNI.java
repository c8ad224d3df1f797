/*
 * Declares native create, free and upcast calls for the export-segment cancel request and response
 * structs, which expose no fields here, plus the command name constant. The static block loads the
 * middle-bridge library first unless the hotfix PatchProxy takes over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelExportSegmentModuleJNI
{
  public static ChangeQuickRedirect patchRedirect;

  static {
    // A hotfix patch may take over loading of the native library.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 199483).a) {
      try{
        // A load failure is swallowed; it surfaces as an UnsatisfiedLinkError on the first native
        // call.
        System.loadLibrary("middle-bridge");
      }
      catch(UnsatisfiedLinkError e){}
    }
  }

  public final static native long CancelExportSegmentReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelExportSegmentReqStruct();
  public final static native void delete_CancelExportSegmentReqStruct(long jarg1);
  public final static native long CancelExportSegmentRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_CancelExportSegmentRespStruct();
  public final static native void delete_CancelExportSegmentRespStruct(long jarg1);
  public final static native String kCancelExportSegment_get();

  public CancelExportSegmentModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 199484).a) {
      return;
    }
  }
}
