/*
 * Wraps a native request struct so Java code can create it, read and replace its params, and free
 * it. The constructors record the native pointer and, when the object owns that memory, create a
 * CustomCleanupWrapper and register it with the module's registerCleaner. Freeing happens either
 * through an explicit delete(), which runs the wrapper and then calls the base delete, or later
 * through the registered cleaner. Both paths go through the wrapper's run(), whose cleared flag
 * and zeroed pointer keep the native struct from being freed twice. Every method first offers the
 * call to PatchProxy when changeQuickRedirect is set, and may return early there.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ChangeAiMusicMvTemplateReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Pointer this class was built with; delete() resets it to 0, and getParams/setParams pass it
    * straight to native code.
    */
   private transient long swigCPtr;
   /**
    * Ownership flag for this subclass, kept apart from the base class's own flag; delete() only
    * runs the wrapper while it is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Set only when the object was constructed as owner; stays null for borrowed pointers, so no
    * cleaner exists for them.
    */
   private transient ChangeAiMusicMvTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

   public ChangeAiMusicMvTemplateReqStruct() {
      // Allocates a fresh native struct and takes ownership, so a cleaner is registered for it.
      this(ChangeAiMusicMvTemplateModuleJNI.new_ChangeAiMusicMvTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 200784);
      }

   }

   public ChangeAiMusicMvTemplateReqStruct(long cPtr) {
      // A bare pointer is taken as owned: the object will free it on delete() or when collected.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(cPtr, this, redirect, false, 200781);
      }

   }

   public ChangeAiMusicMvTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer returned by the upcast call, while this class keeps
      // the original cPtr below.
      super(ChangeAiMusicMvTemplateModuleJNI.ChangeAiMusicMvTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200777);
         if (result.a) {
            return;
         }
      }

      // If the patch path returned early, these fields keep their defaults (pointer 0, wrapper
      // null).
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
         // The wrapper is a static nested class holding only the pointer and flag, so the
         // cleaner's action keeps no reference to this object and does not stop it from being
         // collected.
         ChangeAiMusicMvTemplateReqStruct.CustomCleanupWrapper wrapper = new ChangeAiMusicMvTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         this.cleanupWrap = wrapper;
         ChangeAiMusicMvTemplateModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200783);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so after delete() has zeroed the wrapper's pointer this returns 0.
      return getCPtr(this);
   }

   public static long getCPtr(ChangeAiMusicMvTemplateReqStruct struct) {
      long cPtr;
      if (struct == null) {
         // A null struct maps to a 0 pointer, which is what setParams-style native setters receive
         // for null.
         cPtr = 0L;
      } else {
         // The cleanup wrapper, when present, holds the live native pointer.
         ChangeAiMusicMvTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200780);
         if (result.a) {
            return;
         }
      }

      if (this.swigCPtr != 0L) {
         // Example: an owned struct at pointer P; run() frees P and zeroes the wrapper, the flag
         // is cleared, and a later cleaner call finds pointer 0 and does nothing.
         if (this.swigCMemOwnDerived) {
            ChangeAiMusicMvTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      // The base delete runs in every case, including when this class had nothing left to free.
      super.delete();
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, null, redirect, true, 200782);
         if (result.a) {
            return;
         }
      }

      // Static and taking only a pointer, so the wrapper can free memory without a reference to
      // the Java object.
      ChangeAiMusicMvTemplateModuleJNI.delete_ChangeAiMusicMvTemplateReqStruct(cPtr);
   }

   public ChangeAiMusicMvTemplateParams getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200779);
         if (result.a) {
            return (ChangeAiMusicMvTemplateParams)result.b;
         }
      }

      // Reads through this.swigCPtr, which is 0 after delete().
      long paramsPtr = ChangeAiMusicMvTemplateModuleJNI.ChangeAiMusicMvTemplateReqStruct_params_get(this.swigCPtr, this);
      ChangeAiMusicMvTemplateParams params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Built with ownership false, so the returned wrapper registers no cleaner and never
         // frees the native params itself.
         params = new ChangeAiMusicMvTemplateParams(paramsPtr, false);
      }

      return params;
   }

   public void setParams(ChangeAiMusicMvTemplateParams params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(params, this, redirect, false, 200778);
         if (result.a) {
            return;
         }
      }

      // Passes both the raw pointer (0 for null) and the Java object to the native setter.
      ChangeAiMusicMvTemplateModuleJNI.ChangeAiMusicMvTemplateReqStruct_params_set(this.swigCPtr, this, ChangeAiMusicMvTemplateParams.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(cMemoryOwn, this, redirect, false, 200776);
         if (result.a) {
            return;
         }
      }

      // Ownership is pushed into the wrapper too, because the cleaner consults only the wrapper's
      // flag; setting false means neither delete() nor the cleaner will free the memory.
      this.swigCMemOwnDerived = cMemoryOwn;
      ChangeAiMusicMvTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         wrapper.swigCMemOwn = cMemoryOwn;
      }

      super.swigSetCMemOwn(cMemoryOwn);
   }

   // Frees the native object at most once, either on explicit delete or through the registered cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Cleared before freeing, so a second run() cannot call deleteInner again.
       */
      protected transient boolean swigCMemOwn;
      /**
       * Zeroed by run(), which is how getCPtr reports 0 after the struct is freed.
       */
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 200774);
            if (result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 200775);
            if (result.a) {
               return;
            }
         }

         // Runs from delete() or from the cleaner; the pointer is zeroed even when not owned, so
         // later calls see nothing to free.
         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               ChangeAiMusicMvTemplateReqStruct.deleteInner(cPtr);
            }

            this.swigCPtr = 0L;
         }

      }
   }
}
