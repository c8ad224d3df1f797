/*
 * Wraps the native response object for the JSON draft call. When it owns the native memory, it
 * registers a CustomCleanupWrapper with a Cleaner. An explicit delete() runs that same wrapper,
 * and the wrapper zeroes its pointer after one run, so the other path finds nothing to free. Each
 * method yields to the hotfix proxy when the proxy handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDraftFromJsonRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean swigCMemOwn;
   private transient long nativePtr;
   private transient GetDraftFromJsonRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetDraftFromJsonRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer; this class keeps the original for deletion.
      super(GetDraftFromJsonModuleJNI.GetDraftFromJsonRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (quickRedirect == null
         || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215920).a) {
         this.swigCMemOwn = cMemoryOwn;
         this.nativePtr = cPtr;
         // Without ownership no wrapper exists, so neither delete() nor a Cleaner frees the
         // object.
         if (cMemoryOwn) {
            this.cleanupWrapper = new GetDraftFromJsonRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetDraftFromJsonModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215922).a) {
         // nativePtr becomes 0 after the first call, so repeated delete() only calls
         // super.delete().
         if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrapper != null) {
                  // Runs the Cleaner's own action now; its zeroed cPtr makes the Cleaner's later
                  // run a no-op.
                  this.cleanupWrapper.run();
               }
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   public static void deleteNative(long cPtr) {
      if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 215924).a) {
         GetDraftFromJsonModuleJNI.delete_GetDraftFromJsonRespStruct(cPtr);
      }
   }

   public GetDraftFromJsonRespStruct() {
      // Allocates a new native response owned by this object.
      this(GetDraftFromJsonModuleJNI.new_GetDraftFromJsonRespStruct(), true);
      // hotfix hook only; nothing else to do here
      if (quickRedirect == null
         || !PatchProxy.a(this, quickRedirect, false, 215927).a) {
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean memOwn;
      public transient long cPtr;

      public CustomCleanupWrapper(long cPtr, boolean memOwn) {
         if (quickRedirect == null
            || !PatchProxy.a(cPtr, memOwn, this, quickRedirect, false, 215917).a) {
            this.memOwn = memOwn;
            this.cPtr = cPtr;
         }
      }

      @Override
      public final void run() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215918).a) {
            // The order matters: memOwn is cleared first and cPtr is zeroed last, so any second
            // run() skips the native delete.
            if (this.cPtr != 0L) {
               if (this.memOwn) {
                  this.memOwn = false;
                  GetDraftFromJsonRespStruct.deleteNative(this.cPtr);
               }

               this.cPtr = 0L;
            }
         }
      }
   }
}
