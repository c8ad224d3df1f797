/*
 * Wraps a native encryption helper. Instance methods pass swigCPtr and this to EncryptModuleJNI
 * for string encryption, string decryption and the enabled check, while static methods work on
 * files by path and open decrypt streams. Each method first asks the static redirect hook, whose
 * PatchProxyResult supplies a replacement value from a field picked by return type: e for boolean,
 * g for int and b for objects. An owning wrapper registers a cleaner that frees its native object
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EncryptUtils {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  
  // Reference to the custom cleanup action for an object that owns its native memory, or null
  private transient CustomCleanupWrapper cleanupWrap;
  
  private static final class CustomCleanupWrapper implements java.lang.Runnable {
  public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long ptr;
    @Override
    public final void run() {
      
          if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210442).a) {
              return;
          }
        
      // Clearing owned before the free makes a repeated run harmless.
      if (ptr != 0) {
        if (owned) {
          owned = false;
          EncryptUtils.deleteInner(ptr);
        }
        ptr = 0;
      }
    }

    public CustomCleanupWrapper(final long ptr, final boolean owned) {
      
          if (quickRedirect != null && PatchProxy.a(ptr, owned, this, quickRedirect, false, 210441).a) {
              return;
          }
        
      this.owned = owned;
      this.ptr = ptr;
    }
    
  }

  public EncryptUtils(long cPtr, boolean cMemoryOwn)
  {
    
    
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 210443).a) {
      return;
    }
                
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
      // Only owning wrappers register a cleaner, and the action holds the pointer rather than this
      // object.
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      EncryptModuleJNI.registerCleaner(this, (Runnable) cleanupWrap);

    } else {
      cleanupWrap = null;
    }
    
    

  }

  public static void deleteInner(long ptr) {
    
          if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 210447).a) {
              return;
          }
        
    EncryptModuleJNI.delete_EncryptUtils(ptr);
  }

  public static boolean isFileEncrypted(String path) {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(path, null, quickRedirect, true, 210452);
          if (proxy.a) {
              // Boolean results come from the e field of the hook result.
              return proxy.e;
          }
      }
    
    return EncryptModuleJNI.EncryptUtils_isFileEncrypted(path);
  }

  public String encrypt(String src) {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(src, this, quickRedirect, false, 210449);
          if (proxy.a) {
              return (String) proxy.b;
          }
      }
    
    return EncryptModuleJNI.EncryptUtils_encrypt(swigCPtr, this, src);
  }

  public EncryptUtils() {
    this(EncryptModuleJNI.new_EncryptUtils(), true);
    
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210459).a) {
      // the hook is only notified; construction always completes
    }
                
  }

  public boolean isEnable() {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 210458);
          if (proxy.a) {
              return proxy.e;
          }
      }
    
    return EncryptModuleJNI.EncryptUtils_isEnable(swigCPtr, this);
  }

  public static LVVEDecryptStream decryptFileStream(String path, String md5) {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(path, md5, null, quickRedirect, true, 210456);
          if (proxy.a) {
              return (LVVEDecryptStream) proxy.b;
          }
      }
    
    long cPtr = EncryptModuleJNI.EncryptUtils_decryptFileStream(path, md5);
    // The stream wrapper is built with ownership true, so that wrapper is responsible for the
    // native stream; a zero pointer becomes null.
    return (cPtr == 0) ? null : new LVVEDecryptStream(cPtr, true);
  }

  public String decrypt(String src, String md5) {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(src, md5, this, quickRedirect, false, 210446);
          if (proxy.a) {
              return (String) proxy.b;
          }
      }
    
    // Calls the two-string native variant; the variant that takes an extra long argument is not
    // called here.
    return EncryptModuleJNI.EncryptUtils_decrypt__SWIG_0(swigCPtr, this, src, md5);
  }

  public static int decryptFile(String src, String dst, String md5) {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(src, dst, md5, null, quickRedirect, true, 210453);
          if (proxy.a) {
              // Int results come from the g field of the hook result.
              return proxy.g;
          }
      }
    
    return EncryptModuleJNI.EncryptUtils_decryptFile(src, dst, md5);
  }

  public static int encryptFile(String src, String dst, String md5) {

      if (quickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(src, dst, md5, null, quickRedirect, true, 210450);
          if (proxy.a) {
              return proxy.g;
          }
      }
    
    return EncryptModuleJNI.EncryptUtils_encryptFile(src, dst, md5);
  }

}
