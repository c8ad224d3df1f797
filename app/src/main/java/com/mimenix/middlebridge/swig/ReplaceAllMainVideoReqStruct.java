/*
 * Wraps a native request struct whose params field is a VideoParam. The object stores the raw
 * pointer and whether it owns it, and passes the upcast pointer to the base DraftReqStruct. An
 * owning object registers a CustomCleanupWrapper with sun.misc.Cleaner through the module's
 * registerCleaner. That wrapper frees the native struct when delete() is called or when the Java
 * object becomes unreachable, and the freeing happens at most once. Reads and writes of params go
 * through JNI using swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAllMainVideoReqStruct extends DraftReqStruct {
   /**
    * When this is null, every method runs its own body. When it is set, most methods first hand
    * their arguments to PatchProxy.a and skip their body if the result's a is true.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for non-owning objects. The wrapper is a static nested class holding only the pointer
    * and a flag, so it does not keep this object reachable and the Cleaner can still fire.
    */
   private transient ReplaceAllMainVideoReqStruct.CustomCleanupWrapper cleanupWrap;

   public ReplaceAllMainVideoReqStruct(long cPtr, boolean cMemoryOwn) {
      // The upcast pointer goes to the base class, while swigCPtr keeps the pointer as passed.
      super(ReplaceAllMainVideoModuleJNI.ReplaceAllMainVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 245588).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only owning objects get a cleanup, so wrappers for memory owned elsewhere never free
         // it.
         if (cMemoryOwn) {
            ReplaceAllMainVideoModuleJNI.registerCleaner(
               this, this.cleanupWrap = new ReplaceAllMainVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 245590).a) {
         // A pointer of 0 marks an object already deleted, so repeated calls skip straight to
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // The wrapper frees the struct and zeroes its own cPtr, so the Cleaner's later
                  // run does nothing.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, whether or not anything was freed above.
         super.delete();
      }
   }

   public static long getCPtr(ReplaceAllMainVideoReqStruct obj) {
      long swigCPtr;
      if (obj == null) {
         swigCPtr = 0L;
      } else {
         ReplaceAllMainVideoReqStruct.CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
         // Prefers the wrapper's copy because run() zeroes it. For example, an owning object
         // reports 0 here once delete() has run. Non-owning objects report swigCPtr, and a null
         // obj yields 0.
         swigCPtr = cleanupWrap != null ? cleanupWrap.cPtr : obj.swigCPtr;
      }

      return swigCPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 245587).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            // Without this update, the Cleaner would still free a struct whose ownership was given
            // away. After own is set to false, run() only zeroes its pointer.
            this.cleanupWrap.ownMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 245592).a) {
         // Frees unconditionally; the ownership check lives in the wrapper's run().
         ReplaceAllMainVideoModuleJNI.delete_ReplaceAllMainVideoReqStruct(cPtr);
      }
   }

   public ReplaceAllMainVideoReqStruct(long cPtr) {
      // A pointer passed alone is taken as owned, so it gets a registered cleanup.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 245591).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245593);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public ReplaceAllMainVideoReqStruct() {
      // Allocates a new native struct that this object owns.
      this(ReplaceAllMainVideoModuleJNI.new_ReplaceAllMainVideoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245594).a) {
         ;
      }
   }

   public void setParams(VideoParam value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 245595).a) {
         ReplaceAllMainVideoModuleJNI.ReplaceAllMainVideoReqStruct_params_set(this.swigCPtr, this, VideoParam.getCPtr(value), value);
      }
   }

   public VideoParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245589);
         if (result.a) {
            return (VideoParam)result.b;
         }
      }

      long cPtr = ReplaceAllMainVideoModuleJNI.ReplaceAllMainVideoReqStruct_params_get(this.swigCPtr, this);
      // A 0 from native maps to null. Otherwise the VideoParam is built non-owning, so it
      // registers no cleanup and dropping it frees nothing.
      return cPtr == 0L ? null : new VideoParam(cPtr, false);
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownMemory, this, redirect, false, 245585).a) {
            this.ownMemory = ownMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 245586).a) {
            if (this.cPtr != 0L) {
               if (this.ownMemory) {
                  // Ownership is cleared before freeing, so a second run() cannot delete the same
                  // pointer.
                  this.ownMemory = false;
                  ReplaceAllMainVideoReqStruct.deleteInner(this.cPtr);
               }

               // Zeroed in every case, so getCPtr reports 0 once the wrapper has run.
               this.cPtr = 0L;
            }
         }
      }
   }
}
