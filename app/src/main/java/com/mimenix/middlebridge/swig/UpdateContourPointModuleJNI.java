/*
 * Declares the native entry points for the contour point update request and response structs.
 * These cover allocation, deletion, an upcast, and getters and setters for an int index and two
 * nested structs passed by address. The static initializer loads the "middle-bridge" library.
 * registerCleaner ties a cleanup Runnable to an owner's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateContourPointModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long UpdateContourPointReqStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native int UpdateContourPointReqStruct_index_get(long cPtr, UpdateContourPointReqStruct struct);

   public static final native void UpdateContourPointReqStruct_index_set(long cPtr, UpdateContourPointReqStruct struct, int value);

   /**
    * Returns a raw address rather than a Java object; a caller must build a wrapper around it.
    */
   public static final native long UpdateContourPointReqStruct_param_get(long cPtr, UpdateContourPointReqStruct struct);

   /**
    * The nested struct is passed both as its raw pointer and as its Java object, the same pattern
    * setParams uses with getCPtr(params) and params.
    */
   public static final native void UpdateContourPointReqStruct_param_set(long cPtr, UpdateContourPointReqStruct struct, long paramPtr, ContourPointParam param);

   public static final native long UpdateContourPointReqStruct_parentInfo_get(long cPtr, UpdateContourPointReqStruct struct);

   public static final native void UpdateContourPointReqStruct_parentInfo_set(long cPtr, UpdateContourPointReqStruct struct, long parentInfoPtr, ContourPathParentInfo parentInfo);

   public static final native long UpdateContourPointRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_UpdateContourPointReqStruct(long cPtr);

   public static final native void delete_UpdateContourPointRespStruct(long cPtr);

   public static final native String kUpdateContourPoint_get();

   public static final native long new_UpdateContourPointReqStruct();

   public static final native long new_UpdateContourPointRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // A failed library load is caught, so class initialization completes; native calls then fail
      // with UnsatisfiedLinkError.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 269411).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }

   public UpdateContourPointModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 269412);
         if (result.a) {
            return;
         }
      }

   }

   // Runs the given cleanup once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, redirect, true, 269410);
         if (result.a) {
            return;
         }
      }

      // Cleanup runs once owner is only phantom reachable, so the Runnable must hold no reference
      // to owner.
      Cleaner.create(owner, cleanup);
   }
}
