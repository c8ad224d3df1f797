/*
 * Declares the native entry points for SdkErrorInfo: allocating and freeing a record by long
 * pointer, and getting or setting its string, int, long and boolean fields. Every accessor takes
 * both the pointer and the Java wrapper, so the wrapper stays reachable for the length of the
 * native call. The static initializer loads "middle-bridge", so the library is loaded before any
 * native method of this class can be reached.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SdkErrorInfoModuleJNI {
   public static ChangeQuickRedirect changeQuickRedirect;

   /**
    * Passes runnable to sun.misc.Cleaner, which calls it after obj becomes phantom reachable. The
    * runnable is held strongly, so it must not reference obj.
    */
   public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 251064).a) {
         Cleaner.create(obj, runnable);
      }
   }

   public static final native String SdkErrorInfo_context_get(long cPtr, SdkErrorInfo sdkErrorInfo);

   public static final native void SdkErrorInfo_context_set(long cPtr, SdkErrorInfo sdkErrorInfo, String str);

   public static final native int SdkErrorInfo_errorCode_get(long cPtr, SdkErrorInfo sdkErrorInfo);

   public static final native void SdkErrorInfo_errorCode_set(long cPtr, SdkErrorInfo sdkErrorInfo, int i);

   public static final native int SdkErrorInfo_errorSdkType_get(long cPtr, SdkErrorInfo sdkErrorInfo);

   public static final native void SdkErrorInfo_errorSdkType_set(long cPtr, SdkErrorInfo sdkErrorInfo, int i);

   public static final native long SdkErrorInfo_int64Value_get(long cPtr, SdkErrorInfo sdkErrorInfo);

   public static final native void SdkErrorInfo_int64Value_set(long cPtr, SdkErrorInfo sdkErrorInfo, long value);

   public static final native int SdkErrorInfo_intValue_get(long cPtr, SdkErrorInfo sdkErrorInfo);

   public static final native void SdkErrorInfo_intValue_set(long cPtr, SdkErrorInfo sdkErrorInfo, int i);

   public static final native boolean SdkErrorInfo_isFatalError_get(long cPtr, SdkErrorInfo sdkErrorInfo);

   public static final native void SdkErrorInfo_isFatalError_set(long cPtr, SdkErrorInfo sdkErrorInfo, boolean value);

   public static final native String SdkErrorInfo_msg_get(long cPtr, SdkErrorInfo sdkErrorInfo);

   public static final native void SdkErrorInfo_msg_set(long cPtr, SdkErrorInfo sdkErrorInfo, String str);

   /**
    * Takes only the pointer. CustomCleanupWrapper.run screens out zero pointers and repeat frees
    * before SdkErrorInfo.deleteInner calls this method.
    */
   public static final native void delete_SdkErrorInfo(long cPtr);

   public static final native long new_SdkErrorInfo();

   public SdkErrorInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
         PatchProxy.a(this, redirect, false, 251066);
      }
   }

   static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 251065).a) {
         // An UnsatisfiedLinkError is caught, so initialization of the class completes.
         try {
            System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError unused) {
         }
      }
   }
}
