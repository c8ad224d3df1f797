/*
 * Owns or borrows a native clip-segment response struct through a raw pointer. Construction passes
 * the upcast pointer to the RespStruct base. For owned memory, it also registers a
 * CustomCleanupWrapper with a Cleaner via IsClipSegmentTimeRangeModuleJNI.registerCleaner. The
 * same wrapper serves delete and garbage collection. Because it clears its pointer after the first
 * run, the native struct is released through deleteNative no more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsClipSegmentTimeRangeRespStruct extends RespStruct {
   private transient long cPtr;
   // Hotfix hook: when set and a patch handles the method, the original body is skipped.
   public static ChangeQuickRedirect redirectHook;
   private transient boolean cMemOwn;
   private transient IsClipSegmentTimeRangeRespStruct.CustomCleanupWrapper cleanupWrapper;

   public IsClipSegmentTimeRangeRespStruct(long cPtr, boolean cMemOwn) {
      // The upcast sits in the super call, which Java requires to come first, so it runs whatever
      // the hook decides.
      super(IsClipSegmentTimeRangeModuleJNI.IsClipSegmentTimeRangeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, cMemOwn, this, hook, false, 225060).a) {
         this.cPtr = cPtr;
         this.cMemOwn = cMemOwn;
         // Borrowed pointers get no wrapper and are never freed by this object.
         if (cMemOwn) {
            this.cleanupWrapper = new IsClipSegmentTimeRangeRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
            IsClipSegmentTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225061).a) {
         // For example, after one delete cPtr is 0, so a second delete only reaches super.delete
         // and the wrapper is not run again.
         if (this.cPtr != 0L) {
            if (this.cMemOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Deletes the native response struct at the given pointer; the wrapper calls it only while it
    * still holds ownership.
    */
   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(cPtr, null, hook, true, 225065).a) {
         IsClipSegmentTimeRangeModuleJNI.delete_IsClipSegmentTimeRangeRespStruct(cPtr);
      }
   }

   public IsClipSegmentTimeRangeRespStruct() {
      // The default constructor allocates a native struct and marks it owned, so a cleanup action
      // is registered.
      this(IsClipSegmentTimeRangeModuleJNI.new_IsClipSegmentTimeRangeRespStruct(), true);
      ChangeQuickRedirect hook = redirectHook;
      if (hook == null || !PatchProxy.a(this, hook, false, 225067).a) {

      }
   }

   /**
    * Holding the pointer instead of the outer object keeps the Cleaner's action from pinning the
    * struct in memory.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      protected transient boolean owned;
      public transient long cPtr;
      public static ChangeQuickRedirect redirectHook;

      public CustomCleanupWrapper(long cPtr, boolean owned) {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(cPtr, owned, this, hook, false, 225057).a) {
            this.owned = owned;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect hook = redirectHook;
         if (hook == null || !PatchProxy.a(this, hook, false, 225058).a) {
            // A zero pointer means the struct was already released, so run exits.
            if (this.cPtr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  IsClipSegmentTimeRangeRespStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
