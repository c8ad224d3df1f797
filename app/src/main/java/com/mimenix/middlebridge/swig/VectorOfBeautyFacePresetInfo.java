/*
 * Presents a native vector of BeautyFacePresetInfo values as a java.util.List. Calls go through
 * VectorOfBeautyFacePresetInfoModuleJNI using the nativePtr handle. The List overrides delegate to
 * public element methods, and those use private native helpers that make the JNI call. Each helper
 * turns a returned pointer into a new BeautyFacePresetInfo, or null when the pointer is 0. A
 * Java-side list keeps references to the values handed in. An owned native vector is freed by a
 * CustomCleanupWrapper registered through sun.misc.Cleaner once this object is no longer
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess lets generic algorithms pick indexed access; each get here is a single JNI call, so
 * indexed loops avoid iterator overhead.
 */
public class VectorOfBeautyFacePresetInfo extends AbstractList<BeautyFacePresetInfo> implements RandomAccess {
    // hotfix redirect; a supported patch result short-circuits the method
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Values passed to addElement, insertElement and setElement, appended in call order; the list
     * keeps those Java objects reachable while this vector is.
     */
    private transient ArrayList<BeautyFacePresetInfo> elements;
    /**
     * Native vector address, passed as the first argument of each JNI call along with this.
     */
    private transient long nativePtr;
    /**
     * True when this instance must free the native vector; set once in the (long, boolean)
     * constructor.
     */
    protected transient boolean ownsNative;
    /**
     * The runnable handed to the Cleaner; stays null when owns is false.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Being static, it carries no reference to the outer vector. A Cleaner action that referred to
     * its tracked object would keep that object from ever becoming phantom reachable, so the
     * cleanup would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279510).a) {
                // Clearing owned before the release and zeroing nativePtr afterwards makes the
                // method idempotent. A later run sees ptr 0 and exits, and a non-owned pointer is
                // just forgotten.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfBeautyFacePresetInfo.releaseNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owns) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 279509).a) {
                this.owned = owns;
                this.nativePtr = ptr;
            }
        }
    }

    /**
     * Calls the native clear directly, bypassing the element-method layer.
     */
    @Override // java.util.List, java.util.AbstractList
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 279519).a) {
            VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279522);
            if (result.a) {
                return result.e;
            }
        }
        // One JNI call answers emptiness directly instead of going through size().
        return VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_isEmpty(this.nativePtr, this);
    }

    public VectorOfBeautyFacePresetInfo() {
        // Creates a new native vector and delegates with owns true, which registers the Cleaner
        // that will free it.
        this(VectorOfBeautyFacePresetInfoModuleJNI.new_VectorOfBeautyFacePresetInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Runs after this(...) has built the vector; the empty body means its outcome leaves
        // construction unchanged.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 279536).a) {
        }
    }

    /**
     * The five List overrides below forward to the public element methods, which own the modCount
     * and elements bookkeeping.
     */
    @Override // java.util.List, java.util.AbstractList
    public void add(int i, BeautyFacePresetInfo beautyFacePresetInfo) {
        insertElement(i, beautyFacePresetInfo);
    }

    @Override // java.util.List, java.util.AbstractList
    public BeautyFacePresetInfo set(int i, BeautyFacePresetInfo beautyFacePresetInfo) {
        return setElement(i, beautyFacePresetInfo);
    }

    @Override // java.util.List, java.util.AbstractList
    public BeautyFacePresetInfo get(int i) {
        return getElement(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public BeautyFacePresetInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public boolean add(BeautyFacePresetInfo beautyFacePresetInfo) {
        return addElement(beautyFacePresetInfo);
    }

    /**
     * Native element count, read again on each call; AbstractList's iterator calls size() on every
     * hasNext, so counts stay current after native changes.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279528);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_doSize(this.nativePtr, this);
    }

    private void addNative(BeautyFacePresetInfo beautyFacePresetInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(beautyFacePresetInfo, this, changeQuickRedirect, false, 279520).a) {
            // Appends without an index (SWIG_0 overload). Passing the Java object next to its
            // pointer keeps it reachable for the length of the JNI call.
            VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_doAdd__SWIG_0(this.nativePtr, this, BeautyFacePresetInfo.getCPtr(beautyFacePresetInfo), beautyFacePresetInfo);
        }
    }

    /**
     * Static so the cleanup wrapper can call it holding only a pointer. In this class, it is
     * called only from CustomCleanupWrapper.run, and only while owned is true.
     */
    public static void releaseNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 279516).a) {
            VectorOfBeautyFacePresetInfoModuleJNI.delete_VectorOfBeautyFacePresetInfo(ptr);
        }
    }

    private BeautyFacePresetInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279513);
            if (result.a) {
                return (BeautyFacePresetInfo) result.b;
            }
        }
        // A 0 result becomes null rather than a wrapper around address 0; otherwise the pointer is
        // wrapped with true as the second argument.
        long ptr = VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_doRemove(this.nativePtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new BeautyFacePresetInfo(ptr, true);
    }

    private BeautyFacePresetInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279526);
            if (result.a) {
                return (BeautyFacePresetInfo) result.b;
            }
        }
        // The same zero check as removeNative applies; a non-zero result is wrapped with true, so
        // get(i) builds a fresh object each time. For example, two calls to get(0) return two
        // distinct objects.
        long ptr = VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_doGet(this.nativePtr, this, i);
        if (ptr == 0) {
            return null;
        }
        return new BeautyFacePresetInfo(ptr, true);
    }

    @Override // java.util.List, java.util.AbstractCollection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 279532);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    public BeautyFacePresetInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279517);
            if (result.a) {
                return (BeautyFacePresetInfo) result.b;
            }
        }
        // Structural change: modCount goes up before the native removal, so any other iterator
        // still open throws ConcurrentModificationException on its next step.
        this.modCount++;
        return removeNative(i);
    }

    public BeautyFacePresetInfo getElement(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 279535);
            if (result.a) {
                return (BeautyFacePresetInfo) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * Example: on an empty list, adding v leaves modCount at 1, a native size of 1 and elements as
     * [v]. The native append precedes the record in elements, and true is returned as
     * Collection.add requires for a list.
     */
    public boolean addElement(BeautyFacePresetInfo beautyFacePresetInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(beautyFacePresetInfo, this, changeQuickRedirect, false, 279518);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(beautyFacePresetInfo);
        this.elements.add(beautyFacePresetInfo);
        return true;
    }

    /**
     * Adopts an existing native vector. With owns true, the cleanup is registered with this as the
     * tracked object, and the return skips the null assignment. With owns false, the caller keeps
     * the native memory and nothing is registered.
     */
    public VectorOfBeautyFacePresetInfo(long ptr, boolean owns) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, owns, this, changeQuickRedirect, false, 279525).a) {
            this.elements = new ArrayList<>();
            this.nativePtr = ptr;
            this.ownsNative = owns;
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owns);
                this.cleanup = customCleanupWrapper;
                VectorOfBeautyFacePresetInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void insertNative(int i, BeautyFacePresetInfo beautyFacePresetInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, beautyFacePresetInfo, this, changeQuickRedirect, false, 279514).a) {
            // SWIG_1 is the indexed overload, so i selects the insertion position on the native
            // side; addNative uses the index-free SWIG_0 instead.
            VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_doAdd__SWIG_1(this.nativePtr, this, i, BeautyFacePresetInfo.getCPtr(beautyFacePresetInfo), beautyFacePresetInfo);
        }
    }

    private BeautyFacePresetInfo setNative(int i, BeautyFacePresetInfo beautyFacePresetInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, beautyFacePresetInfo, this, changeQuickRedirect, false, 279521);
            if (result.a) {
                return (BeautyFacePresetInfo) result.b;
            }
        }
        // The native set returns a pointer that becomes set(i, v)'s result, where List.set
        // promises the previous element. A 0 pointer is turned into null.
        long ptr = VectorOfBeautyFacePresetInfoModuleJNI.VectorOfBeautyFacePresetInfo_doSet(this.nativePtr, this, i, BeautyFacePresetInfo.getCPtr(beautyFacePresetInfo), beautyFacePresetInfo);
        if (ptr == 0) {
            return null;
        }
        return new BeautyFacePresetInfo(ptr, true);
    }

    public void insertElement(int i, BeautyFacePresetInfo beautyFacePresetInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, beautyFacePresetInfo, this, changeQuickRedirect, false, 279524).a) {
            this.modCount++;
            // elements gets the value appended at its end before the native insert, regardless of
            // i; nothing in this class reads its order.
            this.elements.add(beautyFacePresetInfo);
            insertNative(i, beautyFacePresetInfo);
        }
    }

    public BeautyFacePresetInfo setElement(int i, BeautyFacePresetInfo beautyFacePresetInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, beautyFacePresetInfo, this, changeQuickRedirect, false, 279523);
            if (result.a) {
                return (BeautyFacePresetInfo) result.b;
            }
        }
        // No modCount change, since a replacement is not structural for AbstractList. The value is
        // also appended to elements to keep a reference to it.
        this.elements.add(beautyFacePresetInfo);
        return setNative(i, beautyFacePresetInfo);
    }
}
