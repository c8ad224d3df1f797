/*
 * Wraps a native split-string request for Java and tracks whether Java must free it. Constructing
 * with ownership pairs the object with a CustomCleanupWrapper registered through
 * SplitStringModuleJNI.registerCleaner. The native struct is then deleted by an explicit delete()
 * or when the object is collected, and the wrapper's cleared flag and handle make the later path a
 * no-op. getCPtr and getObjPointer expose the raw pointer for native calls. swigSetCMemOwn moves
 * ownership and keeps the local flag and the wrapper's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitStringReqStruct extends ReqStruct {
   // Hotfix redirect; when an installed patch handles a call, the original body is skipped.
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   private transient boolean ownsNative;
   private transient SplitStringReqStruct.CustomCleanupWrapper cleanupWrapper;

   public SplitStringReqStruct(long cPtr, boolean cMemoryOwn) {
      // The base class gets the upcast pointer, while this class keeps cPtr unconverted for
      // releaseNative.
      super(SplitStringModuleJNI.SplitStringReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 261001).a) {
         return;
      }

      this.nativePointer = cPtr;
      this.ownsNative = cMemoryOwn;
      // A borrowed pointer gets no wrapper and is never freed by this class.
      if (cMemoryOwn) {
         this.cleanupWrapper = new SplitStringReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
         SplitStringModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
         this.cleanupWrapper = null;
      }

   }

   /**
    * Null yields 0. When a wrapper exists its handle is returned, otherwise nativePointer; after
    * an owned object's delete() runs the wrapper, the result is 0.
    */
   public static long getCPtr(SplitStringReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrapper != null) {
         pointer = struct.cleanupWrapper.handle;
      } else {
         pointer = struct.nativePointer;
      }

      return pointer;
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 261007).a) {
         return;
      }
      SplitStringModuleJNI.delete_SplitStringReqStruct(cPtr);
   }

   /**
    * Passing false stops both delete() and the cleaner from freeing the struct, since the
    * wrapper's run checks owned. Passing true creates no wrapper, so an object built without
    * ownership still has no cleaner.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 261000).a) {
         this.ownsNative = cMemoryOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = cMemoryOwn;
         }

         super.swigSetCMemOwn(cMemoryOwn);
      }
   }

   /**
    * Returns getCPtr(this) whenever no patch handles the call.
    */
   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      long pointer;
      if (redirect == null) {
         pointer = getCPtr(this);
      } else {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 261008);
         if (result.a) {
            pointer = result.h;
         } else {
            pointer = getCPtr(this);
         }
      }

      return pointer;
   }

   public SplitStringReqStruct() {
      // Allocates a new native struct and takes ownership, so a cleaner is registered.
      this(SplitStringModuleJNI.new_SplitStringReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261009).a) {
      }

   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 261005).a) {
         return;
      }

      // A nativePointer of 0 marks an already deleted object, so repeated delete() calls only
      // reach super.delete().
      if (this.nativePointer != 0L) {
         if (this.ownsNative) {
            SplitStringReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
            this.ownsNative = false;
         }

         this.nativePointer = 0L;
      }

      super.delete();
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long handle;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 260999).a) {
            return;
         }
         long pointer = this.handle;
         if (pointer != 0L) {
            if (this.owned) {
               // Cleared before freeing, so a second run from the other path finds owned false and
               // frees nothing.
               this.owned = false;
               SplitStringReqStruct.releaseNative(pointer);
            }

            this.handle = 0L;
         }
      }

      public CustomCleanupWrapper(long handle, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(handle, owned, this, redirect, false, 260998).a) {
            return;
         }

         this.owned = owned;
         this.handle = handle;
      }
   }
}
