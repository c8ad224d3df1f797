/*
 * Wraps a native reset-video request so Java can create it, read and replace its params, and
 * release it. Each instance keeps the derived native pointer in swigCPtr and hands an upcast
 * pointer to DraftReqStruct, so the base and derived parts each track their own pointer. When the
 * instance owns the memory, a CustomCleanupWrapper is both registered with a cleaner and run by
 * delete(). The native object is freed by whichever comes first, and only once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateResetVideoReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient boolean swigCMemOwnDerived;
   private transient TemplateResetVideoReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;

   public TemplateResetVideoReqStruct() {
      // Creates a fresh native request and takes ownership of it, so a cleaner gets registered.
      this(TemplateResetVideoModuleJNI.new_TemplateResetVideoReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 264485).a) {
            return;
         }
      }

   }

   public TemplateResetVideoReqStruct(long cPtr) {
      // Assumes ownership of an existing native pointer, which is then freed when this wrapper is
      // deleted or collected.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{cPtr}, this, redirect, false, 264482).a) {
            return;
         }
      }

   }

   public TemplateResetVideoReqStruct(long cPtr, boolean ownsMemory) {
      // Java requires super() to run first, so the redirect check happens only after the base is
      // built. If the check short-circuits, swigCPtr stays 0 and cleanupWrap stays null.
      super(TemplateResetVideoModuleJNI.TemplateResetVideoReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{cPtr, ownsMemory}, this, redirect, false, 264479).a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = ownsMemory;
      if (ownsMemory) {
         // CustomCleanupWrapper is a static nested class that holds only the pointer and the flag,
         // so registering it does not keep this object reachable.
         TemplateResetVideoModuleJNI.registerCleaner(this, this.cleanupWrap = new TemplateResetVideoReqStruct.CustomCleanupWrapper(cPtr, ownsMemory));
      } else {
         this.cleanupWrap = null;
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 264484);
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
         if (PatchProxy.a(new Object[0], this, redirect, false, 264481).a) {
            return;
         }
      }

      // A zero pointer means the derived part was already released, so a second delete() only
      // reaches super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwnDerived) {
            TemplateResetVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               // This is the same wrapper the cleaner holds. It zeroes its own pointer, so the
               // cleaner's later call frees nothing.
               wrapper.run();
            }

            this.swigCMemOwnDerived = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public TemplateResetVideoParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 264480);
         if (result.a) {
            return (TemplateResetVideoParam)result.b;
         }
      }

      long paramsCPtr = TemplateResetVideoModuleJNI.TemplateResetVideoReqStruct_params_get(this.swigCPtr, this);
      // The result is built with ownsMemory false, so it never frees the native params. A new
      // wrapper is made on each call, and a zero pointer gives null.
      return paramsCPtr == 0L ? null : new TemplateResetVideoParam(paramsCPtr, false);
   }

   public static long getCPtr(TemplateResetVideoReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         TemplateResetVideoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         // Prefers the wrapper's pointer when a wrapper exists. For an owned struct at pointer P
         // this yields P, and 0 once delete() has run the wrapper.
         cPtr = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return cPtr;
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{cPtr}, null, redirect, true, 264483).a) {
            return;
         }
      }

      TemplateResetVideoModuleJNI.delete_TemplateResetVideoReqStruct(cPtr);
   }

   public void setParams(TemplateResetVideoParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{params}, this, redirect, false, 264486).a) {
            return;
         }
      }

      TemplateResetVideoModuleJNI.TemplateResetVideoReqStruct_params_set(this.swigCPtr, this, TemplateResetVideoParam.getCPtr(params), params);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{ownsMemory}, this, redirect, false, 264478).a) {
            return;
         }
      }

      this.swigCMemOwnDerived = ownsMemory;
      TemplateResetVideoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
      if (wrapper != null) {
         // The wrapper's flag, not this object's, decides whether run() frees the native memory,
         // so both must change together.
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
            if (PatchProxy.a(new Object[]{cPtr, ownsMemory}, this, redirect, false, 264476).a) {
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
            if (PatchProxy.a(new Object[0], this, redirect, false, 264477).a) {
               return;
            }
         }

         long cPtr = this.swigCPtr;
         if (cPtr != 0L) {
            if (this.swigCMemOwn) {
               // The flag is cleared before freeing. A repeated run, first from delete() and then
               // from the cleaner, therefore cannot delete the same pointer twice.
               this.swigCMemOwn = false;
               TemplateResetVideoReqStruct.deleteInner(cPtr);
            }

            // The pointer is cleared even when it is not owned, so getCPtr reports 0 afterwards.
            this.swigCPtr = 0L;
         }

      }
   }
}
