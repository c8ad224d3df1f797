/*
 * Wraps one native request struct for updating a script video TTS part, holding its raw pointer
 * and whether Java owns it. A constructor either allocates a new native struct through the
 * module's JNI class and takes ownership, or adopts a given pointer. When the object owns its
 * pointer, it registers a cleanup Runnable that holds its own copy of the pointer and flag, so the
 * native memory is freed once, by an explicit delete() or after the object becomes unreachable.
 * The base class gets the upcast pointer, while this class keeps the derived one. Every method
 * except getCPtr first checks the static patch redirect and skips its own body when the redirect
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptVideoTtsPartReqStruct extends ReqStruct {
   /**
    * Static patch hook; while it is null, every guarded method runs its own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Derived-class pointer and ownership flag, kept apart from the base class's copies and
    * transient, so Java serialization skips them.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;

   /**
    * When a redirect reports the call handled, its long result is returned; otherwise the pointer
    * comes from getCPtr, which may read it from the cleanup wrapper.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 271911);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Frees the native struct at most once: if the pointer is set and owned, the wrapper's run()
    * deletes it and zeroes its own copy, so a later Cleaner run finds nothing to do. The local
    * pointer is then zeroed and the base class releases its own view. The method is synchronized
    * so that two delete calls cannot interleave on the flags.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271916).a) {
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               UpdateScriptVideoTtsPartReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns 0 for null. Otherwise it prefers the wrapper's pointer, and a wrapper exists only for
    * objects owned at construction, so after an owned object is deleted this yields 0.
    */
   public static long getCPtr(UpdateScriptVideoTtsPartReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         UpdateScriptVideoTtsPartReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
         pointer = wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
      }

      return pointer;
   }

   /**
    * Passes the raw pointer to the native destructor; within this class, only the wrapper's run()
    * calls it, after clearing its ownership flag.
    */
   public static void deleteInner(long pointer) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 271909).a) {
         UpdateScriptVideoTtsPartModuleJNI.delete_UpdateScriptVideoTtsPartReqStruct(pointer);
      }
   }

   /**
    * Keeps the ownership flag in step in three places: this object, its wrapper and the base
    * class. That way delete() and the Cleaner see the same answer, and setting false before
    * collection stops this object from freeing the struct.
    */
   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(own, this, redirect, false, 271914).a) {
         this.swigCMemOwn = own;
         UpdateScriptVideoTtsPartReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
         if (wrapper != null) {
            wrapper.swigCMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Allocates a fresh native struct and takes ownership, so delete() or collection frees it.
    */
   public UpdateScriptVideoTtsPartReqStruct() {
      this(UpdateScriptVideoTtsPartModuleJNI.new_UpdateScriptVideoTtsPartReqStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 271919).a) {
         ;
      }
   }

   /**
    * Adopts an existing pointer. With cMemoryOwn false, no wrapper or cleaner is created and the
    * struct must be freed elsewhere. If the redirect handles construction, the fields keep their
    * defaults (0, false, null).
    */
   public UpdateScriptVideoTtsPartReqStruct(long cPtr, boolean cMemoryOwn) {
      super(UpdateScriptVideoTtsPartModuleJNI.UpdateScriptVideoTtsPartReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271906).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (this.swigCMemOwn) {
            this.cleanupWrap = new UpdateScriptVideoTtsPartReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            UpdateScriptVideoTtsPartModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }
      }
   }

   private transient UpdateScriptVideoTtsPartReqStruct.CustomCleanupWrapper cleanupWrap;

   /**
    * Static nested, so it holds no reference to the outer struct; a cleanup action that referenced
    * its owner would keep the owner reachable, and the action would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      /**
       * Clears the flag before calling deleteInner and zeroes the pointer afterwards, so a second
       * run, for example from delete() and then the Cleaner, does nothing.
       */
      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 271904).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  UpdateScriptVideoTtsPartReqStruct.deleteInner(this.swigCPtr);
               }

               this.swigCPtr = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 271903).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
