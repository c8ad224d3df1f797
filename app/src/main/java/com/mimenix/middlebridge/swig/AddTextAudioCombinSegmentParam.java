/*
 * Wraps a native parameter struct for a combined text-audio segment; unlike the request wrappers,
 * it has no superclass and no delete method. The constructor stores the pointer and, for owned
 * memory, registers a CustomCleanupWrapper. That wrapper's run is then the only path here that
 * calls releasePointer. getCPointer reads the wrapper's pointer, so it turns 0 after that release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextAudioCombinSegmentParam {
   public static ChangeQuickRedirect patchRedirect;
   private transient long nativePointer;
   protected transient boolean cMemOwn;
   private transient AddTextAudioCombinSegmentParam.CustomCleanupWrapper cleanupWrapper;

   public AddTextAudioCombinSegmentParam(long pointer, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      // A hotfix patch may take over this constructor
      if (redirect == null || !PatchProxy.a(pointer, cMemoryOwn, this, redirect, false, 186689).a) {
         this.nativePointer = pointer;
         this.cMemOwn = cMemoryOwn;
         // Borrowed pointers get no wrapper, so nothing in this class ever frees them.
         if (cMemoryOwn) {
            this.cleanupWrapper = new AddTextAudioCombinSegmentParam.CustomCleanupWrapper(pointer, cMemoryOwn);
            AddTextAudioCombinSegmentParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static long getCPointer(AddTextAudioCombinSegmentParam param) {
      long pointer;
      if (param == null) {
         pointer = 0L;
      } else {
         // Example: an owned param on address P gives P until the Cleaner runs the wrapper, then
         // 0. A borrowed one keeps giving P, and null gives 0.
         pointer = param.cleanupWrapper != null ? param.cleanupWrapper.nativePointer : param.nativePointer;
      }

      return pointer;
   }

   public static void releasePointer(long pointer) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 186691).a) {
         AddTextAudioCombinSegmentParamModuleJNI.delete_AddTextAudioCombinSegmentParam(pointer);
      }
   }

   public AddTextAudioCombinSegmentParam() {
      // Allocates a new native parameter struct owned by this object, so its release waits for the
      // Cleaner.
      this(AddTextAudioCombinSegmentParamModuleJNI.new_AddTextAudioCombinSegmentParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 186708).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owner;
      public transient long nativePointer;

      public CustomCleanupWrapper(long pointer, boolean ownMemory) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(pointer, ownMemory, this, redirect, false, 186686).a) {
            this.owner = ownMemory;
            this.nativePointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 186687).a) {
            if (this.nativePointer != 0L) {
               if (this.owner) {
                  this.owner = false;
                  // owner is cleared first and the pointer zeroed afterwards, so a second run
                  // frees nothing.
                  AddTextAudioCombinSegmentParam.releasePointer(this.nativePointer);
               }

               this.nativePointer = 0L;
            }

         }
      }
   }
}
