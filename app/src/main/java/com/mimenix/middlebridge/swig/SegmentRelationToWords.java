/*
 * Java handle for a native record with no Java superclass: the constructor stores the address
 * directly. A new record is created by the no-argument constructor, or an existing address is
 * adopted. Owning handles pass a static CustomCleanupWrapper to
 * SegmentRelationToWordsModuleJNI.register. The wrapper's run frees the record through
 * releaseNative and zeroes its address, and getCPtr reads that address first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentRelationToWords {
  public static ChangeQuickRedirect patchRedirect;
   private transient long nativePtr;
   /**
    * Mirrors cMemoryOwn; the wrapper keeps its own copy, which governs release.
    */
   protected transient boolean ownsNative;
   private transient CustomCleanupWrapper cleanupWrapper;

   /**
    * Null gives 0; an owning handle reports the wrapper's address, e.g. 42 until its run, then 0,
    * while a borrowed handle reports nativePtr.
    */
   public static long getCPtr(SegmentRelationToWords words) {
      long cPtr;
      if (words == null) {
         cPtr = 0L;
      } else {
         CustomCleanupWrapper wrapper = words.cleanupWrapper;
         if (wrapper != null) {
            cPtr = wrapper.nativePtr;
         } else {
            cPtr = words.nativePtr;
         }
      }

      return cPtr;
   }

   /**
    * Static so the wrapper can free the record without a handle instance.
    */
   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 252023).a) {
            return;
         }
      }

      SegmentRelationToWordsModuleJNI.delete_SegmentRelationToWords(cPtr);
   }

   public SegmentRelationToWords() {
      this(SegmentRelationToWordsModuleJNI.new_SegmentRelationToWords(), true);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(this, redirect, false, 252027).a) {
         }
      }
   }

   /**
    * With no superclass to take an upcast address, cPtr is stored as is.
    */
   public SegmentRelationToWords(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252020).a) {
            return;
         }
      }

      this.nativePtr = cPtr;
      this.ownsNative = cMemoryOwn;
      // Only owning handles get a wrapper; for borrowed ones the record's lifetime stays with the
      // supplier of cPtr.
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        SegmentRelationToWordsModuleJNI.register(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
   }

   /**
    * Static nested, so it holds no reference that would keep the handle reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 252018).a) {
            return;
         }
         long ptr = this.nativePtr;
         if (ptr != 0L) {
            // ownsNative is cleared before the release and the address zeroed after, so a repeat
            // run finds 0 and skips the release.
            if (ownsNative) {
               ownsNative = false;
               SegmentRelationToWords.releaseNative(ptr);
            }
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 252017).a) {
            return;
         }
         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }
}
