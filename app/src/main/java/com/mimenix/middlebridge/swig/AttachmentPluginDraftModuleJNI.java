/*
 * Declares the static JNI entry points for a native AttachmentPluginDraft: construction, the
 * version string, its vector of plugin segments, dirty-state reset, equality, diff restore, JSON
 * conversion and deletion. Each instance call takes the raw address and the Java proxy. Calls that
 * deal in other native objects pass or return bare addresses, leaving the wrapping to the caller.
 * registerCleaner links the delete path to garbage collection, and the static initializer loads
 * middle-bridge before any native method can be used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPluginDraftModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Carries no state. Its only work is the optional redirect check.
    */
   public AttachmentPluginDraftModuleJNI() {
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 194233);
      }
   }

   // Frees the native object once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // If the redirect claims this call, the owner gets no Cleaner, and its native object is not
      // freed by this path.
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 194231).a) {
         return;
      }
      // The Runnable must not reach owner, or owner never becomes unreachable.
      // AttachmentPluginDraft passes a static nested wrapper for that reason.
      Cleaner.create(owner, cleanup);
   }

   /**
    * AttachmentPluginDraft passes the result to Node's constructor and stores the unconverted
    * address for its own calls.
    */
   public static final native long AttachmentPluginDraft_SWIGSmartPtrUpcast(long cPtr);

   public static final native void AttachmentPluginDraft_restoreByDiff(long cPtr, AttachmentPluginDraft self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native boolean AttachmentPluginDraft_isEqual(long cPtr, AttachmentPluginDraft self, long otherPtr, Node other);

   public static final native void AttachmentPluginDraft_setId(long cPtr, AttachmentPluginDraft self, String id);

   public static final native String AttachmentPluginDraft_getNodeName(long cPtr, AttachmentPluginDraft self);

   public static final native String AttachmentPluginDraft_getVersion(long cPtr, AttachmentPluginDraft self);

   public static final native void AttachmentPluginDraft_setVersion(long cPtr, AttachmentPluginDraft self, String value);

   /**
    * Returns the address of the native segment vector, not a Java object. Whoever wraps it has to
    * choose whether the wrapper owns it.
    */
   public static final native long AttachmentPluginDraft_getPluginSegments(long cPtr, AttachmentPluginDraft self);

   /**
    * Takes both the vector's raw address and its Java proxy.
    */
   public static final native void AttachmentPluginDraft_setPluginSegments(long cPtr, AttachmentPluginDraft self, long segmentsPtr, VectorOfAttachmentPluginSegment segments);

   public static final native void AttachmentPluginDraft_resetIsDirty(long cPtr, AttachmentPluginDraft self);

   /**
    * Overloads from most to fewest arguments: an id with two flags, an id with one flag, one flag,
    * none. AttachmentPluginDraft's default constructor uses __SWIG_3.
    */
   public static final native long new_AttachmentPluginDraft__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentPluginDraft__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentPluginDraft__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentPluginDraft__SWIG_3();

   public static final native void delete_AttachmentPluginDraft(long cPtr);

   /**
    * Suffixes 4 and 5 number the JSON overloads within this module. Other module classes declare
    * the same names with their own suffixes, and these do not clash because each class has its own
    * natives.
    */
   public static final native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentPluginDraft self);

   public static final native String to_json__SWIG_5(long cPtr, AttachmentPluginDraft self);

   public static final native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentPluginDraft self);

   public static final native void from_json__SWIG_5(String json, long cPtr, AttachmentPluginDraft self);

   static {
      // Loading is skipped only when the redirect claims the initializer. A link failure is
      // caught, so the first native call throws instead.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 194232).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
