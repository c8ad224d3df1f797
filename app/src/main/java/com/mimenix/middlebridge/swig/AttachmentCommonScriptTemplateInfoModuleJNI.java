/*
 * Declares the static native entry points for one script-template info object in the middle-bridge
 * library, and loads that library when the class initializes. Each call takes the object's native
 * address along with the Java object, so a wrapper can hold the address and forward its get, set,
 * compare, JSON and lifecycle work here. Composite members such as lists, prompts and material
 * infos cross the boundary as long handles rather than Java objects. registerCleaner ties a
 * release routine to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCommonScriptTemplateInfoModuleJNI {
   /**
    * Stays null unless assigned from outside this class; while it is null, every PatchProxy check
    * here is skipped and the plain body runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public AttachmentCommonScriptTemplateInfoModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 192035).a) {
      }
   }

   /**
    * Passing self alongside ptr keeps the Java owner reachable for the length of the native call,
    * so its registered cleaner cannot free ptr while native code is using it.
    */
   public static final native String AttachmentCommonScriptTemplateInfo_getCapflowNodeKeyStatus(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String AttachmentCommonScriptTemplateInfo_getEditTemplateId(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String AttachmentCommonScriptTemplateInfo_getImportTemplateUrl(long ptr, AttachmentCommonScriptTemplateInfo self);

   /**
    * Returns a long rather than a Java list; the matching setter takes both that kind of handle
    * and the Java vector object.
    */
   public static final native long AttachmentCommonScriptTemplateInfo_getMaterialInfos(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String AttachmentCommonScriptTemplateInfo_getNodeName(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String AttachmentCommonScriptTemplateInfo_getOriginalTemplateId(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String AttachmentCommonScriptTemplateInfo_getRequestId(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native int AttachmentCommonScriptTemplateInfo_getScene(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native long AttachmentCommonScriptTemplateInfo_getSmartLabelList(long ptr, AttachmentCommonScriptTemplateInfo self);

   /**
    * Unlike the other long members, subtitle status is set with a bare long and no companion Java
    * object.
    */
   public static final native long AttachmentCommonScriptTemplateInfo_getSubtitleStatus(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String AttachmentCommonScriptTemplateInfo_getTemplateExtra(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String AttachmentCommonScriptTemplateInfo_getTemplateIdSymbol(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native long AttachmentCommonScriptTemplateInfo_getTemplateTags(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native long AttachmentCommonScriptTemplateInfo_getThinkingUserPrompt(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native long AttachmentCommonScriptTemplateInfo_getUserPrompt(long ptr, AttachmentCommonScriptTemplateInfo self);

   /**
    * other may be any Node; its address and Java object travel together, as self does.
    */
   public static final native boolean AttachmentCommonScriptTemplateInfo_isEqual(long ptr, AttachmentCommonScriptTemplateInfo self, long otherPtr, Node other);

   public static final native void AttachmentCommonScriptTemplateInfo_resetIsDirty(long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native void AttachmentCommonScriptTemplateInfo_restoreByDiff(long ptr, AttachmentCommonScriptTemplateInfo self, long firstHandle, long secondHandle, long thirdHandle, long fourthHandle, long fifthHandle, long sixthHandle);

   public static final native void AttachmentCommonScriptTemplateInfo_setCapflowNodeKeyStatus(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateInfo_setEditTemplateId(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateInfo_setId(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateInfo_setImportTemplateUrl(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   /**
    * Composite setters pass the value's address with its Java wrapper, which keeps the wrapper
    * alive while native code reads it.
    */
   public static final native void AttachmentCommonScriptTemplateInfo_setMaterialInfos(long ptr, AttachmentCommonScriptTemplateInfo self, long valuePtr, VectorOfAttachmentCommonScriptTemplateMaterialInfo value);

   public static final native void AttachmentCommonScriptTemplateInfo_setOriginalTemplateId(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateInfo_setRequestId(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateInfo_setScene(long ptr, AttachmentCommonScriptTemplateInfo self, int value);

   public static final native void AttachmentCommonScriptTemplateInfo_setSmartLabelList(long ptr, AttachmentCommonScriptTemplateInfo self, long valuePtr, VectorOfString value);

   public static final native void AttachmentCommonScriptTemplateInfo_setSubtitleStatus(long ptr, AttachmentCommonScriptTemplateInfo self, long value);

   public static final native void AttachmentCommonScriptTemplateInfo_setTemplateExtra(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateInfo_setTemplateIdSymbol(long ptr, AttachmentCommonScriptTemplateInfo self, String value);

   public static final native void AttachmentCommonScriptTemplateInfo_setTemplateTags(long ptr, AttachmentCommonScriptTemplateInfo self, long valuePtr, VectorOfString value);

   public static final native void AttachmentCommonScriptTemplateInfo_setThinkingUserPrompt(long ptr, AttachmentCommonScriptTemplateInfo self, long valuePtr, AttachmentCommonScriptTemplateThinkingUserPrompt value);

   public static final native void AttachmentCommonScriptTemplateInfo_setUserPrompt(long ptr, AttachmentCommonScriptTemplateInfo self, long valuePtr, AttachmentCommonScriptTemplateUserPrompt value);

   /**
    * Takes and returns only an address. The other two wrappers pass their own type's counterpart
    * of this call to the Node super constructor and keep the unconverted address themselves.
    */
   public static final native long AttachmentCommonScriptTemplateInfo_SWIGSmartPtrUpcast(long ptr);

   /**
    * Takes only the address and has no guard of its own, so each owned pointer must reach it once;
    * the cleanup runnables ensure this by zeroing their copy.
    */
   public static final native void delete_AttachmentCommonScriptTemplateInfo(long ptr);

   /**
    * One JSON form reads from a native JSON value at jsonPtr, the other parses a Java String.
    */
   public static final native void from_json__SWIG_10(long jsonPtr, long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native void from_json__SWIG_11(String json, long ptr, AttachmentCommonScriptTemplateInfo self);

   /**
    * Constructor overloads drop trailing arguments one at a time, down to the no-argument form,
    * and each returns an address as a long.
    */
   public static final native long new_AttachmentCommonScriptTemplateInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentCommonScriptTemplateInfo__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentCommonScriptTemplateInfo__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentCommonScriptTemplateInfo__SWIG_3();

   public static final native void to_json__SWIG_10(long jsonPtr, long ptr, AttachmentCommonScriptTemplateInfo self);

   public static final native String to_json__SWIG_11(long ptr, AttachmentCommonScriptTemplateInfo self);

   static {
      // A failed load is caught and dropped, so initialization still completes; a later native
      // call then throws UnsatisfiedLinkError unless the library was loaded another way.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 192034).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError error) {
         }
      }
   }

   /**
    * cleanup runs once referent becomes phantom-reachable, so it must not hold a strong reference
    * to referent; the wrappers meet this with static nested runnables.
    */
   public static void registerCleaner(Object referent, Runnable cleanup) {
      if (changeQuickRedirect == null || !PatchProxy.a(referent, cleanup, null, changeQuickRedirect, true, 192033).a) {
         Cleaner.create(referent, cleanup);
      }
   }
}
