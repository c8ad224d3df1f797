/*
 * Wraps a native async-task entity held as a long pointer and ties its lifetime to this Java
 * object. Construction adopts or creates the pointer, passes the upcast form to Node, and, when
 * owning, registers a cleanup task that deletes the native object after collection. getCPtr
 * exposes the current pointer, reading it from the cleanup task when one exists. Each method first
 * asks the static patch redirect, whose handled result skips the normal body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAsyncTaskEntity extends Node {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient AttachmentAsyncTaskEntity.CustomCleanupWrapper swigCleanup;

   public AttachmentAsyncTaskEntity() {
      this(AttachmentAsyncTaskEntityModuleJNI.new_AttachmentAsyncTaskEntity__SWIG_3(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 191489);
      }

   }

   /**
    * Null gives 0. An owning entity reports its cleanup task's pointer, which run zeroes after
    * deletion: an entity built with pointer p yields p, then 0 once the cleaner ran. A non-owning
    * entity has no task and reports its stored pointer.
    */
   public static long getCPtr(AttachmentAsyncTaskEntity entity) {
      long cPtr;
      if (entity == null) {
         cPtr = 0L;
      } else {
         AttachmentAsyncTaskEntity.CustomCleanupWrapper cleanup = entity.swigCleanup;
         if (cleanup != null) {
            cPtr = cleanup.swigCPtr;
         } else {
            cPtr = entity.swigCPtr;
         }
      }

      return cPtr;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      // A redirect that reports the call handled leaves the native object undeleted.
      if ((redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 191540).a)) {
         AttachmentAsyncTaskEntityModuleJNI.delete_AttachmentAsyncTaskEntity(cPtr);
      }
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 191494);
         if (result.a) {
            return (String) result.b;
         }
      }
      // Uses the stored pointer directly, not the cleanup task's copy that getCPtr prefers.
      return AttachmentAsyncTaskEntityModuleJNI.AttachmentAsyncTaskEntity_getNodeName(this.swigCPtr, this);
   }

   public AttachmentAsyncTaskEntity(long cPtr, boolean cMemoryOwn) {
      // Node receives the converted pointer, while this class keeps the original cPtr.
      super(AttachmentAsyncTaskEntityModuleJNI.AttachmentAsyncTaskEntity_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191501).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            // The task holds only the pointer and flag, never this entity, so the cleaner can
            // still fire once the entity is unreachable.
            AttachmentAsyncTaskEntity.CustomCleanupWrapper cleanup = new AttachmentAsyncTaskEntity.CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.swigCleanup = cleanup;
            AttachmentAsyncTaskEntityModuleJNI.registerCleaner(this, cleanup);
         } else {
            this.swigCleanup = null;
         }

      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 191458).a) {
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing the flag before deleting stops a repeated run from deleting twice.
                  this.swigCMemOwn = false;
                  AttachmentAsyncTaskEntity.deleteNative(this.swigCPtr);
               }

               // Zeroing also makes getCPtr return 0 for this entity from now on.
               this.swigCPtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 191457).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }
      }
   }
}
