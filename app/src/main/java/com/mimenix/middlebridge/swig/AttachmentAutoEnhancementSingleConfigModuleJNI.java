/*
 * Declares the JNI entry points for the native single-config object and loads the native library
 * they bind to. Instance operations take the raw address together with the Java wrapper,
 * constructors return a fresh native address that the wrapper then owns or borrows, and delete
 * frees one. registerCleaner links the collection of a Java object to a release action. Class
 * initialization runs the static block before the first native method here is called, so the load
 * always comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAutoEnhancementSingleConfigModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 191721).a) {
         // A failed load is swallowed, so initialization still succeeds. Several module classes
         // load this same library, and a repeated load in the same class loader has no effect.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError ignored) {
            ;
         }
      }

   }

   public AttachmentAutoEnhancementSingleConfigModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 191722).a) {
      }

   }

   /**
    * sun.misc.Cleaner runs action once, after referent becomes phantom reachable. If action held a
    * reference to referent, referent would never be collected.
    */
   public static void registerCleaner(Object referent, Runnable action) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 191720).a) {
         Cleaner.create(referent, action);
      }
   }

   /**
    * Turns the object's address into the address of its Node base, for Node's constructor.
    */
   public static final native long AttachmentAutoEnhancementSingleConfig_SWIGSmartPtrUpcast(long selfPtr);

   public static final native int AttachmentAutoEnhancementSingleConfig_getAutoEnhance(long selfPtr, AttachmentAutoEnhancementSingleConfig self);

   public static final native String AttachmentAutoEnhancementSingleConfig_getMaterialId(long selfPtr, AttachmentAutoEnhancementSingleConfig self);

   /**
    * Passing the wrapper along with its address keeps it reachable during the call, so the cleaner
    * cannot free the native object mid-call.
    */
   public static final native String AttachmentAutoEnhancementSingleConfig_getNodeName(long selfPtr, AttachmentAutoEnhancementSingleConfig self);

   /**
    * Gives back a native address rather than a Java object, which the caller has to wrap.
    */
   public static final native long AttachmentAutoEnhancementSingleConfig_getStrategy(long selfPtr, AttachmentAutoEnhancementSingleConfig self);

   /**
    * The other side may be any Node and is passed as both its address and its object.
    */
   public static final native boolean AttachmentAutoEnhancementSingleConfig_isEqual(long selfPtr, AttachmentAutoEnhancementSingleConfig self, long otherPtr, Node other);

   public static final native void AttachmentAutoEnhancementSingleConfig_resetIsDirty(long selfPtr, AttachmentAutoEnhancementSingleConfig self);

   public static final native void AttachmentAutoEnhancementSingleConfig_restoreByDiff(long selfPtr, AttachmentAutoEnhancementSingleConfig self, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

   public static final native void AttachmentAutoEnhancementSingleConfig_setAutoEnhance(long selfPtr, AttachmentAutoEnhancementSingleConfig self, int autoEnhance);

   public static final native void AttachmentAutoEnhancementSingleConfig_setId(long selfPtr, AttachmentAutoEnhancementSingleConfig self, String id);

   public static final native void AttachmentAutoEnhancementSingleConfig_setMaterialId(long selfPtr, AttachmentAutoEnhancementSingleConfig self, String materialId);

   /**
    * The strategy list goes as its native address plus its Java vector wrapper.
    */
   public static final native void AttachmentAutoEnhancementSingleConfig_setStrategy(long selfPtr, AttachmentAutoEnhancementSingleConfig self, long strategiesPtr, VectorOfAttachmentAutoEnhancementStrategy strategies);

   /**
    * Frees the native object; the wrapper class reaches this through releaseNative.
    */
   public static final native void delete_AttachmentAutoEnhancementSingleConfig(long selfPtr);

   /**
    * Fills node from a native JSON value at jsonPtr; the next overload parses a JSON string
    * instead.
    */
   public static final native void from_json__SWIG_2(long jsonPtr, long nodePtr, AttachmentAutoEnhancementSingleConfig node);

   public static final native void from_json__SWIG_3(String json, long nodePtr, AttachmentAutoEnhancementSingleConfig node);

   /**
    * The constructor overloads each return the new object's native address; the no-argument one is
    * what the Java default constructor uses.
    */
   public static final native long new_AttachmentAutoEnhancementSingleConfig__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

   public static final native long new_AttachmentAutoEnhancementSingleConfig__SWIG_1(String id, boolean flag);

   public static final native long new_AttachmentAutoEnhancementSingleConfig__SWIG_2(boolean flag);

   public static final native long new_AttachmentAutoEnhancementSingleConfig__SWIG_3();

   /**
    * Writes node into the native JSON value at jsonPtr; the next overload returns the text
    * instead.
    */
   public static final native void to_json__SWIG_2(long jsonPtr, long nodePtr, AttachmentAutoEnhancementSingleConfig node);

   public static final native String to_json__SWIG_3(long nodePtr, AttachmentAutoEnhancementSingleConfig node);
}
