/*
 * Java handle for a native gameplay-config request struct. The constructor stores the raw pointer
 * and ownership flag. For owned memory it creates a CustomCleanupWrapper and registers it through
 * SetGameplayConfigModuleJNI.registerCleaner. delete() or the Cleaner, whichever runs first, frees
 * the struct through that wrapper, and the wrapper's zeroed pointer turns the other into a no-op.
 * getObjPointer and getCPtr report 0 once an owned struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGameplayConfigReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   private transient boolean memOwn;
   private transient long nativePointer;
   private transient SetGameplayConfigReqStruct.CustomCleanupWrapper cleanupWrapper;

   public SetGameplayConfigReqStruct() {
      // Creates the native struct and owns it from the start.
      this(SetGameplayConfigModuleJNI.new_SetGameplayConfigReqStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255024).a) {
      }
   }

   public SetGameplayConfigReqStruct(long pointer, boolean ownsMemory) {
      // super receives the upcast pointer for the ReqStruct base; nativePointer below keeps the
      // one passed in.
      super(SetGameplayConfigModuleJNI.SetGameplayConfigReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 255012);
         if (result.a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.memOwn = ownsMemory;
      // Only owned memory gets a wrapper and Cleaner; borrowed memory is never freed from this
      // class.
      if (this.memOwn) {
         this.cleanupWrapper = new SetGameplayConfigReqStruct.CustomCleanupWrapper(pointer, this.memOwn);
         SetGameplayConfigModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Null maps to 0. With a wrapper, its pointer is used, and that is 0 after freeing; without
    * one, nativePointer is used.
    */
   public static long getCPtr(SetGameplayConfigReqStruct struct) {
      long ptr;
      if (struct == null) {
         ptr = 0L;
      } else {
         SetGameplayConfigReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            ptr = wrapper.pointer;
         } else {
            ptr = struct.nativePointer;
         }
      }

      return ptr;
   }

   /**
    * Direct native free by pointer, called from the wrapper's run.
    */
   public static void deleteNativeStruct(long ptr) {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(ptr, null, patchRedirect, true, 255016);
         if (result.a) {
            return;
         }
      }

      SetGameplayConfigModuleJNI.delete_SetGameplayConfigReqStruct(ptr);
   }

   @Override
   public synchronized void delete() {
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 255022);
         if (result.a) {
            return;
         }
      }

      // Synchronized; once nativePointer is 0, later calls skip straight to super.delete().
      if (this.nativePointer != 0L) {
         if (this.memOwn) {
            SetGameplayConfigReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Running the wrapper zeroes its pointer, so the Cleaner's later run frees nothing.
               wrapper.run();
            }

            this.memOwn = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   @Override
   public long getObjPointer() {
      long ptr;
      if (patchRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 255018);
         if (result.a) {
            // When patched, the returned pointer comes from the proxy result's h.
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
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, patchRedirect, false, 255020);
         if (result.a) {
            return;
         }
      }

      // All three flags must agree. With false, the still-registered Cleaner and delete() both
      // skip freeing, while getCPtr keeps returning the pointer.
      this.memOwn = ownsMemory;
      SetGameplayConfigReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.owned = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   /**
    * Static nested class, so the Cleaner holding it does not keep the outer handle reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, patchRedirect, false, 255010);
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
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 255011);
            if (result.a) {
               return;
            }
         }

         long ptr = this.pointer;
         // owned is cleared before freeing and pointer zeroed after. For example, delete() then
         // the Cleaner both call run on pointer P, and only the first frees P.
         if (ptr != 0L) {
            if (this.owned) {
               this.owned = false;
               SetGameplayConfigReqStruct.deleteNativeStruct(ptr);
            }

            this.pointer = 0L;
         }

      }
   }
}
