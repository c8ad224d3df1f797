/*
 * Wraps a native request object by its raw pointer, exposes that object's params member, and
 * controls when the native object is freed. An owning instance pairs its pointer with a
 * CustomCleanupWrapper registered with a Cleaner. Whichever comes first, delete() or collection of
 * the instance, runs the wrapper, and the other path then finds nothing left to free. getCPtr and
 * getObjPointer read the pointer through that wrapper, so both report 0 once it has run. Every
 * method first asks changeQuickRedirect through PatchProxy, and when an installed redirect reports
 * the call handled, the body is skipped or the redirect's result is returned.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearSelectedTextTemplateReqStruct extends DraftReqStruct {
   public transient volatile Object robustFieldMap;
   /**
    * True while this level owns the native object; delete() and swigSetCMemOwn keep it in step
    * with the wrapper's own flag.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Null for a non-owning instance; otherwise it holds the pointer that getCPtr reads and
    * performs the native delete.
    */
   private transient ClearSelectedTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
   private transient long swigCPtr;
   public static ChangeQuickRedirect changeQuickRedirect;

   public ClearSelectedTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer returned by the native upcast call, while this class keeps
      // cPtr unchanged for its own native calls.
      super(ClearSelectedTextTemplateModuleJNI.ClearSelectedTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 201763).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         if (cMemoryOwn) {
            // The native object is freed by the wrapper, either on delete() or once this object is collected.
            this.cleanupWrap = new ClearSelectedTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            ClearSelectedTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public ClearSelectedTextTemplateReqStruct(long cPtr) {
      this(cPtr, true);
      // The redirect is asked only after this(...) has completed, so it cannot skip construction;
      // the pointer is always adopted with ownership.
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 201765).a) {
         ;
      }
   }

   public ClearSelectedTextTemplateReqStruct() {
      // Allocates a new native struct and takes ownership of it, so delete() or the Cleaner will
      // free it.
      this(ClearSelectedTextTemplateModuleJNI.new_ClearSelectedTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 201770).a) {
         ;
      }
   }

   /**
    * A null struct yields 0. For an owning instance the pointer comes from the wrapper, which
    * run() sets to 0, so a deleted or collected-and-cleaned instance reports 0. A non-owning
    * instance reports swigCPtr, which delete() sets to 0.
    */
   public static long getCPtr(ClearSelectedTextTemplateReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         ClearSelectedTextTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if (wrapper != null) {
            cPtr = wrapper.swigCPtr;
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
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201769);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 201767).a) {
         ClearSelectedTextTemplateModuleJNI.delete_ClearSelectedTextTemplateReqStruct(cPtr);
      }
   }

   public TextTemplateClearSelectedCmdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 201766);
         if (result.a) {
            return (TextTemplateClearSelectedCmdParam)result.b;
         }
      }

      // Reads this.swigCPtr directly rather than through getCPtr, so after delete() the native
      // getter receives 0.
      long paramsPtr = ClearSelectedTextTemplateModuleJNI.ClearSelectedTextTemplateReqStruct_params_get(this.swigCPtr, this);
      TextTemplateClearSelectedCmdParam params;
      if (paramsPtr == 0L) {
         params = null;
      } else {
         // Wrapped with the ownership flag false; a 0 pointer gives null rather than a wrapper.
         params = new TextTemplateClearSelectedCmdParam(paramsPtr, false);
      }

      return params;
   }

   public void setParams(TextTemplateClearSelectedCmdParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 201768).a) {
         // Passes both the param's raw pointer, taken from its getCPtr, and the Java object to the
         // native setter.
         ClearSelectedTextTemplateModuleJNI.ClearSelectedTextTemplateReqStruct_params_set(this.swigCPtr, this, TextTemplateClearSelectedCmdParam.getCPtr(params), params);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 201764).a) {
         // A repeated call finds swigCPtr already 0 and goes straight to super.delete(). For an
         // owning instance, the wrapper frees the native object and zeroes its own pointer, so a
         // later Cleaner run does nothing.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ClearSelectedTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call the redirect does not take over, even when this level had nothing
         // left to free.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 201762).a) {
         // Keeps this flag and the wrapper's flag together. With false, wrapper.run() still zeroes
         // the pointer but skips the native delete. An instance built without ownership has no
         // wrapper, so only the flags change.
         this.swigCMemOwnDerived = cMemoryOwn;
         ClearSelectedTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   // Deletes the native object at most once.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Keeps only the raw pointer and flag, not the struct, because a Cleaner action that
       * referenced its target would keep that target reachable.
       */
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 201760).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 201761).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before deleting means a later run, whether from delete() or
                  // the Cleaner, only zeroes the pointer.
                  this.swigCMemOwn = false;
                  ClearSelectedTextTemplateReqStruct.deleteInner(cPtr);
               }

               // Zeroed even when not owning, so getCPtr reports 0 afterwards.
               this.swigCPtr = 0L;
            }
         }
      }
   }
}
