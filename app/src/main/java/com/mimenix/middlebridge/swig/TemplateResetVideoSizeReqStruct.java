/*
 * Wraps a native reset-video-size request carrying ResetVideoSizeParams. It pairs a derived native
 * pointer kept in swigCPtr with an upcast pointer held by DraftReqStruct. For owned instances, one
 * CustomCleanupWrapper is shared by the cleaner and by delete(), and it frees the native object
 * the first time it runs and does nothing afterwards. swigSetCMemOwn pushes ownership changes to
 * this object, the wrapper and the base class, so all three agree on who frees what.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateResetVideoSizeReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient TemplateResetVideoSizeReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public TemplateResetVideoSizeReqStruct() {
      // The newly created native object is owned, so a cleaner is attached by the two-argument
      // constructor.
      this(TemplateResetVideoSizeModuleJNI.new_TemplateResetVideoSizeReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 264511).a) {
            return;
         }
      }

   }

   public TemplateResetVideoSizeReqStruct(long cPtr) {
      // Treats the given pointer as owned by this wrapper.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{cPtr}, this, redirect, false, 264507).a) {
            return;
         }
      }

   }

   public TemplateResetVideoSizeReqStruct(long cPtr, boolean ownsMemory) {
      // The base receives the upcast pointer while this class keeps the original. The redirect can
      // only be checked after super() returns, and an early return here leaves swigCPtr at 0 and
      // cleanupWrap at null.
      super(TemplateResetVideoSizeModuleJNI.TemplateResetVideoSizeReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{cPtr, ownsMemory}, this, redirect, false, 264504).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = ownsMemory;
      if (ownsMemory) {
         // The wrapper is static and stores only the pointer and the flag, so the cleaner's
         // reference to it cannot keep this object alive.
         TemplateResetVideoSizeModuleJNI.registerCleaner(this, this.cleanupWrap = new TemplateResetVideoSizeReqStruct.CustomCleanupWrapper(cPtr, ownsMemory));
      } else {
         // Non-owning instances get no wrapper, so getCPtr falls back to swigCPtr.
         this.cleanupWrap = null;
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 264510);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 264506).a) {
            return;
         }
      }

      // After a first delete() swigCPtr is 0, so a repeat skips straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            TemplateResetVideoSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // Running the shared wrapper here zeroes its pointer, so the cleaner finds nothing
               // left to free.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public ResetVideoSizeParams getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 264505);
         if (result.a) {
            return (ResetVideoSizeParams)result.b;
         }
      }

      long paramsCPtr = TemplateResetVideoSizeModuleJNI.TemplateResetVideoSizeReqStruct_params_get(this.swigCPtr, this);
      // The params wrapper does not own its memory and is rebuilt on every call. A zero pointer
      // yields null.
      return paramsCPtr == 0L ? null : new ResetVideoSizeParams(paramsCPtr, false);
   }

   public static long getCPtr(TemplateResetVideoSizeReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         TemplateResetVideoSizeReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // With a wrapper present its pointer wins: an owned struct at pointer P gives P before
         // delete() and 0 after, because run() zeroes it.
         cPtr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{cPtr}, null, redirect, true, 264509).a) {
            return;
         }
      }

      TemplateResetVideoSizeModuleJNI.delete_TemplateResetVideoSizeReqStruct(cPtr);
   }

   public void setParams(ResetVideoSizeParams params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{params}, this, redirect, false, 264508).a) {
            return;
         }
      }

      TemplateResetVideoSizeModuleJNI.TemplateResetVideoSizeReqStruct_params_set(this.swigCPtr, this, ResetVideoSizeParams.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{ownsMemory}, this, redirect, false, 264503).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = ownsMemory;
      TemplateResetVideoSizeReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         // run() consults the wrapper's flag, so clearing ownership here stops a later cleaner run
         // from freeing the native object.
         wrapper.swigCMemOwn = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   // Frees the native object at most once, either explicitly or via the cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(new Object[]{cPtr, ownsMemory}, this, redirect, false, 264501).a) {
               return;
            }
         }

         this.swigCMemOwn = ownsMemory;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect != null) {
            if (PatchProxy.a(new Object[0], this, redirect, false, 264502).a) {
               return;
            }
         }

         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               // Dropping ownership before the native delete makes a second run a no-op for
               // freeing.
               this.swigCMemOwn = false;
               TemplateResetVideoSizeReqStruct.deleteInner(cPtr);
            }

            // Cleared whether or not the memory was owned, so the wrapper never holds a stale
            // pointer.
            this.swigCPtr = 0L;
         }

      }
   }
}
