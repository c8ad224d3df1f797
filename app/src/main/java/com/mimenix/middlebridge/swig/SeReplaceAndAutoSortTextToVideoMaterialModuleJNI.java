/*
 * Declares the native entry points of the replace-and-auto-sort module: creation, deletion and
 * upcasts for its request and response structs, the accessor pair for the request's scoreInfos
 * vector, and the operations on a native vector of score infos. Each accessor and vector call
 * takes the native pointer together with its Java object, and native objects come back as raw long
 * pointers for the caller to wrap. The class loads the shared middle-bridge library when first
 * initialized and lets wrappers register a cleanup runnable that runs when they are collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeReplaceAndAutoSortTextToVideoMaterialModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long SeReplaceAndAutoSortTextToVideoMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns a raw pointer; the caller builds the Java wrapper and chooses its ownership.
    */
   public static final native long SeReplaceAndAutoSortTextToVideoMaterialReqStruct_scoreInfos_get(long selfPtr, SeReplaceAndAutoSortTextToVideoMaterialReqStruct self);

   public static final native void SeReplaceAndAutoSortTextToVideoMaterialReqStruct_scoreInfos_set(long selfPtr, SeReplaceAndAutoSortTextToVideoMaterialReqStruct self, long valuePtr, VectorOfSETextToVideoScoreInfo value);

   public static final native long SeReplaceAndAutoSortTextToVideoMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native long VectorOfSETextToVideoScoreInfo_capacity(long selfPtr, VectorOfSETextToVideoScoreInfo self);

   public static final native void VectorOfSETextToVideoScoreInfo_clear(long selfPtr, VectorOfSETextToVideoScoreInfo self);

   /**
    * The two doAdd overloads differ only in the int index that the second one takes before the
    * element.
    */
   public static final native void VectorOfSETextToVideoScoreInfo_doAdd__SWIG_0(long selfPtr, VectorOfSETextToVideoScoreInfo self, long elementPtr, SETextToVideoScoreInfo element);

   public static final native void VectorOfSETextToVideoScoreInfo_doAdd__SWIG_1(long selfPtr, VectorOfSETextToVideoScoreInfo self, int index, long elementPtr, SETextToVideoScoreInfo element);

   public static final native long VectorOfSETextToVideoScoreInfo_doGet(long selfPtr, VectorOfSETextToVideoScoreInfo self, int index);

   /**
    * doRemove and doSet return a long pointer rather than a wrapper, so the caller must wrap the
    * returned element.
    */
   public static final native long VectorOfSETextToVideoScoreInfo_doRemove(long selfPtr, VectorOfSETextToVideoScoreInfo self, int index);

   public static final native void VectorOfSETextToVideoScoreInfo_doRemoveRange(long selfPtr, VectorOfSETextToVideoScoreInfo self, int fromIndex, int toIndex);

   public static final native long VectorOfSETextToVideoScoreInfo_doSet(long selfPtr, VectorOfSETextToVideoScoreInfo self, int index, long elementPtr, SETextToVideoScoreInfo element);

   public static final native int VectorOfSETextToVideoScoreInfo_doSize(long selfPtr, VectorOfSETextToVideoScoreInfo self);

   public static final native boolean VectorOfSETextToVideoScoreInfo_isEmpty(long selfPtr, VectorOfSETextToVideoScoreInfo self);

   /**
    * Capacity is a long here, while sizes and indices elsewhere are int.
    */
   public static final native void VectorOfSETextToVideoScoreInfo_reserve(long selfPtr, VectorOfSETextToVideoScoreInfo self, long capacity);

   public static final native void delete_SeReplaceAndAutoSortTextToVideoMaterialReqStruct(long cPtr);

   public static final native void delete_SeReplaceAndAutoSortTextToVideoMaterialRespStruct(long cPtr);

   public static final native void delete_VectorOfSETextToVideoScoreInfo(long cPtr);

   public static final native String kSeReplaceAndAutoSortTextToVideoMaterial_get();

   public static final native long new_SeReplaceAndAutoSortTextToVideoMaterialReqStruct();

   public static final native long new_SeReplaceAndAutoSortTextToVideoMaterialRespStruct();

   public static final native long new_VectorOfSETextToVideoScoreInfo();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 251190).a) {
         try {
            // Each module class loads the same library; within one class loader, loading an
            // already loaded library again returns without reloading it.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }

      }
   }

   public SeReplaceAndAutoSortTextToVideoMaterialModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 251191).a) {
      }

   }

   // Runs the given cleanup when the owner object becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 251189).a) {
         // owner must not be reachable from cleanup, or owner never becomes unreachable and the
         // cleanup never runs.
         Cleaner.create(owner, cleanup);
      }
   }
}
