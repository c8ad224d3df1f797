/*
 * Declares the native entry points for the remove-all-task request and response structs: a
 * name-constant getter, plus a create, a delete and a smart-pointer upcast for each struct, all
 * served by the middle-bridge library loaded in the static block.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAllTaskModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kRemoveAllTask_get();
  public final static native long new_RemoveAllTaskReqStruct();
  public final static native void delete_RemoveAllTaskReqStruct(long jarg1);
  public final static native long RemoveAllTaskReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_RemoveAllTaskRespStruct();
  public final static native void delete_RemoveAllTaskRespStruct(long jarg1);
  public final static native long RemoveAllTaskRespStruct_SWIGSmartPtrUpcast(long jarg1);
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTaskModuleJNI.changeQuickRedirect;
    // Loading is skipped only when an installed redirect reports it handled the call. A failed
    // load is ignored here and surfaces as UnsatisfiedLinkError at the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243038).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public RemoveAllTaskModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTaskModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243039).a) {
    }
  }
}
