/*
 * Wraps a native sentence time range response struct and frees it at most once. When the wrapper
 * owns the memory, the constructor attaches a pointer-only runnable to the cleaner. delete() runs
 * the same runnable directly. The runnable zeroes its pointer after the first run, so whichever
 * path runs second finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSentenceTimeRangeRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirector;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetSentenceTimeRangeRespStruct(long pointer, boolean cMemOwn) {
      // The upcast pointer goes to the base class. The raw pointer stays here and is the one
      // passed to delete_GetSentenceTimeRangeRespStruct.
      super(GetSentenceTimeRangeModuleJNI.GetSentenceTimeRangeRespStruct_SWIGSmartPtrUpcast(pointer), cMemOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, cMemOwn, this, redirect, false, 219430).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemOwn;
         if (cMemOwn) {
            // The runnable keeps only the pointer and no reference to this wrapper, so collection
            // of the wrapper can still trigger it.
            GetSentenceTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219431).a) {
         // Skips native work once the pointer is zero, which makes repeated delete() calls
         // harmless on this side.
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePointer = 0L;
         }

         // The base delete runs whether or not anything was freed here.
         super.delete();
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 219433).a) {
         GetSentenceTimeRangeModuleJNI.delete_GetSentenceTimeRangeRespStruct(pointer);
      }
   }

   public GetSentenceTimeRangeRespStruct() {
      // Allocates a new native response and owns it, so it is freed on delete() or on collection.
      this(GetSentenceTimeRangeModuleJNI.new_GetSentenceTimeRangeRespStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219437).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 219427).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 219428).a) {
            long pointer = this.pointer;
            if (pointer != 0L) {
               // With owned false the runnable only zeroes its pointer. A borrowed struct is
               // therefore never passed to the native delete.
               if (this.owned) {
                  this.owned = false;
                  deleteNative(pointer);
               }

               this.pointer = 0L;
            }

         }
      }
   }
}
