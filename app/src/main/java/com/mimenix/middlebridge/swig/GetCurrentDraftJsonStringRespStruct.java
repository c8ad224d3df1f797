/*
 * Wraps a native response whose json_str string is read through getJsonStr. Any constructor can
 * take ownership, which creates a CustomCleanupWrapper and registers it with a Cleaner. Release
 * then happens at most once, through delete() or when the wrapper becomes unreachable, because the
 * runnable zeroes its pointer and clears its flag on the first run. The no-argument constructor
 * allocates a new native response, and the single-pointer constructor adopts an existing one as
 * owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrentDraftJsonStringRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   /**
    * Present only for owning wrappers; delete() and the Cleaner both run this same instance.
    */
   private transient GetCurrentDraftJsonStringRespStruct.CustomCleanupWrapper cleanupWrapper;

   public GetCurrentDraftJsonStringRespStruct(long cPtr, boolean cMemoryOwn) {
      super(GetCurrentDraftJsonStringModuleJNI.GetCurrentDraftJsonStringRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 215392).a) {
         this.swigCPtr = cPtr;
         this.swigCMemOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Only an owner registers a release; because of the static nested class, the runnable
            // keeps no reference to this wrapper.
            GetCurrentDraftJsonStringModuleJNI.registerCleaner(
               this, this.cleanupWrapper = new GetCurrentDraftJsonStringRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn)
            );
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215395).a) {
         return;
      }
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            GetCurrentDraftJsonStringRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.swigCMemOwn = false;
         }
         this.swigCPtr = 0L;
      }
      // Released after this class's own object, whether or not anything was freed above.
      super.delete();
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 215397).a) {
         GetCurrentDraftJsonStringModuleJNI.delete_GetCurrentDraftJsonStringRespStruct(cPtr);
      }
   }

   public GetCurrentDraftJsonStringRespStruct(long cPtr) {
      // Always takes ownership, so the pointer must not be freed elsewhere or it would be freed
      // twice.
      this(cPtr, true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, this, redirect, false, 215396).a) {
      }
   }

   public String getJsonStr() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 215394);
         if (result.a) {
            return (String)result.b;
         }
      }
      // Reads through swigCPtr, which delete() sets to 0, so the string must be read before the
      // wrapper is deleted.
      return GetCurrentDraftJsonStringModuleJNI.GetCurrentDraftJsonStringRespStruct_json_str_get(this.swigCPtr, this);
   }

   public GetCurrentDraftJsonStringRespStruct() {
      // Allocates a fresh native response owned by this wrapper.
      this(GetCurrentDraftJsonStringModuleJNI.new_GetCurrentDraftJsonStringRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 215399).a) {
      }
   }

   // Releases the native object at most once; shared by the cleaner and delete().
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsMemory;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
         ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownsMemory, this, redirect, false, 215389).a) {
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 215390).a) {
            long cPtr = this.pointer;
            if (cPtr != 0L) {
               // The flag is reset before the native free, so only the first run reaches delete_.
               if (this.ownsMemory) {
                  this.ownsMemory = false;
                  GetCurrentDraftJsonStringRespStruct.deleteNative(cPtr);
               }

               // Zeroed even for unowned pointers, so later runs of this runnable do nothing.
               this.pointer = 0L;
            }
         }
      }
   }
}
