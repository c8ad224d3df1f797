/*
 * Wraps one native recover-tasks response by pointer, using the same owned-or-borrowed scheme as
 * the request wrapper. An owning instance registers a CustomCleanupWrapper through
 * RecoverTasksModuleJNI.registerCleaner. delete() and the Cleaner both free through that wrapper's
 * run(), and run() zeroes its pointer, so a repeat call finds nothing left to delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecoverTasksRespStruct extends RespStruct {

   public static void deleteStruct(long cPtr) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 241224).a) {
            RecoverTasksModuleJNI.delete_RecoverTasksRespStruct(cPtr);
         }
         }

   /**
    * With ownership false, cleanupWrapper stays null, so neither delete() nor a Cleaner here frees
    * the pointer; the base still gets the upcast pointer.
    */
   public RecoverTasksRespStruct(long cPtr, boolean cMemoryOwn) {
         super(RecoverTasksModuleJNI.RecoverTasksRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241221).a) {
                  this.cPtr = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
               CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
               this.cleanupWrapper = customCleanupWrapper;
               RecoverTasksModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
               this.cleanupWrapper = null;
            }
         }
         }

   /**
    * Frees only when cPtr is nonzero and owned, then zeroes cPtr. super.delete() runs whenever the
    * quickRedirect check passes, so repeated calls free nothing twice here.
    */
   @Override
   public synchronized void delete() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241222).a) {
            if (this.cPtr != 0) {
                  if (this.cMemOwn) {
                        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                        if (customCleanupWrapper != null) {
                              customCleanupWrapper.run();
                           }
                        this.cMemOwn = false;
                        }
                  this.cPtr = 0L;
               }
            super.delete();
         }
         }

   /**
    * Allocates a fresh native response and takes ownership, so it is freed by delete() or once the
    * object becomes unreachable.
    */
   public RecoverTasksRespStruct() {
         this(RecoverTasksModuleJNI.new_RecoverTasksRespStruct(), true);
         if (quickRedirect == null) {
               return;
            }
         PatchProxy.a(this, quickRedirect, false, 241226);
      }

   private static final class CustomCleanupWrapper implements Runnable {

      @Override
      public final void run() {
            // cPtr is zeroed even without ownership, so after one run the wrapper reports 0 and
            // never deletes.
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241218).a) {
               long ptr = this.cPtr;
               if (ptr != 0) {
                     if (this.cMemOwn) {
                           this.cMemOwn = false;
                           RecoverTasksRespStruct.deleteStruct(ptr);
                        }
                     this.cPtr = 0;
                  }
               }
            }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241217).a) {
                  this.cMemOwn = cMemoryOwn;
               this.cPtr = cPtr;
            }
            }

      public transient long cPtr;
      protected transient boolean cMemOwn;
      public static ChangeQuickRedirect quickRedirect;
   }

   private transient boolean cMemOwn;
   private transient CustomCleanupWrapper cleanupWrapper;
   private transient long cPtr;
   public static ChangeQuickRedirect quickRedirect;
}
