/*
 * Declares the native entry points for the crypto key store and loads the native library that
 * provides them. Instance operations take the raw pointer together with the owning CryptoKeyStore.
 * The current, global, enableLog and ...Statically entries take no store pointer. Cipher types and
 * usages cross the boundary as int values. setupCleanup attaches a Runnable to an object through
 * sun.misc.Cleaner, which is how CryptoKeyStore frees stores it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CryptoKeyStoreModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CryptoKeyStore_current();

    public static final native long CryptoKeyStore_global();

    public static final native String k_crypto_key_store_file_get();

    public static final native void CryptoKeyStore_enableLog(boolean enable);

    /**
     * CryptoKeyStore.create uses this variant. It returns the native pointer, and create maps 0 to
     * null.
     */
    public static final native long CryptoKeyStore_create__SWIG_0(String rootPath, int usage);

    public static final native long CryptoKeyStore_create__SWIG_1(String rootPath, int usage, long storePtr);

    public static final native int CryptoKeyStore_getUriCipherType(long cPtr, CryptoKeyStore store, String uri);

    public static final native int CryptoKeyStore_getUriCipherTypeStatically(String uri);

    /**
     * Each instance entry takes the owning Java object beside the pointer. Callers pass this so
     * the call is made with the wrapper and not only the raw address.
     */
    public static final native String CryptoKeyStore_queryKey(long cPtr, CryptoKeyStore store, String path, String keyBelongPath);

    public static final native String CryptoKeyStore_queryKeyStatically(String path, String keyBelongPath);

    public static final native boolean CryptoKeyStore_copyCryptoKey(long cPtr, CryptoKeyStore store, String source, String target, boolean option);

    public static final native boolean CryptoKeyStore_copyRootUri(long cPtr, CryptoKeyStore store, String source, String target, boolean option);

    public static final native void CryptoKeyStore_copySubDraftKeyStoreToCurrent(long cPtr, CryptoKeyStore store, String source, String target);

    public static final native boolean CryptoKeyStore_addRootDirectoryUri(long cPtr, CryptoKeyStore store, String uri, int cipherType);

    public static final native boolean CryptoKeyStore_copyUriToRootDirectoryUri(long cPtr, CryptoKeyStore store, String uri, String rootDirectoryUri, boolean option);

    public static final native boolean CryptoKeyStore_removeRootDirectoryUri(long cPtr, CryptoKeyStore store, String uri);

    public static final native boolean CryptoKeyStore_addRootUri(long cPtr, CryptoKeyStore store, String uri, int cipherType);

    public static final native boolean CryptoKeyStore_removeRootUri(long cPtr, CryptoKeyStore store, String uri);

    /**
     * CryptoKeyStore reaches this through deleteInner, and only after its wrapper has cleared the
     * ownership flag.
     */
    public static final native void delete_CryptoKeyStore(long cPtr);

    public static void setupCleanup(Object obj, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStoreModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 205864).a) {
            return;
        }

        // The Runnable runs at most once, after obj becomes phantom reachable. It must not
        // reference obj, or obj is never collected.
        Cleaner.create(obj, cleanup);
    }

    public CryptoKeyStoreModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStoreModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205866).a) {
        }

    }

    static {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStoreModuleJNI.changeQuickRedirect;
        // Loads the library unless PatchProxy handles the initializer. An UnsatisfiedLinkError is
        // swallowed here, so a missing library surfaces on the first native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205865).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }

    }
}
