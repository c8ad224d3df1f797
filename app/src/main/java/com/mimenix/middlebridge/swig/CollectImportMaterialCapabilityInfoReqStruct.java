/*
 * Wraps a native request struct for collecting import-material capability info and tracks its raw
 * pointer and whether this Java object owns it. The superclass receives the upcast pointer, while
 * this class keeps the original. For an owned struct, a cleanup runnable that holds only the
 * pointer is registered. The native struct is then freed once, by an explicit delete() or by the
 * Cleaner, whichever comes first, because the runnable clears its own flag before freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CollectImportMaterialCapabilityInfoReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient CollectImportMaterialCapabilityInfoReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   private transient boolean ownsNativeMemory;

   /**
    * Allocates a fresh native struct and takes ownership of it.
    */
   public CollectImportMaterialCapabilityInfoReqStruct() {
      this(CollectImportMaterialCapabilityInfoModuleJNI.new_CollectImportMaterialCapabilityInfoReqStruct(), true);
      // Hotfix dispatch; nothing follows, so the result is not used.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202907).a) {
      }
   }

   /**
    * With cMemoryOwn false, the wrapper only borrows cPtr: no cleaner is registered, and this
    * class frees nothing.
    */
   public CollectImportMaterialCapabilityInfoReqStruct(long cPtr, boolean cMemoryOwn) {
      super(CollectImportMaterialCapabilityInfoModuleJNI.CollectImportMaterialCapabilityInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 202896).a) {
         return;
      }
      this.nativePointer = cPtr;
      this.ownsNativeMemory = cMemoryOwn;
      if (cMemoryOwn) {
         // The same runnable instance is stored and registered, so delete() and the Cleaner share
         // its pointer and flag.
         CollectImportMaterialCapabilityInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CollectImportMaterialCapabilityInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public long getObjPointer() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 202901);
         if (result.a) {
            return result.h;
         }
      }

      // Delegates to getCPointer, so this returns 0 once the owned native struct has been freed.
      return getCPointer(this);
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202905).a) {
         return;
      }
      // Later calls find nativePointer already 0 and go straight to super.delete().
      if (this.nativePointer != 0L) {
         if (this.ownsNativeMemory) {
            if (this.cleanupWrapper != null) {
               this.cleanupWrapper.run();
            }

            this.ownsNativeMemory = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   public static long getCPointer(CollectImportMaterialCapabilityInfoReqStruct obj) {
      // Prefers the runnable's pointer because run() zeroes it, so after delete() on an owned
      // struct this returns 0. An unowned struct falls back to nativePointer, which delete() also
      // zeroes, and null gives 0.
      return obj == null ? 0L : (obj.cleanupWrapper != null ? obj.cleanupWrapper.nativePointer : obj.nativePointer);
   }

   public static void deleteNativeStruct(long cPtr) {
      if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 202899).a) {
         return;
      }
      CollectImportMaterialCapabilityInfoModuleJNI.delete_CollectImportMaterialCapabilityInfoReqStruct(cPtr);
   }

   @Override
   public void swigSetCMemOwn(boolean _swigOwnCMemory) {
      if (patchRedirect != null && PatchProxy.a(_swigOwnCMemory, this, patchRedirect, false, 202902).a) {
         return;
      }
      // Ownership changes are copied into the cleanup runnable, so passing false stops both
      // delete() and the Cleaner from freeing the struct.
      this.ownsNativeMemory = _swigOwnCMemory;
      if (this.cleanupWrapper != null) {
         this.cleanupWrapper.ownsNativeMemory = _swigOwnCMemory;
      }

      super.swigSetCMemOwn(_swigOwnCMemory);
   }

   /**
    * Static nested class with no reference to the outer wrapper, so the Cleaner can still see the
    * wrapper become unreachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNativeMemory;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202895).a) {
            return;
         }
         if (this.nativePointer != 0L) {
            if (this.ownsNativeMemory) {
               // Cleared before freeing, so a second run, for example delete() followed by the
               // Cleaner, skips the native delete.
               this.ownsNativeMemory = false;
               CollectImportMaterialCapabilityInfoReqStruct.deleteNativeStruct(this.nativePointer);
            }

            this.nativePointer = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePointer, boolean ownsNativeMemory) {
         if (patchRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, patchRedirect, false, 202894).a) {
            return;
         }
         this.ownsNativeMemory = ownsNativeMemory;
         this.nativePointer = nativePointer;
      }
   }
}
