/*
 * Wraps a native response object for serializing a beauty face preset. The no-argument constructor
 * allocates one through SerializeBeautyFacePresetModuleJNI and owns it, and the two-argument
 * constructor adopts a given pointer. An owned instance registers a CustomCleanupWrapper that
 * holds only the pointer and an ownership flag. Both delete() and that cleanup go through the
 * wrapper's run(), which calls deleteInner at most once. Every method first lets an installed
 * quickRedirect take over, and returns early when it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SerializeBeautyFacePresetRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   /**
    * True while this object must free nativePtr; delete() clears it.
    */
   private transient boolean memOwned;
   private transient long nativePtr;
   private transient SerializeBeautyFacePresetRespStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public synchronized void delete() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252848);
         if (result.a) {
            return;
         }
      }

      // A zero pointer means it was already deleted, so a second delete() goes straight to the
      // base class. The wrapper is run rather than deleteInner being called directly, because
      // run() also clears the wrapper's own flag and leaves the registered cleanup nothing to
      // free.
      if (this.nativePtr != 0L) {
         if (this.memOwned) {
            SerializeBeautyFacePresetRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
               wrapper.run();
            }

            this.memOwned = false;
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   public static void deleteInner(long ptr) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, quickRedirect, true, 252850);
         if (result.a) {
            return;
         }
      }

      SerializeBeautyFacePresetModuleJNI.delete_SerializeBeautyFacePresetRespStruct(ptr);
   }

   public SerializeBeautyFacePresetRespStruct() {
      this(SerializeBeautyFacePresetModuleJNI.new_SerializeBeautyFacePresetRespStruct(), true);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252852);
         if (result.a) {
            return;
         }
      }

   }

   public SerializeBeautyFacePresetRespStruct(long nativePtr, boolean memOwned) {
      // The base class gets the value that SWIGSmartPtrUpcast returns for this pointer, while this
      // class keeps the original pointer.
      super(SerializeBeautyFacePresetModuleJNI.SerializeBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(nativePtr), memOwned);
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(nativePtr, memOwned, this, quickRedirect, false, 252846);
         if (result.a) {
            return;
         }
      }

      this.nativePtr = nativePtr;
      this.memOwned = memOwned;
      // An unowned pointer gets no cleanup, so collecting this object never frees it.
      if (memOwned) {
         this.cleanupWrap = new SerializeBeautyFacePresetRespStruct.CustomCleanupWrapper(nativePtr, memOwned);
         SerializeBeautyFacePresetModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
         this.cleanupWrap = null;
      }
   }

   /**
    * This static nested class holds no reference to the outer object, so registering it as a
    * cleanup does not keep that object reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePtr;
      protected transient boolean memOwned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 252844);
            if (result.a) {
               return;
            }
         }

         if (this.nativePtr != 0L) {
            if (this.memOwned) {
               // The flag is cleared before the free, so if both delete() and the cleanup run, the
               // pointer is freed only once.
               this.memOwned = false;
               SerializeBeautyFacePresetRespStruct.deleteInner(this.nativePtr);
            }

            this.nativePtr = 0L;
         }

      }

      public CustomCleanupWrapper(long nativePtr, boolean memOwned) {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(nativePtr, memOwned, this, quickRedirect, false, 252843);
            if (result.a) {
               return;
            }
         }

         this.memOwned = memOwned;
         this.nativePtr = nativePtr;
      }
   }
}
