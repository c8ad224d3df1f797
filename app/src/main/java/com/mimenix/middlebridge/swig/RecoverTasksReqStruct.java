/*
 * Wraps one native recover-tasks request behind a long pointer and records whether this Java
 * object owns it and must free it. An owning instance registers a CustomCleanupWrapper with a copy
 * of the pointer and flag. Both delete() and the Cleaner free through that wrapper's run(), which
 * clears its copy afterwards, so a second call frees nothing. swigSetCMemOwn keeps the wrapper's
 * flag in step with ownership changes. getCPtr reads the wrapper's copy when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RecoverTasksReqStruct extends ReqStruct {

   public static void deleteStruct(long cPtr) {
         if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 241213).a) {
            RecoverTasksModuleJNI.delete_RecoverTasksReqStruct(cPtr);
         }
         }

   /**
    * The superclass receives the upcast pointer, while cPtr keeps the original for this class's
    * own native calls. With ownership false, cleanupWrapper stays null and nothing in this class
    * frees the memory.
    */
   public RecoverTasksReqStruct(long cPtr, boolean cMemoryOwn) {
         super(RecoverTasksModuleJNI.RecoverTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
         if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241207).a) {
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
    * Example: for an owner with cPtr 5, run() frees 5 and zeroes the wrapper's copy, then cMemOwn
    * becomes false and cPtr 0. A repeat delete() or the later Cleaner run then finds zero and
    * frees nothing. synchronized serializes concurrent delete() calls on one object.
    */
   @Override
   public synchronized void delete() {
         if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241210).a) {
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
    * After a false call, the Cleaner's run() still zeroes its pointer but skips deleteStruct; the
    * base class is told the same flag.
    */
   @Override
   public void swigSetCMemOwn(boolean cMemoryOwn) {
         if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 241206).a) {
                  this.cMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
               customCleanupWrapper.cMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
         }
         }

   @Override
   public long getObjPointer() {
         if (quickRedirect != null) {
               PatchProxyResult dispatch = PatchProxy.a(this, quickRedirect, false, 241215);
               if (dispatch.a) {
                     return dispatch.h;
                  }
            }
         return getCPtr(this);
      }

   public RecoverTasksReqStruct() {
         this(RecoverTasksModuleJNI.new_RecoverTasksReqStruct(), true);
         if (quickRedirect == null) {
               return;
            }
         PatchProxy.a(this, quickRedirect, false, 241216);
      }

   /**
    * A null argument gives 0. Otherwise the wrapper's copy is preferred; it equals cPtr until
    * run() zeroes it.
    */
   public static long getCPtr(RecoverTasksReqStruct recoverTasksReqStruct) {
         if (recoverTasksReqStruct == null) {
               return 0L;
            }
         CustomCleanupWrapper customCleanupWrapper = recoverTasksReqStruct.cleanupWrapper;
         if (customCleanupWrapper != null) {
               return customCleanupWrapper.cPtr;
            }
         return recoverTasksReqStruct.cPtr;
      }

   /**
    * It is static, so it holds no reference to the outer object and cannot keep it reachable for
    * the Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {

      @Override
      public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 241205).a) {
               long ptr = this.cPtr;
               if (ptr != 0) {
                     if (this.cMemOwn) {
                           this.cMemOwn = false;
                           RecoverTasksReqStruct.deleteStruct(ptr);
                        }
                     this.cPtr = 0;
                  }
               }
            }

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 241204).a) {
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
