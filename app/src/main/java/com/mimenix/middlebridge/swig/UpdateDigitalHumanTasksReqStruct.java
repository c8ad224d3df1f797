/*
 * Java wrapper around a native update-digital-human-tasks request whose own field is a vector of
 * task parameters. The native pointer is kept in swigCPtr and, when this object owns the memory,
 * also in a CustomCleanupWrapper registered with a Cleaner. The struct is then freed by an
 * explicit delete() or after garbage collection, whichever comes first, and only once. The
 * superclass receives the upcast base pointer and keeps its own ownership flag, and delete() and
 * swigSetCMemOwn forward to it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDigitalHumanTasksReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient UpdateDigitalHumanTasksReqStruct.CustomCleanupWrapper cleanupWrap;

   public UpdateDigitalHumanTasksReqStruct() {
      // Creates a fresh native struct and takes ownership of it, so a cleaner is registered.
      this(UpdateDigitalHumanTasksModuleJNI.new_UpdateDigitalHumanTasksReqStruct(), true);
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269880).a) {
      }
   }

   public UpdateDigitalHumanTasksReqStruct(long cPtr) {
      // Assumes ownership of the given pointer; use the two-argument form with false for memory
      // owned elsewhere.
      this(cPtr, true);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269877).a) {
      }
   }

   public UpdateDigitalHumanTasksReqStruct(long cPtr, boolean cMemoryOwn) {
      super(UpdateDigitalHumanTasksModuleJNI.UpdateDigitalHumanTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269873).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.swigCMemOwnDerived) {
            // The wrapper copies only the pointer and flag, so the Cleaner's action keeps no
            // reference back to this object.
            this.cleanupWrap = new UpdateDigitalHumanTasksReqStruct.CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
            UpdateDigitalHumanTasksModuleJNI.createCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   @Override
   public long getObjPointer() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269879);
         if (result.a) {
            return result.h;
         }
      }

      // Reports the derived pointer, not the upcast one held by the superclass.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269876).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               if (this.cleanupWrap != null) {
                  // run() clears the wrapper's flag and pointer, so the Cleaner's later call does
                  // nothing and the struct is not freed twice.
                  this.cleanupWrap.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // The superclass's delete runs even when this level had nothing to free.
         super.delete();
      }
   }

   public VectorOfDigitalHumanTaskParam getParams() {
      if (changeQuickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269874);
         if (result.a) {
            return (VectorOfDigitalHumanTaskParam)result.b;
         }
      }

      long paramsPtr = UpdateDigitalHumanTasksModuleJNI.UpdateDigitalHumanTasksReqStruct_params_get(this.swigCPtr, this);
      // The vector wrapper is built with cMemoryOwn false, so it registers no cleaner and dropping
      // it frees nothing; a zero pointer yields null.
      VectorOfDigitalHumanTaskParam params = paramsPtr == 0L ? null : new VectorOfDigitalHumanTaskParam(paramsPtr, false);
      return params;
   }

   public static long getCPtr(UpdateDigitalHumanTasksReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else if (struct.cleanupWrap != null) {
         ptr = struct.cleanupWrap.swigCPtr;
      } else {
         ptr = struct.swigCPtr;
      }

      return ptr;
   }

   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269878).a) {
         UpdateDigitalHumanTasksModuleJNI.delete_UpdateDigitalHumanTasksReqStruct(cPtr);
      }
   }

   public void setParams(VectorOfDigitalHumanTaskParam params) {
      if (changeQuickRedirect == null || !PatchProxy.a(params, this, changeQuickRedirect, false, 269875).a) {
         // The Java vector object is passed along with its pointer, so it stays reachable while
         // the native call runs.
         UpdateDigitalHumanTasksModuleJNI.UpdateDigitalHumanTasksReqStruct_params_set(this.swigCPtr, this, VectorOfDigitalHumanTaskParam.getCPtr(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269872).a) {
         // If no wrapper was made at construction, switching ownership on only sets the flags, and
         // delete() then has no wrapper to run at this level.
         this.swigCMemOwnDerived = cMemoryOwn;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      @Override
      public final void run() {
         if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269871).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateDigitalHumanTasksReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269870).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
