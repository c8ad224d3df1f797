/*
 * Wraps a native forward-delete request struct for a text template, giving Java code access to its
 * params and to the release of its memory. Each constructor ends in the (long, boolean) one, which
 * hands DraftReqStruct the upcast pointer, keeps the raw pointer here and, when owning, registers
 * a CustomCleanupWrapper through ForwardDeleteTextTemplateModuleJNI.registerCleaner. Memory is
 * released either by delete() or by the cleaner running the same wrapper, and because the wrapper
 * zeroes its fields, the second of the two does nothing. Except for getCPtr, each method first
 * lets an installed ChangeQuickRedirect handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ForwardDeleteTextTemplateReqStruct extends DraftReqStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   public transient volatile Object robustFieldMap;
   /**
    * Original native pointer for this class's own calls; delete() zeroes it, and getCPtr uses it
    * only when there is no cleanup wrapper.
    */
   private transient long swigCPtr;
   /**
    * This subclass's ownership flag, separate from the base class's; delete() releases memory only
    * while it is true.
    */
   private transient boolean swigCMemOwnDerived;
   /**
    * Present only for objects built as owner and shared with the cleaner, so its fields decide
    * whether memory is still to be freed.
    */
   private transient ForwardDeleteTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

   public ForwardDeleteTextTemplateReqStruct(long cPtr, boolean cMemOwn) {
      // DraftReqStruct receives the pointer converted by the native upcast, while this class keeps
      // the unconverted cPtr.
      super(ForwardDeleteTextTemplateModuleJNI.ForwardDeleteTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 212655).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwnDerived = cMemOwn;
         if (cMemOwn) {
            // Owned native memory is released by the cleaner when this object is collected.
            this.cleanupWrap = new ForwardDeleteTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            ForwardDeleteTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public ForwardDeleteTextTemplateReqStruct(long cPtr) {
      // Takes ownership by default, so the pointer passed in must not be freed by any other
      // wrapper.
      this(cPtr, true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 212658).a) {
      }
   }

   public ForwardDeleteTextTemplateReqStruct() {
      // Allocates a new native struct and owns it, so it is released on delete() or collection.
      this(ForwardDeleteTextTemplateModuleJNI.new_ForwardDeleteTextTemplateReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212662).a) {
      }
   }

   /**
    * Frees the native struct directly and changes no Java state; within this class only
    * CustomCleanupWrapper.run calls it, once its flag is cleared.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 212660).a) {
         ForwardDeleteTextTemplateModuleJNI.delete_ForwardDeleteTextTemplateReqStruct(cPtr);
      }
   }

   /**
    * Null gives 0. Otherwise the wrapper's pointer is preferred because freeing zeroes it, and
    * non-owning objects without a wrapper fall back to swigCPtr. This method skips the patch
    * redirect.
    */
   public static long getCPtr(ForwardDeleteTextTemplateReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         ForwardDeleteTextTemplateReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         pointer = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212661);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   public TextTemplateForwardDeleteCmdParam getParams() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 212656);
         if (result.a) {
            return (TextTemplateForwardDeleteCmdParam)result.b;
         }
      }

      // This object travels with its pointer into the native getter, which keeps it reachable
      // while the call runs.
      long paramsPointer = ForwardDeleteTextTemplateModuleJNI.ForwardDeleteTextTemplateReqStruct_params_get(this.swigCPtr, this);
      TextTemplateForwardDeleteCmdParam params;
      // No params in the struct shows up as a zero pointer and is returned as null.
      if (paramsPointer == 0L) {
         params = null;
      } else {
         // Built without ownership, so no cleaner is registered and collecting the returned object
         // does not free the struct's params.
         params = new TextTemplateForwardDeleteCmdParam(paramsPointer, false);
      }

      return params;
   }

   public void setParams(TextTemplateForwardDeleteCmdParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 212659).a) {
         // The param's address is taken through its getCPtr, and the param object is sent with it.
         ForwardDeleteTextTemplateModuleJNI.ForwardDeleteTextTemplateReqStruct_params_set(this.swigCPtr, this, TextTemplateForwardDeleteCmdParam.getCPtr(param), param);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 212657).a) {
         // Zero means delete() has already run, so a repeat call only reaches the base class.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
               ForwardDeleteTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  // Shares the cleaner's wrapper; run zeroes its pointer, so when the cleaner
                  // later fires it sees 0 and frees nothing.
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Runs on every call, including repeats after swigCPtr became zero.
         super.delete();
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 212654).a) {
         // Updates this flag, the wrapper and the base class together so that disowning stops both
         // delete() and the cleaner from freeing. Without a wrapper, from non-owning construction,
         // passing true registers no cleaner.
         this.swigCMemOwnDerived = cMemOwn;
         ForwardDeleteTextTemplateReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Static nested so it keeps no reference to the outer object; the cleaner holds it strongly,
    * and a back-reference would keep the owner alive.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 212652).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 212653).a) {
            long pointer = this.swigCPtr;
            if (pointer != 0L) {
               // Clearing the flag before freeing stops a later run from delete() or the cleaner
               // from freeing the same pointer twice.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  ForwardDeleteTextTemplateReqStruct.deleteInner(pointer);
               }

               // Zeroed whether or not it was owned, so getCPtr then returns 0.
               this.swigCPtr = 0L;
            }

         }
      }
   }
}
