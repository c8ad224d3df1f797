/*
 * Java handle for a native request struct carrying an fps value. The constructor records the
 * pointer and ownership flag. For owned memory it also creates a CustomCleanupWrapper and hands it
 * to SetFpsModuleJNI.registerCleaner, so the struct is freed after the handle becomes unreachable.
 * delete() frees it early through the same wrapper, and the wrapper's zeroed pointer keeps the
 * Cleaner from freeing it a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFpsReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient SetFpsReqStruct.CustomCleanupWrapper cleanupWrapper;

   public SetFpsReqStruct() {
      // Allocates a fresh native struct and takes ownership of it.
      this(SetFpsModuleJNI.new_SetFpsReqStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 254995).a) {
      }
   }

   public SetFpsReqStruct(long pointer, boolean ownsMemory) {
      // The base class keeps the upcast pointer; this class keeps the original one.
      super(SetFpsModuleJNI.SetFpsReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 254989);
         if (result.a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.memOwn = ownsMemory;
      // A borrowed struct gets no wrapper and no Cleaner, so this class never frees it.
      if (this.memOwn) {
         this.cleanupWrapper = new SetFpsReqStruct.CustomCleanupWrapper(pointer, this.memOwn);
         SetFpsModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Prefers the wrapper's pointer, which becomes 0 after freeing. Falls back to nativePointer for
    * borrowed handles, and returns 0 for null.
    */
   public static long getCPtr(SetFpsReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetFpsReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.nativePointer;
         }
      }

      return ptr;
   }

   /**
    * Frees the native struct at ptr. The wrapper calls this, and it is not guarded against being
    * given the same pointer twice.
    */
   public static void deleteNativeStruct(long ptr) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, patchRedirect, true, 254993);
         if (result.a) {
            return;
         }
      }

      SetFpsModuleJNI.delete_SetFpsReqStruct(ptr);
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 254991);
         if (result.a) {
            return;
         }
      }

      // Synchronized and guarded by nativePointer, so only the first delete() reaches the wrapper.
      if (this.nativePointer != 0L) {
         if (this.memOwn) {
            SetFpsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }

            this.memOwn = false;
         }

         // Zeroed for borrowed handles too, without freeing anything.
         this.nativePointer = 0L;
      }

      super.delete();
   }

   @Override
   public long getObjPointer() {
      long ptr;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 254994);
         if (result.a) {
            // A patched call returns the proxy's long result h instead of the pointer.
            ptr = result.h;
            return ptr;
         }
      }

      ptr = getCPtr(this);
      return ptr;
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, patchRedirect, false, 254987);
         if (result.a) {
            return;
         }
      }

      // Setting false leaves the Cleaner registered but makes its run skip the native delete.
      // Setting true on a handle built without ownership creates no wrapper, so nothing here frees
      // the struct.
      this.memOwn = ownsMemory;
      SetFpsReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.owned = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   /**
    * Static, so the Cleaner's reference to it does not keep the SetFpsReqStruct reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, patchRedirect, false, 254985);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.pointer = pointer;
      }

      @Override
      public final void run() {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 254986);
            if (result.a) {
               return;
            }
         }

         long ptr = this.pointer;
         // The first run with pointer P clears owned, frees P and zeroes pointer; any later run
         // finds 0 and returns.
         if (ptr != 0L) {
            if (this.owned) {
               this.owned = false;
               SetFpsReqStruct.deleteNativeStruct(ptr);
            }

            this.pointer = 0L;
         }

      }
   }
}
