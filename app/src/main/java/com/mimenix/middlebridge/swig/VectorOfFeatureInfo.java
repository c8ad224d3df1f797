/*
 * Wraps a native vector of FeatureInfo records as a java.util.List, so callers can index, add,
 * insert, replace and remove entries while the storage stays on the native side behind
 * nativePointer. The List overrides forward to getAt, addItem, insertAt, setAt and removeAt, which
 * update modCount and call private native helpers; those make the BusinessManagerModuleJNI call
 * and wrap any returned address in a fresh FeatureInfo. Before their normal body, most methods
 * consult the static patchRedirect and return the PatchProxy result instead when its a field is
 * true. An owning instance gives its pointer to a CustomCleanupWrapper that frees the native
 * vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfFeatureInfo extends AbstractList<FeatureInfo> implements RandomAccess {
    /**
     * Shared by every instance; while it is null each guarded method runs its own body, and when
     * it is set, a PatchProxy result whose a field is true replaces both that body's work and its
     * return value.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Collects every FeatureInfo passed to addItem, insertAt or setAt, so those Java objects stay
     * reachable as long as this list does; nothing here removes from it, and reads never consult
     * it because get, size and isEmpty all ask the native vector.
     */
    private transient ArrayList elements;
    /**
     * Address of the native vector; every JNI call passes it together with this, and no method in
     * this class changes it after construction.
     */
    private transient long nativePointer;
    /**
     * Copy of the constructor's ownership argument; it decides whether a cleanup wrapper is
     * created.
     */
    protected transient boolean owned;
    /**
     * Non-null only for owning instances; it holds its own copy of the pointer, so run() can free
     * the vector without touching this list object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280916);
            if (dispatchProxy.a) {
                return dispatchProxy.g;
            }
        }
        // The count comes straight from the native vector, so it can differ from how many objects
        // elements holds.
        return BusinessManagerModuleJNI.VectorOfFeatureInfo_doSize(this.nativePointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280907);
            if (dispatchProxy.a) {
                return;
            }
        }
        // Empties only the native vector: elements keeps its references and modCount is left
        // unchanged.
        BusinessManagerModuleJNI.VectorOfFeatureInfo_clear(this.nativePointer, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280909);
            if (dispatchProxy.a) {
                return dispatchProxy.e;
            }
        }
        // Replaces AbstractCollection's size() == 0 test with a direct native query.
        return BusinessManagerModuleJNI.VectorOfFeatureInfo_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280922);
            if (dispatchProxy.a) {
                return dispatchProxy.g;
            }
        }
        // Going through nativeSize gives a second redirect check before the JNI call is made.
        return nativeSize();
    }

    @Override
    public FeatureInfo get(int i) {
        return getAt(i);
    }

    @Override
    public FeatureInfo remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean add(FeatureInfo featureInfo) {
        return addItem((FeatureInfo) featureInfo);
    }

    private void nativeAdd(FeatureInfo featureInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(featureInfo, this, changeQuickRedirect, false, 280908).a) {
            // Sends the element's native address, obtained through FeatureInfo.getNativePointer,
            // and the Java object itself to the JNI add.
            BusinessManagerModuleJNI.VectorOfFeatureInfo_doAdd__SWIG_0(this.nativePointer, this, FeatureInfo.getNativePointer(featureInfo), featureInfo);
        }
    }

    /**
     * Static and pointer-based, so CustomCleanupWrapper can free the native vector without holding
     * a reference to the list.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(j, null, changeQuickRedirect, true, 280905);
            if (dispatchProxy.a) {
                return;
            }
        }
        BusinessManagerModuleJNI.delete_VectorOfFeatureInfo(j);
    }

    private FeatureInfo nativeRemove(int i) {
        FeatureInfo featureInfo;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280906);
            if (dispatchProxy.a) {
                return (FeatureInfo) dispatchProxy.b;
            }
        }
        long VectorOfFeatureInfo_doRemove = BusinessManagerModuleJNI.VectorOfFeatureInfo_doRemove(this.nativePointer, this, i);
        // A zero address from native becomes null; any other address is wrapped in a new
        // FeatureInfo constructed with true as its second argument.
        if (VectorOfFeatureInfo_doRemove == 0) {
            featureInfo = null;
        } else {
            featureInfo = new FeatureInfo(VectorOfFeatureInfo_doRemove, true);
        }
        return featureInfo;
    }

    private FeatureInfo nativeGet(int i) {
        FeatureInfo featureInfo;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280927);
            if (dispatchProxy.a) {
                return (FeatureInfo) dispatchProxy.b;
            }
        }
        long VectorOfFeatureInfo_doGet = BusinessManagerModuleJNI.VectorOfFeatureInfo_doGet(this.nativePointer, this, i);
        // Same zero-to-null rule as nativeRemove; reading index 2 twice yields two distinct
        // FeatureInfo objects, since each call constructs a new one.
        if (VectorOfFeatureInfo_doGet == 0) {
            featureInfo = null;
        } else {
            featureInfo = new FeatureInfo(VectorOfFeatureInfo_doGet, true);
        }
        return featureInfo;
    }

    public FeatureInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280925);
            if (dispatchProxy.a) {
                return (FeatureInfo) dispatchProxy.b;
            }
        }
        // modCount rises before the native removal, so an open AbstractList iterator fails fast on
        // its next step even if the JNI call throws.
        this.modCount++;
        return nativeRemove(i);
    }

    public FeatureInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, this, changeQuickRedirect, false, 280903);
            if (dispatchProxy.a) {
                return (FeatureInfo) dispatchProxy.b;
            }
        }
        return nativeGet(i);
    }

    public boolean addItem(FeatureInfo featureInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(featureInfo, this, changeQuickRedirect, false, 280915);
            if (dispatchProxy.a) {
                return dispatchProxy.e;
            }
        }
        // The native vector is updated first and elements records the object afterwards; the
        // result is always true, as Collection.add requires for lists.
        this.modCount++;
        nativeAdd(featureInfo);
        this.elements.add(featureInfo);
        return true;
    }

    @Override
    public void add(int i, FeatureInfo featureInfo) {
        insertAt(i, (FeatureInfo) featureInfo);
    }

    @Override
    public FeatureInfo set(int i, FeatureInfo featureInfo) {
        return setAt(i, (FeatureInfo) featureInfo);
    }

    /**
     * Adopts an existing native address; with z false no cleanup wrapper exists, so no cleanup
     * path in this class frees that vector.
     */
    public VectorOfFeatureInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280912).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativePointer = j;
        this.owned = z;
        // For owners, a CustomCleanupWrapper built from the same pointer is handed, together with
        // this, to BusinessManagerModuleJNI.setupCleanup.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            BusinessManagerModuleJNI.setupCleanup(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void nativeInsert(int i, FeatureInfo featureInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, featureInfo, this, changeQuickRedirect, false, 280913).a) {
            BusinessManagerModuleJNI.VectorOfFeatureInfo_doAdd__SWIG_1(this.nativePointer, this, i, FeatureInfo.getNativePointer(featureInfo), featureInfo);
        }
    }

    private FeatureInfo nativeSet(int i, FeatureInfo featureInfo) {
        FeatureInfo featureInfo2;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, featureInfo, this, changeQuickRedirect, false, 280917);
            if (dispatchProxy.a) {
                return (FeatureInfo) dispatchProxy.b;
            }
        }
        long VectorOfFeatureInfo_doSet = BusinessManagerModuleJNI.VectorOfFeatureInfo_doSet(this.nativePointer, this, i, FeatureInfo.getNativePointer(featureInfo), featureInfo);
        if (VectorOfFeatureInfo_doSet == 0) {
            featureInfo2 = null;
        } else {
            featureInfo2 = new FeatureInfo(VectorOfFeatureInfo_doSet, true);
        }
        return featureInfo2;
    }

    public void insertAt(int i, FeatureInfo featureInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, featureInfo, this, changeQuickRedirect, false, 280910).a) {
            // elements only holds references, so it appends regardless of i; the position is used
            // only by the native insert.
            this.modCount++;
            this.elements.add(featureInfo);
            nativeInsert(i, featureInfo);
        }
    }

    public FeatureInfo setAt(int i, FeatureInfo featureInfo) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(i, featureInfo, this, changeQuickRedirect, false, 280911);
            if (dispatchProxy.a) {
                return (FeatureInfo) dispatchProxy.b;
            }
        }
        // Replacing an entry is not a structural change under AbstractList's rules, so modCount
        // stays; the replaced entry comes back from nativeSet, or null for a zero address.
        this.elements.add(featureInfo);
        return nativeSet(i, featureInfo);
    }

    public VectorOfFeatureInfo() {
        // Chains to the owning constructor with a newly allocated native vector, so the cleanup is
        // already registered before the redirect check below runs.
        this(BusinessManagerModuleJNI.new_VectorOfFeatureInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatchProxy = PatchProxy.a(this, changeQuickRedirect, false, 280926);
            if (dispatchProxy.a) {
            }
        }
    }

    /**
     * Runnable that frees one native vector; run() acts once, because it clears owned before
     * releasing and zeroes pointer afterwards.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 280900).a) {
                return;
            }
            this.owned = z;
            this.pointer = j;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280901).a) {
                long j = this.pointer;
                // A zero pointer means the wrapper has already run, so a second call does nothing;
                // a non-owning wrapper only forgets its pointer without freeing anything.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfFeatureInfo.releaseNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }
}
