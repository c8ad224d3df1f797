/*
 * Declares the native entry points for a command-execute-handler request and response in
 * "middle-bridge", and loads the library during class initialisation. Wrappers pass raw addresses.
 * new_ allocates, the upcast supplies the base class's address, and delete_ frees. The response
 * has two members: a string vector seg_id and a rich-text parameter cmd_res. registerCleaner
 * arranges for an owning wrapper's struct to be freed after the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCmdExecuteHandlerModuleJNI {
  /**
   * When set, PatchProxy is consulted first, and a true flag a in its result ends the method
   * early.
   */
  public static ChangeQuickRedirect quickRedirect;

  public final static native String kSetCmdExecuteHandler_get();

  public final static native long new_SetCmdExecuteHandlerReqStruct();

  public final static native long SetCmdExecuteHandlerReqStruct_SWIGSmartPtrUpcast(long j);

  public final static native void delete_SetCmdExecuteHandlerReqStruct(long j);

  public final static native long new_SetCmdExecuteHandlerRespStruct();

  public final static native long SetCmdExecuteHandlerRespStruct_SWIGSmartPtrUpcast(long j);

  public final static native void delete_SetCmdExecuteHandlerRespStruct(long j);

  /**
   * Each setter receives the member value as both its native address (j2) and its Java wrapper.
   */
  public final static native void SetCmdExecuteHandlerRespStruct_seg_id_set(long j, SetCmdExecuteHandlerRespStruct setCmdExecuteHandlerRespStruct, long j2, VectorOfString vectorOfString);

  /**
   * The getters return a member's native address, which the caller must wrap before use.
   */
  public final static native long SetCmdExecuteHandlerRespStruct_seg_id_get(long j, SetCmdExecuteHandlerRespStruct setCmdExecuteHandlerRespStruct);

  public final static native void SetCmdExecuteHandlerRespStruct_cmd_res_set(long j, SetCmdExecuteHandlerRespStruct setCmdExecuteHandlerRespStruct, long j2, StickerEditRichTextParam stickerEditRichTextParam);

  public final static native long SetCmdExecuteHandlerRespStruct_cmd_res_get(long j, SetCmdExecuteHandlerRespStruct setCmdExecuteHandlerRespStruct);

  public SetCmdExecuteHandlerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 253986);
      if (proxy.a) {
        return;
      }
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // A missing library is swallowed here; class initialisation succeeds, but any native call then
    // throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253985).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the given cleanup once the object becomes unreachable.
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253984).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }
}
