/*
 * Wraps a native SplitSegmentRespStruct for Java and decides who frees it. A constructor records
 * the raw pointer. When Java owns the memory, it builds a CustomCleanupWrapper holding that
 * pointer and hands it to SplitSegmentModuleJNI.createCleaner. delete() runs the same wrapper
 * eagerly. The wrapper clears its flag and handle, so a second run frees nothing, and delete()
 * then passes on to the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitSegmentRespStruct extends DraftRespStruct {
   // Hotfix redirect; when an installed patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient boolean ownsNative;
   private transient SplitSegmentRespStruct.CustomCleanupWrapper cleanupWrapper;

   public SplitSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
      // The base class receives the pointer converted by the upcast call, while this class keeps
      // the unconverted cPtr for its own delete.
      super(SplitSegmentModuleJNI.SplitSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260985).a) {
         return;
      }

      this.nativePointer = cPtr;
      this.ownsNative = cMemoryOwn;
      // Only owned memory gets a cleanup wrapper; a borrowed pointer (cMemoryOwn false) is never
      // freed by this class.
      if (cMemoryOwn) {
         this.cleanupWrapper = new SplitSegmentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SplitSegmentModuleJNI.createCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 260990).a) {
         return;
      }
      SplitSegmentModuleJNI.delete_SplitSegmentRespStruct(cPtr);
   }

   public SplitSegmentRespStruct() {
      this(SplitSegmentModuleJNI.new_SplitSegmentRespStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260992).a) {
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 260987).a) {
         return;
      }

      // A zero pointer marks an already deleted object, so a repeated delete() goes straight to
      // super.delete().
      if (this.nativePointer != 0L) {
         if (this.ownsNative) {
            SplitSegmentRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.ownsNative = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   /**
    * Holds no reference to the outer object, only the handle and ownership flag.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long handle;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260983).a) {
            return;
         }
         long pointer = this.handle;
         if (pointer != 0L) {
            if (this.owned) {
               // Cleared before the native delete so a later run does nothing; for example,
               // delete() followed by a cleaner run frees the struct once.
               this.owned = false;
               SplitSegmentRespStruct.releaseNative(pointer);
            }

            this.handle = 0L;
         }
      }

      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(handle, owned, this, redirect, false, 260982).a) {
            return;
         }

         this.owned = owned;
         this.handle = handle;
      }
   }
}
