/*
 * Wraps a native algorithm path response, whose path field is read and written through
 * GetAlgorithmPathModuleJNI, and frees it at most once. An owning instance registers a
 * CustomCleanupWrapper with the cleaner; delete() runs that wrapper first, and the wrapper zeroes
 * its pointer so the cleaner's later run does nothing. This class overrides neither getObjPointer
 * nor swigSetCMemOwn. Its wrapper's flag therefore changes only inside run().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmPathRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean cMemOwn;
   private transient GetAlgorithmPathRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long cPointer;

   public GetAlgorithmPathRespStruct(long pointer, boolean memOwn) {
      super(GetAlgorithmPathModuleJNI.GetAlgorithmPathRespStruct_SWIGSmartPtrUpcast(pointer), memOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214190).a) {
         this.cPointer = pointer;
         this.cMemOwn = memOwn;
         // Only owned memory gets a cleaner; a borrowed pointer is never freed from this side.
         if (memOwn) {
            this.cleanupWrapper = new GetAlgorithmPathRespStruct.CustomCleanupWrapper(pointer, memOwn);
            GetAlgorithmPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214195).a) {
         GetAlgorithmPathModuleJNI.delete_GetAlgorithmPathRespStruct(pointer);
      }
   }

   public GetAlgorithmPathRespStruct() {
      // A default-constructed response owns fresh native memory. For example, new
      // GetAlgorithmPathRespStruct() registers a cleaner even if delete() is never called.
      this(GetAlgorithmPathModuleJNI.new_GetAlgorithmPathRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 214197).a) {
            return;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 214192).a) {
         // A zero pointer means the struct was already deleted or never set. A repeated delete()
         // therefore only reaches super.delete().
         if (this.cPointer != 0L) {
            if (this.cMemOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214187).a) {
            this.cMemOwn = memOwn;
            this.cPointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214188).a) {
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  // The flag is cleared before the native delete, so a second run, from delete()
                  // or the cleaner, cannot free again.
                  this.cMemOwn = false;
                  GetAlgorithmPathRespStruct.deleteNative(this.cPointer);
               }

               this.cPointer = 0L;
            }

         }
      }
   }
}
