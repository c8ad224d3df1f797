/*
 * Declares native bindings for a move-contour-path operation. These cover a request struct holding
 * a vector of contour points and parent info, a response struct with no field accessors, a string
 * constant from kMoveContourPath_get, and a list-style native vector of ContourPointParam. The
 * structs are created with new_, released with delete_ and converted with a smart-pointer upcast.
 * Vector calls take the vector pointer and its wrapper, followed by indices and element pointers.
 * middle-bridge is loaded in the static block, and registerCleaner links a release action to a
 * wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveContourPathModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_MoveContourPathReqStruct();

  public final static native void delete_MoveContourPathReqStruct(long jarg1);

  public final static native long MoveContourPathReqStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Object-valued fields are set from a raw pointer together with its Java wrapper, jarg2_, and
   * are read back as a raw long pointer.
   */
  public final static native void MoveContourPathReqStruct_allContourPoints_set(long jarg1,
      MoveContourPathReqStruct jarg1_, long jarg2, VectorOfContourPointParam jarg2_);

  public final static native long MoveContourPathReqStruct_allContourPoints_get(long jarg1,
      MoveContourPathReqStruct jarg1_);

  public final static native void MoveContourPathReqStruct_parentInfo_set(long jarg1,
      MoveContourPathReqStruct jarg1_, long jarg2, ContourPathParentInfo jarg2_);

  public final static native long MoveContourPathReqStruct_parentInfo_get(long jarg1,
      MoveContourPathReqStruct jarg1_);

  public final static native String kMoveContourPath_get();

  public final static native long new_MoveContourPathRespStruct();

  public final static native void delete_MoveContourPathRespStruct(long jarg1);

  public final static native long MoveContourPathRespStruct_SWIGSmartPtrUpcast(long jarg1);

  public final static native long new_VectorOfContourPointParam();

  public final static native void delete_VectorOfContourPointParam(long jarg1);

  /**
   * Two add overloads: _SWIG_0 takes only the element, while _SWIG_1 takes an int position ahead
   * of it.
   */
  public final static native void VectorOfContourPointParam_doAdd__SWIG_0(long jarg1,
      VectorOfContourPointParam jarg1_, long jarg2, ContourPointParam jarg2_);

  public final static native void VectorOfContourPointParam_doAdd__SWIG_1(long jarg1,
      VectorOfContourPointParam jarg1_, int jarg2, long jarg3, ContourPointParam jarg3_);

  /**
   * doRemove, doGet and doSet take an int index and return an element as a raw pointer; doSize
   * returns an int count, while capacity and reserve use long.
   */
  public final static native long VectorOfContourPointParam_doRemove(long jarg1,
      VectorOfContourPointParam jarg1_, int jarg2);

  public final static native long VectorOfContourPointParam_doGet(long jarg1,
      VectorOfContourPointParam jarg1_, int jarg2);

  public final static native long VectorOfContourPointParam_doSet(long jarg1,
      VectorOfContourPointParam jarg1_, int jarg2, long jarg3, ContourPointParam jarg3_);

  public final static native int VectorOfContourPointParam_doSize(long jarg1,
      VectorOfContourPointParam jarg1_);

  public final static native boolean VectorOfContourPointParam_isEmpty(long jarg1,
      VectorOfContourPointParam jarg1_);

  /**
   * clear and doRemoveRange change the vector in place and return nothing.
   */
  public final static native void VectorOfContourPointParam_clear(long jarg1,
      VectorOfContourPointParam jarg1_);

  public final static native void VectorOfContourPointParam_doRemoveRange(long jarg1,
      VectorOfContourPointParam jarg1_, int jarg2, int jarg3);

  public final static native long VectorOfContourPointParam_capacity(long jarg1,
      VectorOfContourPointParam jarg1_);

  public final static native void VectorOfContourPointParam_reserve(long jarg1,
      VectorOfContourPointParam jarg1_, long jarg2);

  static {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 234876).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
  public MoveContourPathModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MoveContourPathModuleJNI.changeQuickRedirect;

    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 234877).a) {
      return;
    }

  }

    /**
     * Same pattern as the other modules: the action runs once obj is phantom-reachable, so it must
     * hold only the native pointer, never obj itself.
     */
    public static void registerCleaner(Object obj, Runnable action) {
      ChangeQuickRedirect changeQuickRedirect = MoveContourPathModuleJNI.changeQuickRedirect;

      if (changeQuickRedirect != null && PatchProxy.a(obj, action, null, changeQuickRedirect, true, 234875).a) {
        return;
      }

        Cleaner.create(obj, action);
    }

}
