/*
 * Declares the native entry points for a section of subtitle script data held in the middle-bridge
 * library. The calls read and write its script text, section index, subtitle ids, subtitle time
 * ranges and TTS URL, and also compare, restore by diff, convert to and from JSON, create and
 * delete it. Every call takes the raw native address as a long, and instance calls also take the
 * Java wrapper. The static block has to load the library before any native method runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI {
   public static ChangeQuickRedirect redirector;

   /**
    * Returns the address of the same native object viewed as its Node base, which is the form a
    * wrapper passes to the Node superclass.
    */
   public static final native long AttachmentTemplateMarketScriptSubtitleSectionInfo_SWIGSmartPtrUpcast(long cPtr);

   /**
    * Instance calls pass the wrapper beside its address, following the SWIG convention that keeps
    * the wrapper reachable until the native call returns.
    */
   public static final native String AttachmentTemplateMarketScriptSubtitleSectionInfo_getNodeName(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   public static final native String AttachmentTemplateMarketScriptSubtitleSectionInfo_getScript(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   public static final native long AttachmentTemplateMarketScriptSubtitleSectionInfo_getSectionIdx(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   /**
    * Returns a raw address of the native id list rather than a Java object, so the caller has to
    * wrap it; setSubtitleIds takes a VectorOfString together with its address.
    */
   public static final native long AttachmentTemplateMarketScriptSubtitleSectionInfo_getSubtitleIds(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   public static final native long AttachmentTemplateMarketScriptSubtitleSectionInfo_getSubtitlesTimeRange(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   public static final native String AttachmentTemplateMarketScriptSubtitleSectionInfo_getTtsUrl(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   /**
    * The other side can be any Node, passed as both address and wrapper.
    */
   public static final native boolean AttachmentTemplateMarketScriptSubtitleSectionInfo_isEqual(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, long otherPtr, Node other);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_resetIsDirty(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_restoreByDiff(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_setId(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, String id);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_setScript(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, String script);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_setSectionIdx(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, long sectionIdx);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_setSubtitleIds(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, long idsPtr, VectorOfString ids);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_setSubtitlesTimeRange(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, long rangesPtr, VectorOfAttachmentTemplateMarketScriptSubtitleTimeRange ranges);

   public static final native void AttachmentTemplateMarketScriptSubtitleSectionInfo_setTtsUrl(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self, String ttsUrl);

   public static final native void delete_AttachmentTemplateMarketScriptSubtitleSectionInfo(long cPtr);

   /**
    * One overload reads from a native JSON value given by its address, and the other parses a Java
    * string.
    */
   public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   /**
    * The four creation overloads differ only in their arguments, and SWIG_3 takes none; each
    * returns the new object's address, which must later be released through delete_.
    */
   public static final native long new_AttachmentTemplateMarketScriptSubtitleSectionInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentTemplateMarketScriptSubtitleSectionInfo__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentTemplateMarketScriptSubtitleSectionInfo__SWIG_2(boolean flag);

   public static final native long new_AttachmentTemplateMarketScriptSubtitleSectionInfo__SWIG_3();

   /**
    * Mirrors from_json: this overload writes into the native JSON value at jsonPtr, and the next
    * one returns the JSON as text.
    */
   public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   public static final native String to_json__SWIG_3(long cPtr, AttachmentTemplateMarketScriptSubtitleSectionInfo self);

   static {
      // A load failure is swallowed here, so a missing library only shows up later as an
      // UnsatisfiedLinkError on the first native call.
      if (redirector == null || !PatchProxy.a(null, redirector, true, 196062).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
         }

      }
   }

   public AttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI() {
      if (redirector != null && PatchProxy.a(this, redirector, false, 196063).a) {
      }
   }

   /**
    * Schedules cleanup to run once owner becomes phantom reachable; cleanup must not refer to
    * owner, or owner would never become unreachable and its native object would never be freed.
    */
   public static void registerCleaner(Object owner, Runnable cleanup) {
      if (redirector == null || !PatchProxy.a(owner, cleanup, null, redirector, true, 196061).a) {
         Cleaner.create(owner, cleanup);
      }
   }
}
