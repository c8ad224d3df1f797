/*
 * Declares the native entry points for the RemoveAllAlgorithm request and response structs. These
 * cover allocation, deletion, upcast to the base type, the request's excludeType vector and
 * segment_id string accessors, and a constant string getter. The static block loads middle-bridge
 * at class initialization, before any of these natives can be called. registerCleaner ties a
 * struct's cleanup Runnable to the struct's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveAllAlgorithmModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long RemoveAllAlgorithmReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the address of the vector inside the native request; RemoveAllAlgorithmReqStruct
    * wraps it without taking ownership and maps 0 to null.
    */
   public static final native long RemoveAllAlgorithmReqStruct_excludeType_get(long cPtr, RemoveAllAlgorithmReqStruct self);

   /**
    * Receives both the vector's raw address and its Java wrapper, as produced by
    * VectorOfInt.getPointer in the caller.
    */
   public static final native void RemoveAllAlgorithmReqStruct_excludeType_set(long cPtr, RemoveAllAlgorithmReqStruct self, long valuePtr, VectorOfInt value);

   public static final native String RemoveAllAlgorithmReqStruct_segment_id_get(long cPtr, RemoveAllAlgorithmReqStruct self);

   public static final native void RemoveAllAlgorithmReqStruct_segment_id_set(long cPtr, RemoveAllAlgorithmReqStruct self, String value);

   public static final native long RemoveAllAlgorithmRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_RemoveAllAlgorithmReqStruct(long cPtr);

   public static final native void delete_RemoveAllAlgorithmRespStruct(long cPtr);

   public static final native String kRemoveAllAlgorithm_get();

   public static final native long new_RemoveAllAlgorithmReqStruct();

   public static final native long new_RemoveAllAlgorithmRespStruct();

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 242963).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }

   }

   public RemoveAllAlgorithmModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 242964).a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(owner, cleanup, null, redirect, true, 242962).a) {
            return;
         }
      }

      // sun.misc.Cleaner runs cleanup once owner becomes phantom-reachable. If cleanup referenced
      // owner, owner would never become collectable. The request struct passes a static nested
      // wrapper that holds only the native pointer.
      Cleaner.create(owner, cleanup);
   }
}
