/*
 * Declares the native functions for the merge-draft request and response structs. These cover
 * allocation and deletion, upcasts to base addresses, and getter/setter pairs for the request's
 * draft type, merge JSON and two remove flags. The library is loaded when the class initializes,
 * and setupCleanup links a wrapper's cleanup runnable to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeDraftModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233589).a) {
         // A failed load is caught, so later native calls raise UnsatisfiedLinkError rather than
         // class initialization failing.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // a failed load is ignored here
         }
      }

   }

   public MergeDraftModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233590).a);
   }

   /**
    * Converts a derived struct address into the address its base wrapper expects.
    */
   public static final native long MergeDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Getters and setters take the struct address plus its Java wrapper, which stays reachable
    * while the call runs.
    */
   public static final native int MergeDraftReqStruct_draftType_get(long cPtr, MergeDraftReqStruct self);

   public static final native void MergeDraftReqStruct_draftType_set(long cPtr, MergeDraftReqStruct self, int draftType);

   public static final native String MergeDraftReqStruct_mergeDraftJson_get(long cPtr, MergeDraftReqStruct self);

   public static final native void MergeDraftReqStruct_mergeDraftJson_set(long cPtr, MergeDraftReqStruct self, String mergeDraftJson);

   public static final native boolean MergeDraftReqStruct_removeAllMaterials_get(long cPtr, MergeDraftReqStruct self);

   public static final native void MergeDraftReqStruct_removeAllMaterials_set(long cPtr, MergeDraftReqStruct self, boolean removeAllMaterials);

   public static final native boolean MergeDraftReqStruct_removeAllVideos_get(long cPtr, MergeDraftReqStruct self);

   public static final native void MergeDraftReqStruct_removeAllVideos_set(long cPtr, MergeDraftReqStruct self, boolean removeAllVideos);

   public static final native long MergeDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_MergeDraftReqStruct(long cPtr);

   public static final native void delete_MergeDraftRespStruct(long cPtr);

   /**
    * Returns a string constant from the native side.
    */
   public static final native String kMergeDraft_get();

   public static final native long new_MergeDraftReqStruct();

   public static final native long new_MergeDraftRespStruct();

   public static void setupCleanup(Object owner, Runnable cleanup) {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 233588);
         if (result.a) {
            return;
         }
      }

      // The runnable is invoked once, after owner becomes phantom reachable, so it must hold no
      // reference to owner.
      Cleaner.create(owner, cleanup);
   }
}
