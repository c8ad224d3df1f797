/*
 * Declares the native entry points for sentence nodes in the middle-bridge library: constructors,
 * deletion, getters and setters for caption segment id, original text, speaker id, speaker type
 * and words, plus equality, dirty-flag reset, diff restore and JSON conversion.
 * AttachmentScriptVideoSentence drives it, creating with
 * new_AttachmentScriptVideoSentence__SWIG_3, upcasting for its Node base, reading the node name
 * and deleting through the cleanup registered here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptVideoSentenceModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Given a sentence address, returns the address its proxy passes to the Node base constructor.
    */
   public static final native long AttachmentScriptVideoSentence_SWIGSmartPtrUpcast(long cPtr);

   public static final native String AttachmentScriptVideoSentence_getCaptionSegmentId(long cPtr, AttachmentScriptVideoSentence self);

   public static final native String AttachmentScriptVideoSentence_getNodeName(long cPtr, AttachmentScriptVideoSentence self);

   public static final native String AttachmentScriptVideoSentence_getOriginalText(long cPtr, AttachmentScriptVideoSentence self);

   public static final native String AttachmentScriptVideoSentence_getSpeakerId(long cPtr, AttachmentScriptVideoSentence self);

   public static final native String AttachmentScriptVideoSentence_getSpeakerType(long cPtr, AttachmentScriptVideoSentence self);

   /**
    * Returns the words as a long rather than as a Java vector proxy.
    */
   public static final native long AttachmentScriptVideoSentence_getWords(long cPtr, AttachmentScriptVideoSentence self);

   /**
    * The other node is passed as address and as a Node, which keeps it reachable while native code
    * compares.
    */
   public static final native boolean AttachmentScriptVideoSentence_isEqual(long cPtr, AttachmentScriptVideoSentence self, long otherPtr, Node other);

   public static final native void AttachmentScriptVideoSentence_resetIsDirty(long cPtr, AttachmentScriptVideoSentence self);

   public static final native void AttachmentScriptVideoSentence_restoreByDiff(long cPtr, AttachmentScriptVideoSentence self, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

   public static final native void AttachmentScriptVideoSentence_setCaptionSegmentId(long cPtr, AttachmentScriptVideoSentence self, String captionSegmentId);

   public static final native void AttachmentScriptVideoSentence_setId(long cPtr, AttachmentScriptVideoSentence self, String id);

   public static final native void AttachmentScriptVideoSentence_setOriginalText(long cPtr, AttachmentScriptVideoSentence self, String originalText);

   public static final native void AttachmentScriptVideoSentence_setSpeakerId(long cPtr, AttachmentScriptVideoSentence self, String speakerId);

   public static final native void AttachmentScriptVideoSentence_setSpeakerType(long cPtr, AttachmentScriptVideoSentence self, String speakerType);

   /**
    * Takes the vector's address and its proxy, so the vector stays reachable for the length of the
    * call.
    */
   public static final native void AttachmentScriptVideoSentence_setWords(long cPtr, AttachmentScriptVideoSentence self, long wordsPtr, VectorOfAttachmentScriptVideoWord words);

   /**
    * In AttachmentScriptVideoSentence this is reached through delete from the cleanup action,
    * after the owner flag is cleared.
    */
   public static final native void delete_AttachmentScriptVideoSentence(long cPtr);

   public static final native void from_json__SWIG_4(long jsonPtr, long cPtr, AttachmentScriptVideoSentence self);

   /**
    * Parses JSON text into the sentence at cPtr; __SWIG_4 reads from a native JSON object address
    * instead.
    */
   public static final native void from_json__SWIG_5(String json, long cPtr, AttachmentScriptVideoSentence self);

   public static final native long new_AttachmentScriptVideoSentence__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentScriptVideoSentence__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentScriptVideoSentence__SWIG_2(boolean flag);

   public static final native long new_AttachmentScriptVideoSentence__SWIG_3();

   public static final native void to_json__SWIG_4(long jsonPtr, long cPtr, AttachmentScriptVideoSentence self);

   /**
    * Returns the sentence serialised as JSON text; __SWIG_4 writes into a native JSON object
    * instead.
    */
   public static final native String to_json__SWIG_5(long cPtr, AttachmentScriptVideoSentence self);

   static {
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 195170).a) {
         try {
            // Sibling module classes load the same library; the runtime ignores a repeat load of a
            // library it has already loaded.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // Load failures are ignored.
         }
      }
   }

   public AttachmentScriptVideoSentenceModuleJNI() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 195171).a) {
      }
   }

   // Runs the given cleanup action once the object becomes unreachable.
   public static void registerCleaner(Object object, Runnable runnable) {
      if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 195169).a) {
         return;
      }
      // Pass a runnable that holds only the address; a lambda or inner class capturing object
      // would keep object reachable forever.
      Cleaner.create(object, runnable);
   }
}
