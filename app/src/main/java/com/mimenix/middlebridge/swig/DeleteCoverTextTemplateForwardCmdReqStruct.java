/*
 * Holds a native request struct through a raw pointer and ties freeing it either to an explicit
 * delete() or to garbage collection of this object. An owning instance builds a
 * CustomCleanupWrapper holding the pointer and the ownership flag, and registers it through the
 * module class's registerCleaner. Both delete() and that registered cleanup end in the wrapper's
 * run(), which calls deleteInner at most once. getCPtr and getObjPointer read the pointer through
 * the wrapper when one exists. getParams and setParams reach the struct's params member through
 * native accessors keyed by swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteCoverTextTemplateForwardCmdReqStruct extends DraftReqStruct {
   /**
    * While this is null, every method runs its own body. Once it is set, each method first calls
    * PatchProxy, and when the result's a flag is true it skips its body or returns the value
    * carried in the result.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   private transient long swigCPtr;
   private transient boolean swigCMemOwnDerived;
   private transient DeleteCoverTextTemplateForwardCmdReqStruct.CustomCleanupWrapper cleanupWrap;

   public DeleteCoverTextTemplateForwardCmdReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the pointer returned by the native upcast call, while swigCPtr keeps
      // the unconverted cPtr that this class's own accessors use.
      super(DeleteCoverTextTemplateForwardCmdModuleJNI.DeleteCoverTextTemplateForwardCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = DeleteCoverTextTemplateForwardCmdReqStruct.changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206601).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemoryOwn;
         // Only an owner registers cleanup, so a borrowed pointer is never freed from here. A
         // non-owner keeps cleanupWrap null, so getCPtr falls back to swigCPtr.
         if (cMemoryOwn) {
            DeleteCoverTextTemplateForwardCmdModuleJNI.registerCleaner(this, this.cleanupWrap = new DeleteCoverTextTemplateForwardCmdReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   public DeleteCoverTextTemplateForwardCmdReqStruct() {
      this(DeleteCoverTextTemplateForwardCmdModuleJNI.new_DeleteCoverTextTemplateForwardCmdReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206608).a) {
         ;
      }
   }

   public DeleteCoverTextTemplateForwardCmdReqStruct(long cPtr) {
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 206604).a) {
         ;
      }
   }

   public static long getCPtr(DeleteCoverTextTemplateForwardCmdReqStruct struct) {
      long cPtr;
      if (struct == null) {
         cPtr = 0L;
      } else {
         // The wrapper's pointer is read first because run() zeroes it after freeing. A null
         // struct yields 0, and so does an owner after delete().
         DeleteCoverTextTemplateForwardCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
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
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206607);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * This is static and takes only the pointer, so the cleanup wrapper can free the struct without
    * holding a reference that would keep this object reachable.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 206606).a) {
         DeleteCoverTextTemplateForwardCmdModuleJNI.delete_DeleteCoverTextTemplateForwardCmdReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 206603).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // run() leaves the wrapper's pointer at 0, so the registered cleanup finds
                  // nothing left to free when it fires later.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public TextTemplateForwardDeleteCmdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 206602);
         if (result.a) {
            return (TextTemplateForwardDeleteCmdParam) result.b;
         }
      }

      long paramsCPtr = DeleteCoverTextTemplateForwardCmdModuleJNI.DeleteCoverTextTemplateForwardCmdReqStruct_params_get(this.swigCPtr, this);
      TextTemplateForwardDeleteCmdParam params;
      if (paramsCPtr == 0L) {
         params = null;
      } else {
         // false is passed as the ownership flag, so the returned object does not own the params
         // it points at.
         params = new TextTemplateForwardDeleteCmdParam(paramsCPtr, false);
      }

      return params;
   }

   public void setParams(TextTemplateForwardDeleteCmdParam params) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(params, this, redirect, false, 206605).a) {
         // The Java objects travel with their pointers, which keeps them reachable through the
         // native call. A null params becomes pointer 0 through getCPtr.
         DeleteCoverTextTemplateForwardCmdModuleJNI.DeleteCoverTextTemplateForwardCmdReqStruct_params_set(this.swigCPtr, this, TextTemplateForwardDeleteCmdParam.getCPtr(params), params);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 206600).a) {
         // The wrapper's flag must stay in step with this one. After swigSetCMemOwn(false),
         // delete() only zeroes swigCPtr, and the later cleanup zeroes the wrapper's pointer
         // without freeing it.
         this.swigCMemOwnDerived = cMemoryOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 206598).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 206599).a) {
            // The flag is cleared before freeing, and the pointer is zeroed either way, so a
            // second call does nothing. Starting from (p, true), the first run frees p and leaves
            // (0, false); the next run sees 0 and returns.
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  DeleteCoverTextTemplateForwardCmdReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }

         }
      }
   }
}
