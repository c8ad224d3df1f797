/*
 * Declares the static JNI entry points for a native AttachmentPluginInfo: constructors, accessors
 * for three string fields (plugin id, plugin version and entrance params), equality, diff restore,
 * JSON conversion and deletion. Instance calls pass the raw address followed by the Java proxy.
 * Getters return Java Strings, and setters take one String value. registerCleaner hooks deletion
 * to garbage collection, and the static initializer loads middle-bridge so the declarations can
 * link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPluginInfoModuleJNI {
   public static ChangeQuickRedirect patchRedirect;

   /**
    * Has no fields. It only checks patchRedirect.
    */
   public AttachmentPluginInfoModuleJNI() {
      if (patchRedirect != null) {
         PatchProxy.a(this, patchRedirect, false, 194263);
      }
   }

   // Frees the native object once the owner becomes unreachable.
   public static void registerCleaner(Object owner, Runnable cleanup) {
      // A redirect that claims the call leaves the owner with no Cleaner.
      if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 194261).a) {
         return;
      }
      // Cleaner runs cleanup once the owner is only phantom reachable. If cleanup references
      // owner, that never happens.
      Cleaner.create(owner, cleanup);
   }

   /**
    * AttachmentPluginInfo passes the converted address to Node and keeps its own unconverted copy.
    */
   public static final native long AttachmentPluginInfo_SWIGSmartPtrUpcast(long cPtr);

   public static final native void AttachmentPluginInfo_restoreByDiff(long cPtr, AttachmentPluginInfo self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   /**
    * Takes the other node as both a raw address and a Node proxy, so any Node subtype can be
    * compared.
    */
   public static final native boolean AttachmentPluginInfo_isEqual(long cPtr, AttachmentPluginInfo self, long otherPtr, Node other);

   public static final native void AttachmentPluginInfo_setId(long cPtr, AttachmentPluginInfo self, String id);

   public static final native String AttachmentPluginInfo_getNodeName(long cPtr, AttachmentPluginInfo self);

   /**
    * The three field pairs work the same way: each getter returns a Java String, and each setter
    * replaces the field with the String value passed in.
    */
   public static final native String AttachmentPluginInfo_getPluginId(long cPtr, AttachmentPluginInfo self);

   public static final native void AttachmentPluginInfo_setPluginId(long cPtr, AttachmentPluginInfo self, String value);

   public static final native String AttachmentPluginInfo_getPluginVersion(long cPtr, AttachmentPluginInfo self);

   public static final native void AttachmentPluginInfo_setPluginVersion(long cPtr, AttachmentPluginInfo self, String value);

   public static final native String AttachmentPluginInfo_getEntranceParams(long cPtr, AttachmentPluginInfo self);

   public static final native void AttachmentPluginInfo_setEntranceParams(long cPtr, AttachmentPluginInfo self, String value);

   /**
    * Constructor overloads remove trailing arguments one at a time, ending with no arguments.
    * AttachmentPluginInfo's default constructor calls __SWIG_3.
    */
   public static final native long new_AttachmentPluginInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentPluginInfo__SWIG_1(String id, boolean firstFlag);

   public static final native long new_AttachmentPluginInfo__SWIG_2(boolean firstFlag);

   public static final native long new_AttachmentPluginInfo__SWIG_3();

   public static final native void delete_AttachmentPluginInfo(long cPtr);

   /**
    * The __SWIG_0 forms work on a native JSON value at jsonPtr. The __SWIG_1 forms return or parse
    * a Java String. The suffixes are local to this class.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPluginInfo self);

   public static final native String to_json__SWIG_1(long cPtr, AttachmentPluginInfo self);

   public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentPluginInfo self);

   public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentPluginInfo self);

   static {
      // If loading fails, the error is caught here. Initialization still finishes, and the first
      // native call then throws UnsatisfiedLinkError.
      if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 194262).a) {
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }

   }
}
