/*
 * Wraps a native request struct for Java. Each instance holds a raw pointer and reads or writes
 * the struct's force_bind flag and params member through BindTextAudioModuleJNI. When an instance
 * owns the memory, it hands a CustomCleanupWrapper to registerCleaner, so the struct is freed
 * either by delete() or after this object becomes unreachable. Ownership is recorded in this
 * class, in the wrapper and in the DraftReqStruct base, and swigSetCMemOwn updates all three
 * together. Most methods first offer the call to the patch redirect; when PatchProxy reports it
 * handled, the body is skipped and any return value comes from the result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BindTextAudioReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient BindTextAudioReqStruct.CustomCleanupWrapper cleanupWrap;

   public BindTextAudioReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer produced by the upcast call, not cPtr itself, while
      // this class keeps cPtr for its own accessors.
      super(BindTextAudioModuleJNI.BindTextAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When a patch handles the constructor, none of the assignments below run, so swigCPtr stays
      // 0 and cleanupWrap stays null.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198747).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The static nested wrapper copies the pointer and flag rather than referring to this
            // object; a cleanup action that held its owner would keep the owner reachable, and the
            // action would never run.
            BindTextAudioReqStruct.CustomCleanupWrapper wrapper = new BindTextAudioReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = wrapper;
            BindTextAudioModuleJNI.registerCleaner(this, wrapper);
         } else {
            // A borrowed pointer gets no wrapper, so getCPtr falls back to swigCPtr and delete()
            // frees nothing here.
            this.cleanupWrap = null;
         }

      }
   }

   /**
    * Returns 0 for a null struct. An owning instance answers from its wrapper, which zeroes its
    * pointer when it frees the struct, so a freed owned struct reports 0.
    */
   public static long getCPtr(BindTextAudioReqStruct struct) {
      long ptr = 0L;
      if (struct != null) {
         if (struct.cleanupWrap != null) {
            ptr = struct.cleanupWrap.swigCPtr;
         } else {
            ptr = struct.swigCPtr;
         }
      }

      return ptr;
   }

   /**
    * Within this class it is reached only through CustomCleanupWrapper.run, which clears ownership
    * first so the same pointer is not passed here twice.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 198753).a) {
         BindTextAudioModuleJNI.delete_BindTextAudioReqStruct(cPtr);
      }
   }

   public BindTextAudioReqStruct() {
      // Allocates a new native struct and takes ownership, so a cleaner is registered for it.
      this(BindTextAudioModuleJNI.new_BindTextAudioReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198755).a) {
      }
   }

   public BindTextAudioReqStruct(long cPtr) {
      // Takes ownership of an existing pointer, so that struct is later freed by delete() or by
      // the cleaner.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 198752).a) {
      }
   }

   public boolean getForce_bind() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198750);
         if (result.a) {
            return result.e;
         }
      }
      return BindTextAudioModuleJNI.BindTextAudioReqStruct_force_bind_get(this.swigCPtr, this);
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198754);
         if (result.a) {
            return result.h;
         }
      }
      // Goes through getCPtr, so after an owned struct has been freed this returns 0.
      return getCPtr(this);
   }

   public BindTextAudioParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 198756);
         if (result.a) {
            return (BindTextAudioParam) result.b;
         }
      }
      long paramsPtr = BindTextAudioModuleJNI.BindTextAudioReqStruct_params_get(this.swigCPtr, this);
      // A zero member pointer maps to null. Otherwise the returned wrapper is built with ownership
      // false, so discarding it never frees the member.
      return paramsPtr == 0L ? null : new BindTextAudioParam(paramsPtr, false);
   }

   public void setForce_bind(boolean forceBind) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(forceBind, this, redirect, false, 198748).a) {
         BindTextAudioModuleJNI.BindTextAudioReqStruct_force_bind_set(this.swigCPtr, this, forceBind);
      }
   }

   public void setParams(BindTextAudioParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 198749).a) {
         // Passes params to the native setter both as its native pointer and as the Java object.
         BindTextAudioModuleJNI.BindTextAudioReqStruct_params_set(this.swigCPtr, this, BindTextAudioParam.getCPtr(params), params);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 198751).a) {
         // A zero pointer means the struct was already deleted or was never set, so a repeated
         // delete() only reaches super.delete().
         if (this.swigCPtr != 0L) {
            // Only an owning instance frees the struct; the flag is cleared afterwards so the
            // object no longer claims the memory.
            if (this.swigCMemOwnDerived) {
               BindTextAudioReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            // Later accessors read swigCPtr directly, so from here on they pass 0 to native code.
            this.swigCPtr = 0L;
         }

         // Runs on every unpatched call, even when this class had nothing to free.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 198746).a) {
         // Ownership is written to this class, to the wrapper and to the base together, so
         // delete() and the cleaner agree on whether to free. Setting true on an instance built
         // without ownership creates no wrapper, so nothing here will free it.
         this.swigCMemOwnDerived = cMemoryOwn;
         BindTextAudioReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   // Frees the native struct at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 198744).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 198745).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // Ownership is cleared before the native delete, so a second run (delete() followed
               // by the cleaner) skips the free.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  BindTextAudioReqStruct.deleteInner(ptr);
               }

               // The pointer is zeroed even when it was not owned, which makes getCPtr on the
               // outer object return 0 afterwards.
               this.swigCPtr = 0L;
            }
         }
      }
   }
}
