/*
 * Declares native accessors for the key, extra and resourceIds fields of a capability info item,
 * plus its constructors and its delete call. Getters and setters take the raw pointer alongside
 * the Java wrapper. resourceIds travels as a VectorOfString address. registerCleaner attaches a
 * cleanup Runnable to an object through a Cleaner, and the static block loads the native library
 * on class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CapabilityInfoItemModuleJNI {
   public static ChangeQuickRedirect quickRedirect;

   public static final native String CapabilityInfoItem_extra_get(long ptr, CapabilityInfoItem obj);

   public static final native void CapabilityInfoItem_extra_set(long ptr, CapabilityInfoItem obj, String value);

   public static final native String CapabilityInfoItem_key_get(long ptr, CapabilityInfoItem obj);

   public static final native void CapabilityInfoItem_key_set(long ptr, CapabilityInfoItem obj, String value);

   /**
    * Returns the address of the resource-id vector, which the caller must wrap.
    */
   public static final native long CapabilityInfoItem_resourceIds_get(long ptr, CapabilityInfoItem obj);

   public static final native void CapabilityInfoItem_resourceIds_set(long ptr, CapabilityInfoItem obj, long valuePtr, VectorOfString value);

   public static final native void delete_CapabilityInfoItem(long ptr);

   /**
    * The five native constructors, _SWIG_0 through _SWIG_4, differ in which of key, extra and
    * resource ids they take; _SWIG_0 takes none of them.
    */
   public static final native long new_CapabilityInfoItem__SWIG_0();

   public static final native long new_CapabilityInfoItem__SWIG_1(String key);

   public static final native long new_CapabilityInfoItem__SWIG_2(String key, String extra);

   /**
    * Passes the vector as both its raw pointer and its wrapper.
    */
   public static final native long new_CapabilityInfoItem__SWIG_3(String key, long resourceIdsPtr, VectorOfString resourceIds);

   public static final native long new_CapabilityInfoItem__SWIG_4(String key, String extra, long resourceIdsPtr, VectorOfString resourceIds);

   public CapabilityInfoItemModuleJNI() {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(this, redirect, false, 200505);
         if (result.a) {
            return;
         }
      }

   }

   public static void registerCleaner(Object target, Runnable cleanup) {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null) {
         PatchProxyResult result = PatchProxy.a(target, cleanup, null, redirect, true, 200503);
         if (result.a) {
            return;
         }
      }

      // The cleanup runs once target is phantom reachable. If cleanup held target, target would
      // never be collected.
      Cleaner.create(target, cleanup);
   }

   static {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 200504).a) {
         try {
            // A missing library is caught silently, so the class still finishes loading.
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
      }
   }
}
