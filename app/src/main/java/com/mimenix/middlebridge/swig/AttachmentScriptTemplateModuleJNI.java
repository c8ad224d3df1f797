/*
 * Declares the JNI entry points for a native script template node: constructors, a destructor,
 * accessors for its id, strings, publish source, purchase info, materials and several native
 * vectors, plus diff restore, equality and JSON conversion. Most accessors take the raw native
 * address first and the Java object that holds it second. The static initializer loads the
 * middle-bridge library when the class is first initialized, before any native method here can
 * run. registerCleaner lets a Java wrapper free its native object after the wrapper becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptTemplateModuleJNI {
   /**
    * Hook shared by every method in this class. While it is null, each method runs its own body.
    * Once it is set, PatchProxy.a is consulted first, and a result whose flag a is true makes the
    * method return without running the rest.
    */
   public static ChangeQuickRedirect quickRedirect;

   /**
    * The class holds only static members, so an instance does nothing beyond giving the hook a
    * chance to intercept.
    */
   public AttachmentScriptTemplateModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 195053).a) {
         return;
      }
   }

   /**
    * Creates a native template and returns its address as a long. The next overloads drop flag2,
    * then the id, and finally every argument.
    */
   public static final native long new_AttachmentScriptTemplate__SWIG_0(String id, boolean flag1, boolean flag2);

   public static final native long new_AttachmentScriptTemplate__SWIG_1(String id, boolean flag1);

   public static final native long new_AttachmentScriptTemplate__SWIG_2(boolean flag1);

   public static final native long new_AttachmentScriptTemplate__SWIG_3();

   /**
    * Frees the native template at ptr. Callers must make sure each address reaches here only once,
    * as the cleanup wrappers in sibling classes do with their owned flag.
    */
   public static final native void delete_AttachmentScriptTemplate(long ptr);

   /**
    * Passing the Java object next to its address keeps it reachable for the length of the native
    * call. That in turn keeps its cleaner from freeing the address mid-call.
    */
   public static final native String AttachmentScriptTemplate_getNodeName(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_resetIsDirty(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setId(long ptr, AttachmentScriptTemplate self, String value);

   /**
    * Vector and object getters return a native address as a long rather than a Java object, so
    * turning it into a Java object is left to the caller.
    */
   public static final native long AttachmentScriptTemplate_getFragments(long ptr, AttachmentScriptTemplate self);

   /**
    * Setters for native-backed values take both the value's address and its Java object, which
    * stays reachable during the call just as self does.
    */
   public static final native void AttachmentScriptTemplate_setFragments(long ptr, AttachmentScriptTemplate self, long valuePtr, VectorOfAttachmentScriptFragment value);

   public static final native long AttachmentScriptTemplate_getParagraphs(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setParagraphs(long ptr, AttachmentScriptTemplate self, long valuePtr, VectorOfAttachmentScriptParagraph value);

   public static final native long AttachmentScriptTemplate_getLines(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setLines(long ptr, AttachmentScriptTemplate self, long valuePtr, VectorOfAttachmentScriptLine value);

   public static final native long AttachmentScriptTemplate_getColumns(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setColumns(long ptr, AttachmentScriptTemplate self, long valuePtr, VectorOfAttachmentScriptColumn value);

   public static final native long AttachmentScriptTemplate_getChapters(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setChapters(long ptr, AttachmentScriptTemplate self, long valuePtr, VectorOfAttachmentScriptChapter value);

   public static final native long AttachmentScriptTemplate_getBgms(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setBgms(long ptr, AttachmentScriptTemplate self, long valuePtr, VectorOfAttachmentScriptBgm value);

   public static final native long AttachmentScriptTemplate_getMaterials(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setMaterials(long ptr, AttachmentScriptTemplate self, long valuePtr, AttachmentScriptMaterial value);

   public static final native String AttachmentScriptTemplate_getTemplateId(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setTemplateId(long ptr, AttachmentScriptTemplate self, String value);

   public static final native String AttachmentScriptTemplate_getTitle(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setTitle(long ptr, AttachmentScriptTemplate self, String value);

   public static final native String AttachmentScriptTemplate_getType(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setType(long ptr, AttachmentScriptTemplate self, String value);

   public static final native String AttachmentScriptTemplate_getVersion(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setVersion(long ptr, AttachmentScriptTemplate self, String value);

   public static final native long AttachmentScriptTemplate_getPurchaseInfo(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setPurchaseInfo(long ptr, AttachmentScriptTemplate self, long valuePtr, AttachmentPurchaseInfo value);

   public static final native int AttachmentScriptTemplate_getPublishSource(long ptr, AttachmentScriptTemplate self);

   public static final native void AttachmentScriptTemplate_setPublishSource(long ptr, AttachmentScriptTemplate self, int value);

   /**
    * Takes the target's address and six further native addresses, whose roles are defined on the
    * native side.
    */
   public static final native void AttachmentScriptTemplate_restoreByDiff(long ptr, AttachmentScriptTemplate self, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

   /**
    * The other side is passed as its Node-level address plus its Java object, so any Node subclass
    * can be compared.
    */
   public static final native boolean AttachmentScriptTemplate_isEqual(long ptr, AttachmentScriptTemplate self, long otherPtr, Node other);

   /**
    * Each from_json and to_json pair has one overload that works on a native JSON value given by
    * address and one that works on a Java string. The SWIG suffix numbers keep these names apart
    * from the same overloads in the sibling module classes.
    */
   public static final native void from_json__SWIG_24(long jsonPtr, long ptr, AttachmentScriptTemplate self);

   public static final native void from_json__SWIG_25(String json, long ptr, AttachmentScriptTemplate self);

   public static final native void to_json__SWIG_24(long jsonPtr, long ptr, AttachmentScriptTemplate self);

   public static final native String to_json__SWIG_25(long ptr, AttachmentScriptTemplate self);

   /**
    * Converts a template address into the address for its Node base. Wrapper constructors pass
    * this result to Node and keep the unconverted address for their own calls.
    */
   public static final native long AttachmentScriptTemplate_SWIGSmartPtrUpcast(long ptr);

   /**
    * sun.misc.Cleaner runs cleanup once owner becomes phantom-reachable. cleanup must not hold a
    * reference to owner, or owner never becomes unreachable and cleanup never runs.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 195051).a) {
         return;
      }

      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      // The library load is skipped only when a redirect is installed and claims this static
      // block.
      if(redirect == null || !PatchProxy.a(null, redirect, true, 195052).a) {
         try {
            // An UnsatisfiedLinkError is swallowed here, so a missing library surfaces instead as
            // an UnsatisfiedLinkError from the first native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored
         }
      }
   }
}
