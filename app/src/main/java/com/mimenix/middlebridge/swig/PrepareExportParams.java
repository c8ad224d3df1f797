/*
 * Wraps a native export-preparation parameter object for Java. The constructors take a native
 * pointer, which is either newly allocated or borrowed, and pass its upcast to the ActionParam
 * base. When the wrapper owns the memory, they register a CustomCleanupWrapper with the Cleaner,
 * so the native object is freed once this wrapper becomes unreachable. delete() frees it early
 * through the same wrapper, which zeroes its pointer so the later Cleaner run does nothing.
 * setCover hands the cover's native pointer to the native setter and keeps the Java VideoParam in
 * a field. Most methods skip their body when changeQuickRedirect is non-null and the PatchProxy
 * result's a field is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PrepareExportParams extends ActionParam {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Native address of this derived object. delete() sets it to 0, so a second delete() does no
    * native work here.
    */
   private transient long swigCPtr;
   /**
    * Non-null only for owning wrappers and carries the pointer the Cleaner frees. The wrapper is a
    * static class with no link to this object, because a Cleaner action that reached its referent
    * would never fire.
    */
   private transient PrepareExportParams.CustomCleanupWrapper cleanupWrap;
   private VideoParam cover;

   public PrepareExportParams(long cPtr, boolean cMemoryOwn) {
      super(PrepareExportParamsModuleJNI.PrepareExportParams_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // With no redirect installed, the pointer is stored whether or not the object is owned. Only
      // owned pointers get a cleanup action.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 239226).a) {
         this.swigCPtr = cPtr;
         if (cMemoryOwn) {
            this.cleanupWrap = new PrepareExportParams.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PrepareExportParamsModuleJNI.registerCleaner(this, this.cleanupWrap);
         } else {
            this.cleanupWrap = null;
         }

      }
   }

   public PrepareExportParams() {
      // Allocates a fresh native object and takes ownership of it, so delete() or the Cleaner
      // frees it.
      this(PrepareExportParamsModuleJNI.new_PrepareExportParams(), true);
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 239235).a) {
            ;
         }
      }
   }

   public static long getCPtr(PrepareExportParams params) {
      // Owned objects report the wrapper's pointer. For example, an owned object at 0x10 gives
      // 0x10, and after delete() both copies are 0, so the result is 0. Null input gives 0.
      return params == null ? 0L : (params.cleanupWrap != null ? params.cleanupWrap.ptr : params.swigCPtr);
   }

   // Keeps a reference to the cover so it outlives the native assignment.
   private long getCoverPtr(VideoParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(param, this, redirect, false, 239233);
         if (result.a) {
            return result.h;
         }
      }

      this.cover = param;
      return VideoParam.getCPtr(param);
   }

   public void setCover(VideoParam param) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(param, this, redirect, false, 239229).a) {
         // getCoverPtr runs before the native setter, so the cover is already retained in a field
         // when native code receives its pointer.
         PrepareExportParamsModuleJNI.PrepareExportParams_cover_set(this.swigCPtr, this, this.getCoverPtr(param), param);
      }
   }

   public static void deleteInner(long ptr) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 239231).a) {
         PrepareExportParamsModuleJNI.delete_PrepareExportParams(ptr);
      }
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(this, redirect, false, 239228).a) {
         if (this.swigCPtr != 0L) {
            // swigCMemOwn is inherited from the base class. It is cleared before the wrapper runs,
            // so ownership is already gone if the native free throws.
            if (this.swigCMemOwn) {
               this.swigCMemOwn = false;
               if (this.cleanupWrap != null) {
                  this.cleanupWrap.run();
               }
            }

            this.swigCPtr = 0L;
         }

         // Reached even for an unowned or already deleted object, so the base class always handles
         // the upcast pointer it received in the constructor.
         super.delete();
      }
   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean owned;
      public transient long ptr;

      public CustomCleanupWrapper(long ptr, boolean owned) {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(ptr, owned, this, redirect, false, 239224).a) {
            this.owned = owned;
            this.ptr = ptr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = changeQuickRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 239225).a) {
            // A zero pointer means the object was already freed. An explicit delete() runs this
            // first and zeroes ptr, so the Cleaner's later run does nothing.
            if (this.ptr != 0L) {
               // owned is cleared before the native delete, so a repeated run cannot free the same
               // address twice.
               if (this.owned) {
                  this.owned = false;
                  PrepareExportParams.deleteInner(this.ptr);
               }

               this.ptr = 0L;
            }

         }
      }
   }
}
