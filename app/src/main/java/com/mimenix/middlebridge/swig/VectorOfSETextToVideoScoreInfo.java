/*
 * Presents a native vector of SETextToVideoScoreInfo elements as a java.util.List, with all
 * storage kept on the native side and reached through
 * SeReplaceAndAutoSortTextToVideoMaterialModuleJNI using nativePtr. List calls go to getElement,
 * removeAt, addElement, insertAt and setElement, then to private native helpers that call JNI and
 * wrap returned addresses in new SETextToVideoScoreInfo objects. Most methods first check the
 * static changeQuickRedirect; when it is set and the PatchProxy result's a flag is true, they
 * return early with a value from that result where one is needed. An owning list frees its vector
 * through a CustomCleanupWrapper, and getCPtr reads the address from that wrapper when present.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess fits because get reaches any index through doGet; AbstractList derives its
 * iterators, indexOf and the rest of List from the overrides here.
 */
public class VectorOfSETextToVideoScoreInfo extends AbstractList<SETextToVideoScoreInfo> implements RandomAccess {
    /**
     * Static patch hook shared by all instances; when null, no method is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Records whether this list owns the native vector; set once in the two-argument constructor.
     */
    protected transient boolean ownsNative;
    // Keeps Java references to added elements so they are not collected while the native vector uses them.
    private transient ArrayList elementRefs;
    /**
     * Present only for owning lists; getCPtr prefers its address copy, which becomes 0 after
     * release.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native vector address used by every instance JNI call; it stays fixed after construction,
     * even after the wrapper releases the vector.
     */
    private transient long nativePtr;

    /**
     * Allocates a new native vector and passes true, so this list owns it and gets a registered
     * cleanup wrapper.
     */
    public VectorOfSETextToVideoScoreInfo() {
        this(SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.new_VectorOfSETextToVideoScoreInfo(), true);
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284528).a) {
        }
    }

    /**
     * Native element count; size() returns it and AbstractList's iteration and bounds logic depend
     * on it.
     */
    private int getNativeSize() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 284517);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_doSize(this.nativePtr, this);
    }

    /**
     * Clears the native vector in a single call; elementRefs and modCount are not touched.
     */
    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 284510).a) {
            SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_clear(this.nativePtr, this);
        }
    }

    /**
     * Queries native code directly rather than testing size() against zero.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 284511);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 284523);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return getNativeSize();
    }

    /**
     * No bounds check happens in Java; the index goes to native code unchanged.
     */
    @Override // java.util.AbstractList, java.util.List
    public SETextToVideoScoreInfo get(int i) {
        return getElement(i);
    }

    /**
     * Routes through removeAt so modCount changes before the element leaves the native vector.
     */
    @Override // java.util.AbstractList, java.util.List
    public SETextToVideoScoreInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns 0 for null. For an owning list it reads the wrapper's address, so once run has freed
     * the vector this gives 0 rather than the old nativePtr; a non-owning list gives its nativePtr
     * field.
     */
    public static long getCPtr(VectorOfSETextToVideoScoreInfo vectorOfSETextToVideoScoreInfo) {
        long j;
        if (vectorOfSETextToVideoScoreInfo == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfSETextToVideoScoreInfo.cleanupWrapper;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.nativePtr;
        } else {
            j = vectorOfSETextToVideoScoreInfo.nativePtr;
        }
        return j;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(SETextToVideoScoreInfo o) {
        return addElement((SETextToVideoScoreInfo) o);
    }

    /**
     * Appends on the native side, passing the element's address from getCPtr and the Java element
     * object too.
     */
    private void addNative(SETextToVideoScoreInfo sETextToVideoScoreInfo) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(sETextToVideoScoreInfo, this, patchRedirect, false, 284525).a) {
            SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_doAdd__SWIG_0(this.nativePtr, this, SETextToVideoScoreInfo.getCPtr(sETextToVideoScoreInfo), sETextToVideoScoreInfo);
        }
    }

    /**
     * Deletes the native vector at address j; static so the cleanup wrapper can call it with only
     * the address.
     */
    public static void releaseNative(long j) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(j, null, patchRedirect, true, 284508).a) {
            SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.delete_VectorOfSETextToVideoScoreInfo(j);
        }
    }

    /**
     * Wraps the address from doRemove with true, whereas getNative passes false for the same
     * constructor argument.
     */
    private SETextToVideoScoreInfo removeNative(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284506);
            if (dispatch.a) {
                return (SETextToVideoScoreInfo) dispatch.b;
            }
        }
        return new SETextToVideoScoreInfo(SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Each call creates a fresh wrapper, so repeated get(0) calls return different objects over
     * one native slot.
     */
    private SETextToVideoScoreInfo getNative(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284519);
            if (dispatch.a) {
                return (SETextToVideoScoreInfo) dispatch.b;
            }
        }
        return new SETextToVideoScoreInfo(SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Raising modCount first makes iterators opened earlier fail on their next step; elementRefs
     * still holds the removed element.
     */
    public SETextToVideoScoreInfo removeAt(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284504);
            if (dispatch.a) {
                return (SETextToVideoScoreInfo) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public SETextToVideoScoreInfo getElement(int i) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 284509);
            if (dispatch.a) {
                return (SETextToVideoScoreInfo) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Raises modCount, appends natively, then keeps the element in elementRefs; always answers
     * true as List.add requires, so a list of 0 becomes 1 and returns true.
     */
    public boolean addElement(SETextToVideoScoreInfo sETextToVideoScoreInfo) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(sETextToVideoScoreInfo, this, patchRedirect, false, 284522);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(sETextToVideoScoreInfo);
        this.elementRefs.add(sETextToVideoScoreInfo);
        return true;
    }

    /**
     * Inserts at index i, moving later elements up by one; see insertAt.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, SETextToVideoScoreInfo o) {
        insertAt(i, (SETextToVideoScoreInfo) o);
    }

    /**
     * Returns the replaced element as produced by setNative.
     */
    @Override // java.util.AbstractList, java.util.List
    public SETextToVideoScoreInfo set(int i, SETextToVideoScoreInfo o) {
        return setElement(i, (SETextToVideoScoreInfo) o);
    }

    /**
     * Saves the address and ownership flag; an owning list gets a CustomCleanupWrapper with the
     * same values, passed with this list to registerCleaner, while a non-owning list gets none and
     * never frees the vector.
     */
    public VectorOfSETextToVideoScoreInfo(long j, boolean z) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 284514).a) {
            return;
        }
        this.elementRefs = new ArrayList();
        this.nativePtr = j;
        this.ownsNative = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Native insert at index i, passing the element's address and the element itself.
     */
    private void addNativeAt(int i, SETextToVideoScoreInfo sETextToVideoScoreInfo) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(i, sETextToVideoScoreInfo, this, patchRedirect, false, 284515).a) {
            SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_doAdd__SWIG_1(this.nativePtr, this, i, SETextToVideoScoreInfo.getCPtr(sETextToVideoScoreInfo), sETextToVideoScoreInfo);
        }
    }

    /**
     * Wraps the address returned by doSet with true, the same as removeNative.
     */
    private SETextToVideoScoreInfo setNative(int i, SETextToVideoScoreInfo sETextToVideoScoreInfo) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, sETextToVideoScoreInfo, this, patchRedirect, false, 284526);
            if (dispatch.a) {
                return (SETextToVideoScoreInfo) dispatch.b;
            }
        }
        return new SETextToVideoScoreInfo(SeReplaceAndAutoSortTextToVideoMaterialModuleJNI.VectorOfSETextToVideoScoreInfo_doSet(this.nativePtr, this, i, SETextToVideoScoreInfo.getCPtr(sETextToVideoScoreInfo), sETextToVideoScoreInfo), true);
    }

    /**
     * Records the element in elementRefs before the native insert, the reverse of addElement's
     * order; modCount rises because the length changes.
     */
    public void insertAt(int i, SETextToVideoScoreInfo sETextToVideoScoreInfo) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect == null || !PatchProxy.a(i, sETextToVideoScoreInfo, this, patchRedirect, false, 284513).a) {
            this.modCount++;
            this.elementRefs.add(sETextToVideoScoreInfo);
            addNativeAt(i, sETextToVideoScoreInfo);
        }
    }

    /**
     * Does not raise modCount, since replacing a slot is not structural for AbstractList
     * iterators; the new element is still kept in elementRefs.
     */
    public SETextToVideoScoreInfo setElement(int i, SETextToVideoScoreInfo sETextToVideoScoreInfo) {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, sETextToVideoScoreInfo, this, patchRedirect, false, 284505);
            if (dispatch.a) {
                return (SETextToVideoScoreInfo) dispatch.b;
            }
        }
        this.elementRefs.add(sETextToVideoScoreInfo);
        return setNative(i, sETextToVideoScoreInfo);
    }

    // Frees the native vector once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * The wrapper's own static patch hook, independent of the list's changeQuickRedirect.
         */
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Reset to false before the delete so the same vector is never freed twice by this
         * wrapper.
         */
        protected transient boolean owner;
        /**
         * Read by getCPtr; run sets it to 0 after handling the vector, which getCPtr then reports.
         */
        public transient long nativePtr;

        /**
         * Example: with owner true and nativePtr X, the first run clears owner, deletes X and
         * zeroes nativePtr; any later run sees 0 and returns. With owner false, nativePtr is
         * zeroed without a delete.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284502).a) {
                return;
            }
            long j = this.nativePtr;
            if (j != 0L) {
                if (this.owner) {
                    this.owner = false;
                    VectorOfSETextToVideoScoreInfo.releaseNative(j);
                }
                this.nativePtr = 0L;
            }
        }

        /**
         * Takes copies of the list's address and ownership flag; run works only on these copies.
         */
        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect patchRedirect = quickRedirect;
            if (patchRedirect != null && PatchProxy.a(j, z, this, patchRedirect, false, 284501).a) {
                return;
            }
            this.owner = z;
            this.nativePtr = j;
        }
    }
}
