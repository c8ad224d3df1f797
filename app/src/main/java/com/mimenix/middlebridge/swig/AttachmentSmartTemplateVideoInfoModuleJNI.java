/*
 * Declares the JNI entry points into the middle-bridge native library for
 * AttachmentSmartTemplateVideoInfo. Instance-style natives take the raw pointer plus the Java
 * wrapper. The static initializer loads the library when the class is first used, before any
 * native here is called. Constructor natives return a new pointer for the wrapper to own, and
 * registerCleaner ties that pointer's deletion to collection of the wrapper. from_json and to_json
 * each come in a native-json-pointer form and a String form.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSmartTemplateVideoInfoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   /**
    * Converts the subclass pointer into the pointer the Node base stores. The wrapper constructor
    * calls it inside super, before anything else.
    */
   public static final native long AttachmentSmartTemplateVideoInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native void AttachmentSmartTemplateVideoInfo_restoreByDiff(long cPtr, AttachmentSmartTemplateVideoInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   /**
    * Takes the other node both as a raw pointer and as a Java object, matching the
    * pointer-and-wrapper pairing used by the other instance natives.
    */
   public static final native boolean AttachmentSmartTemplateVideoInfo_isEqual(long cPtr, AttachmentSmartTemplateVideoInfo self, long otherPtr, Node other);

   public static final native void AttachmentSmartTemplateVideoInfo_setId(long cPtr, AttachmentSmartTemplateVideoInfo self, String id);

   public static final native String AttachmentSmartTemplateVideoInfo_getNodeName(long cPtr, AttachmentSmartTemplateVideoInfo self);

   public static final native String AttachmentSmartTemplateVideoInfo_getVid(long cPtr, AttachmentSmartTemplateVideoInfo self);

   public static final native void AttachmentSmartTemplateVideoInfo_setVid(long cPtr, AttachmentSmartTemplateVideoInfo self, String vid);

   public static final native long AttachmentSmartTemplateVideoInfo_getDuration(long cPtr, AttachmentSmartTemplateVideoInfo self);

   public static final native void AttachmentSmartTemplateVideoInfo_setDuration(long cPtr, AttachmentSmartTemplateVideoInfo self, long duration);

   public static final native boolean AttachmentSmartTemplateVideoInfo_getIsNew(long cPtr, AttachmentSmartTemplateVideoInfo self);

   public static final native void AttachmentSmartTemplateVideoInfo_setIsNew(long cPtr, AttachmentSmartTemplateVideoInfo self, boolean isNew);

   public static final native String AttachmentSmartTemplateVideoInfo_getMaterialId(long cPtr, AttachmentSmartTemplateVideoInfo self);

   public static final native void AttachmentSmartTemplateVideoInfo_setMaterialId(long cPtr, AttachmentSmartTemplateVideoInfo self, String materialId);

   public static final native void delete_AttachmentSmartTemplateVideoInfo(long cPtr);

   /**
    * Constructor overloads: SWIG_0 takes an id and two flags, SWIG_1 an id and one flag, SWIG_2
    * one flag, and SWIG_3 nothing; the wrapper's public no-argument constructor uses SWIG_3.
    */
   public static final native long new_AttachmentSmartTemplateVideoInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentSmartTemplateVideoInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentSmartTemplateVideoInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentSmartTemplateVideoInfo__SWIG_3();

   /**
    * SWIG_0 fills target from a native json pointer, while SWIG_1 fills it from a String.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long targetPtr, AttachmentSmartTemplateVideoInfo target);

   public static final native void from_json__SWIG_1(String json, long targetPtr, AttachmentSmartTemplateVideoInfo target);

   /**
    * SWIG_0 writes source into a native json pointer, while SWIG_1 returns the serialized form as
    * a String.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long sourcePtr, AttachmentSmartTemplateVideoInfo source);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentSmartTemplateVideoInfo self);

   /**
    * The class has no instance state; the constructor only consults the patch hook.
    */
   public AttachmentSmartTemplateVideoInfoModuleJNI() {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 195529);
         if (result.a) {
            return;
         }
      }

   }

   static {
      // Runs once, when the class is initialized on first use. A patch that reports this step
      // handled skips loadLibrary entirely.
      if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 195528).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored here
         }
      }

   }

   /**
    * Cleaner.create runs cleanup once target is only phantom reachable. cleanup must therefore not
    * refer to target, or target never becomes unreachable and the delete never runs.
    */
   public static void registerCleaner(Object target, Runnable cleanup) {
      if (quickRedirect != null) {
         PatchProxyResult result = PatchProxy.a(target, cleanup, null, quickRedirect, true, 195527);
         if (result.a) {
            return;
         }
      }

      Cleaner.create(target, cleanup);
   }
}
