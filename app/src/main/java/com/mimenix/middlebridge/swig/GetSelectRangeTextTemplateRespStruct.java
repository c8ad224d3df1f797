/*
 * Wraps one native select-range text template response struct and controls when its memory is
 * freed. If the wrapper owns the memory, the constructor registers a runnable that holds only the
 * pointer. Either an explicit delete() or garbage collection then runs that runnable. The runnable
 * zeroes its pointer on the first run, so at most one of the two paths reaches the native delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSelectRangeTextTemplateRespStruct extends RespStruct {
   public static ChangeQuickRedirect redirector;
   private transient long nativePointer;
   private transient boolean cMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;

   public GetSelectRangeTextTemplateRespStruct(long pointer, boolean cMemOwn) {
      // The base class receives the upcast pointer. This class keeps the original pointer, and
      // that original is what the native delete receives.
      super(GetSelectRangeTextTemplateModuleJNI.GetSelectRangeTextTemplateRespStruct_SWIGSmartPtrUpcast(pointer), cMemOwn);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, cMemOwn, this, redirect, false, 219400).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemOwn;
         if (cMemOwn) {
            // The runnable is a static nested class that holds only the pointer. It has no
            // reference back to this wrapper, which would otherwise keep the wrapper reachable
            // forever.
            GetSelectRangeTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(pointer, cMemOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219403).a) {
         // A zero pointer means delete() already ran, so the native side is skipped and only the
         // base delete repeats.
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

         // Runs on every call, including repeated ones made after the pointer is zero.
         super.delete();
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 219405).a) {
         GetSelectRangeTextTemplateModuleJNI.delete_GetSelectRangeTextTemplateRespStruct(pointer);
      }
   }

   /**
    * Allocates a fresh native struct and passes true, so the two-argument constructor registers a
    * cleaner for it.
    */
   public GetSelectRangeTextTemplateRespStruct() {
      this(GetSelectRangeTextTemplateModuleJNI.new_GetSelectRangeTextTemplateRespStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 219407).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(pointer, owned, this, redirect, false, 219396).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 219397).a) {
            long pointer = this.pointer;
            if (pointer != 0L) {
               // owned is cleared before the native delete and pointer is zeroed after it. A later
               // run, from the cleaner after delete() or the other way round, therefore finds
               // pointer zero and does nothing. An unowned runnable only zeroes its pointer.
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
