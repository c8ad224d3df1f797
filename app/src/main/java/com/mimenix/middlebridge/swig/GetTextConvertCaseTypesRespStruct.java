/*
 * Wraps a native convert-case-types response and frees it at most once. The no-argument
 * constructor creates an owned native object through GetTextConvertCaseTypesModuleJNI. The
 * two-argument constructor adopts a pointer and, only when it owns it, registers a
 * CustomCleanupWrapper through the module's Cleaner-based registerCleaner. delete() runs that same
 * wrapper, which calls releaseNative, so explicit deletion and collection share one release path
 * that zeroes its state after the first use. Each method first checks the static redirector
 * through PatchProxy and skips its body when that check reports true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetTextConvertCaseTypesRespStruct extends RespStruct {
   private transient long nativePtr;
   private transient boolean swigCMemOwn;
   private transient GetTextConvertCaseTypesRespStruct.CustomCleanupWrapper cleanupWrapper;
   public static ChangeQuickRedirect redirector;

   public GetTextConvertCaseTypesRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the pointer after _SWIGSmartPtrUpcast, while nativePtr keeps the raw
      // cPtr.
      super(GetTextConvertCaseTypesModuleJNI.GetTextConvertCaseTypesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = redirector;
      // An early return leaves nativePtr 0 and no wrapper, so no cleanup is registered for this
      // instance.
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220287).a) {
         return;
      }
      this.nativePtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
         this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
         GetTextConvertCaseTypesModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   // Frees the native object at most once, on delete or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public transient long peer;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect redirector;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 220284).a) {
         } else {
            this.swigCMemOwn = cMemoryOwn;
            this.peer = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = redirector;
         if (redirect != null && PatchProxy.a(this, redirect, false, 220285).a) {
         } else {
            long ptr = this.peer;
            // Example: peer 42 with ownership true frees 42 once and sets peer to 0. A second run,
            // from delete() or the Cleaner, sees 0 and returns.
            if (ptr != 0L) {
               if (this.swigCMemOwn) {
                  this.swigCMemOwn = false;
                  GetTextConvertCaseTypesRespStruct.releaseNative(ptr);
               }

               this.peer = 0L;
            }

         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220290).a) {
      } else {
         // After the first delete() nativePtr is 0, so any later call only reaches super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               CustomCleanupWrapper wrapper = this.cleanupWrapper;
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

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 220292).a) {
      } else {
         GetTextConvertCaseTypesModuleJNI.delete_GetTextConvertCaseTypesRespStruct(cPtr);
      }
   }

   public GetTextConvertCaseTypesRespStruct() {
      // The created object is owned, so cleanup is registered and runs on delete() or on
      // collection.
      this(GetTextConvertCaseTypesModuleJNI.new_GetTextConvertCaseTypesRespStruct(), true);
      ChangeQuickRedirect redirect = redirector;
      if (redirect != null && PatchProxy.a(this, redirect, false, 220294).a) {
      }

   }
}
