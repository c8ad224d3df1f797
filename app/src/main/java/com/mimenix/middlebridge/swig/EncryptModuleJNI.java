/*
 * Declares the native entry points for the encryption helper and the decrypt stream, plus a helper
 * that ties cleanup actions to Java objects. Instance calls take the native pointer together with
 * its Java wrapper, while the file-level calls take only strings. The static initializer loads the
 * native library when the class is first initialised, unless the redirect hook handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EncryptModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native void delete_EncryptUtils(long jarg1);
  public final static native boolean EncryptUtils_maybeEncrypted(long jarg1, EncryptUtils jarg1_, long jarg2);
  public final static native String EncryptUtils_encrypt(long jarg1, EncryptUtils jarg1_, String jarg2);
  public final static native int EncryptUtils_encryptFile(String jarg1, String jarg2, String jarg3);
  public final static native long new_EncryptUtils();
  public final static native String EncryptUtils_decrypt__SWIG_0(long jarg1, EncryptUtils jarg1_, String jarg2, String jarg3);
  public final static native String EncryptUtils_decrypt__SWIG_1(long jarg1, EncryptUtils jarg1_, String jarg2, String jarg3, long jarg4);
  public final static native long EncryptUtils_decryptFileStream(String jarg1, String jarg2);
  public final static native void delete_LVVEDecryptStream(long jarg1);
  public final static native int LVVEDecryptStream_open(long jarg1, LVVEDecryptStream jarg1_);
  public final static native long LVVEDecryptStream_available(long jarg1, LVVEDecryptStream jarg1_);
  public final static native int LVVEDecryptStream_read(long jarg1, LVVEDecryptStream jarg1_, long jarg2, int jarg3);
  public final static native boolean LVVEDecryptStream_eos(long jarg1, LVVEDecryptStream jarg1_);
  public final static native long LVVEDecryptStream_seek(long jarg1, LVVEDecryptStream jarg1_, long jarg2);
  public final static native boolean LVVEDecryptStream_seekable(long jarg1, LVVEDecryptStream jarg1_);
  public final static native void LVVEDecryptStream_close(long jarg1, LVVEDecryptStream jarg1_);
  public final static native long EncryptUtils_calcEntropyDynamicString(long jarg1);
  public final static native boolean EncryptUtils_isEnable(long jarg1, EncryptUtils jarg1_);
  public final static native void EncryptUtils_enable(long jarg1, EncryptUtils jarg1_, boolean jarg2);
  public final static native int EncryptUtils_decryptFile(String jarg1, String jarg2, String jarg3);
  public final static native int EncryptUtils_decryptFileBytes(String jarg1, String jarg2, long jarg3, VectorOfUChar jarg3_);
  public final static native boolean EncryptUtils_isFileEncrypted(String jarg1);
  public final static native long new_LVVEDecryptStream(String jarg1, String jarg2);

  static {
    // The library loads when no hook is set or the hook declines. A load failure is swallowed
    // here, so it shows up as UnsatisfiedLinkError on the first native call instead.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 210439).a) {
        try {
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
      // load failures are ignored
    }
    }
    
  }

  public static void registerCleaner(final java.lang.Object object, final java.lang.Runnable runnable) {
    
          if (quickRedirect != null && PatchProxy.a(object, runnable, null, quickRedirect, true, 210438).a) {
              return;
          }
        
    // Cleaner runs the runnable once the object becomes phantom reachable; the runnable must not
    // reference the object, or the object is never collected.
    Cleaner.create(object, runnable);
  }

  /**
   * The class has only static members, and the constructor just notifies the hook.
   */
  public EncryptModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210440).a) {
      // the hook is only notified; construction always completes
    }
                
  }

}
