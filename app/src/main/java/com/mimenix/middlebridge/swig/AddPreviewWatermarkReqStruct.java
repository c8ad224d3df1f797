/*
 * Wraps a native preview-watermark request whose path, duration, scale and x/y transform are
 * written through AddPreviewWatermarkModuleJNI; this class exposes only setters, although the JNI
 * class also declares getters. The raw address feeds those setters, and an upcast address goes to
 * the superclass. When the object owns its memory, a CustomCleanupWrapper is registered through
 * registerCleaner. delete(), swigSetCMemOwn and the cleaner all act through that wrapper, so the
 * native struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddPreviewWatermarkReqStruct extends ReqStruct {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Address passed by every setter; delete() sets it to 0, and later setters pass that 0.
    */
   private transient long swigCPtr;
   private transient boolean swigCMemOwn;
   /**
    * Set only for owning instances; getCPtr prefers its pointer over swigCPtr.
    */
   private transient AddPreviewWatermarkReqStruct.CustomCleanupWrapper cleanupWrap;

   @Override
   public long getObjPointer() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 185928);
         if (result.a) {
            return result.h;
         }
      }

      // Goes through getCPtr, so an owned object reports 0 once its wrapper has run.
      return getCPtr(this);
   }

   @Override
   public void swigSetCMemOwn(boolean memOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(memOwn, this, redirect, false, 185931).a) {
         return;
      }

      // Mirrored into the wrapper, so releasing ownership here stops both delete() and the cleaner
      // from freeing the struct, though both still zero the pointer.
      this.swigCMemOwn = memOwn;
      if (this.cleanupWrap != null) {
         this.cleanupWrap.memOwn = memOwn;
      }

      // The superclass holds its own flag for the upcast address, so it is updated as well.
      super.swigSetCMemOwn(memOwn);
   }

   public AddPreviewWatermarkReqStruct(long cPtr, boolean memOwn) {
      // The superclass gets the upcast address; the original cPtr is stored below for the setters.
      super(AddPreviewWatermarkModuleJNI.AddPreviewWatermarkReqStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, memOwn, this, redirect, false, 185923).a) {
         return;
      }

      this.swigCPtr = cPtr;
      this.swigCMemOwn = memOwn;
      // Only an owning instance registers a cleaner; a borrowed address is left for its real owner
      // to free.
      if (memOwn) {
         AddPreviewWatermarkReqStruct.CustomCleanupWrapper wrapper = new AddPreviewWatermarkReqStruct.CustomCleanupWrapper(cPtr, memOwn);
         this.cleanupWrap = wrapper;
         AddPreviewWatermarkModuleJNI.registerCleaner(this, wrapper);
      } else {
         this.cleanupWrap = null;
      }

   }

   public static long getCPtr(AddPreviewWatermarkReqStruct struct) {
      // Null yields 0. Example: owning, built with 42, gives 42 until cleanup and 0 after it;
      // non-owning gives swigCPtr.
      return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.pointer : struct.swigCPtr);
   }

   public static void deleteInner(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 185925).a) {
         return;
      }

      AddPreviewWatermarkModuleJNI.delete_AddPreviewWatermarkReqStruct(cPtr);
   }

   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185935).a) {
         return;
      }

      // Frees through the wrapper only while ownership is held, then zeroes the address, so a
      // second call skips straight to super.delete().
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            if (this.cleanupWrap != null) {
               this.cleanupWrap.run();
            }

            this.swigCMemOwn = false;
         }

         this.swigCPtr = 0L;
      }

      super.delete();
   }

   public void setPath(String path) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(path, this, redirect, false, 185933).a) {
         return;
      }

      // this is passed with the address, which keeps the wrapper, and therefore its native struct,
      // alive during the call.
      AddPreviewWatermarkModuleJNI.AddPreviewWatermarkReqStruct_path_set(this.swigCPtr, this, path);
   }

   public void setDuration(long duration) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(duration, this, redirect, false, 185930).a) {
         return;
      }

      AddPreviewWatermarkModuleJNI.AddPreviewWatermarkReqStruct_duration_set(this.swigCPtr, this, duration);
   }

   public void setTransform_x(double transformX) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(transformX, this, redirect, false, 185927).a) {
         return;
      }

      AddPreviewWatermarkModuleJNI.AddPreviewWatermarkReqStruct_transform_x_set(this.swigCPtr, this, transformX);
   }

   public void setTransform_y(double transformY) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(transformY, this, redirect, false, 185937).a) {
         return;
      }

      AddPreviewWatermarkModuleJNI.AddPreviewWatermarkReqStruct_transform_y_set(this.swigCPtr, this, transformY);
   }

   public void setScale(double scale) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(scale, this, redirect, false, 185929).a) {
         return;
      }

      AddPreviewWatermarkModuleJNI.AddPreviewWatermarkReqStruct_scale_set(this.swigCPtr, this, scale);
   }

   public AddPreviewWatermarkReqStruct() {
      // Allocates a fresh native request and takes ownership of it.
      this(AddPreviewWatermarkModuleJNI.new_AddPreviewWatermarkReqStruct(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 185938).a) {
      }

   }

   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean memOwn;
      public transient long pointer;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 185922).a) {
            return;
         }

         // Ownership is cleared before deleteInner and the pointer afterwards, so a cleaner firing
         // after an explicit delete() finds pointer 0 and does nothing.
         if (this.pointer != 0L) {
            if (this.memOwn) {
               this.memOwn = false;
               AddPreviewWatermarkReqStruct.deleteInner(this.pointer);
            }

            this.pointer = 0L;
         }

      }

      public CustomCleanupWrapper(long pointer, boolean memOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(pointer, memOwn, this, redirect, false, 185921).a) {
            return;
         }

         this.memOwn = memOwn;
         this.pointer = pointer;
      }
   }
}
