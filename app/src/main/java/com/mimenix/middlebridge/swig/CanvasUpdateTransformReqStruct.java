/*
 * Wraps a native transform-update request struct created through CanvasUpdateTransformModuleJNI.
 * The constructor keeps the derived pointer, gives the ReqStruct base the upcast pointer and, for
 * owned memory, attaches a cleanup wrapper registered with a Cleaner. delete() and garbage
 * collection both reach the wrapper's run(), which frees the native struct once and zeroes its
 * pointer. Most methods defer to the static patch redirect when it is set and reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasUpdateTransformReqStruct extends ReqStruct {
   /**
    * Patch redirect; each method runs normally while it is null.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Null for non-owning instances. It holds only the pointer and flag, so the Cleaner it is
    * registered with never keeps this object alive.
    */
   private transient CanvasUpdateTransformReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * The derived pointer, as opposed to the upcast one stored by the base class.
    */
   private transient long nativePointer;
   private transient boolean swigOwnsMemory;

   public CanvasUpdateTransformReqStruct() {
      // Creates a new native struct and owns it. The patch check cannot come first because
      // this(...) must lead the constructor.
      this(CanvasUpdateTransformModuleJNI.new_CanvasUpdateTransformReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200472);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200471);
         if (result.a) {
            return result.h;
         }
      }

      // Answers with the derived pointer, which becomes 0 after the owned struct is freed.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200466);
         if (result.a) {
            return;
         }
      }

      // On a second call the pointer is already zero, so only super.delete() runs. synchronized
      // prevents two concurrent callers from freeing the struct twice.
      if (this.nativePointer != 0L) {
         if (this.swigOwnsMemory) {
            CanvasUpdateTransformReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // Frees the native struct and resets the wrapper, so its later Cleaner run is a
               // no-op.
               wrapper.run();
            }

            this.swigOwnsMemory = false;
         }

         this.nativePointer = 0L;
      }

      // The base class still clears its own upcast pointer and ownership.
      super.delete();
   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object has been freed.
   public static long getCPtr(CanvasUpdateTransformReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         CanvasUpdateTransformReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.nativePointer;
         } else {
            pointer = struct.nativePointer;
         }
      }

      return pointer;
   }

   public CanvasUpdateTransformReqStruct(long pointer, boolean ownsMemory) {
      // The base receives the pointer after the native upcast, and this class keeps the
      // unconverted value.
      super(CanvasUpdateTransformModuleJNI.CanvasUpdateTransformReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 200464);
         if (result.a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.swigOwnsMemory = ownsMemory;
      if (ownsMemory) {
         CanvasUpdateTransformReqStruct.CustomCleanupWrapper wrapper = new CanvasUpdateTransformReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
         this.cleanupWrapper = wrapper;
         // Ensures the struct is freed even when delete() is never called.
         CanvasUpdateTransformModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Direct native free. run() reaches it only after clearing owned, which limits each owned
    * pointer to one free.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 200468);
         if (result.a) {
            return;
         }
      }

      CanvasUpdateTransformModuleJNI.delete_CanvasUpdateTransformReqStruct(pointer);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 200463);
         if (result.a) {
            return;
         }
      }

      // Giving up ownership also updates the wrapper, so its run() will zero the pointer without
      // freeing anything. With no wrapper, only this flag and the base class flag change.
      this.swigOwnsMemory = ownsMemory;
      CanvasUpdateTransformReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.owned = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   /**
    * Static, so it captures nothing from the outer instance.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200462);
            if (result.a) {
               return;
            }
         }

         long pointer = this.nativePointer;
         if (pointer != 0L) {
            if (this.owned) {
               // Cleared first so that a second run() skips the native delete.
               this.owned = false;
               CanvasUpdateTransformReqStruct.deleteNative(pointer);
            }

            // Zeroed in both branches, which is how getCPtr learns the object is gone.
            this.nativePointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 200461);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.nativePointer = pointer;
      }
   }
}
