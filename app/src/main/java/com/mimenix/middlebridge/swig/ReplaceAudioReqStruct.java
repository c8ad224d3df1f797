/*
 * Wraps a native ReplaceAudioReqStruct, a DraftReqStruct request whose params field holds a
 * ReplaceAudioParam, and tracks whether Java owns the native memory. Construction either allocates
 * a new struct and owns it or adopts a given address. Owning instances register a
 * CustomCleanupWrapper with a Cleaner, so the struct is deleted by whichever comes first, delete()
 * or collection. Ownership is recorded in three flags that swigSetCMemOwn keeps in step: this
 * class's, the wrapper's and the superclass's. getParams and setParams reach the params field
 * through swigCPtr, which delete() zeroes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAudioReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient ReplaceAudioReqStruct.CustomCleanupWrapper cleanupWrap;

   public ReplaceAudioReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the address converted by the smart-pointer upcast. swigCPtr keeps
      // the original address for this class's own natives and for deletion.
      super(ReplaceAudioModuleJNI.ReplaceAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, redirect, false, 245707).isSupported) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // Registered only when owning, so a borrowed struct is never freed from Java.
            this.cleanupWrap = new ReplaceAudioReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ReplaceAudioModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ReplaceAudioReqStruct(long cPtr) {
      // Assumes ownership of cPtr: the struct is deleted when this wrapper is deleted or
      // collected.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(cPtr, this, redirect, false, 245711).isSupported) {
      }
   }

   /**
    * Prefers the wrapper's address because the wrapper zeroes it once it has run; returns 0 for
    * null. Example: an owning instance at address p reports p, and after delete() runs the wrapper
    * it reports 0.
    */
   public static long getCPtr(ReplaceAudioReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         ReplaceAudioReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.cPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult patchResult = PatchProxy.dispatch(this, redirect, false, 245713);
         if (patchResult.isSupported) {
            return patchResult.longResult;
         }
      }
      // Gives base-class code the same address getCPtr returns, so it also sees 0 after deletion.
      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cMemoryOwn, this, redirect, false, 245706).isSupported) {
         // Updating the wrapper's flag matters: after swigSetCMemOwn(false) the Cleaner still runs
         // but skips deleteInner and only zeroes cPtr.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 245710).isSupported) {
         // The wrapper runs before the flag is cleared and the address zeroed. The wrapper's own
         // cleared flag keeps a later Cleaner run from freeing the struct again. A non-owning
         // instance just forgets its address before the superclass cleans up.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(cPtr, null, redirect, true, 245712).isSupported) {
         ReplaceAudioModuleJNI.delete_ReplaceAudioReqStruct(cPtr);
      }
   }

   public ReplaceAudioParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult patchResult = PatchProxy.dispatch(this, redirect, false, 245709);
         if (patchResult.isSupported) {
            return (ReplaceAudioParam) patchResult.result;
         }
      }
      // Uses swigCPtr directly, so after delete() it passes 0. The returned wrapper does not own
      // the params memory, which stays with this struct, so it must not be used once this struct
      // is freed. An address of 0 becomes null.
      long paramsPtr = ReplaceAudioModuleJNI.ReplaceAudioReqStruct_params_get(this.swigCPtr, this);
      ReplaceAudioParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         params = new ReplaceAudioParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(ReplaceAudioParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.dispatch(params, this, redirect, false, 245708).isSupported) {
         // A null params is sent as address 0 alongside a null object.
         ReplaceAudioModuleJNI.ReplaceAudioReqStruct_params_set(this.swigCPtr, this, ReplaceAudioParam.getCPtr(params), params);
      }
   }

   public ReplaceAudioReqStruct() {
      // Allocates a new native request and owns it.
      this(ReplaceAudioModuleJNI.new_ReplaceAudioReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.dispatch(this, redirect, false, 245714).isSupported) {
      }
   }

   /**
    * Static nested class so it holds no reference to the outer struct; otherwise the Cleaner would
    * keep that struct reachable and never fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, redirect, false, 245704).isSupported) {
            this.swigCMemOwn = cMemoryOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.dispatch(this, redirect, false, 245705).isSupported) {
            // cPtr is zeroed whether or not the memory was owned, so getCPtr reports 0 after any
            // run and repeated runs do nothing.
            if (this.cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ReplaceAudioReqStruct.deleteInner(this.cPtr);
               }

               this.cPtr = 0L;
            }

         }
      }
   }
}
