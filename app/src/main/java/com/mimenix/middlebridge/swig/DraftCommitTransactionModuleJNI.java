/*
 * Declares the native entry points for the commit-transaction request and response. These cover
 * allocation, deletion, upcasts to base pointers, an extra-parameters map accessor on the request,
 * and cleaner registration for wrapper objects. All members are static, and the constructor only
 * runs the redirect check.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DraftCommitTransactionModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public DraftCommitTransactionModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 208276).a) {
      }
   }

   public static final native long DraftCommitTransactionReqStruct_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Returns the map as a raw native pointer, not a Java object.
    */
   public static final native long DraftCommitTransactionReqStruct_extra_params_get(long cPtr, DraftCommitTransactionReqStruct self);

   /**
    * Takes the map as raw pointer and as proxy; as a JNI argument the proxy stays reachable during
    * the call, so its cleaner cannot free the map meanwhile.
    */
   public static final native void DraftCommitTransactionReqStruct_extra_params_set(long cPtr, DraftCommitTransactionReqStruct self, long valuePtr, MapOfStringString value);

   public static final native long DraftCommitTransactionRespStruct_SWIGSmartPtrUpcast(long cPtr);

   public static final native void delete_DraftCommitTransactionReqStruct(long cPtr);

   public static final native void delete_DraftCommitTransactionRespStruct(long cPtr);

   public static final native String kDraftCommitTransaction_get();

   public static final native long new_DraftCommitTransactionReqStruct();

   public static final native long new_DraftCommitTransactionRespStruct();

   // Runs the cleanup action once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // The cleaner tracks the owner through a phantom reference, so the cleanup action must not
      // reference the owner, or the owner never becomes unreachable.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(owner, cleanup, (Object)null, redirect, true, 208275).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
