/*
 * Wraps a native audio-to-BsInfo cancel request reached through its address, and frees it through
 * one cleanup action. The constructors obtain or accept the address, pass its upcast form to
 * ReqStruct, and, for owned memory, register a CustomCleanupWrapper through
 * CancelAudioToBsInfoAlgorithmModuleJNI. delete() and the cleaner both call that wrapper's run(),
 * which clears ownership before calling deleteNative, so the native object is freed by the first
 * run only. swigSetCMemOwn mirrors ownership into the wrapper. Every method defers to the static
 * redirector when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelAudioToBsInfoAlgorithmReqStruct extends ReqStruct {
   /**
    * When set, each method returns early if PatchProxy.a yields a result whose a flag is true.
    */
   public static ChangeQuickRedirect redirector;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Null for non-owning instances, which therefore have no cleanup registered.
    */
   private transient CancelAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper cleanupWrapper;

   public CancelAudioToBsInfoAlgorithmReqStruct() {
      // Objects created here are owned, so the wrapper must free them.
      this(CancelAudioToBsInfoAlgorithmModuleJNI.new_CancelAudioToBsInfoAlgorithmReqStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199311);
         if (result.a) {
            return;
         }
      }

   }

   public CancelAudioToBsInfoAlgorithmReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass stores the address from the upcast call; this class keeps cPtr for deleting
      // the native object.
      super(CancelAudioToBsInfoAlgorithmModuleJNI.CancelAudioToBsInfoAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199305).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      // Only owned memory is tied to a cleanup; a borrowed address is left for its owner to free.
      if (cMemoryOwn) {
         this.cleanupWrapper = new CancelAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         // The wrapper keeps no reference to this object, which is what lets the cleaner fire once
         // the object is unreachable.
         CancelAudioToBsInfoAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 199310);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Returns 0 for null and otherwise prefers the wrapper's address, which run() zeroes after
    * freeing, so a cleaned-up owned object yields 0.
    */
   public static long getCPtr(CancelAudioToBsInfoAlgorithmReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         CancelAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 199308).a) {
            return;
         }
      }

      CancelAudioToBsInfoAlgorithmModuleJNI.delete_CancelAudioToBsInfoAlgorithmReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 199306).a) {
         return;
      }

      // A zero address marks an object that was already deleted; a second delete() goes straight
      // to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            CancelAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            // The flag is cleared even without a wrapper, so this object records that it no longer
            // owns anything.
            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 199304).a) {
         return;
      }

      // run() consults only the wrapper's flag, so ownership is copied there; own=false makes any
      // later cleanup skip the native delete, while an instance built without ownership has no
      // wrapper to update.
      this.swigCMemOwn = own;
      CancelAudioToBsInfoAlgorithmReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Cleanup action called by delete() or by the cleaner after the struct becomes unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(this, redirect, false, 199303).a) {
            return;
         }

         long ptr = this.swigCPtr;
         if (ptr != 0L) {
            if (this.swigCMemOwn) {
               // Ownership is cleared before the free, so a run from delete() followed by one from
               // the cleaner frees the address once.
               this.swigCMemOwn = false;
               CancelAudioToBsInfoAlgorithmReqStruct.deleteNative(ptr);
            }

            // The zeroed address is what getCPtr returns afterwards.
            this.swigCPtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 199302).a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }
   }
}
