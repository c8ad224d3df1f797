/*
 * Wraps a native response struct for the auto cine motion algorithm in a Java object that may own
 * the native memory. Construction either allocates a fresh native struct through the module's JNI
 * class or adopts an existing pointer. When it owns the pointer, a nested Runnable holding copies
 * of the pointer and an ownership flag is registered as a cleaner on this object. The memory is
 * freed at most once, either by an explicit delete() that runs the same Runnable or later by the
 * cleaner, because the Runnable zeroes its flag and pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RunAutoCineMotionAlgorithmRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * True while this object must free nativePtr; delete() clears it once the memory has been
    * released.
    */
   private transient boolean cMemOwn;
   private transient RunAutoCineMotionAlgorithmRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;

   public RunAutoCineMotionAlgorithmRespStruct() {
      // Allocates a new native struct and takes ownership, so the two-argument constructor
      // registers the cleaner.
      this(RunAutoCineMotionAlgorithmModuleJNI.new_RunAutoCineMotionAlgorithmRespStruct(), true);
      ChangeQuickRedirect redirect = RunAutoCineMotionAlgorithmRespStruct.patchRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 249259);
      }
   }

   /**
    * Frees a native struct by its pointer and is called from the cleanup Runnable's run(). It
    * returns without freeing when patchRedirect is set and the call's result has a true a field.
    */
   public static void deleteStruct(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 249248).a) {
         return;
      }
      RunAutoCineMotionAlgorithmModuleJNI.delete_RunAutoCineMotionAlgorithmRespStruct(cPtr);
   }

   public RunAutoCineMotionAlgorithmRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class is built from the upcast pointer, while this class keeps the raw cPtr for
      // its own cleanup.
      super(RunAutoCineMotionAlgorithmModuleJNI.RunAutoCineMotionAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 249245).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.cMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         // As a static nested class, the wrapper holds only copies of the pointer and flag and no
         // reference to this object.
         this.cleanupWrapper = new RunAutoCineMotionAlgorithmRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         RunAutoCineMotionAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 249256).a) {
         return;
      }
      // A second delete() finds nativePtr at 0 and only reaches super.delete(). Running the
      // wrapper first zeroes its state, so a later cleaner run frees nothing.
      if (this.nativePtr != 0L) {
         if (this.cMemOwn) {
            RunAutoCineMotionAlgorithmRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            this.cMemOwn = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean cMemOwn;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 249244).a) {
            return;
         }
         if (this.nativePtr != 0L) {
            if (this.cMemOwn) {
               // Clearing the flag before the free means a repeated run, first from delete() and
               // then from the cleaner, never frees the same pointer twice.
               this.cMemOwn = false;
               RunAutoCineMotionAlgorithmRespStruct.deleteStruct(this.nativePtr);
            }

            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 249243).a) {
            return;
         }
         this.cMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
      }
   }
}
