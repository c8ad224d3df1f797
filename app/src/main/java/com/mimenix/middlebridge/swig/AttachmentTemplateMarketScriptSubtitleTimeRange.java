/*
 * Wraps one native subtitle time range as a Node and ties the native object's lifetime to the
 * wrapper. The two-argument constructor stores the address. When the wrapper is owned, it hands a
 * CustomCleanupWrapper to the JNI module's registerCleaner, so the native object is deleted
 * through destroyNative after the wrapper is collected. getCPtr reads the address back and prefers
 * the cleanup's copy when there is one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptSubtitleTimeRange extends Node {
   public static ChangeQuickRedirect redirector;
   private transient long nativePointer;
   private transient boolean owned;
   private transient AttachmentTemplateMarketScriptSubtitleTimeRange.CustomCleanupWrapper cleanup;

   /**
    * Creates a fresh native range with no arguments and takes ownership of it.
    */
   public AttachmentTemplateMarketScriptSubtitleTimeRange() {
      this(AttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.new_AttachmentTemplateMarketScriptSubtitleTimeRange__SWIG_3(), true);
      if (redirector != null && PatchProxy.a(this, redirector, false, 196082).a) {
      }
   }

   @Override
   public String getNodeName() {
      if (redirector != null) {
         PatchProxyResult result = PatchProxy.a(this, redirector, false, 196073);
         if (result.a) {
            return (String) result.b;
         }
      }
      return AttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.AttachmentTemplateMarketScriptSubtitleTimeRange_getNodeName(this.nativePointer, this);
   }

   /**
    * A null range yields 0, and an unowned wrapper reports nativePointer. An owned wrapper reports
    * the cleanup's pointer, which run sets to 0, so after cleanup getCPtr returns 0 rather than an
    * address that has been freed.
    */
   public static long getCPtr(AttachmentTemplateMarketScriptSubtitleTimeRange range) {
      long pointer;
      if (range == null) {
         pointer = 0L;
      } else if (range.cleanup != null) {
         pointer = range.cleanup.pointer;
      } else {
         pointer = range.nativePointer;
      }

      return pointer;
   }

   public static void destroyNative(long pointer) {
      if (redirector == null || !PatchProxy.a(pointer, null, redirector, true, 196069).a) {
         AttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.delete_AttachmentTemplateMarketScriptSubtitleTimeRange(pointer);
      }
   }

   public AttachmentTemplateMarketScriptSubtitleTimeRange(long pointer, boolean owned) {
      // Node receives the upcast base address, while this class keeps the original address for its
      // own native calls.
      super(AttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.AttachmentTemplateMarketScriptSubtitleTimeRange_SWIGSmartPtrUpcast(pointer), owned);
      if (redirector == null || !PatchProxy.a(pointer, owned, this, redirector, false, 196066).a) {
         this.nativePointer = pointer;
         this.owned = owned;
         if (owned) {
            this.cleanup = new AttachmentTemplateMarketScriptSubtitleTimeRange.CustomCleanupWrapper(pointer, owned);
            AttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI.registerCleaner(this, this.cleanup);
         } else {
            this.cleanup = null;
         }

      }
   }

   /**
    * A static nested class holds no reference to the wrapper, so the cleaner does not keep the
    * wrapper reachable.
    */
   private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect redirector;
      public transient long pointer;
      protected transient boolean owned;

      @Override
      public final void run() {
         if (redirector == null || !PatchProxy.a(this, redirector, false, 196065).a) {
            // Repeated runs do nothing because the first run clears pointer. Dropping owned before
            // the delete means this runnable releases the native object at most once.
            if (this.pointer != 0L) {
               if (this.owned) {
                  this.owned = false;
                  AttachmentTemplateMarketScriptSubtitleTimeRange.destroyNative(this.pointer);
               }

               this.pointer = 0L;
            }

         }
      }

      public CustomCleanupWrapper(long pointer, boolean owned) {
         if (redirector == null || !PatchProxy.a(pointer, owned, this, redirector, false, 196064).a) {
            this.owned = owned;
            this.pointer = pointer;
         }
      }
   }
}
