/*
 * Declares the static JNI entry points for a native AttachmentPluginSegment: constructors, the
 * segment id string, the nested plugin info, dirty-state reset, equality, diff restore, JSON
 * conversion and deletion. Instance calls take the raw address and the Java proxy. The plugin info
 * travels as a bare address when read, and as an address plus its Java proxy when written.
 * registerCleaner connects deletion to garbage collection, and the static initializer loads
 * middle-bridge so the calls can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPluginSegmentModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Stateless. It only checks the redirect.
    */
   public AttachmentPluginSegmentModuleJNI() {
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 194292);
      }
   }

   // Frees the native object once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // When the redirect claims the call, no Cleaner is attached, and the owner's native object
      // is not freed this way.
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 194290).a) {
         return;
      }
      // The Runnable must hold no reference to owner. AttachmentPluginSegment uses a static nested
      // wrapper for this.
      Cleaner.create(owner, cleanup);
   }

   /**
    * The converted address goes to Node. The proxy keeps the original for calls made through this
    * module.
    */
   public static final native long AttachmentPluginSegment_SWIGSmartPtrUpcast(long cPtr);

   public static final native void AttachmentPluginSegment_restoreByDiff(long cPtr, AttachmentPluginSegment self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native boolean AttachmentPluginSegment_isEqual(long cPtr, AttachmentPluginSegment self, long otherPtr, Node other);

   public static final native void AttachmentPluginSegment_setId(long cPtr, AttachmentPluginSegment self, String id);

   public static final native String AttachmentPluginSegment_getNodeName(long cPtr, AttachmentPluginSegment self);

   public static final native String AttachmentPluginSegment_getSegmentId(long cPtr, AttachmentPluginSegment self);

   public static final native void AttachmentPluginSegment_setSegmentId(long cPtr, AttachmentPluginSegment self, String value);

   /**
    * Returns the raw address of the nested plugin info, not a proxy. The caller decides whether to
    * wrap it and who owns it.
    */
   public static final native long AttachmentPluginSegment_getPluginInfo(long cPtr, AttachmentPluginSegment self);

   /**
    * Takes the info's raw address together with its AttachmentPluginInfo proxy.
    */
   public static final native void AttachmentPluginSegment_setPluginInfo(long cPtr, AttachmentPluginSegment self, long infoPtr, AttachmentPluginInfo info);

   public static final native void AttachmentPluginSegment_resetIsDirty(long cPtr, AttachmentPluginSegment self);

   /**
    * The overloads remove trailing arguments one at a time, down to none.
    * AttachmentPluginSegment's default constructor uses __SWIG_3.
    */
   public static final native long new_AttachmentPluginSegment__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentPluginSegment__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentPluginSegment__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentPluginSegment__SWIG_3();

   public static final native void delete_AttachmentPluginSegment(long cPtr);

   /**
    * Suffixes 2 and 3 number this module's JSON overloads. The native-value forms take jsonPtr,
    * and the String forms return or parse text.
    */
   public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentPluginSegment self);

   public static final native String to_json__SWIG_3(long cPtr, AttachmentPluginSegment self);

   public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentPluginSegment self);

   public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentPluginSegment self);

   static {
      // The load is skipped only if the redirect claims it. A failure is caught, and the first
      // native call throws instead.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 194291).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
