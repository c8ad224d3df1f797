/*
 * Wraps three native objects in Java peers that each hold a raw pointer and an ownership flag. A
 * no-argument constructor allocates the native object through MattingTaskServiceModuleJNI and
 * takes ownership, while the two-argument constructor adopts a pointer that may belong elsewhere.
 * Only owned peers get a cleanup wrapper, which is registered with registerCleaner. The wrapper's
 * run calls the peer class's static delete, and delete calls the matching JNI delete function.
 * Every method first reads its class's static redirect and runs its own body only when that is
 * null or PatchProxy.a reports the call as not handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingTaskService {

   /**
    * Java peer for one native task. Its pointer is private and is released through the cleanup
    * wrapper or a direct call to the static delete.
    */
   public static class MattingTask {
      public static ChangeQuickRedirect redirect;
      /**
       * True when this peer is responsible for freeing the native object. A borrowed pointer
       * leaves it false and gets no cleanup wrapper.
       */
      protected transient boolean owned;
      private transient long nativePtr;
      /**
       * Stays null for borrowed pointers. For owned ones it references the same wrapper handed to
       * registerCleaner.
       */
      private transient MattingTaskService.MattingTask.CustomCleanupWrapper cleanup;

      public MattingTask(long nativePtr, boolean owned) {
         ChangeQuickRedirect patch = redirect;
         // A hotfix patch may take over this method entirely.
         if (patch == null || !PatchProxy.a(nativePtr, owned, this, patch, false, 233306).a) {
            this.nativePtr = nativePtr;
            this.owned = owned;
            if (owned) {
               // Owned native objects are freed by the wrapper once this object is collected.
               MattingTaskServiceModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(nativePtr, owned));
            } else {
               this.cleanup = null;
            }
         }
      }

      /**
       * Frees the native object at the given address with no ownership or zero check of its own,
       * so each owned pointer must reach here only once. The wrapper's cleared handle ensures this
       * on the automatic path.
       */
      public static void delete(long nativePtr) {
         ChangeQuickRedirect patch = redirect;
         // There is no instance here, so null goes to PatchProxy.a in place of this.
         if (patch == null || !PatchProxy.a(nativePtr, null, patch, true, 233291).a) {
            MattingTaskServiceModuleJNI.delete_MattingTaskService_MattingTask(nativePtr);
         }
      }

      public MattingTask() {
         // The native allocation happens inside the this(...) call, which Java requires to come
         // first. The object therefore already exists and is registered for cleanup before the
         // patch check below runs.
         this(MattingTaskServiceModuleJNI.new_MattingTaskService_MattingTask(), true);
         ChangeQuickRedirect patch = redirect;
         // Nothing follows the patch check, so its result is not used.
         if (patch != null && PatchProxy.a(this, patch, false, 233288).a) {
         }
      }

      /**
       * Static nested class, so it holds only the copied pointer and flag and no reference to the
       * peer it cleans up after.
       */
      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect redirect;
         protected transient boolean owned;
         /**
          * Zero means nothing is left to release. run sets it to zero after its first pass.
          */
         public transient long handle;

         public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect patch = redirect;
            if (patch == null || !PatchProxy.a(handle, owned, this, patch, false, 233260).a) {
               this.owned = owned;
               this.handle = handle;
            }
         }

         @Override
         public final void run() {
            ChangeQuickRedirect patch = redirect;
            if (patch == null || !PatchProxy.a(this, patch, false, 233261).a) {
               // Worked case: handle 0x10, owned true. The first run clears owned, deletes 0x10
               // and zeroes handle. A second run sees handle 0 and does nothing, so the native
               // object is freed at most once.
               long ptr = this.handle;
               if (ptr != 0L) {
                  if (this.owned) {
                     this.owned = false;
                     MattingTask.delete(ptr);
                  }

                  this.handle = 0L;
               }

            }
         }
      }
   }

   /**
    * Same ownership and cleanup scheme as MattingTask, bound to the MattingTaskCacheInfo JNI new
    * and delete functions.
    */
   public static class MattingTaskCacheInfo {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      private transient long nativePtr;
      private transient MattingTaskService.MattingTaskCacheInfo.CustomCleanupWrapper cleanup;

      public MattingTaskCacheInfo(long nativePtr, boolean owned) {
         ChangeQuickRedirect patch = redirect;
         // A hotfix patch may take over this method entirely.
         if (patch == null || !PatchProxy.a(nativePtr, owned, this, patch, false, 233339).a) {
            this.nativePtr = nativePtr;
            this.owned = owned;
            if (owned) {
               // Owned native objects are freed by the wrapper once this object is collected.
               MattingTaskServiceModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(nativePtr, owned));
            } else {
               this.cleanup = null;
            }
         }
      }

      /**
       * Frees unconditionally, like MattingTask.delete, so it must not be called on a pointer that
       * an owned wrapper will still free.
       */
      public static void delete(long nativePtr) {
         ChangeQuickRedirect patch = redirect;
         if (patch == null || !PatchProxy.a(nativePtr, null, patch, true, 233334).a) {
            MattingTaskServiceModuleJNI.delete_MattingTaskService_MattingTaskCacheInfo(nativePtr);
         }
      }

      public MattingTaskCacheInfo() {
         // Allocation and cleaner registration finish inside this(...) before the patch check
         // runs.
         this(MattingTaskServiceModuleJNI.new_MattingTaskService_MattingTaskCacheInfo(), true);
         ChangeQuickRedirect patch = redirect;
         // Nothing follows the patch check, so its result is not used.
         if (patch != null && PatchProxy.a(this, patch, false, 233357).a) {
         }
      }

      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect redirect;
         protected transient boolean owned;
         /**
          * Set to zero once run has handled it, which makes later runs no-ops.
          */
         public transient long handle;

         public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect patch = redirect;
            if (patch == null || !PatchProxy.a(handle, owned, this, patch, false, 233331).a) {
               this.owned = owned;
               this.handle = handle;
            }
         }

         @Override
         public final void run() {
            ChangeQuickRedirect patch = redirect;
            if (patch == null || !PatchProxy.a(this, patch, false, 233332).a) {
               // The handle is copied to a local, and the field is zeroed after deletion, so
               // repeated runs are harmless.
               long ptr = this.handle;
               if (ptr != 0L) {
                  if (this.owned) {
                     this.owned = false;
                     MattingTaskCacheInfo.delete(ptr);
                  }

                  this.handle = 0L;
               }

            }
         }
      }
   }

   /**
    * Third peer with the identical pattern. Only the JNI functions and the numbers passed to
    * PatchProxy.a differ.
    */
   public static class MattingInteractiveSnapshot {
      public static ChangeQuickRedirect redirect;
      protected transient boolean owned;
      private transient long nativePtr;
      private transient MattingTaskService.MattingInteractiveSnapshot.CustomCleanupWrapper cleanup;

      public MattingInteractiveSnapshot(long nativePtr, boolean owned) {
         ChangeQuickRedirect patch = redirect;
         // A hotfix patch may take over this method entirely.
         if (patch == null || !PatchProxy.a(nativePtr, owned, this, patch, false, 233243).a) {
            this.nativePtr = nativePtr;
            this.owned = owned;
            if (owned) {
               // Owned native objects are freed by the wrapper once this object is collected.
               MattingTaskServiceModuleJNI.registerCleaner(this, this.cleanup = new CustomCleanupWrapper(nativePtr, owned));
            } else {
               this.cleanup = null;
            }
         }
      }

      /**
       * Unconditional free of the snapshot pointer. Call it at most once per owned pointer.
       */
      public static void delete(long nativePtr) {
         ChangeQuickRedirect patch = redirect;
         if (patch == null || !PatchProxy.a(nativePtr, null, patch, true, 233246).a) {
            MattingTaskServiceModuleJNI.delete_MattingTaskService_MattingInteractiveSnapshot(nativePtr);
         }
      }

      public MattingInteractiveSnapshot() {
         // The native snapshot is created and registered before the patch check below.
         this(MattingTaskServiceModuleJNI.new_MattingTaskService_MattingInteractiveSnapshot(), true);
         ChangeQuickRedirect patch = redirect;
         // Nothing follows the patch check, so its result is not used.
         if (patch != null && PatchProxy.a(this, patch, false, 233259).a) {
         }
      }

      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect redirect;
         protected transient boolean owned;
         public transient long handle;

         public CustomCleanupWrapper(long handle, boolean owned) {
            ChangeQuickRedirect patch = redirect;
            if (patch == null || !PatchProxy.a(handle, owned, this, patch, false, 233241).a) {
               this.owned = owned;
               this.handle = handle;
            }
         }

         @Override
         public final void run() {
            ChangeQuickRedirect patch = redirect;
            if (patch == null || !PatchProxy.a(this, patch, false, 233242).a) {
               long ptr = this.handle;
               // A zero handle, whether never set or already released, skips both the delete and
               // the reset.
               if (ptr != 0L) {
                  if (this.owned) {
                     this.owned = false;
                     MattingInteractiveSnapshot.delete(ptr);
                  }

                  this.handle = 0L;
               }

            }
         }
      }
   }
}
