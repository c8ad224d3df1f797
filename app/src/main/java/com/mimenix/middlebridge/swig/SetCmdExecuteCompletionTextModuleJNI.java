/*
 * Declares the native entry points for a completion-text command's request and response structs in
 * the "middle-bridge" library, and loads that library during class initialisation. Wrapper classes
 * pass raw native addresses. The new_ methods allocate, the upcast returns the address for the
 * base class, delete_ frees, and the response's type accessors read or write an int member.
 * registerCleaner lets an owning wrapper free its struct after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCmdExecuteCompletionTextModuleJNI {
  /**
   * When set, PatchProxy is consulted first, and a result whose flag a is true ends the method
   * early.
   */
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kSetCmdExecuteCompletionText_get();

  public final static native long new_SetCmdExecuteCompletionTextReqStruct();

  public final static native long SetCmdExecuteCompletionTextReqStruct_SWIGSmartPtrUpcast(long j);

  public final static native void delete_SetCmdExecuteCompletionTextReqStruct(long j);

  public final static native long new_SetCmdExecuteCompletionTextRespStruct();

  public final static native long SetCmdExecuteCompletionTextRespStruct_SWIGSmartPtrUpcast(long j);

  public final static native void delete_SetCmdExecuteCompletionTextRespStruct(long j);

  /**
   * The accessors take the raw address together with the wrapper object that holds it.
   */
  public final static native void SetCmdExecuteCompletionTextRespStruct_type_set(long j, SetCmdExecuteCompletionTextRespStruct setCmdExecuteCompletionTextRespStruct, int i);

  public final static native int SetCmdExecuteCompletionTextRespStruct_type_get(long j, SetCmdExecuteCompletionTextRespStruct setCmdExecuteCompletionTextRespStruct);

  public SetCmdExecuteCompletionTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253932);
      if (proxy.a) {
        return;
      }
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253931).a) {
      // A load failure is swallowed so the class still initialises; calling any native method
      // afterwards throws UnsatisfiedLinkError.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253930).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
