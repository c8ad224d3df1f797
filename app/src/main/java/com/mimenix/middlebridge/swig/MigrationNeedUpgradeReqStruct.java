/*
 * Wraps the native need-upgrade request in a Java handle extending ReqStruct, with native
 * accessors for its JSON, version and workspace strings. The default constructor allocates an
 * owned native object, and the other constructor adopts a pointer. An owned pointer gets a
 * CustomCleanupWrapper registered with sun.misc.Cleaner through setupCleanup, so the native object
 * is freed either by delete() or once the struct becomes unreachable, whichever comes first. Both
 * paths go through the same wrapper, whose run frees at most once. Every method except getCPtr
 * first offers the call to PatchProxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationNeedUpgradeReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw pointer; the base class instead receives the upcast value.
    */
   private transient long nativePointer;
   private transient MigrationNeedUpgradeReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Mirrors the wrapper's owned flag while a wrapper exists.
    */
   private transient boolean swigCMemOwn;

   public MigrationNeedUpgradeReqStruct(long nativePointer, boolean swigCMemOwn) {
      // The upcast must be computed before super runs, so it is done inline in the super call.
      super(MigrationNeedUpgradeModuleJNI.MigrationNeedUpgradeReqStruct_SWIGSmartPtrUpcast(nativePointer), swigCMemOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         // If PatchProxy handles the call, the constructor returns with the pointer 0 and no
         // wrapper.
         if (PatchProxy.a(new Object[]{new Long(nativePointer), swigCMemOwn}, this, redirect, false, 234333).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      this.swigCMemOwn = swigCMemOwn;
      this.nativePointer = nativePointer;
      if (swigCMemOwn) {
         MigrationNeedUpgradeReqStruct.CustomCleanupWrapper cleanupWrapper = new MigrationNeedUpgradeReqStruct.CustomCleanupWrapper(nativePointer, swigCMemOwn);
         this.cleanupWrapper = cleanupWrapper;
         // Because the wrapper is a static nested class holding only the pointer, the Cleaner can
         // fire once this struct is unreachable.
         MigrationNeedUpgradeModuleJNI.setupCleanup(this, cleanupWrapper);
      } else {
         // An unowned pointer is never freed from this class.
         this.cleanupWrapper = null;
      }

   }

   /**
    * Synchronized so an explicit delete and the wrapper's run do not both free. Calling the
    * wrapper directly clears its owned flag, so the Cleaner's later run only sees pointer 0.
    * Repeat calls reach only super.delete().
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 234341).a) {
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
   public static long getCPtr(MigrationNeedUpgradeReqStruct struct) {
      // Returns 0 for null, and returns 0 after release: an owned struct on pointer P gives P,
      // then 0 once the wrapper has run.
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.pointer : struct.nativePointer);
   }

   /**
    * No guard against 0 or a repeated pointer here; the wrapper's run supplies that check.
    */
   public static void releaseNative(long nativePointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{new Long(nativePointer)}, (Object)null, redirect, true, 234336).a) {
            patched = true;
         }

         if (patched) {
            return;
         }
      }

      MigrationNeedUpgradeModuleJNI.delete_MigrationNeedUpgradeReqStruct(nativePointer);
   }

   /**
    * A patched call returns PatchProxy's long result; otherwise the result is the same as
    * getCPtr(this).
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(new Object[0], this, redirect, false, 234338);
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
    * Setting false hands the native object elsewhere, so neither delete() nor the Cleaner frees
    * it. Setting true on an adopted, unowned pointer creates no wrapper, so nothing will free it
    * from here.
    */
   @Override
   public void swigSetCMemOwn(boolean owned) {
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[]{owned}, this, redirect, false, 234339).a) {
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

   public MigrationNeedUpgradeReqStruct() {
      // Allocates a fresh native request and passes true, so setupCleanup registers a wrapper for
      // it.
      this(MigrationNeedUpgradeModuleJNI.new_MigrationNeedUpgradeReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      boolean patched = false;
      if (redirect != null) {
         if (PatchProxy.a(new Object[0], this, redirect, false, 234344).a) {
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
       * Set to false before the free, so a second run skips it.
       */
      protected transient boolean owned;
      /**
       * Zeroed after the first run, owned or not.
       */
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         boolean patched = false;
         if (redirect != null) {
            if (PatchProxy.a(new Object[]{new Long(pointer), owned}, this, redirect, false, 234330).a) {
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
            if (PatchProxy.a(new Object[0], this, redirect, false, 234331).a) {
               patched = true;
            }

            if (patched) {
               return;
            }
         }

         // Example: a wrapper made with (P, true) frees P on its first run and leaves (0, false);
         // a second run does nothing.
         if (this.pointer != 0L) {
            if (this.owned) {
               this.owned = false;
               MigrationNeedUpgradeReqStruct.releaseNative(this.pointer);
            }

            this.pointer = 0L;
         }
      }
   }
}
