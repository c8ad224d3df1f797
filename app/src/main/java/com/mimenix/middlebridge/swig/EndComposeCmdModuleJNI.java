/*
 * Declares the native entry points for the end-compose command module and loads the
 * "middle-bridge" library when the class is initialized. The request and response wrappers call
 * these to create, upcast and delete native objects and to read or write their fields. They also
 * use registerCleaner to tie freeing to the garbage collector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndComposeCmdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Accessors take the raw pointer together with the owning Java object. Setters also take the
   * value's pointer and object, so both sides are available to the native code.
   */
  public final static native String kEndComposeCmd_get();
  public final static native long EndComposeCmdRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_EndComposeCmdRespStruct();
  public final static native void delete_EndComposeCmdRespStruct(long jarg1);
  public final static native long EndComposeCmdReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_EndComposeCmdReqStruct();
  public final static native long EndComposeCmdReqStruct_params_get(long jarg1, EndComposeCmdReqStruct jarg1_);
  public final static native void EndComposeCmdReqStruct_params_set(long jarg1, EndComposeCmdReqStruct jarg1_, long jarg2, TextEndComposeCmdParam jarg2_);
  public final static native long EndComposeCmdRespStruct_rect_get(long jarg1, EndComposeCmdRespStruct jarg1_);
  public final static native void EndComposeCmdRespStruct_rect_set(long jarg1, EndComposeCmdRespStruct jarg1_, long jarg2, LVVERectF jarg2_);
  public final static native void delete_EndComposeCmdReqStruct(long jarg1);

  /**
   * A load failure is caught here, so class initialization still completes.
   */
  static
  {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210494).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public EndComposeCmdModuleJNI()
  {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210495).a) {
    }
  }

  /**
   * sun.misc.Cleaner.create runs the action once obj becomes phantom-reachable. The action must
   * therefore not refer to obj, or obj would stay reachable.
   */
  public static void registerCleaner(Object obj, Runnable action)
  {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 210493).a) {
      return;
    }
    Cleaner.create(obj, action);
  }

}
