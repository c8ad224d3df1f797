/*
 * Wraps the native UploadFileInfo object and its nested FilePath type, each holding a raw pointer
 * and an ownership flag. Both follow the same pattern. When the object owns its memory, the
 * constructor builds a CustomCleanupWrapper and hands it, with the owner, to
 * CloudDraftModuleJNI.setupCleanup. The wrapper's run deletes the native object through the
 * matching deleteInner at most once. The default constructors allocate a new native object and
 * take ownership of it. Neither class extends another wrapper, so no upcast pointer is involved.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UploadFileInfo {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Ownership flag, read once in the constructor to decide whether a cleanup wrapper is created.
    */
   private transient boolean swigCMemOwn;
   private transient long swigCPtr;
   private transient UploadFileInfo.CustomCleanupWrapper cleanupWrap;

   public UploadFileInfo(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275056).a) {
         return;
      }
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      // Tests the field just assigned, which equals cMemoryOwn; a false value leaves cleanupWrap
      // null.
      if (this.swigCMemOwn) {
         UploadFileInfo.CustomCleanupWrapper wrapper = new UploadFileInfo.CustomCleanupWrapper(cPtr, this.swigCMemOwn);
         this.cleanupWrap = wrapper;
         CloudDraftModuleJNI.setupCleanup(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }
   }

   public UploadFileInfo() {
      this(CloudDraftModuleJNI.new_UploadFileInfo(), true);
      if (changeQuickRedirect != null) {
         PatchProxy.a(this, changeQuickRedirect, false, 275062);
      }
   }

   /**
    * Deletes through CloudDraftModuleJNI by raw pointer; the wrapper's run calls it only while the
    * wrapper still owns the pointer.
    */
   public static void deleteInner(long cPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, (Object) null, changeQuickRedirect, true, 275059).a) {
         return;
      }
      CloudDraftModuleJNI.delete_UploadFileInfo(cPtr);
   }

   /**
    * Nested wrapper for a native FilePath, with its own wrapper and delete call, separate from the
    * outer UploadFileInfo's memory handling.
    */
   public static class FilePath {
      public static ChangeQuickRedirect changeQuickRedirect;
      private transient boolean swigCMemOwn;
      private transient long swigCPtr;
      private transient UploadFileInfo.FilePath.CustomCleanupWrapper cleanupWrap;

      public FilePath(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275044).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
         // A borrowed pointer registers nothing, so this class never frees that native FilePath.
         if (this.swigCMemOwn) {
            UploadFileInfo.FilePath.CustomCleanupWrapper wrapper = new UploadFileInfo.FilePath.CustomCleanupWrapper(cPtr, this.swigCMemOwn);
            this.cleanupWrap = wrapper;
            CloudDraftModuleJNI.setupCleanup(this, wrapper);
         } else {
            this.cleanupWrap = null;
         }
      }

      public FilePath() {
         this(CloudDraftModuleJNI.new_UploadFileInfo_FilePath(), true);
         if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 275052);
         }
      }

      // Prefers the pointer held by the cleanup wrapper when one exists.
      public static long getCPtr(UploadFileInfo.FilePath path) {
         long cPtr;
         // A null path maps to pointer 0; with a wrapper present, the wrapper's pointer is read
         // instead, and it is 0 once run() has freed the object.
         if (path == null) {
            cPtr = 0L;
         } else {
            UploadFileInfo.FilePath.CustomCleanupWrapper wrapper = path.cleanupWrap;
            if (wrapper != null) {
               cPtr = wrapper.swigCPtr;
            } else {
               cPtr = path.swigCPtr;
            }
         }

         return cPtr;
      }

      public static void deleteInner(long cPtr) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, (Object) null, changeQuickRedirect, true, 275049).a) {
            return;
         }
         CloudDraftModuleJNI.delete_UploadFileInfo_FilePath(cPtr);
      }

      // Frees the native object at most once when the owner is collected.
      private static final class CustomCleanupWrapper implements Runnable {
         public static ChangeQuickRedirect changeQuickRedirect;
         protected transient boolean swigCMemOwn;
         public transient long swigCPtr;

         public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275042).a) {
               return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
         }

         @Override
         public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275043).a) {
               return;
            }
            if (this.swigCPtr != 0L) {
               if (this.swigCMemOwn) {
                  // Clearing ownership before the delete call means a second run skips the native
                  // free.
                  this.swigCMemOwn = false;
                  UploadFileInfo.FilePath.deleteInner(this.swigCPtr);
               }

               // Zeroing the pointer makes any later run return without work.
               this.swigCPtr = 0L;
            }
         }
      }
   }

   // Frees the native object at most once when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275040).a) {
            return;
         }
         this.swigCMemOwn = cMemoryOwn;
         this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
         if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275041).a) {
            return;
         }
         if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
               // Same guard as FilePath's wrapper: ownership is cleared first, so the outer object
               // is deleted only once.
               this.swigCMemOwn = false;
               UploadFileInfo.deleteInner(this.swigCPtr);
            }

            this.swigCPtr = 0L;
         }
      }
   }
}
