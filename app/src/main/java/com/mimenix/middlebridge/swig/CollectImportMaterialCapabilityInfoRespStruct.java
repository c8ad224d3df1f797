/*
 * Wraps a native response struct for collecting import-material capability info and tracks its raw
 * pointer and ownership. The base RespStruct receives the upcast pointer, and this class keeps the
 * original for freeing. An owned struct gets a cleanup runnable. The Cleaner runs it when the
 * wrapper becomes unreachable, and delete() runs it directly. The runnable's own flag makes the
 * native delete happen once, whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CollectImportMaterialCapabilityInfoRespStruct extends RespStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient CollectImportMaterialCapabilityInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   private transient boolean ownsNativeMemory;

   /**
    * Allocates a new native response struct and owns it.
    */
   public CollectImportMaterialCapabilityInfoRespStruct() {
      this(CollectImportMaterialCapabilityInfoModuleJNI.new_CollectImportMaterialCapabilityInfoRespStruct(), true);
      // Hotfix dispatch; nothing follows, so the result is not used.
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202923).a) {
      }
   }

   /**
    * A borrowed pointer (cMemoryOwn false) gets no cleanup runnable, and this class never frees
    * it.
    */
   public CollectImportMaterialCapabilityInfoRespStruct(long cPtr, boolean cMemoryOwn) {
      super(CollectImportMaterialCapabilityInfoModuleJNI.CollectImportMaterialCapabilityInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 202916).a) {
         return;
      }
      this.nativePointer = cPtr;
      this.ownsNativeMemory = cMemoryOwn;
      if (cMemoryOwn) {
         CollectImportMaterialCapabilityInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new CollectImportMaterialCapabilityInfoRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
         this.cleanupWrapper = null;
      }
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202919).a) {
         return;
      }
      // nativePointer becomes 0 after the first call, so repeated delete() calls only reach
      // super.delete().
      if (this.nativePointer != 0L) {
         if (this.ownsNativeMemory) {
            if (this.cleanupWrapper != null) {
               this.cleanupWrapper.run();
            }

            // run() has already cleared the runnable's flag, so after this both flags say the
            // struct is no longer owned.
            this.ownsNativeMemory = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   public static void deleteNativeStruct(long cPtr) {
      if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 202921).a) {
         return;
      }
      CollectImportMaterialCapabilityInfoModuleJNI.delete_CollectImportMaterialCapabilityInfoRespStruct(cPtr);
   }

   /**
    * Holds only the pointer and a flag, never the outer object, so registering it with the Cleaner
    * does not keep the wrapper reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNativeMemory;
      public transient long nativePointer;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 202914).a) {
            return;
         }
         if (this.nativePointer != 0L) {
            if (this.ownsNativeMemory) {
               // The flag is dropped before the native delete, so any later run does nothing.
               this.ownsNativeMemory = false;
               CollectImportMaterialCapabilityInfoRespStruct.deleteNativeStruct(this.nativePointer);
            }

            this.nativePointer = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePointer, boolean ownsNativeMemory) {
         if (patchRedirect != null && PatchProxy.a(nativePointer, ownsNativeMemory, this, patchRedirect, false, 202913).a) {
            return;
         }
         this.ownsNativeMemory = ownsNativeMemory;
         this.nativePointer = nativePointer;
      }
   }
}
