/*
 * Declares the JNI entry points for a native script text node: constructors, a destructor, the
 * node name, id and content accessors, diff restore, equality and JSON conversion.
 * AttachmentScriptText calls through these with its stored address and itself. It uses
 * registerCleaner to tie deletion to its own reachability. The static initializer loads the
 * middle-bridge library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentScriptTextModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public AttachmentScriptTextModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(this, redirect, false, 195074).a) {
         return;
      }
   }

   /**
    * Each constructor overload returns the new native address. AttachmentScriptText's default
    * constructor uses the no-argument SWIG_3 form and takes ownership of the result.
    */
   public static final native long new_AttachmentScriptText__SWIG_0(String id, boolean flag1, boolean flag2);

   public static final native long new_AttachmentScriptText__SWIG_1(String id, boolean flag1);

   public static final native long new_AttachmentScriptText__SWIG_2(boolean flag1);

   public static final native long new_AttachmentScriptText__SWIG_3();

   /**
    * Reached from AttachmentScriptText.deleteNative, whose cleanup wrapper keeps any one address
    * from arriving here twice.
    */
   public static final native void delete_AttachmentScriptText(long ptr);

   public static final native String AttachmentScriptText_getNodeName(long ptr, AttachmentScriptText self);

   public static final native void AttachmentScriptText_setId(long ptr, AttachmentScriptText self, String value);

   public static final native String AttachmentScriptText_getContent(long ptr, AttachmentScriptText self);

   public static final native void AttachmentScriptText_setContent(long ptr, AttachmentScriptText self, String value);

   public static final native void AttachmentScriptText_restoreByDiff(long ptr, AttachmentScriptText self, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

   public static final native boolean AttachmentScriptText_isEqual(long ptr, AttachmentScriptText self, long otherPtr, Node other);

   public static final native void from_json__SWIG_0(long jsonPtr, long ptr, AttachmentScriptText self);

   public static final native void from_json__SWIG_1(String json, long ptr, AttachmentScriptText self);

   public static final native void to_json__SWIG_0(long jsonPtr, long ptr, AttachmentScriptText self);

   public static final native String to_json__SWIG_1(long ptr, AttachmentScriptText self);

   /**
    * The result goes to the Node constructor. AttachmentScriptText keeps the unconverted address
    * for its calls into this class.
    */
   public static final native long AttachmentScriptText_SWIGSmartPtrUpcast(long ptr);

   public static void registerCleaner(Object owner, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 195072).a) {
         return;
      }

      // The cleanup runs once, after owner becomes phantom-reachable.
      Cleaner.create(owner, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if(redirect == null || !PatchProxy.a(null, redirect, true, 195073).a) {
         try {
            // A load failure is ignored here and shows up as an UnsatisfiedLinkError on the first
            // native call.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
            // load failures are ignored
         }
      }
   }
}
