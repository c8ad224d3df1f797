/*
 * Wraps a native request struct, allocated and freed through
 * CanvasUpdateTransformAndDarkenModuleJNI, so Java code can create it, pass it on and release it.
 * The two-argument constructor keeps the derived pointer, hands an upcast pointer to the ReqStruct
 * base and, when it owns the memory, registers a cleanup wrapper with a Cleaner. Both delete() and
 * the Cleaner end in the wrapper's run(), which frees the native object at most once and zeroes
 * the wrapper's pointer. Most methods first consult the static patch redirect and return the
 * patched result when the proxy reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CanvasUpdateTransformAndDarkenReqStruct extends ReqStruct {
   /**
    * Static patch redirect; while it is null, each method runs its own body.
    */
   public static ChangeQuickRedirect quickRedirect;
   /**
    * Present only for owning instances. The Cleaner runs it, so it carries its own pointer and
    * owned flag instead of a reference back to this object.
    */
   private transient CanvasUpdateTransformAndDarkenReqStruct.CustomCleanupWrapper cleanupWrapper;
   /**
    * Derived-class pointer; the base class receives the upcast form instead.
    */
   private transient long nativePointer;
   private transient boolean swigOwnsMemory;

   public CanvasUpdateTransformAndDarkenReqStruct() {
      // Allocates a fresh native struct and takes ownership. The patch check comes after this(...)
      // because that call has to be the first statement.
      this(CanvasUpdateTransformAndDarkenModuleJNI.new_CanvasUpdateTransformAndDarkenReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200444);
         if (result.a) {
            return;
         }
      }

   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200435);
         if (result.a) {
            return result.h;
         }
      }

      // Returns this class's own pointer, not the upcast one given to the base class, or 0 once
      // the owned native object has been freed.
      return getCPtr(this);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200440);
         if (result.a) {
            return;
         }
      }

      // A repeated delete() finds the pointer already zero and goes straight to super.delete().
      // Because the method is synchronized, two threads cannot both pass this check.
      if (this.nativePointer != 0L) {
         if (this.swigOwnsMemory) {
            CanvasUpdateTransformAndDarkenReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               // run() frees the native object and zeroes the wrapper's pointer and flag, so a
               // later Cleaner pass on the same wrapper does nothing.
               wrapper.run();
            }

            this.swigOwnsMemory = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   // Prefers the cleanup wrapper's pointer, which is zeroed once the native object has been freed.
   public static long getCPtr(CanvasUpdateTransformAndDarkenReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         CanvasUpdateTransformAndDarkenReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
         if (wrapper != null) {
            pointer = wrapper.nativePointer;
         } else {
            pointer = struct.nativePointer;
         }
      }

      return pointer;
   }

   public CanvasUpdateTransformAndDarkenReqStruct(long pointer, boolean ownsMemory) {
      // The base class gets the pointer after the native upcast, while this class stores the
      // original pointer below.
      super(CanvasUpdateTransformAndDarkenModuleJNI.CanvasUpdateTransformAndDarkenReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, ownsMemory, this, redirect, false, 200432);
         if (result.a) {
            return;
         }
      }

      this.nativePointer = pointer;
      this.swigOwnsMemory = ownsMemory;
      if (ownsMemory) {
         CanvasUpdateTransformAndDarkenReqStruct.CustomCleanupWrapper wrapper = new CanvasUpdateTransformAndDarkenReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
         this.cleanupWrapper = wrapper;
         // The Cleaner runs the wrapper once this object becomes phantom reachable, which covers
         // instances never passed to delete().
         CanvasUpdateTransformAndDarkenModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Frees the struct directly. The wrapper calls this only after clearing its owned flag, so each
    * owned pointer goes through here once.
    */
   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(pointer, null, redirect, true, 200434);
         if (result.a) {
            return;
         }
      }

      CanvasUpdateTransformAndDarkenModuleJNI.delete_CanvasUpdateTransformAndDarkenReqStruct(pointer);
   }

   @Override
   public void swigSetCMemOwn(boolean ownsMemory) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(ownsMemory, this, redirect, false, 200438);
         if (result.a) {
            return;
         }
      }

      // Clearing ownership also clears the wrapper's flag. For example, after
      // swigSetCMemOwn(false) followed by delete(), the wrapper is skipped, and when the Cleaner
      // later runs it, run() only zeroes the pointer and makes no native delete call.
      this.swigOwnsMemory = ownsMemory;
      CanvasUpdateTransformAndDarkenReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
      if (wrapper != null) {
         wrapper.owned = ownsMemory;
      }

      super.swigSetCMemOwn(ownsMemory);
   }

   /**
    * Static nested class, so it holds no reference to the outer object that could keep the outer
    * object reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      public transient long nativePointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 200431);
            if (result.a) {
               return;
            }
         }

         long pointer = this.nativePointer;
         if (pointer != 0L) {
            if (this.owned) {
               // Cleared before deleteNative so that a second run(), from delete() or from the
               // Cleaner, cannot free the same pointer again.
               this.owned = false;
               CanvasUpdateTransformAndDarkenReqStruct.deleteNative(pointer);
            }

            this.nativePointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(pointer, owned, this, redirect, false, 200430);
            if (result.a) {
               return;
            }
         }

         this.owned = owned;
         this.nativePointer = pointer;
      }
   }
}
