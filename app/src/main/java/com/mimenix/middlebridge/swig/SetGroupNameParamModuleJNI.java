/*
 * Declares the native entry points for the parameter object: allocation, freeing, the upcast to
 * its base type, and string get/set pairs for seg_id and name. Each accessor takes the raw pointer
 * together with the Java wrapper. The static initializer loads the middle-bridge library before
 * any of these methods can be invoked. registerCleaner ties a handle's cleanup Runnable to that
 * handle's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGroupNameParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Converts the pointer into the form the ActionParam base expects; SetGroupNameParam passes the
   * result to its superclass.
   */
  public static final native long SetGroupNameParam_SWIGUpcast(long cPtr);

    public static final native long new_SetGroupNameParam();

    public static final native void delete_SetGroupNameParam(long cPtr);

    public static final native void SetGroupNameParam_seg_id_set(long cPtr, SetGroupNameParam self, String value);

    public static final native String SetGroupNameParam_seg_id_get(long cPtr, SetGroupNameParam self);

    public static final native void SetGroupNameParam_name_set(long cPtr, SetGroupNameParam self, String value);

    public static final native String SetGroupNameParam_name_get(long cPtr, SetGroupNameParam self);

  static {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255301).a) {
          try {
              // A load failure is swallowed here, so it shows up later as an UnsatisfiedLinkError
              // from the first native call.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }

  }

  public SetGroupNameParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = SetGroupNameParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null) {
          if (PatchProxy.a(this, changeQuickRedirect, false, 255302).a) {
              return;
          }
      }
  }

  // Runs the cleanup once the owner becomes unreachable.
  public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect localChangeQuickRedirect = SetGroupNameParamModuleJNI.changeQuickRedirect;
      if (localChangeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, localChangeQuickRedirect, true, 255300).a) {
          return;
      }
      // The cleanup must not refer to owner, or owner would stay reachable; the static nested
      // wrappers hold only a pointer and a flag.
      Cleaner.create(owner, cleanup);
  }
}
