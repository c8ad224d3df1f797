/*
 * Gives Java code a handle on a native request struct and ties the native object's lifetime to
 * either an explicit delete() or garbage collection. The no-argument constructor allocates through
 * the JNI module, and the other constructor adopts an existing pointer. An owning instance
 * registers a CustomCleanupWrapper with a Cleaner. delete() and the Cleaner share that wrapper's
 * run(), which zeroes the pointer after freeing, so a second run does nothing. Every method except
 * getCPtr first asks PatchProxy and skips its own body when the redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AppendClipFlowAsyncTaskListenerReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * The raw pointer given to the constructor, not the upcast one held by the superclass; delete()
    * resets it to 0.
    */
   private transient long nativePtr;
   private transient boolean memOwn;
   /**
    * Set only when this object owns the native memory at construction; it holds the pointer the
    * Cleaner frees.
    */
   private transient AppendClipFlowAsyncTaskListenerReqStruct.CustomCleanupWrapper cleanupWrapper;

   public AppendClipFlowAsyncTaskListenerReqStruct() {
      // A newly allocated struct is always owned, so this path always registers a cleaner.
      this(AppendClipFlowAsyncTaskListenerModuleJNI.new_AppendClipFlowAsyncTaskListenerReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 189379).a) {
      }

   }

   @Override
   public long getObjPointer() {
      long pointer;
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 189378);
         if (result.a) {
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
      if (redirect != null && PatchProxy.a(this, redirect, false, 189375).a) {
      } else {
         // Example: for an instance built with pointer 0x10 and ownership, delete() runs the
         // wrapper, which frees 0x10 and zeroes its copy. memOwn and nativePtr then become false
         // and 0, and a later Cleaner run finds 0 and frees nothing.
         if (this.nativePtr != 0L) {
            if (this.memOwn) {
               AppendClipFlowAsyncTaskListenerReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
               if (wrapper != null) {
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
    * Reads the wrapper's pointer when a wrapper exists, since that copy drops to 0 once freed; a
    * null struct gives 0.
    */
   public static long getCPtr(AppendClipFlowAsyncTaskListenerReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else {
         AppendClipFlowAsyncTaskListenerReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrapper;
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
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 189377).a) {
      } else {
         AppendClipFlowAsyncTaskListenerModuleJNI.delete_AppendClipFlowAsyncTaskListenerReqStruct(cPtr);
      }
   }

   @Override
   public void swigSetCMemOwn(boolean own) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(own, this, redirect, false, 189372).a) {
      } else {
         // Ownership is mirrored into the wrapper so that a later Cleaner run frees or skips the
         // native object to match.
         this.memOwn = own;
         AppendClipFlowAsyncTaskListenerReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
         if (wrapper != null) {
            wrapper.owned = own;
         }

         super.swigSetCMemOwn(own);
      }
   }

   public AppendClipFlowAsyncTaskListenerReqStruct(long cPtr, boolean cMemoryOwn) {
      super(AppendClipFlowAsyncTaskListenerModuleJNI.AppendClipFlowAsyncTaskListenerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 189374).a) {
      } else {
         this.nativePtr = cPtr;
         this.memOwn = cMemoryOwn;
         if (cMemoryOwn) {
            AppendClipFlowAsyncTaskListenerModuleJNI.registerCleaner(this, this.cleanupWrapper = new AppendClipFlowAsyncTaskListenerReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   /**
    * Static, so it holds no reference to the outer struct; such a reference would keep the struct
    * reachable from the Cleaner, and it would never be cleaned.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      public transient long nativePtr;
      protected transient boolean owned;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 189371).a) {
         } else {
            long pointer = this.nativePtr;
            if (pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AppendClipFlowAsyncTaskListenerReqStruct.deleteNative(pointer);
               }

               this.nativePtr = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean owned) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, owned, this, redirect, false, 189370).a) {
         } else {
            this.owned = owned;
            this.nativePtr = nativePtr;
         }
      }
   }
}
