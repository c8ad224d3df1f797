/*
 * Wraps one native frame-rendered request struct by raw pointer and exposes that pointer to
 * callers. An owning instance registers a CustomCleanupWrapper, and both delete() and the cleanup
 * free the struct through the wrapper's run(). getCPtr and getObjPointer read the pointer from the
 * wrapper when there is one, and from swigCPtr otherwise. swigSetCMemOwn keeps this object's flag
 * and the wrapper's flag equal, because the wrapper's flag alone decides whether run() frees the
 * struct. Most methods first let PatchProxy handle the call when redirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerFrameRenderedReqStruct extends ReqStruct {
   public static ChangeQuickRedirect redirect;
   private transient boolean swigCMemOwn;
   private transient RegisterPlayerFrameRenderedReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long swigCPtr;

   public RegisterPlayerFrameRenderedReqStruct(long cPtr, boolean cMemoryOwn) {
      super(RegisterPlayerFrameRenderedModuleJNI.RegisterPlayerFrameRenderedReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242093).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // The static wrapper holds no reference back to this object, so registering it does
            // not keep the object alive.
            RegisterPlayerFrameRenderedModuleJNI.registerCleaner(this, this.cleanupWrapper = new RegisterPlayerFrameRenderedReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public RegisterPlayerFrameRenderedReqStruct() {
      this(RegisterPlayerFrameRenderedModuleJNI.new_RegisterPlayerFrameRenderedReqStruct(), true);
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242098).a) {
      }
   }

   public static void deleteStruct(long cPtr) {
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 242096).a) {
         RegisterPlayerFrameRenderedModuleJNI.delete_RegisterPlayerFrameRenderedReqStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      if (redirect == null || !PatchProxy.a(this, redirect, false, 242094).a) {
         // A zero swigCPtr means the struct was already released, and only super.delete() runs.
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               if (this.cleanupWrapper != null) {
                  // run() zeroes the wrapper's pointer, so getCPtr returns 0 from then on.
                  this.cleanupWrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   public static long getCPtr(RegisterPlayerFrameRenderedReqStruct struct) {
      long pointer;
      // A null struct yields 0.
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrapper != null) {
         // The wrapper's pointer is preferred because run() zeroes it. For example, an owned
         // struct at pointer p reports p until delete() runs, and 0 afterwards.
         pointer = struct.cleanupWrapper.pointer;
      } else {
         // Borrowed structs have no wrapper, so swigCPtr is the answer, and delete() zeroes it
         // too.
         pointer = struct.swigCPtr;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      if (redirect == null) {
         return getCPtr(this);
      } else {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 242097);
         // When PatchProxy handled the call, its h field is returned instead of the stored
         // pointer.
         return result.a ? result.h : getCPtr(this);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 242092).a) {
         // If the object was built without ownership there is no wrapper, so only this flag and
         // the base class's flag change.
         this.swigCMemOwn = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            // Setting this to false makes a later run() only zero the pointer without calling
            // deleteStruct.
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 242090).a) {
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
         }
      }

      @Override
      public final void run() {
         if (redirect == null || !PatchProxy.a(this, redirect, false, 242091).a) {
            if (this.pointer != 0L) {
               if (this.owned) {
                  // Clearing owned before deleting keeps a second run from freeing the same
                  // pointer.
                  this.owned = false;
                  RegisterPlayerFrameRenderedReqStruct.deleteStruct(this.pointer);
               }

               this.pointer = 0L;
            }
         }
      }
   }
}
