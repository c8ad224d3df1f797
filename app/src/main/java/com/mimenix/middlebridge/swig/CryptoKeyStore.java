/*
 * Wraps a native crypto key store. create() builds a store for a root path and usage, and
 * instances query keys and register root URIs through CryptoKeyStoreModuleJNI, each call passing
 * the native pointer and this object. Enum arguments go to native as the int from swigValue(). A
 * store made by create() owns its native object, which the CustomCleanupWrapper registered with
 * setupCleanup frees once after this object becomes unreachable. No delete() is defined here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CryptoKeyStore {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CryptoKeyStore.CustomCleanupWrapper cleanupWrap;

    /**
     * Returns 0 for null. Otherwise the wrapper's pointer wins, and that copy is 0 once the
     * wrapper has freed the store, so a freed address is never handed out.
     */
    public static long getCPtr(CryptoKeyStore obj) {
        long result;
        if (obj == null) {
            result = 0L;
        } else {
            result = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }

        return result;
    }

    /**
     * Takes a raw pointer so the wrapper can free the store without holding this object.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStore.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 205849).a) {
            return;
        }

        CryptoKeyStoreModuleJNI.delete_CryptoKeyStore(ptr);
    }

    /**
     * Only owning instances get a wrapper. A borrowed pointer, with cMemoryOwn false, is never
     * freed by this class.
     */
    public CryptoKeyStore(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStore.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205840).a) {
            return;
        }

        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CryptoKeyStore.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CryptoKeyStoreModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }

    }

    /**
     * A 0 pointer from native gives null; any other value becomes an owning instance. usage must
     * be non-null, because its swigValue() is read before the native call.
     */
    public static CryptoKeyStore create(String rootPath, ICryptoKeyStoreUsage usage) {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStore.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(rootPath, usage, null, changeQuickRedirect, true, 205856);
            if (result.a) {
                return (CryptoKeyStore) result.b;
            }
        }

        long storePtr = CryptoKeyStoreModuleJNI.CryptoKeyStore_create__SWIG_0(rootPath, usage.swigValue());
        return storePtr == 0L ? null : new CryptoKeyStore(storePtr, true);
    }

    public String queryKey(String path, String keyBelongPath) {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStore.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(path, keyBelongPath, this, changeQuickRedirect, false, 205848);
            if (result.a) {
                return (String) result.b;
            }
        }

        // Passes both the pointer and this object to native, and returns the native string
        // unchanged.
        return CryptoKeyStoreModuleJNI.CryptoKeyStore_queryKey(this.swigCPtr, this, path, keyBelongPath);
    }

    public boolean addRootUri(String uri, CipherType cryptoType) {
        ChangeQuickRedirect changeQuickRedirect = CryptoKeyStore.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(uri, cryptoType, this, changeQuickRedirect, false, 205846);
            if (result.a) {
                return result.e;
            }
        }

        // cryptoType must be non-null, since its swigValue() supplies the int the native side
        // expects. The native boolean is returned as is.
        return CryptoKeyStoreModuleJNI.CryptoKeyStore_addRootUri(this.swigCPtr, this, uri, cryptoType.swigValue());
    }

    // Frees the native object at most once when run by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205839).a) {
                return;
            }

            if (this.swigCPtr != 0L) {
                // Clearing the flag before deleteInner ensures a repeated run cannot free the
                // store twice. The pointer is zeroed whether or not it was owned.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CryptoKeyStore.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205838).a) {
                return;
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
