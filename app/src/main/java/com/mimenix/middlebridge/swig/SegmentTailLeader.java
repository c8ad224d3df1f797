/*
 * Represents a native tail leader segment in Java. It keeps the raw pointer for calls into
 * SegmentTailLeaderModuleJNI and passes an upcast pointer to the Segment base. Owned instances get
 * a CustomCleanupWrapper registered with a Cleaner, which frees the native object once through
 * deleteNative. Each method gives PatchProxy the first chance to supply its result when
 * patchRedirect is set, and otherwise runs the native call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentTailLeader extends Segment {
   public static ChangeQuickRedirect patchRedirect;
   private transient SegmentTailLeader.CustomCleanupWrapper cleanupWrapper;
   private transient long nativePtr;
   private transient boolean ownsNative;

   public SegmentTailLeader(long cPtr, boolean cMemoryOwn) {
      super(SegmentTailLeaderModuleJNI.SegmentTailLeader_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      // A proxy that handles construction leaves nativePtr at 0 and registers no cleanup, even for
      // an owned pointer.
      if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252178).a) {
         this.nativePtr = cPtr;
         this.ownsNative = cMemoryOwn;
         // only an owning wrapper frees the native object when collected
         if (cMemoryOwn) {
            // The assignment inside the argument stores the wrapper in the field and hands the
            // same instance to the Cleaner.
            SegmentTailLeaderModuleJNI.registerCleaner(this, this.cleanupWrapper = new SegmentTailLeader.CustomCleanupWrapper(cPtr, cMemoryOwn));
         } else {
            this.cleanupWrapper = null;
         }

      }
   }

   public static void deleteNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 252183).a) {
         SegmentTailLeaderModuleJNI.delete_SegmentTailLeader(cPtr);
      }
   }

   public MaterialTailLeader getMaterial() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252186);
         if (result.a) {
            return (MaterialTailLeader) result.b;
         }
      }
      long materialPtr = SegmentTailLeaderModuleJNI.SegmentTailLeader_getMaterial(this.nativePtr, this);
      // A zero pointer means no material and gives null; any other pointer is wrapped as an owning
      // MaterialTailLeader.
      return materialPtr == 0L ? null : new MaterialTailLeader(materialPtr, true);
   }

   @Override
   public LVVEMetaType getMetaType() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252179);
         if (result.a) {
            return (LVVEMetaType) result.b;
         }
      }
      // The native call returns an int code that swigToEnum maps to the enum constant.
      return LVVEMetaType.swigToEnum(SegmentTailLeaderModuleJNI.SegmentTailLeader_getMetaType(this.nativePtr, this));
   }

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252187);
         if (result.a) {
            return (String) result.b;
         }
      }
      return SegmentTailLeaderModuleJNI.SegmentTailLeader_getNodeName(this.nativePtr, this);
   }

   /**
    * Static nested so it holds no reference to the segment; otherwise the Cleaner would keep the
    * segment reachable and never run.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean owned;
      public transient long nativePtr;

      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 252175).a) {
            this.owned = cMemoryOwn;
            this.nativePtr = cPtr;
         }
      }

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect == null || !PatchProxy.a(this, redirect, false, 252176).a) {
            long ptr = this.nativePtr;
            // The zero check makes a repeat run a no-op, and owned is cleared before deleting so
            // the native free happens at most once.
            if (ptr != 0L) {
               if (this.owned) {
                  this.owned = false;
                  SegmentTailLeader.deleteNative(ptr);
               }

               this.nativePtr = 0L;
            }

         }
      }
   }
}
