/*
 * Wraps a native remove-audio-change-voice request struct so callers can build one, attach a
 * RemoveAudioChangeVoiceParam, and release the native memory. Construction stores the raw pointer,
 * passes a converted pointer to DraftReqStruct, and registers a CustomCleanupWrapper with a
 * Cleaner when the memory is owned. delete, swigSetCMemOwn and the wrapper keep ownership in step,
 * so the struct is freed at most once, whether explicitly or once the object becomes unreachable.
 * Each method first lets an installed ChangeQuickRedirect take the call and returns early when its
 * result reports that it did.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAudioChangeVoiceReqStruct extends DraftReqStruct {
   /**
    * Patch hook; while it is null, every method runs its normal body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Unconverted native pointer for this class's accessors; it is 0 after delete.
    */
   private transient long swigCPtr;
   public transient volatile Object robustFieldMap;
   /**
    * This class's own ownership flag, separate from the superclass's; delete reads it to decide
    * whether to run the wrapper.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Non-null only when memory is owned; it keeps copies of the pointer and flag so the Cleaner
    * can act without the outer object.
    */
   private transient RemoveAudioChangeVoiceReqStruct.CustomCleanupWrapper cleanupWrap;

   public RemoveAudioChangeVoiceReqStruct(long cPtr, boolean cMemoryOwn) {
      // DraftReqStruct receives the pointer from
      // RemoveAudioChangeVoiceReqStruct_SWIGSmartPtrUpcast; cPtr itself is kept below.
      super(RemoveAudioChangeVoiceModuleJNI.RemoveAudioChangeVoiceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243154);
         if (result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only owned memory is registered for cleanup; with cMemoryOwn false the native struct is
      // left for its owner to free.
      if (cMemoryOwn) {
         this.cleanupWrap = new RemoveAudioChangeVoiceReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         RemoveAudioChangeVoiceModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243155);
         if (result.a) {
            return;
         }
      }

      // Once the pointer is 0, the object counts as deleted, and only super.delete() runs again.
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            if (this.cleanupWrap != null) {
               // The wrapper frees the struct only if it still owns it and then zeroes its own
               // pointer, so the Cleaner later finds nothing to do.
               this.cleanupWrap.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // Called on every delete, including repeats, so the superclass can clear its converted
      // pointer.
      super.delete();
   }

   /**
    * Returns 0 for null. For an owning object it returns the wrapper's pointer, which reads 0 once
    * the wrapper has run; otherwise it returns swigCPtr.
    */
   public static long getCPtr(RemoveAudioChangeVoiceReqStruct x) {
      long cPtr;
      if (x == null) {
         cPtr = 0L;
      } else if (x.cleanupWrap != null) {
         cPtr = x.cleanupWrap.swigCPtr;
      } else {
         cPtr = x.swigCPtr;
      }

      return cPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(own, this, redirect, false, 243153);
         if (result.a) {
            return;
         }
      }

      // The derived flag, the wrapper's flag and the superclass flag change together. With false,
      // the wrapper's run no longer calls deleteInner, so the Cleaner will not free memory now
      // owned elsewhere.
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.swigCMemOwn = own;
      }

      super.swigSetCMemOwn(own);
   }

   /**
    * Direct native free, reached through the wrapper only while it still owns the pointer.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 243157);
         if (result.a) {
            return;
         }
      }

      RemoveAudioChangeVoiceModuleJNI.delete_RemoveAudioChangeVoiceReqStruct(cPtr);
   }

   public RemoveAudioChangeVoiceReqStruct(long cPtr) {
      // Delegates with ownership set to true, so the pointer gets a cleaner.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, this, redirect, false, 243156);
         if (result.a) {
            ;
         }
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243158);
         if (result.a) {
            // When a redirect handles the call, its result.h is returned as the pointer.
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public RemoveAudioChangeVoiceReqStruct() {
      // Allocates a new native struct that this object owns.
      this(RemoveAudioChangeVoiceModuleJNI.new_RemoveAudioChangeVoiceReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243159);
         if (result.a) {
            ;
         }
      }

   }

   public void setParams(RemoveAudioChangeVoiceParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(value, this, redirect, false, 243161);
         if (result.a) {
            return;
         }
      }

      // Passes both the raw pointers and the Java objects to native code; a null value becomes
      // pointer 0 through getCPtr.
      RemoveAudioChangeVoiceModuleJNI.RemoveAudioChangeVoiceReqStruct_params_set(this.swigCPtr, this, RemoveAudioChangeVoiceParam.getCPtr(value), value);
   }

   public RemoveAudioChangeVoiceParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 243160);
         if (result.a) {
            return (RemoveAudioChangeVoiceParam)result.b;
         }
      }

      long paramsPtr = RemoveAudioChangeVoiceModuleJNI.RemoveAudioChangeVoiceReqStruct_params_get(this.swigCPtr, this);
      // A 0 pointer yields null. Otherwise the param is wrapped with ownership false, so it has no
      // cleanup wrapper and never frees that native memory.
      return paramsPtr == 0L ? null : new RemoveAudioChangeVoiceParam(paramsPtr, false);
   }

   /**
    * Static so the runnable held by the Cleaner has no hidden reference to the outer object, which
    * would keep that object reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      public CustomCleanupWrapper(long cPtr, boolean own) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, own, this, redirect, false, 243151);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = own;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243152);
            if (result.a) {
               return;
            }
         }

         if (this.swigCPtr != 0L) {
            // Clearing the flag before deleteInner means a second run, such as delete followed by
            // the Cleaner, cannot free the pointer twice.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               RemoveAudioChangeVoiceReqStruct.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
