/*
 * Java handle for a native record that is either created by new_SegmentPasteParam or adopted from
 * an existing address. When the handle owns the record, the constructor registers a static
 * CustomCleanupWrapper with the module's Cleaner so the record is freed after the handle is
 * collected. delete() runs that same wrapper early. Because run zeroes the wrapper's address, a
 * second run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentPasteParam extends ActionParam {
  public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Releases early: with a live address and swigCMemOwn set, the flag is cleared and the wrapper
    * run; the address is then zeroed either way before the superclass cleans up its own part.
    */
   @Override
   public synchronized void delete() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 251968).a) {
            return;
         }
      }

      if (this.nativePtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            CustomCleanupWrapper wrapper = this.cleanupWrapper;
            if (wrapper != null) {
               wrapper.run();
            }
         }

         this.nativePtr = 0L;
      }

      super.delete();
   }

   /**
    * Null gives 0; otherwise the wrapper's address wins over nativePtr, e.g. an owning handle at
    * 42 yields 42 before delete() and 0 after.
    */
   public static long getCPtr(SegmentPasteParam param) {
      long cPtr;
      if (param == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = param.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = param.nativePtr;
         }
      }

      return cPtr;
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 251959).a) {
            return;
         }
      }

      SegmentPasteParamModuleJNI.delete_SegmentPasteParam(cPtr);
   }

   public SegmentPasteParam() {
      this(SegmentPasteParamModuleJNI.new_SegmentPasteParam(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 251973).a) {
         }
      }
   }

   public SegmentPasteParam(long cPtr, boolean cMemoryOwn) {
      // The superclass gets the upcast base address, while nativePtr keeps cPtr, the address
      // delete_SegmentPasteParam expects.
      super(SegmentPasteParamModuleJNI.SegmentPasteParam_SWIGUpcast(cPtr), cMemoryOwn, false);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251957).a) {
            return;
         }
      }

      this.nativePtr = cPtr;
      // A non-owning handle gets no wrapper, so this side never frees the record and getCPtr falls
      // back to nativePtr.
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        SegmentPasteParamModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
   }

   /**
    * Static nested, so it carries no reference to the handle that would keep it reachable from the
    * Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 251956).a) {
            return;
         }
         long ptr = this.nativePtr;
         if (ptr != 0L) {
            // ownsNative is cleared before the release and the address zeroed after, so a later
            // run, from the Cleaner after delete() or the reverse, finds 0.
            if (ownsNative) {
               ownsNative = false;
               SegmentPasteParam.releaseNative(ptr);
            }
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 251955).a) {
            return;
         }
         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }
}
