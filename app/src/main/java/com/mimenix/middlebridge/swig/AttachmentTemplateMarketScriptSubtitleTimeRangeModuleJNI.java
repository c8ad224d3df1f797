/*
 * Declares the native entry points for a subtitle time range held in the middle-bridge library.
 * They cover start and end times as longs, the node name, equality, restoring by diff, setting the
 * id, JSON conversion, creation and deletion. Each call takes the raw native address, and instance
 * calls also pass the Java wrapper. The static block loads the library before any native call, and
 * registerCleaner lets the wrapper class schedule delete_ for an address it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI {
   public static ChangeQuickRedirect redirector;

   /**
    * The wrapper constructor uses this so that Node is built on the base-class view of the same
    * native object.
    */
   public static final native long AttachmentTemplateMarketScriptSubtitleTimeRange_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AttachmentTemplateMarketScriptSubtitleTimeRange_getEndTime(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self);

   public static final native String AttachmentTemplateMarketScriptSubtitleTimeRange_getNodeName(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self);

   public static final native long AttachmentTemplateMarketScriptSubtitleTimeRange_getStartTime(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self);

   public static final native boolean AttachmentTemplateMarketScriptSubtitleTimeRange_isEqual(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self, long otherPtr, Node other);

   public static final native void AttachmentTemplateMarketScriptSubtitleTimeRange_restoreByDiff(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   public static final native void AttachmentTemplateMarketScriptSubtitleTimeRange_setEndTime(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self, long endTime);

   public static final native void AttachmentTemplateMarketScriptSubtitleTimeRange_setId(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self, String id);

   public static final native void AttachmentTemplateMarketScriptSubtitleTimeRange_setStartTime(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self, long startTime);

   /**
    * Reached through destroyNative when an owned wrapper's cleanup runs.
    */
   public static final native void delete_AttachmentTemplateMarketScriptSubtitleTimeRange(long cPtr);

   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self);

   public static final native long new_AttachmentTemplateMarketScriptSubtitleTimeRange__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentTemplateMarketScriptSubtitleTimeRange__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentTemplateMarketScriptSubtitleTimeRange__SWIG_2(boolean flag);

   /**
    * Backs the wrapper's default constructor. Every creation overload returns a new address, and
    * the default constructor passes its result on with owned set to true.
    */
   public static final native long new_AttachmentTemplateMarketScriptSubtitleTimeRange__SWIG_3();

   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentTemplateMarketScriptSubtitleTimeRange self);

   static {
      // Load failures are ignored here, so a missing library surfaces later as an
      // UnsatisfiedLinkError on the first native call.
      if (redirector == null || !PatchProxy.a(null, redirector, true, 196090).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public AttachmentTemplateMarketScriptSubtitleTimeRangeModuleJNI() {
      if (redirector != null && PatchProxy.a(this, redirector, false, 196091).a) {
      }
   }

   /**
    * The cleanup runs after owner becomes phantom reachable.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirector == null || !PatchProxy.a(owner, cleanup, null, redirector, true, 196089).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
