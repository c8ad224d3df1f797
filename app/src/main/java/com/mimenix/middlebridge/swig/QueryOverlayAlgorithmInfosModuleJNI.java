/*
 * Declares the native bindings for the overlay-algorithm-infos query. These cover a request struct
 * with sid, group_id, type and overlay_self_algorithm_id fields, a response struct holding
 * overlay_infos, and a native vector of AlgorithmTaskOverlayInfo that the response carries. The
 * static initializer attempts to load middle-bridge before any static native here is first called,
 * and catches a link failure. registerCleaner pairs an object with a sun.misc.Cleaner action.
 * Struct natives address their target by the raw pointer in jarg1 and also take the Java wrapper,
 * which keeps that wrapper reachable while native code runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class QueryOverlayAlgorithmInfosModuleJNI {
    // Non-null when a hotfix patch takes over this class's methods
    public
   static ChangeQuickRedirect patchRedirect;

  static {
    final ChangeQuickRedirect redirect = patchRedirect;
    // Unless a patch reports it handled initialization, the library load always runs.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 240553).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {}
    }
  }

   public
    QueryOverlayAlgorithmInfosModuleJNI() {
      final ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 240554);
        if (result.a) return;
      }
    }

   public
   static void registerCleaner(Object obj, Runnable action) {
     final ChangeQuickRedirect redirect = patchRedirect;
     if (redirect != null) {
       PatchProxyResult result = PatchProxy.a(obj, action, null, redirect, true, 240552);
       if (result.a) return;
     }
   // The Runnable must not refer to obj; otherwise obj stays reachable and the action never runs.
   Cleaner.create(obj, action);
   }

   /**
    * Returns a String from native code and takes no struct address.
    */
   public
   final static native String kQueryOverlayAlgorithmInfos_get();
   public
   final static native long new_QueryOverlayAlgorithmInfosReqStruct();
   public
   final static native void delete_QueryOverlayAlgorithmInfosReqStruct(long jarg1);
   /**
    * Gives the base-struct address that the request's superclass stores.
    */
   public
   final static native long QueryOverlayAlgorithmInfosReqStruct_SWIGSmartPtrUpcast(long jarg1);
   public
   final static native void QueryOverlayAlgorithmInfosReqStruct_sid_set(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_, int jarg2);
   public
   final static native int QueryOverlayAlgorithmInfosReqStruct_sid_get(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_);
   /**
    * String fields cross as Java Strings and are converted by the native layer on each set and
    * get.
    */
   public
   final static native void QueryOverlayAlgorithmInfosReqStruct_group_id_set(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_, String jarg2);
   public
   final static native String QueryOverlayAlgorithmInfosReqStruct_group_id_get(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_);
   /**
    * Type and sid are passed as plain ints with no range check on this side.
    */
   public
   final static native void QueryOverlayAlgorithmInfosReqStruct_type_set(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_, int jarg2);
   public
   final static native int QueryOverlayAlgorithmInfosReqStruct_type_get(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_);
   public
   final static native void QueryOverlayAlgorithmInfosReqStruct_overlay_self_algorithm_id_set(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_, String jarg2);
   public
   final static native String QueryOverlayAlgorithmInfosReqStruct_overlay_self_algorithm_id_get(long jarg1, QueryOverlayAlgorithmInfosReqStruct jarg1_);
   /**
    * Allocates a native vector and returns its address as a long.
    */
   public
   final static native long new_VectorOfAlgorithmTaskOverlayInfo();
   public
   final static native void delete_VectorOfAlgorithmTaskOverlayInfo(long jarg1);
   /**
    * Reads the element at the int index and returns its native address; the index is not checked
    * on the Java side.
    */
   public
   final static native long VectorOfAlgorithmTaskOverlayInfo_doGet(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_, int jarg2);
   /**
    * Replaces the element at the index with the one at address jarg3 and returns an address from
    * native code.
    */
   public
   final static native long VectorOfAlgorithmTaskOverlayInfo_doSet(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_, int jarg2, long jarg3, AlgorithmTaskOverlayInfo jarg3_);
   /**
    * Appends one element; the __SWIG_1 overload below takes an int index and inserts there
    * instead.
    */
   public
   final static native void VectorOfAlgorithmTaskOverlayInfo_doAdd__SWIG_0(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_, long jarg2, AlgorithmTaskOverlayInfo jarg2_);
   public
   final static native void VectorOfAlgorithmTaskOverlayInfo_doAdd__SWIG_1(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_, int jarg2, long jarg3, AlgorithmTaskOverlayInfo jarg3_);
   /**
    * Removes the element at the index and returns an address from native code.
    */
   public
   final static native long VectorOfAlgorithmTaskOverlayInfo_doRemove(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_, int jarg2);
   /**
    * Removes the elements lying between the two int indices given.
    */
   public
   final static native void VectorOfAlgorithmTaskOverlayInfo_doRemoveRange(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_, int jarg2, int jarg3);
   public
   final static native int VectorOfAlgorithmTaskOverlayInfo_doSize(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_);
   public
   final static native boolean VectorOfAlgorithmTaskOverlayInfo_isEmpty(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_);
   public
   final static native void VectorOfAlgorithmTaskOverlayInfo_clear(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_);
   /**
    * Capacity crosses as a long while size and indices cross as int.
    */
   public
   final static native void VectorOfAlgorithmTaskOverlayInfo_reserve(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_, long jarg2);
   public
   final static native long VectorOfAlgorithmTaskOverlayInfo_capacity(long jarg1, VectorOfAlgorithmTaskOverlayInfo jarg1_);
   public
   final static native long new_QueryOverlayAlgorithmInfosRespStruct();
   public
   final static native void delete_QueryOverlayAlgorithmInfosRespStruct(long jarg1);
   public
   final static native long QueryOverlayAlgorithmInfosRespStruct_SWIGSmartPtrUpcast(long jarg1);
   /**
    * The new vector is passed by address together with its Java wrapper.
    */
   public
   final static native void QueryOverlayAlgorithmInfosRespStruct_overlay_infos_set(long jarg1, QueryOverlayAlgorithmInfosRespStruct jarg1_, long jarg2, VectorOfAlgorithmTaskOverlayInfo jarg2_);
   public
   final static native long QueryOverlayAlgorithmInfosRespStruct_overlay_infos_get(long jarg1, QueryOverlayAlgorithmInfosRespStruct jarg1_);
}
