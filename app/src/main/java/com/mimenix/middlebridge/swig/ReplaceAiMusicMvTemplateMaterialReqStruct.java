/*
 * Wraps a native request struct in a Java object that keeps the raw pointer and an ownership flag,
 * while the base DraftReqStruct is given the upcast pointer. When the object owns its native
 * memory, a CustomCleanupWrapper that holds only the pointer is handed to the module's
 * registerCleaner. The struct is then freed by whichever comes first: an explicit delete() or that
 * registered cleanup. The params field is read and written through JNI calls on swigCPtr, and
 * swigSetCMemOwn keeps this object, its wrapper and the base class agreeing on ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceAiMusicMvTemplateMaterialReqStruct extends DraftReqStruct {
   /**
    * While this is null, every method runs its own body. When it is set, most methods first pass
    * their arguments to PatchProxy.a and skip their body if the result's a is true.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only for owning objects. It carries its own copy of the pointer, which getCPtr prefers
    * and which run() zeroes after freeing.
    */
   private transient ReplaceAiMusicMvTemplateMaterialReqStruct.CustomCleanupWrapper cleanupWrap;

   public ReplaceAiMusicMvTemplateMaterialReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer returned by the native upcast call rather than cPtr
      // itself, while this class keeps the original in swigCPtr.
      super(ReplaceAiMusicMvTemplateMaterialModuleJNI.ReplaceAiMusicMvTemplateMaterialReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 245561).a) {
         this.swigCMemOwnDerived = cMemoryOwn;
         this.swigCPtr = cPtr;
         // Only an owning object registers cleanup. A non-owning one leaves cleanupWrap null and
         // never frees the native struct.
         if (cMemoryOwn) {
            ReplaceAiMusicMvTemplateMaterialModuleJNI.registerCleaner(
               this, this.cleanupWrap = new ReplaceAiMusicMvTemplateMaterialReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 245562).a) {
         // A zero pointer means delete() already ran, so a second call goes straight to
         // super.delete().
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // Running the wrapper here frees the struct and zeroes the wrapper's cPtr, so
                  // the registered cleanup later finds nothing to free.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached on every delete() call, including repeated ones and calls on non-owning
         // objects.
         super.delete();
      }
   }

   public static long getCPtr(ReplaceAiMusicMvTemplateMaterialReqStruct obj) {
      long swigCPtr;
      if (obj == null) {
         swigCPtr = 0L;
      } else {
         ReplaceAiMusicMvTemplateMaterialReqStruct.CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
         // An owning object reports the wrapper's copy, which drops to 0 once freed. For example,
         // after delete() on an object made with the no-argument constructor this returns 0. A
         // non-owning object reports swigCPtr.
         swigCPtr = cleanupWrap != null ? cleanupWrap.cPtr : obj.swigCPtr;
      }

      return swigCPtr;
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 245560).a) {
         this.swigCMemOwnDerived = own;
         if (this.cleanupWrap != null) {
            // Keeps the registered cleanup in step: after swigSetCMemOwn(false), the wrapper's
            // run() only zeroes its pointer and frees nothing. With no wrapper, only the flags
            // change.
            this.cleanupWrap.ownMemory = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 245564).a) {
         // No ownership check happens here; callers such as the wrapper's run() decide whether
         // freeing is allowed.
         ReplaceAiMusicMvTemplateMaterialModuleJNI.delete_ReplaceAiMusicMvTemplateMaterialReqStruct(cPtr);
      }
   }

   public ReplaceAiMusicMvTemplateMaterialReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 245563).a) {
         ;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245565);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public ReplaceAiMusicMvTemplateMaterialReqStruct() {
      // Allocates a fresh native struct and takes ownership of it, so a cleanup is registered.
      this(ReplaceAiMusicMvTemplateMaterialModuleJNI.new_ReplaceAiMusicMvTemplateMaterialReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 245566).a) {
         ;
      }
   }

   public void setParams(ReplaceAiMusicMvTemplateMaterialParams value) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(value, this, redirect, false, 245568).a) {
         ReplaceAiMusicMvTemplateMaterialModuleJNI.ReplaceAiMusicMvTemplateMaterialReqStruct_params_set(
            this.swigCPtr, this, ReplaceAiMusicMvTemplateMaterialParams.getCPtr(value), value
         );
      }
   }

   public ReplaceAiMusicMvTemplateMaterialParams getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 245567);
         if (result.a) {
            return (ReplaceAiMusicMvTemplateMaterialParams)result.b;
         }
      }

      long cPtr = ReplaceAiMusicMvTemplateMaterialModuleJNI.ReplaceAiMusicMvTemplateMaterialReqStruct_params_get(this.swigCPtr, this);
      // A 0 from native yields null. Otherwise the returned wrapper is built with ownership false,
      // so no cleanup is registered for it and dropping it frees nothing.
      return cPtr == 0L ? null : new ReplaceAiMusicMvTemplateMaterialParams(cPtr, false);
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean ownMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, ownMemory, this, redirect, false, 245558).a) {
            this.ownMemory = ownMemory;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 245559).a) {
            if (this.cPtr != 0L) {
               if (this.ownMemory) {
                  // The flag is cleared before the native delete, so a repeated run() cannot free
                  // the same pointer twice.
                  this.ownMemory = false;
                  ReplaceAiMusicMvTemplateMaterialReqStruct.deleteInner(this.cPtr);
               }

               // Zeroed even when not owned, which makes getCPtr report 0 after any run().
               this.cPtr = 0L;
            }
         }
      }
   }
}
