/*
 * Binds the Java strategy wrapper to its native implementation and loads the shared native library
 * on first use of the class. Calls pass a raw address and the wrapper object, constructor entry
 * points return a new address, and delete frees one. registerCleaner ties a release action to a
 * Java object's collection. The static block finishes before any native method here can be
 * reached.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAutoEnhancementStrategyModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 191751).a) {
         // A missing library does not fail initialization. Other module classes load the same
         // library, and loading it again in one class loader changes nothing.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }

   public AttachmentAutoEnhancementStrategyModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191752).a) {
      }

   }

   /**
    * The cleaner runs action a single time, once referent is phantom reachable, and action must
    * not keep referent alive.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 191750).a) {
         Cleaner.create(referent, action);
      }
   }

   /**
    * Gives the address of the Node base part, which the wrapper's constructor passes to Node.
    */
   public static final native long AttachmentAutoEnhancementStrategy_SWIGSmartPtrUpcast(long selfPtr);

   /**
    * The algorithm, level and platform getters all return strings.
    */
   public static final native String AttachmentAutoEnhancementStrategy_getAlgorithm(long selfPtr, AttachmentAutoEnhancementStrategy self);

   public static final native String AttachmentAutoEnhancementStrategy_getLevel(long selfPtr, AttachmentAutoEnhancementStrategy self);

   /**
    * The wrapper passed beside its address stays reachable for the call, so it cannot be freed
    * underneath.
    */
   public static final native String AttachmentAutoEnhancementStrategy_getNodeName(long selfPtr, AttachmentAutoEnhancementStrategy self);

   public static final native String AttachmentAutoEnhancementStrategy_getPlatform(long selfPtr, AttachmentAutoEnhancementStrategy self);

   /**
    * Compares against any Node, given as its address and object.
    */
   public static final native boolean AttachmentAutoEnhancementStrategy_isEqual(long selfPtr, AttachmentAutoEnhancementStrategy self, long otherPtr, Node other);

   public static final native void AttachmentAutoEnhancementStrategy_restoreByDiff(long selfPtr, AttachmentAutoEnhancementStrategy self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void AttachmentAutoEnhancementStrategy_setAlgorithm(long selfPtr, AttachmentAutoEnhancementStrategy self, String algorithm);

   public static final native void AttachmentAutoEnhancementStrategy_setId(long selfPtr, AttachmentAutoEnhancementStrategy self, String id);

   public static final native void AttachmentAutoEnhancementStrategy_setLevel(long selfPtr, AttachmentAutoEnhancementStrategy self, String level);

   public static final native void AttachmentAutoEnhancementStrategy_setPlatform(long selfPtr, AttachmentAutoEnhancementStrategy self, String platform);

   /**
    * Frees the native strategy; releaseNative in the wrapper class calls it.
    */
   public static final native void delete_AttachmentAutoEnhancementStrategy(long selfPtr);

   /**
    * Reads from a native JSON value at jsonPtr; the next overload takes JSON text.
    */
   public static final native void from_json__SWIG_0(long jsonPtr, long nodePtr, AttachmentAutoEnhancementStrategy node);

   public static final native void from_json__SWIG_1(String json, long nodePtr, AttachmentAutoEnhancementStrategy node);

   /**
    * Each constructor overload returns the new native address; the no-argument one backs the Java
    * default constructor.
    */
   public static final native long new_AttachmentAutoEnhancementStrategy__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentAutoEnhancementStrategy__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentAutoEnhancementStrategy__SWIG_2(boolean flag);

   public static final native long new_AttachmentAutoEnhancementStrategy__SWIG_3();

   /**
    * Writes into the native JSON value at jsonPtr; the next overload returns a string.
    */
   public static final native void to_json__SWIG_0(long jsonPtr, long nodePtr, AttachmentAutoEnhancementStrategy node);

   public static final native String to_json__SWIG_1(long nodePtr, AttachmentAutoEnhancementStrategy node);
}
