/*
 * Wraps a native algorithm path request so its fields can be passed through
 * GetAlgorithmPathModuleJNI, and tracks who frees the underlying memory. Ownership is held twice:
 * once in this struct's cMemOwn and once in the CustomCleanupWrapper registered with the cleaner.
 * swigSetCMemOwn keeps the two in step. getCPointer reads the wrapper first, so a struct freed
 * through the wrapper reports 0. delete() and the cleaner both free through the wrapper's run(),
 * which frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmPathReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean cMemOwn;
   private transient GetAlgorithmPathReqStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long cPointer;

   public GetAlgorithmPathReqStruct(long pointer, boolean memOwn) {
      super(GetAlgorithmPathModuleJNI.GetAlgorithmPathReqStruct_SWIGSmartPtrUpcast(pointer), memOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214172).a) {
         this.cPointer = pointer;
         this.cMemOwn = memOwn;
         // Borrowed memory gets no wrapper. getCPointer then falls back to cPointer, and
         // swigSetCMemOwn has only this struct's flag to update.
         if (memOwn) {
            this.cleanupWrapper = new GetAlgorithmPathReqStruct.CustomCleanupWrapper(pointer, memOwn);
            GetAlgorithmPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214177).a) {
         GetAlgorithmPathModuleJNI.delete_GetAlgorithmPathReqStruct(pointer);
      }
   }

   public GetAlgorithmPathReqStruct() {
      this(GetAlgorithmPathModuleJNI.new_GetAlgorithmPathReqStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 214185).a) {
            return;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 214182).a) {
         if (this.cPointer != 0L) {
            // If ownership was granted later through swigSetCMemOwn on a struct built with memOwn
            // false, cleanupWrapper is null. In that case this step frees nothing and only the
            // flags are cleared before super.delete().
            if (this.cMemOwn) {
               if (this.cleanupWrapper != null) {
                  this.cleanupWrapper.run();
               }

               this.cMemOwn = false;
            }

            this.cPointer = 0L;
         }

         super.delete();
      }
   }

   /**
    * Returns 0 for a null struct. Otherwise it prefers the wrapper's pointer, which run() zeroes.
    * For example, after delete() on an owned request this yields 0 rather than the freed address.
    */
   public static long getCPointer(GetAlgorithmPathReqStruct struct) {
      long pointer;
      if (struct == null) {
         pointer = 0L;
      } else if (struct.cleanupWrapper != null) {
         pointer = struct.cleanupWrapper.cPointer;
      } else {
         pointer = struct.cPointer;
      }

      return pointer;
   }

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         // When the patch call intercepts, the long carried in the result's field h is returned
         // instead of the stored pointer.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 214178);
         if (result.a) {
            return result.h;
         }
      }

      return getCPointer(this);
   }

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = quickRedirect;
      // The wrapper's flag must follow because the cleaner acts on it. Set to false, run() only
      // zeroes the pointer and never calls deleteNative, leaving the native side to whoever now
      // owns it.
      if (redirect == null || !PatchProxy.a(memOwn, this, redirect, false, 214179).a) {
         this.cMemOwn = memOwn;
         if (this.cleanupWrapper != null) {
            this.cleanupWrapper.cMemOwn = memOwn;
         }

         super.swigSetCMemOwn(memOwn);
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214170).a) {
            this.cMemOwn = memOwn;
            this.cPointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214171).a) {
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  GetAlgorithmPathReqStruct.deleteNative(this.cPointer);
               }

               this.cPointer = 0L;
            }

         }
      }
   }
}
