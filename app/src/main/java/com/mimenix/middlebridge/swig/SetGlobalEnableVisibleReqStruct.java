/*
 * Wraps a native request struct made through SetGlobalEnableVisibleModuleJNI and ties its lifetime
 * to this Java object. The constructors store the raw pointer. When the object owns the memory,
 * they register a CustomCleanupWrapper with a Cleaner. Both delete() and that Cleaner free the
 * memory through the wrapper's run(), which zeroes its pointer, so a second call does nothing.
 * Each method first checks the static patchRedirect hook through PatchProxy and skips its own body
 * when that call's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGlobalEnableVisibleReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Set only for owning instances. getCPtr prefers this wrapper's pointer, so once run() has
    * freed the memory getCPtr reports 0.
    */
   private transient SetGlobalEnableVisibleReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePointer;
   private transient boolean cMemOwn;

   /**
    * Returns the hook's value when the hook handles the call; otherwise returns the same pointer
    * getCPtr gives.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 255161);
         if (result.a) {
            return result.h;
         }
      }
      return getCPtr(this);
   }

   /**
    * Frees native memory now instead of waiting for the Cleaner. When the Cleaner runs later, it
    * finds a zero pointer and frees nothing.
    */
   @Override
   public synchronized void delete() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255158).a) {
         return;
      } else {
         if (this.nativePointer != 0L) {
            if (this.cMemOwn) {
               SetGlobalEnableVisibleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
                  wrapper.run();
               }

               this.cMemOwn = false;
            }

            this.nativePointer = 0L;
         }

         // The base class's delete runs in every non-patched case, whether or not this object
         // owned the memory.
         super.delete();
      }
   }

   /**
    * Returns 0 for null, the wrapper's pointer for an owning instance, and the stored pointer
    * otherwise.
    */
   public static long getCPtr(SetGlobalEnableVisibleReqStruct struct) {
      return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.nativePointer : struct.nativePointer);
   }

   public static void deleteNative(long pointer) {
      if (patchRedirect != null && PatchProxy.a(pointer, null, patchRedirect, true, 255160).a) {
         return;
      } else {
         SetGlobalEnableVisibleModuleJNI.delete_SetGlobalEnableVisibleReqStruct(pointer);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 255155).a) {
         return;
      } else {
         this.cMemOwn = own;
         SetGlobalEnableVisibleReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.cMemOwn = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   /**
    * Allocates a new native struct and owns it, so a Cleaner is registered.
    */
   public SetGlobalEnableVisibleReqStruct() {
      this(SetGlobalEnableVisibleModuleJNI.new_SetGlobalEnableVisibleReqStruct(), true);
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255162).a) {
      }
   }

   public SetGlobalEnableVisibleReqStruct(long pointer, boolean own) {
      // The base class receives the upcast pointer, while this class keeps the pointer exactly as
      // it was passed.
      super(SetGlobalEnableVisibleModuleJNI.SetGlobalEnableVisibleReqStruct_SWIGSmartPtrUpcast(pointer), own);
      if (patchRedirect == null || !PatchProxy.a(pointer, own, this, patchRedirect, false, 255156).a) {
         this.nativePointer = pointer;
         this.cMemOwn = own;
         if (own) {
            // The wrapper is a static class holding only the pointer and flag, not this object. It
            // therefore does not keep the struct reachable, and the Cleaner can fire.
            this.cleanupWrapper = new SetGlobalEnableVisibleReqStruct.CustomCleanupWrapper(pointer, own);
            SetGlobalEnableVisibleModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePointer;
      protected transient boolean cMemOwn;

      @Override
      public final void run() {
         if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 255154).a) {
            return;
         } else {
            // cMemOwn is cleared before the free and the pointer is zeroed afterwards, so a second
            // run from delete() or the Cleaner does nothing.
            if (this.nativePointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  SetGlobalEnableVisibleReqStruct.deleteNative(this.nativePointer);
               }

               this.nativePointer = 0L;
            }
         }
      }

      public CustomCleanupWrapper(long pointer, boolean own) {
         if (patchRedirect == null || !PatchProxy.a(pointer, own, this, patchRedirect, false, 255153).a) {
            this.cMemOwn = own;
            this.nativePointer = pointer;
         }
      }
   }
}
