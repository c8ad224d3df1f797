/*
 * Wraps a native platform-region response struct, whose int platform_region is read and written
 * through the module's native accessors, and manages its lifetime. When built as owner, a
 * CustomCleanupWrapper holding just the pointer and an owner flag is both registered with a
 * Cleaner and run by delete(). The native struct is therefore freed exactly once, whichever of the
 * two comes first. Each method runs its body only when no hotfix redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrentPlatformRegionRespStruct extends RespStruct {
   public static ChangeQuickRedirect changeQuickRedirect;
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient GetCurrentPlatformRegionRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrentPlatformRegionRespStruct(long cPtr, boolean cMemoryOwn) {
      // super sees the pointer upcast to the base type; this class keeps the derived pointer in
      // nativePtr.
      super(GetCurrentPlatformRegionModuleJNI.GetCurrentPlatformRegionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215444).a) {
         this.nativePtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         CustomCleanupWrapper wrapper;
         // With cMemoryOwn false there is no wrapper, so the native struct is never freed from
         // here.
         if (cMemoryOwn) {
            wrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = wrapper;
            GetCurrentPlatformRegionModuleJNI.registerCleaner(this, wrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void destroyNative(long cPtr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215447).a) {
         GetCurrentPlatformRegionModuleJNI.delete_GetCurrentPlatformRegionRespStruct(cPtr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215445).a) {
         // Both checks guard the free: a zero nativePtr means delete() already ran, and
         // swigCMemOwn false means another party owns the memory; super.delete() is still always
         // reached.
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               GetCurrentPlatformRegionRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.swigCMemOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public GetCurrentPlatformRegionRespStruct() {
      // Allocates a new native struct and takes ownership.
      this(GetCurrentPlatformRegionModuleJNI.new_GetCurrentPlatformRegionRespStruct(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 215449).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      public transient long ptr;
      protected transient boolean owner;

      public CustomCleanupWrapper(long ptr, boolean owner) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owner, this, redirect, false, 215441).a) {
            this.owner = owner;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215442).a) {
            long pointer = this.ptr;
            if (pointer != 0L) {
               // The flag is dropped before destroyNative, so a later call from the cleaner or
               // delete() sees ptr 0 and returns without freeing again.
               if (this.owner) {
                  this.owner = false;
                  GetCurrentPlatformRegionRespStruct.destroyNative(pointer);
               }

               this.ptr = 0L;
            }
         }
      }
   }
}
