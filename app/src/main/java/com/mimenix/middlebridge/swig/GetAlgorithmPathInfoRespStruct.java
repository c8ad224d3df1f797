/*
 * Wraps a native response struct obtained through GetAlgorithmPathInfoModuleJNI and frees it at
 * most once. The struct is freed either by an explicit delete() or by the cleaner registered at
 * construction. When the instance owns the memory, the constructor hands a CustomCleanupWrapper to
 * the cleaner. delete() runs that same wrapper early, and the wrapper zeroes its own pointer, so
 * the later cleaner run frees nothing. Each method first checks quickRedirect and skips its body
 * when the PatchProxy call's result has a set to true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmPathInfoRespStruct extends RespStruct {
   public static ChangeQuickRedirect quickRedirect;
   private transient boolean cMemOwn;
   private transient GetAlgorithmPathInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
   private transient long cPointer;

   public GetAlgorithmPathInfoRespStruct(long pointer, boolean memOwn) {
      // The superclass receives the pointer returned by the native upcast, while this class keeps
      // the pointer exactly as passed in.
      super(GetAlgorithmPathInfoModuleJNI.GetAlgorithmPathInfoRespStruct_SWIGSmartPtrUpcast(pointer), memOwn);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214147).a) {
         this.cPointer = pointer;
         this.cMemOwn = memOwn;
         if (memOwn) {
            this.cleanupWrapper = new GetAlgorithmPathInfoRespStruct.CustomCleanupWrapper(pointer, memOwn);
            GetAlgorithmPathInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
         } else {
            this.cleanupWrapper = null;
         }
      }
   }

   public static void deleteNative(long pointer) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(pointer, null, redirect, true, 214154).a) {
         GetAlgorithmPathInfoModuleJNI.delete_GetAlgorithmPathInfoRespStruct(pointer);
      }
   }

   public GetAlgorithmPathInfoRespStruct() {
      // Allocates a fresh native struct and takes ownership, so a cleaner is registered. The
      // allocation happens before the patch check, so it runs even when that check returns early.
      this(GetAlgorithmPathInfoModuleJNI.new_GetAlgorithmPathInfoRespStruct(), true);
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 214163).a) {
            return;
         }

      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 214159).a) {
         if (this.cPointer != 0L) {
            if (this.cMemOwn) {
               // Running the wrapper here frees the struct and sets the wrapper's pointer to 0, so
               // the registered cleaner later does nothing instead of freeing a second time.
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
    * Static nested, so it holds no reference to the outer struct. Such a reference would keep the
    * struct reachable, and the cleaner would never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect quickRedirect;
      protected transient boolean cMemOwn;
      public transient long cPointer;

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(pointer, memOwn, this, redirect, false, 214144).a) {
            this.cMemOwn = memOwn;
            this.cPointer = pointer;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = quickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 214145).a) {
            if (this.cPointer != 0L) {
               if (this.cMemOwn) {
                  this.cMemOwn = false;
                  GetAlgorithmPathInfoRespStruct.deleteNative(this.cPointer);
               }

               this.cPointer = 0L;
            }

         }
      }
   }
}
