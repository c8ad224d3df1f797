/*
 * Declares the native entry points for translate-segments nodes in the middle-bridge library.
 * Besides construction, deletion, equality, dirty-flag reset, diff restore and JSON conversion, it
 * reads and writes duration, group id, material path, segment id, start time and source and target
 * time ranges. Time ranges are passed to setters as an AttachmentTimeRange address plus proxy and
 * returned by getters as a long. The static initializer runs before any native call, since calling
 * a static method first initialises the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptVideoTranslateSegmentsModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   public static final native long AttachmentScriptVideoTranslateSegments_SWIGSmartPtrUpcast(long cPtr);

   public static final native long AttachmentScriptVideoTranslateSegments_getDuration(long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native long AttachmentScriptVideoTranslateSegments_getGroupId(long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native String AttachmentScriptVideoTranslateSegments_getMaterialPath(long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native String AttachmentScriptVideoTranslateSegments_getNodeName(long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native String AttachmentScriptVideoTranslateSegments_getSegmentId(long cPtr, AttachmentScriptVideoTranslateSegments self);

   /**
    * Returns a long rather than an AttachmentTimeRange proxy; the caller decides how to wrap it.
    */
   public static final native long AttachmentScriptVideoTranslateSegments_getSourceTimeRange(long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native long AttachmentScriptVideoTranslateSegments_getStartTime(long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native long AttachmentScriptVideoTranslateSegments_getTargetTimeRange(long cPtr, AttachmentScriptVideoTranslateSegments self);

   /**
    * The other node is given as its address and as a Node; both must refer to the same object.
    */
   public static final native boolean AttachmentScriptVideoTranslateSegments_isEqual(long cPtr, AttachmentScriptVideoTranslateSegments self, long otherPtr, Node other);

   public static final native void AttachmentScriptVideoTranslateSegments_resetIsDirty(long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native void AttachmentScriptVideoTranslateSegments_restoreByDiff(long cPtr, AttachmentScriptVideoTranslateSegments self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

   public static final native void AttachmentScriptVideoTranslateSegments_setDuration(long cPtr, AttachmentScriptVideoTranslateSegments self, long duration);

   public static final native void AttachmentScriptVideoTranslateSegments_setGroupId(long cPtr, AttachmentScriptVideoTranslateSegments self, long groupId);

   public static final native void AttachmentScriptVideoTranslateSegments_setId(long cPtr, AttachmentScriptVideoTranslateSegments self, String id);

   public static final native void AttachmentScriptVideoTranslateSegments_setMaterialPath(long cPtr, AttachmentScriptVideoTranslateSegments self, String materialPath);

   public static final native void AttachmentScriptVideoTranslateSegments_setSegmentId(long cPtr, AttachmentScriptVideoTranslateSegments self, String segmentId);

   /**
    * The range proxy is passed beside its address so it stays reachable while native code reads
    * it.
    */
   public static final native void AttachmentScriptVideoTranslateSegments_setSourceTimeRange(long cPtr, AttachmentScriptVideoTranslateSegments self, long timeRangePtr, AttachmentTimeRange timeRange);

   public static final native void AttachmentScriptVideoTranslateSegments_setStartTime(long cPtr, AttachmentScriptVideoTranslateSegments self, long startTime);

   public static final native void AttachmentScriptVideoTranslateSegments_setTargetTimeRange(long cPtr, AttachmentScriptVideoTranslateSegments self, long timeRangePtr, AttachmentTimeRange timeRange);

   public static final native void delete_AttachmentScriptVideoTranslateSegments(long cPtr);

   public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentScriptVideoTranslateSegments self);

   /**
    * Constructor overloads run from an id with two flags down to no arguments; each returns the
    * new object's address for a proxy constructor to wrap.
    */
   public static final native long new_AttachmentScriptVideoTranslateSegments__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentScriptVideoTranslateSegments__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentScriptVideoTranslateSegments__SWIG_2(boolean flag);

   /**
    * AttachmentScriptVideoTranslateSegments' default constructor uses this overload and takes
    * ownership of the result.
    */
   public static final native long new_AttachmentScriptVideoTranslateSegments__SWIG_3();

   /**
    * The two to_json overloads mirror from_json: one writes into a native JSON object address, one
    * returns text.
    */
   public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentScriptVideoTranslateSegments self);

   public static final native String to_json__SWIG_3(long cPtr, AttachmentScriptVideoTranslateSegments self);

   static {
      // If a patch claims the initializer, the library is not loaded here and native calls will
      // fail unless it is loaded elsewhere.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195204).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }
      }
   }

   public AttachmentScriptVideoTranslateSegmentsModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195205).a) {
      }
   }

   // Runs the given cleanup action once the object becomes unreachable.
   public static void registerCleaner(Object object, Runnable runnable) {
      // With a patch in place the call returns early and nothing is registered, so an owned native
      // object is then not freed by this path.
      if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 195203).a) {
         return;
      }
      Cleaner.create(object, runnable);
   }
}
