/*
 * Provides a Java handle for a native graph-update request; its string fields scene_id and task_id
 * are reachable through UpdateGraphModuleJNI, but this class itself handles only the object's
 * lifetime. It keeps the raw pointer and gives ReqStruct the native upcast of it. For owned
 * pointers it registers a CustomCleanupWrapper with the cleaner, and delete() runs the same
 * wrapper, so the native free happens once, whichever comes first. swigSetCMemOwn keeps the class,
 * wrapper and base ownership flags equal.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateGraphReqStruct extends ReqStruct {
   private transient long swigCPtr;
   /**
    * Ownership flag for this level; the base class keeps its own.
    */
   private transient boolean swigCMemOwnDerived;
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * If a redirect is installed and its a flag is true, construction stops with no pointer stored
    * and no cleaner registered.
    */
   public UpdateGraphReqStruct(long cPtr, boolean cMemOwn) {
      super(UpdateGraphModuleJNI.UpdateGraphReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270196);
         if(result.a) {
            return;
         }
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      // A borrowed pointer gets no wrapper, which leaves cleanupWrap null and makes getCPtr fall
      // back to swigCPtr.
      if(cMemOwn) {
         cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
         UpdateGraphModuleJNI.registerCleaner(this, cleanupWrap);
      } else {
         cleanupWrap = null;
      }
   }

   public UpdateGraphReqStruct() {
      // Allocates a new native struct and takes ownership of it.
      this(UpdateGraphModuleJNI.new_UpdateGraphReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270205);
         if(result.a) {
            return;
         }
      }

   }

   private transient UpdateGraphReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 270204);
         if(result.a) {
            return result.h;
         }
      }

      // An owned object reports 0 here once its wrapper has freed the native struct.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(this, redirect, false, 270198).a) {
         // Example: an owned object with pointer p; the first delete() runs the wrapper, which
         // frees p and zeroes its own pointer and flag, then sets this pointer to 0; a second
         // delete() skips straight to super.delete().
         if(this.swigCPtr != 0L) {
            if(this.swigCMemOwnDerived) {
               CustomCleanupWrapper wrapper = this.cleanupWrap;
               if(wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
         }

         // Called even when nothing was freed here, so the base class handles its part on every
         // call.
         super.delete();
      }
   }

   // Frees the native object at most once, on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      /**
       * Set by the constructor and by swigSetCMemOwn; run() clears it before freeing.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect == null || !PatchProxy.a(this, redirect, false, 270194).a) {
            long cPtr = this.swigCPtr;
            // With a 0 pointer there is nothing to do; with ownership off, the pointer is still
            // cleared but nothing is freed.
            if(cPtr != 0L) {
               if(this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateGraphReqStruct.deleteInner(cPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if(redirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 270193);
            if(result.a) {
               return;
            }
         }

         this.swigCMemOwn = cMemOwn;
         this.swigCPtr = cPtr;
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 270195).a) {
         // Mirroring the flag into the wrapper keeps the cleaner from freeing an object whose
         // ownership was turned off.
         this.swigCMemOwnDerived = cMemOwn;
         CustomCleanupWrapper wrapper = this.cleanupWrap;
         if(wrapper != null) {
            wrapper.swigCMemOwn = cMemOwn;
         }

         super.swigSetCMemOwn(cMemOwn);
      }
   }

   /**
    * Returns 0 for null; otherwise the wrapper's pointer when a wrapper exists (run() zeroes it
    * after freeing), else the struct's own field.
    */
   public static long getCPtr(UpdateGraphReqStruct struct) {
      long cPtr;
      if(struct == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = struct.cleanupWrap;
         if(wrapper != null) {
            cPtr = wrapper.swigCPtr;
         } else {
            cPtr = struct.swigCPtr;
         }
      }

      return cPtr;
   }

   /**
    * Frees with no check, so it must receive a live owned pointer exactly once.
    */
   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if(redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 270201).a) {
         UpdateGraphModuleJNI.delete_UpdateGraphReqStruct(cPtr);
      }
   }
}
