/*
 * Declares the native entry points for the ad maker draft request. These cover a native vector of
 * AdCubePartParam worked on by index, the request's partParams vector and removeAllSubDraft flag,
 * constructors, destructors and upcasts for request and response, and a constant getter. Elements
 * and vectors cross the boundary as raw pointers paired with their Java wrappers. The static
 * initializer loads the middle-bridge library, which every native method here depends on.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAdMakerDraftModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   public static final native void delete_VectorOfAdCubePartParam(long ptr);

   /**
    * The two doAdd overloads differ only in that __SWIG_1 also takes an int index.
    */
   public static final native void VectorOfAdCubePartParam_doAdd__SWIG_0(long ptr, VectorOfAdCubePartParam vector, long elementPtr, AdCubePartParam element);

   public static final native void VectorOfAdCubePartParam_doAdd__SWIG_1(long ptr, VectorOfAdCubePartParam vector, int index, long elementPtr, AdCubePartParam element);

   /**
    * The removed element comes back as a raw pointer, not as a wrapper.
    */
   public static final native long VectorOfAdCubePartParam_doRemove(long ptr, VectorOfAdCubePartParam vector, int index);

   public static final native void VectorOfAdCubePartParam_doRemoveRange(long ptr, VectorOfAdCubePartParam vector, int fromIndex, int toIndex);

   public static final native long VectorOfAdCubePartParam_doGet(long ptr, VectorOfAdCubePartParam vector, int index);

   /**
    * Takes the new element as a pointer plus wrapper and returns a raw pointer.
    */
   public static final native long VectorOfAdCubePartParam_doSet(long ptr, VectorOfAdCubePartParam vector, int index, long elementPtr, AdCubePartParam element);

   public static final native int VectorOfAdCubePartParam_doSize(long ptr, VectorOfAdCubePartParam vector);

   public static final native boolean VectorOfAdCubePartParam_isEmpty(long ptr, VectorOfAdCubePartParam vector);

   public static final native void VectorOfAdCubePartParam_clear(long ptr, VectorOfAdCubePartParam vector);

   /**
    * Capacity is returned as a long and reserve takes a long, while sizes and indices are ints.
    */
   public static final native long VectorOfAdCubePartParam_capacity(long ptr, VectorOfAdCubePartParam vector);

   public static final native void VectorOfAdCubePartParam_reserve(long ptr, VectorOfAdCubePartParam vector, long capacity);

   public static final native long new_VectorOfAdCubePartParam();

   /**
    * Returns the request's vector as a raw pointer. The setter takes a vector pointer with its
    * wrapper.
    */
   public static final native long UpdateAdMakerDraftReqStruct_partParams_get(long ptr, UpdateAdMakerDraftReqStruct obj);

   public static final native void UpdateAdMakerDraftReqStruct_partParams_set(long ptr, UpdateAdMakerDraftReqStruct obj, long valuePtr, VectorOfAdCubePartParam value);

   public static final native boolean UpdateAdMakerDraftReqStruct_removeAllSubDraft_get(long ptr, UpdateAdMakerDraftReqStruct obj);

   public static final native void UpdateAdMakerDraftReqStruct_removeAllSubDraft_set(long ptr, UpdateAdMakerDraftReqStruct obj, boolean value);

   public static final native long new_UpdateAdMakerDraftReqStruct();

   public static final native void delete_UpdateAdMakerDraftReqStruct(long ptr);

   public static final native long new_UpdateAdMakerDraftRespStruct();

   public static final native void delete_UpdateAdMakerDraftRespStruct(long ptr);

   public static final native long UpdateAdMakerDraftReqStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native long UpdateAdMakerDraftRespStruct_SWIGSmartPtrUpcast(long ptr);

   public static final native String kUpdateAdMakerDraft_get();

   /**
    * The cleanup runs once owner becomes phantom reachable. A cleanup that refers to owner would
    * keep it reachable, and the cleanup would never run.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 268558).a) {
         Cleaner.create(owner, cleanup);
      }
   }

   public UpdateAdMakerDraftModuleJNI() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 268560).a) {
      }
   }

   static {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 268559).a) {
         try {
            // A failed load is ignored and the class still initializes. Native calls then throw
            // UnsatisfiedLinkError when first made.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            // a missing library is ignored here
         }

      }
   }
}
