/*
 * Wraps a native request object for the time-consuming check in a Java handle that extends
 * ReqStruct. The default constructor allocates and owns a new native object, and the two-argument
 * constructor adopts a given pointer. For an owned pointer, a CustomCleanupWrapper holding only
 * that pointer is created and passed to registerCleaner. delete(), swigSetCMemOwn and getCPtr then
 * share the pointer and ownership state split between the struct and its wrapper. Every method
 * except getCPtr first offers the call to PatchProxy and returns early when it reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationIsTimeConsumingReqStruct extends ReqStruct {
   /**
    * While this is null, each method runs its normal body without consulting PatchProxy.
    */
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw pointer exactly as passed in, not the upcast value given to the base class; delete()
    * zeroes it.
    */
   private transient long nativePointer;
   private transient MigrationIsTimeConsumingReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Kept in step with the wrapper's owned flag by swigSetCMemOwn; delete() runs the wrapper only
    * while this is true.
    */
   private transient boolean swigCMemOwn;

   public MigrationIsTimeConsumingReqStruct(long nativePointer, boolean swigCMemOwn) {
      // The base class gets the pointer returned by the native upcast, while the raw pointer is
      // stored below for getCPtr and release.
      super(MigrationIsTimeConsumingModuleJNI.MigrationIsTimeConsumingReqStruct_SWIGSmartPtrUpcast(nativePointer), swigCMemOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         // When PatchProxy handles the call, the constructor returns before any field is set, so
         // the pointer stays 0 and no wrapper exists.
         if (PatchProxy.a(new Object[]{new Long(nativePointer), swigCMemOwn}, this, redirect, false, 234271).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.nativePointer = nativePointer;
      if (swigCMemOwn) {
         // The wrapper is a static nested class holding just the pointer, so registering it does
         // not keep this struct reachable.
         MigrationIsTimeConsumingReqStruct.CustomCleanupWrapper cleanupWrapper = new MigrationIsTimeConsumingReqStruct.CustomCleanupWrapper(nativePointer, swigCMemOwn);
         this.cleanupWrapper = cleanupWrapper;
         MigrationIsTimeConsumingModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Synchronized so two callers cannot both free the same pointer. Running the wrapper clears its
    * owned flag and zeroes its pointer, so any later run of that same wrapper frees nothing. A
    * repeat call finds nativePointer 0 and goes straight to super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 234279).a) {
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

   // Prefers the cleanup wrapper's pointer, which becomes 0 once the native object is released.
   public static long getCPtr(MigrationIsTimeConsumingReqStruct struct) {
      // Example: an owned struct built on pointer P returns P until delete() or a wrapper run,
      // then 0. A null argument returns 0.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativePointer);
   }

   /**
    * Frees whatever pointer it is given; the at-most-once guard is in CustomCleanupWrapper.run,
    * its caller here.
    */
   public static void releaseNative(long nativePointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{new Long(nativePointer)}, (Object)null, redirect, true, 234274).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      MigrationIsTimeConsumingModuleJNI.delete_MigrationIsTimeConsumingReqStruct(nativePointer);
   }

   /**
    * A patched call returns PatchProxy's long result instead of getCPtr(this).
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 234276);
         if (result.a) {
            patched = true;
         }

         if (patched) {
            return result.h;
         }
      }

      return getCPtr(this);
   }

   /**
    * Passing false makes later delete() calls and wrapper runs skip the native free. If the
    * pointer was adopted unowned there is no wrapper, so passing true only sets the flag, and
    * delete() then clears it without freeing anything.
    */
   @Override
   public void swigSetCMemOwn(boolean owned) {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{owned}, this, redirect, false, 234277).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      this.swigCMemOwn = owned;
      if (this.cleanupWrapper != null) {
         this.cleanupWrapper.owned = owned;
      }

      super.swigSetCMemOwn(owned);
   }

   public MigrationIsTimeConsumingReqStruct() {
      // Allocates a fresh native object and passes true, so the object is owned and gets a
      // registered wrapper.
      this(MigrationIsTimeConsumingModuleJNI.new_MigrationIsTimeConsumingReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 234282).a) {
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
       * Cleared before releaseNative is called, so a second run cannot free the object again.
       */
      protected transient boolean owned;
      /**
       * Set to 0 after the first run whether or not it freed, and getCPtr then reports 0.
       */
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         boolean patched = false;
         if (redirect != null) {
            if (PatchProxy.a(new Object[]{new Long(pointer), owned}, this, redirect, false, 234268).a) {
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
            if (PatchProxy.a(new Object[0], this, redirect, false, 234269).a) {
               patched = true;
            }

            if (patched) {
               return;
            }
         }

         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               MigrationIsTimeConsumingReqStruct.releaseNative(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
