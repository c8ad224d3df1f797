/*
 * Wraps a native add-temp-smart-motion-keyframes request so Java code can own it and release it. A
 * wrapper built with ownership registers a cleanup task with a Cleaner. Either an explicit
 * delete() or garbage collection runs that task, and the task clears its own flags, so a second
 * run frees nothing. getCPtr and getObjPointer expose the raw pointer to other native calls.
 * swigSetCMemOwn keeps the ownership flag in step across this class, its cleanup task and the
 * superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTempSmartMotionKeyframesReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Keeps its own copy of the pointer and the ownership flag, so it can free the native object
    * without referring back to this wrapper.
    */
   private transient AddTempSmartMotionKeyframesReqStruct.CustomCleanupWrapper cleanupWrap;
   /**
    * Pointer to the derived native object. The superclass receives the upcast pointer instead.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;

   /**
    * Allocates a new native request and takes ownership of it, so the two-argument constructor
    * registers a cleaner for it.
    */
   public AddTempSmartMotionKeyframesReqStruct() {
      this(AddTempSmartMotionKeyframesModuleJNI.new_AddTempSmartMotionKeyframesReqStruct(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 186581);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public long getObjPointer() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 186576);
         if (result.a) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      // The cleanup task runs before the fields are cleared, while the pointer is still known. A
      // second delete() finds swigCPtr already at 0 and goes straight to super.delete().
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 186579).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         // Reached on every non-redirected call, even when swigCPtr was already 0, so the
         // superclass always gets to handle its own state.
         super.delete();
      }
   }

   // The cleanup wrapper's pointer takes precedence when one has been registered.
   public static long getCPtr(AddTempSmartMotionKeyframesReqStruct struct) {
      // A null struct yields 0. Once the cleanup task has run, its pointer reads 0, so a deleted
      // struct also reports 0.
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

   /**
    * Static and taking only a pointer, so the cleanup task can free the memory without holding the
    * wrapper.
    */
   public static void deleteInner(long ptr) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, quickRedirect, true, 186573);
         if (result.a) {
            return;
         }
      }

      AddTempSmartMotionKeyframesModuleJNI.delete_AddTempSmartMotionKeyframesReqStruct(ptr);
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      // Also updates the cleanup task's flag. Setting it false means neither delete() nor the
      // Cleaner will free the native object, which then stays allocated.
      if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 186578).a) {
         this.swigCMemOwn = own;
         if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public AddTempSmartMotionKeyframesReqStruct(long cPtr, boolean cMemoryOwn) {
      // super() must run first in Java, so the upcast pointer reaches the superclass before any
      // field here is set.
      super(AddTempSmartMotionKeyframesModuleJNI.AddTempSmartMotionKeyframesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 186570).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         // Only an owning wrapper gets a cleanup task. A borrowed pointer (cMemoryOwn false) is
         // never freed from Java, and getCPtr then falls back to swigCPtr.
         if (cMemoryOwn) {
            this.cleanupWrap = new AddTempSmartMotionKeyframesReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            AddTempSmartMotionKeyframesModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   // Frees the native object once, when run by delete() or by the registered Cleaner.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 186569).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0L) {
               // The flag is cleared before the native delete, so a repeated run cannot free the
               // same pointer twice.
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  AddTempSmartMotionKeyframesReqStruct.deleteInner(ptr);
               }

               // The pointer is cleared even when it was not owned, so getCPtr reports 0
               // afterwards.
               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
         if (quickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, quickRedirect, false, 186568).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
         }
      }
   }
}
