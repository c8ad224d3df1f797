/*
 * Wraps the native response object for the time-consuming check in a Java handle extending
 * RespStruct. An owned pointer, including one from the default constructor, gets a
 * CustomCleanupWrapper that is passed to registerCleaner. delete() runs that wrapper at most once
 * and then zeroes its own pointer. Each method first offers the call to PatchProxy and returns
 * early when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationIsTimeConsumingRespStruct extends RespStruct {
   /**
    * While this is null, no call goes to PatchProxy and each body runs as written.
    */
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient MigrationIsTimeConsumingRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient boolean swigCMemOwn;

   public MigrationIsTimeConsumingRespStruct(long nativePointer, boolean swigCMemOwn) {
      // The base class receives the upcast pointer, and the raw one is kept below for delete() and
      // releaseNative.
      super(MigrationIsTimeConsumingModuleJNI.MigrationIsTimeConsumingRespStruct_SWIGSmartPtrUpcast(nativePointer), swigCMemOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         // A handled call returns here, leaving the pointer 0, ownership false and no wrapper.
         if (PatchProxy.a(new Object[]{new Long(nativePointer), swigCMemOwn}, this, redirect, false, 234286).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.nativePointer = nativePointer;
      // Only owned pointers get a wrapper; for a borrowed pointer delete() just zeroes the field.
      if (swigCMemOwn) {
         MigrationIsTimeConsumingRespStruct.CustomCleanupWrapper cleanupWrapper = new MigrationIsTimeConsumingRespStruct.CustomCleanupWrapper(nativePointer, swigCMemOwn);
         this.cleanupWrapper = cleanupWrapper;
         MigrationIsTimeConsumingModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Synchronized; the first call frees through the wrapper, which zeroes its own pointer and
    * owned flag, and later calls skip straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 234288).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      if (this.nativePointer != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrapper != null) {
               this.cleanupWrapper.run();
            }

            this.swigCMemOwn = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Frees unconditionally, so a pointer must reach it only once; the wrapper's run keeps that
    * rule.
    */
   public static void releaseNative(long nativePointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{new Long(nativePointer)}, (Object)null, redirect, true, 234290).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      MigrationIsTimeConsumingModuleJNI.delete_MigrationIsTimeConsumingRespStruct(nativePointer);
   }

   public MigrationIsTimeConsumingRespStruct() {
      // Allocates a new native response and takes ownership of it.
      this(MigrationIsTimeConsumingModuleJNI.new_MigrationIsTimeConsumingRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 234292).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

   }

   // Frees the native object at most once, and only while it is owned.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      /**
       * Flipped to false just before the free.
       */
      protected transient boolean owned;
      /**
       * Zero marks the wrapper as already run.
       */
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         boolean patched = false;
         if (redirect != null) {
            if (PatchProxy.a(new Object[]{new Long(pointer), owned}, this, redirect, false, 234283).a) {
               patched = true;
            }

            if (patched) {
               return;
            }
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         boolean patched = false;
         if (redirect != null) {
            if (PatchProxy.a(new Object[0], this, redirect, false, 234284).a) {
               patched = true;
            }

            if (patched) {
               return;
            }
         }

         // Pointer 0 means the wrapper has already run, and owned false means the object belongs
         // elsewhere. Either case skips the free.
         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               MigrationIsTimeConsumingRespStruct.releaseNative(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
