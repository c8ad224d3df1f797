/*
 * Exposes a native effect global path request struct to Java and frees it through either delete()
 * or a Cleaner. The adopting constructor hands the upcast pointer to ReqStruct and keeps the raw
 * pointer. For owned memory, it registers a CustomCleanupWrapper that holds that raw pointer.
 * getCPtr and getObjPointer read the pointer from the wrapper first, so they see it drop to 0 when
 * freed. Every method except getCPtr defers to patchRedirect when PatchProxy reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AppendEffectGlobalPathReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Raw, not upcast; it is zero after delete().
    */
   private transient long nativePtr;
   private transient boolean memOwn;
   /**
    * Null for a borrowed pointer, so no cleaner exists and this object never frees that memory.
    */
   private transient AppendEffectGlobalPathReqStruct.CustomCleanupWrapper cleanupWrapper;

   public AppendEffectGlobalPathReqStruct() {
      this(AppendEffectGlobalPathModuleJNI.new_AppendEffectGlobalPathReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189432).a) {
      }

   }

   @Override
   public long getObjPointer() {
      long pointer;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189431);
         if (result.a) {
            // A patch that handles this call supplies the pointer in result.h.
            pointer = result.h;
            return pointer;
         }
      }

      pointer = getCPtr(this);
      return pointer;
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189427).a) {
      } else {
         if (this.nativePtr != 0L) {
            // Only an owning instance frees here; memOwn is then cleared, so this branch cannot
            // run twice.
            if (this.memOwn) {
               AppendEffectGlobalPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.memOwn = false;
            }

            this.nativePtr = 0L;
         }

         // Reached even when the pointer was already 0 or was not owned.
         super.delete();
      }
   }

   /**
    * Example: for an owning instance built from pointer 0x20, this returns 0x20 until delete() or
    * the Cleaner runs, and 0 afterwards; for a null argument it returns 0.
    */
   public static long getCPtr(AppendEffectGlobalPathReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         AppendEffectGlobalPathReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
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
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 189430).a) {
      } else {
         AppendEffectGlobalPathModuleJNI.delete_AppendEffectGlobalPathReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 189424).a) {
      } else {
         this.memOwn = own;
         AppendEffectGlobalPathReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            // Keeps the wrapper's flag in step, since the Cleaner consults that flag rather than
            // memOwn.
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public AppendEffectGlobalPathReqStruct(long cPtr, boolean cMemoryOwn) {
      super(AppendEffectGlobalPathModuleJNI.AppendEffectGlobalPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 189425).a) {
      } else {
         this.nativePtr = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            // Registered only when owning, so a borrowed pointer is never freed by this object.
            AppendEffectGlobalPathModuleJNI.registerCleaner(this, this.cleanupWrapper = new AppendEffectGlobalPathReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Because it is static, it references no outer struct, which lets that struct become
    * unreachable so the Cleaner can fire.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 189423).a) {
         } else {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AppendEffectGlobalPathReqStruct.deleteNative(pointer);
               }

               // Zeroed even when not owned, so getCPtr reports 0 after any run.
               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 189422).a) {
         } else {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
