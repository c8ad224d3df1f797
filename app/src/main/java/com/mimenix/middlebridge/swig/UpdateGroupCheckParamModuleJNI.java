/*
 * Declares the native entry points for one native object and its fields: a boolean open, an int
 * flag, an int vector flags, a string vector seg_ids, a boolean syncToAll, an index and a
 * sub_template_id. It also declares allocation, deletion and an upcast for that object. The static
 * initializer loads the middle-bridge library before any of these methods can link. Every field
 * accessor takes a raw native address followed by the UpdateGroupCheckParam wrapper it belongs to.
 * registerCleaner ties a cleanup Runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateGroupCheckParamModuleJNI {

  static {
      // The static field is read here before anything has assigned it, so it is normally still
      // null when this block runs, and the load is attempted.
      ChangeQuickRedirect changeQuickRedirect = UpdateGroupCheckParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 270513).a) {
          try {
              // A failed load is caught so class initialization still completes; a native method
              // of this class called while its library is not loaded then throws
              // UnsatisfiedLinkError.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError e) {
          }
      }
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  public UpdateGroupCheckParamModuleJNI() {
      ChangeQuickRedirect changeQuickRedirect = UpdateGroupCheckParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270514).a) {
      }
  }

  /**
   * Turns an address of the native object into the address of its base-type view; both are raw
   * native addresses held in a Java long.
   */
  public final static native long UpdateGroupCheckParam_SWIGUpcast(long jarg1);
  public final static native boolean UpdateGroupCheckParam_open_get(long jarg1, UpdateGroupCheckParam jarg1_);
  public final static native void UpdateGroupCheckParam_open_set(long jarg1, UpdateGroupCheckParam jarg1_, boolean jarg2);
  public final static native int UpdateGroupCheckParam_flag_get(long jarg1, UpdateGroupCheckParam jarg1_);
  public final static native void UpdateGroupCheckParam_flag_set(long jarg1, UpdateGroupCheckParam jarg1_, int jarg2);
  /**
   * Vector fields are exchanged by address: the getter returns the native VectorOfInt's address,
   * and the setter takes that address together with the vector's Java wrapper.
   */
  public final static native long UpdateGroupCheckParam_flags_get(long jarg1, UpdateGroupCheckParam jarg1_);
  public final static native void UpdateGroupCheckParam_flags_set(long jarg1, UpdateGroupCheckParam jarg1_, long jarg2, VectorOfInt jarg2_);
  public final static native long UpdateGroupCheckParam_seg_ids_get(long jarg1, UpdateGroupCheckParam jarg1_);
  public final static native void UpdateGroupCheckParam_seg_ids_set(long jarg1, UpdateGroupCheckParam jarg1_, long jarg2, VectorOfString jarg2_);
  public final static native boolean UpdateGroupCheckParam_syncToAll_get(long jarg1, UpdateGroupCheckParam jarg1_);
  public final static native void UpdateGroupCheckParam_syncToAll_set(long jarg1, UpdateGroupCheckParam jarg1_, boolean jarg2);
  public final static native int UpdateGroupCheckParam_index_get(long jarg1, UpdateGroupCheckParam jarg1_);
  public final static native void UpdateGroupCheckParam_index_set(long jarg1, UpdateGroupCheckParam jarg1_, int jarg2);
  public final static native int UpdateGroupCheckParam_sub_template_id_get(long jarg1, UpdateGroupCheckParam jarg1_);
  public final static native void UpdateGroupCheckParam_sub_template_id_set(long jarg1, UpdateGroupCheckParam jarg1_, int jarg2);
  public final static native long new_UpdateGroupCheckParam();
  public final static native void delete_UpdateGroupCheckParam(long jarg1);
  /**
   * Registers the runnable with sun.misc.Cleaner, so it runs once obj becomes phantom reachable;
   * when the patch hook takes the call, no cleaner is registered.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect changeQuickRedirect = UpdateGroupCheckParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270512).a) {
          Cleaner.create(obj, runnable);
      }
  }
}
