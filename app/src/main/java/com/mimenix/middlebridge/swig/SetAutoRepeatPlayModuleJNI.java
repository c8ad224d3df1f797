/*
 * declares the native entry points for the auto-repeat-play request and response structs and loads
 * the "middle-bridge" library when the class is initialized, unless the changeQuickRedirect hook
 * takes that step. Struct wrappers call these natives to create, upcast, access and free native
 * objects, and call registerCleaner to tie freeing to collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetAutoRepeatPlayModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // runs once at class initialization; with the error swallowed, a missing library shows up only
    // at the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253379).a) {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
        // a failed load is ignored here
      }
    }
  }

  public SetAutoRepeatPlayModuleJNI()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253380);
      if (result.a)
        return;
    }
  }

  /**
   * the Cleaner runs cleanup once owner becomes phantom reachable, so cleanup must not refer back
   * to owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 253378);
      if (result.a)
        return;
    }
    Cleaner.create(owner, cleanup);
  }

  /**
   * converts a request pointer to the pointer handed to the ReqStruct constructor.
   */
  public static final native long SetAutoRepeatPlayReqStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native boolean SetAutoRepeatPlayReqStruct_auto_repeat_play_get(long cPtr, SetAutoRepeatPlayReqStruct self);

  public static final native void SetAutoRepeatPlayReqStruct_auto_repeat_play_set(long cPtr, SetAutoRepeatPlayReqStruct self, boolean value);

  public static final native long SetAutoRepeatPlayRespStruct_SWIGSmartPtrUpcast(long cPtr);

  public static final native void delete_SetAutoRepeatPlayReqStruct(long cPtr);

  public static final native void delete_SetAutoRepeatPlayRespStruct(long cPtr);

  public static final native String kSetAutoRepeatPlay_get();

  public static final native long new_SetAutoRepeatPlayReqStruct();

  public static final native long new_SetAutoRepeatPlayRespStruct();
}
