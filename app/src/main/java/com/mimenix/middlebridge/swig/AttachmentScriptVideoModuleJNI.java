/*
 * Declares the JNI entry points for a native script video node. They cover construction and
 * destruction, the node name, resetIsDirty, string and boolean fields, several native vectors,
 * diff restore, equality and JSON conversion. AttachmentScriptVideo creates, frees and names its
 * node through these, passing its stored address and itself. registerCleaner and the static
 * library load play the same roles as in the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptVideoModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public AttachmentScriptVideoModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 195117).a) {
         return;
      }
   }

   /**
    * Returns the new native address. The later overloads drop flag2, then the id, and finally
    * every argument, and the no-argument form backs AttachmentScriptVideo's default constructor.
    */
   public static final native long new_AttachmentScriptVideo__SWIG_0(String id, boolean flag1, boolean flag2);

   public static final native long new_AttachmentScriptVideo__SWIG_1(String id, boolean flag1);

   public static final native long new_AttachmentScriptVideo__SWIG_2(boolean flag1);

   public static final native long new_AttachmentScriptVideo__SWIG_3();

   /**
    * Called by AttachmentScriptVideo.deleteNative from its cleanup wrapper, which clears its owned
    * flag first so that one address is not passed twice.
    */
   public static final native void delete_AttachmentScriptVideo(long ptr);

   /**
    * As in every accessor here, the Java object travels with its address and stays reachable until
    * the native call returns.
    */
   public static final native String AttachmentScriptVideo_getNodeName(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_resetIsDirty(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setId(long ptr, AttachmentScriptVideo self, String value);

   public static final native String AttachmentScriptVideo_getVersion(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setVersion(long ptr, AttachmentScriptVideo self, String value);

   public static final native String AttachmentScriptVideo_getLanguage(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setLanguage(long ptr, AttachmentScriptVideo self, String value);

   /**
    * Vector getters return a native address as a long, not a Java collection.
    */
   public static final native long AttachmentScriptVideo_getTranslateSegments(long ptr, AttachmentScriptVideo self);

   /**
    * Vector setters pass the value both as a native address and as its Java object, which keeps
    * that object alive during the call.
    */
   public static final native void AttachmentScriptVideo_setTranslateSegments(long ptr, AttachmentScriptVideo self, long valuePtr, VectorOfAttachmentScriptVideoTranslateSegments value);

   public static final native long AttachmentScriptVideo_getParts(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setParts(long ptr, AttachmentScriptVideo self, long valuePtr, VectorOfAttachmentScriptVideoPart value);

   /**
    * Boolean fields cross JNI as plain values, with no address or Java object for the value.
    */
   public static final native boolean AttachmentScriptVideo_getAttachmentValid(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setAttachmentValid(long ptr, AttachmentScriptVideo self, boolean value);

   public static final native String AttachmentScriptVideo_getTranslateType(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setTranslateType(long ptr, AttachmentScriptVideo self, String value);

   public static final native boolean AttachmentScriptVideo_getSyncSubtitle(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setSyncSubtitle(long ptr, AttachmentScriptVideo self, boolean value);

   public static final native long AttachmentScriptVideo_getOverdubRecover(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setOverdubRecover(long ptr, AttachmentScriptVideo self, long valuePtr, VectorOfAttachmentOverdubRecoverSentence value);

   public static final native long AttachmentScriptVideo_getOverdubSentenceIds(long ptr, AttachmentScriptVideo self);

   public static final native void AttachmentScriptVideo_setOverdubSentenceIds(long ptr, AttachmentScriptVideo self, long valuePtr, VectorOfAttachmentOverdubSentenceIds value);

   /**
    * The first address is the target video. The other six are native addresses whose meaning is
    * set on the native side.
    */
   public static final native void AttachmentScriptVideo_restoreByDiff(long ptr, AttachmentScriptVideo self, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

   /**
    * Takes any Node as the other side, given by its Node-level address and Java object.
    */
   public static final native boolean AttachmentScriptVideo_isEqual(long ptr, AttachmentScriptVideo self, long otherPtr, Node other);

   /**
    * The SWIG_14 overloads read from or write to a native JSON value given by address. The SWIG_15
    * overloads use a Java string instead, and to_json SWIG_15 returns the string.
    */
   public static final native void from_json__SWIG_14(long jsonPtr, long ptr, AttachmentScriptVideo self);

   public static final native void from_json__SWIG_15(String json, long ptr, AttachmentScriptVideo self);

   public static final native void to_json__SWIG_14(long jsonPtr, long ptr, AttachmentScriptVideo self);

   public static final native String to_json__SWIG_15(long ptr, AttachmentScriptVideo self);

   /**
    * AttachmentScriptVideo passes this converted address to the Node constructor and keeps the
    * original for its own calls.
    */
   public static final native long AttachmentScriptVideo_SWIGSmartPtrUpcast(long ptr);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 195115).a) {
         return;
      }

      // The cleanup must not reference owner, or owner never becomes phantom-reachable and the
      // cleanup never runs.
      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 195116).a) {
         // A failed load is swallowed, and the native methods then throw UnsatisfiedLinkError when
         // first called.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored
         }
      }
   }
}
