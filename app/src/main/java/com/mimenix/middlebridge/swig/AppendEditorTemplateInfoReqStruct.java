/*
 * Wraps a native editor template info request struct whose lifetime ends either through delete()
 * or through a Cleaner after garbage collection. Construction allocates a native object or adopts
 * a given pointer. When the instance owns the memory, it creates a CustomCleanupWrapper around the
 * pointer and registers it through the JNI module. Both release paths call the wrapper's run(),
 * which frees once and leaves the pointer at 0. Every method except getCPtr skips its body when
 * patchRedirect is set and PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AppendEditorTemplateInfoReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * The original pointer, kept alongside the upcast one the superclass holds; it is 0 after
    * delete().
    */
   private transient long nativePtr;
   private transient boolean memOwn;
   private transient AppendEditorTemplateInfoReqStruct.CustomCleanupWrapper cleanupWrapper;

   public AppendEditorTemplateInfoReqStruct() {
      // Allocated here, so the instance is always owned and always cleaned.
      this(AppendEditorTemplateInfoModuleJNI.new_AppendEditorTemplateInfoReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189403).a) {
      }

   }

   @Override
   public long getObjPointer() {
      long pointer;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189402);
         if (result.a) {
            pointer = result.h;
            return pointer;
         }
      }

      // Goes through getCPtr, which prefers the cleanup wrapper's copy of the pointer.
      pointer = getCPtr(this);
      return pointer;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189399).a) {
      } else {
         // Only an owning instance frees native memory here; a borrowed pointer is just forgotten
         // by zeroing nativePtr.
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               AppendEditorTemplateInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  // The wrapper runs now rather than waiting for the Cleaner, and it zeroes its
                  // pointer, so the Cleaner's later run does nothing.
                  wrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePtr = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns 0 for null; otherwise returns the wrapper's pointer when present, which becomes 0
    * once run() frees it.
    */
   public static long getCPtr(AppendEditorTemplateInfoReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         AppendEditorTemplateInfoReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.nativePtr;
         } else {
            pointer = struct.nativePtr;
         }
      }

      return pointer;
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 189401).a) {
      } else {
         AppendEditorTemplateInfoModuleJNI.delete_AppendEditorTemplateInfoReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 189397).a) {
      } else {
         // Example: calling this with false on an owning instance sets wrapper.owned to false, so
         // a later run() zeroes the pointer without calling deleteNative.
         this.memOwn = own;
         AppendEditorTemplateInfoReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public AppendEditorTemplateInfoReqStruct(long cPtr, boolean cMemoryOwn) {
      // The superclass is built before this class's fields are set, from the upcast form of cPtr.
      super(AppendEditorTemplateInfoModuleJNI.AppendEditorTemplateInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 189398).a) {
      } else {
         this.nativePtr = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            AppendEditorTemplateInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new AppendEditorTemplateInfoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Holds only the pointer and flag, and because it is static it keeps no link to the outer
    * struct that would stop the Cleaner from firing.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 189396).a) {
         } else {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AppendEditorTemplateInfoReqStruct.deleteNative(pointer);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 189395).a) {
         } else {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
