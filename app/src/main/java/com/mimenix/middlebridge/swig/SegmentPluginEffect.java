/*
 * Java handle for a native plugin-effect segment, built over a smart-pointer upcast address. The
 * name and meta type are read straight from SegmentPluginEffectModuleJNI using the stored address.
 * Owning handles hand a static CustomCleanupWrapper to the Cleaner, and its run frees the record
 * through releaseNative after the handle is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentPluginEffect extends Segment {
  public static ChangeQuickRedirect patchRedirect;
   /**
    * Mirrors cMemoryOwn; the wrapper keeps its own flag, which is the one consulted on release.
    */
   private transient boolean ownsNative;
   private transient long nativePtr;
   private transient CustomCleanupWrapper cleanupWrapper;

   @Override
   public String getNodeName() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         // A set redirect whose result flag is true supplies the name through result.b and skips
         // the native call.
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252008);
         if (result.a) {
            return (String)result.b;
         }
      }

      return SegmentPluginEffectModuleJNI.SegmentPluginEffect_getNodeName(nativePtr, this);
   }

   @Override
   public LVVEMetaType getMetaType() {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 252000);
         if (result.a) {
            return (LVVEMetaType)result.b;
         }
      }

      // The native int is turned into an enum constant by LVVEMetaType.swigToEnum.
      return LVVEMetaType.swigToEnum(SegmentPluginEffectModuleJNI.SegmentPluginEffect_getMetaType(nativePtr, this));
   }

   public static void releaseNative(long cPtr) {
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, null, redirect, true, 252003).a) {
            return;
         }
      }

      SegmentPluginEffectModuleJNI.delete_SegmentPluginEffect(cPtr);
   }

   public SegmentPluginEffect(long cPtr, boolean cMemoryOwn) {
      // Segment gets the upcast base address, while nativePtr stores cPtr, which the query and
      // delete functions here take.
      super(SegmentPluginEffectModuleJNI.SegmentPluginEffect_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      ChangeQuickRedirect redirect = patchRedirect;
      if (redirect != null) {
         if (PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 251999).a) {
            return;
         }
      }

      this.nativePtr = cPtr;
      this.ownsNative = cMemoryOwn;
      // Borrowed addresses get no wrapper and are never freed from this handle.
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        SegmentPluginEffectModuleJNI.registerCleaner(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
   }

   /**
    * Holds no reference to the outer handle, so the handle can become unreachable and trigger the
    * Cleaner.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect patchRedirect;
      protected transient boolean ownsNative;
      public transient long nativePtr;

      @Override
      public final void run() {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(this, redirect, false, 251998).a) {
            return;
         }
         long ptr = this.nativePtr;
         if (ptr != 0L) {
            // The flag and address are cleared around the single release, so repeated runs after
            // the first are no-ops.
            if (ownsNative) {
               ownsNative = false;
               SegmentPluginEffect.releaseNative(ptr);
            }
            this.nativePtr = 0L;
         }
      }

      public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
         ChangeQuickRedirect redirect = patchRedirect;
         if (redirect != null && PatchProxy.a(nativePtr, ownsNative, this, redirect, false, 251997).a) {
            return;
         }
         this.ownsNative = ownsNative;
         this.nativePtr = nativePtr;
      }
   }
}
