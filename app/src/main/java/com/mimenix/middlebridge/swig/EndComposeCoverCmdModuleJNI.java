/*
 * Declares the native entry points for the end-compose-cover command module and loads the
 * "middle-bridge" library during class initialization. Request and response wrappers use these to
 * create, upcast and delete native objects and to read or write the request's
 * TextEndComposeCmdParam. They use registerCleaner to free owned native memory once a wrapper
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndComposeCoverCmdModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native String kEndComposeCoverCmd_get();
  public final static native long EndComposeCoverCmdRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_EndComposeCoverCmdRespStruct();
  public final static native void delete_EndComposeCoverCmdRespStruct(long jarg1);
  public final static native long EndComposeCoverCmdReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long new_EndComposeCoverCmdReqStruct();
  public final static native long EndComposeCoverCmdReqStruct_params_get(long jarg1, EndComposeCoverCmdReqStruct jarg1_);
  /**
   * The setter takes both the param's native pointer and its Java object, and the getter returns a
   * raw pointer that callers wrap themselves.
   */
  public final static native void EndComposeCoverCmdReqStruct_params_set(long jarg1, EndComposeCoverCmdReqStruct jarg1_, long jarg2, TextEndComposeCmdParam jarg2_);
  public final static native void delete_EndComposeCoverCmdReqStruct(long jarg1);

  /**
   * A load failure is swallowed, so class initialization completes without the library.
   */
  static
  {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCoverCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210521).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public EndComposeCoverCmdModuleJNI()
  {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCoverCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210522).a) {
    }
  }

  /**
   * sun.misc.Cleaner.create runs the action after obj becomes phantom-reachable, so the action
   * must not reference obj.
   */
  public static void registerCleaner(Object obj, Runnable action)
  {
    ChangeQuickRedirect changeQuickRedirect = EndComposeCoverCmdModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 210520).a) {
      return;
    }
    Cleaner.create(obj, action);
  }

}
