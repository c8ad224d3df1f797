/*
 * Declares the JNI entry points into the middle-bridge library for AttachmentStatisticsDraft.
 * Instance-style natives take the draft's raw pointer together with its Java wrapper. Constructor
 * natives return a pointer that the wrapper owns, and delete frees it when the registered cleaner
 * runs. The static initializer loads the native library on first use of the class. The json
 * natives convert between a draft and either a native json pointer or a String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentStatisticsDraftModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Gives the pointer form the Node base stores; called from the wrapper constructor inside
    * super.
    */
   public static final native long AttachmentStatisticsDraft_SWIGSmartPtrUpcast(long cPtr);

   public static final native void AttachmentStatisticsDraft_restoreByDiff(long cPtr, AttachmentStatisticsDraft self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   public static final native boolean AttachmentStatisticsDraft_isEqual(long cPtr, AttachmentStatisticsDraft self, long otherPtr, Node other);

   public static final native void AttachmentStatisticsDraft_setId(long cPtr, AttachmentStatisticsDraft self, String id);

   public static final native String AttachmentStatisticsDraft_getNodeName(long cPtr, AttachmentStatisticsDraft self);

   /**
    * Returns a raw pointer, not a Java object. setEditTimeInfo takes that pointer together with
    * its AttachmentEditTimeInfo wrapper.
    */
   public static final native long AttachmentStatisticsDraft_getEditTimeInfo(long cPtr, AttachmentStatisticsDraft self);

   public static final native void AttachmentStatisticsDraft_setEditTimeInfo(long cPtr, AttachmentStatisticsDraft self, long infoPtr, AttachmentEditTimeInfo info);

   public static final native void AttachmentStatisticsDraft_resetIsDirty(long cPtr, AttachmentStatisticsDraft self);

   public static final native long AttachmentStatisticsDraft_getVersion(long cPtr, AttachmentStatisticsDraft self);

   public static final native void AttachmentStatisticsDraft_setVersion(long cPtr, AttachmentStatisticsDraft self, long version);

   public static final native void delete_AttachmentStatisticsDraft(long cPtr);

   /**
    * Constructor overloads: SWIG_0 takes an id and two flags, SWIG_1 an id and one flag, SWIG_2 a
    * single flag, and SWIG_3 none; the public no-argument wrapper constructor uses SWIG_3.
    */
   public static final native long new_AttachmentStatisticsDraft__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentStatisticsDraft__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentStatisticsDraft__SWIG_2(boolean flag);

   public static final native long new_AttachmentStatisticsDraft__SWIG_3();

   /**
    * SWIG_2 reads into target from a native json pointer, while SWIG_3 reads from a String.
    */
   public static final native void from_json__SWIG_2(long jsonPtr, long targetPtr, AttachmentStatisticsDraft target);

   public static final native void from_json__SWIG_3(String json, long targetPtr, AttachmentStatisticsDraft target);

   /**
    * SWIG_2 writes source into a native json pointer, while SWIG_3 returns the result as a String.
    */
   public static final native void to_json__SWIG_2(long jsonPtr, long sourcePtr, AttachmentStatisticsDraft source);

   public static final native String to_json__SWIG_3(long cPtr, AttachmentStatisticsDraft self);

   /**
    * The class holds no instance state; the constructor only consults the patch hook.
    */
   public AttachmentStatisticsDraftModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195575);
         if (result.a) {
            return;
         }
      }

   }

   static {
      // Executed once, during class initialization. A patch that reports this step handled skips
      // loading the library.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 195574).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }

   }

   /**
    * The cleaner fires after target becomes phantom reachable. cleanup must not hold target, or
    * that point is never reached.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(target, cleanup, null, quickRedirect, true, 195573);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }
}
