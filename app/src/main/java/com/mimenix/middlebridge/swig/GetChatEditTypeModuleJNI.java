/*
 * Declares the native entry points for the chat edit type request and response structs, namely
 * allocation, upcast, deletion and the int editType accessors, all bound to the middle-bridge
 * library loaded by the static initializer. The struct classes call these with their raw pointer
 * and use registerCleaner to tie the freeing of owned native memory to the reachability of their
 * Java wrapper. Each non-native method first offers the call to the hotfix proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetChatEditTypeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native String kGetChatEditType_get();

  public static final native long new_GetChatEditTypeReqStruct();

  /**
   * Used by struct constructors to obtain the pointer their base class holds.
   */
  public static final native long GetChatEditTypeReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native void delete_GetChatEditTypeReqStruct(long paramLong);

  public static final native long new_GetChatEditTypeRespStruct();

  public static final native long GetChatEditTypeRespStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * The Java wrapper is passed along with its pointer, so it stays referenced for the length of
   * the native call.
   */
  public static final native int GetChatEditTypeRespStruct_editType_get(long paramLong, GetChatEditTypeRespStruct paramGetChatEditTypeRespStruct);

  public static final native void GetChatEditTypeRespStruct_editType_set(long paramLong, GetChatEditTypeRespStruct paramGetChatEditTypeRespStruct, int paramInt);

  public static final native void delete_GetChatEditTypeRespStruct(long paramLong);

  static {
    // The native library is loaded unless a hotfix patch takes over this initializer.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215019).a) {
      // A failed load is caught and dropped so class initialization still completes; native
      // methods then throw only when called.
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }
    }
  }

  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 215018);
      if (proxy.a)
        return;
    }
    // The runnable is run once the object becomes phantom reachable, so it must not hold a
    // reference to that object.
    Cleaner.create(paramObject, paramRunnable);
  }

  public GetChatEditTypeModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215020);
      if (proxy.a)
        return;
    }
  }
}
