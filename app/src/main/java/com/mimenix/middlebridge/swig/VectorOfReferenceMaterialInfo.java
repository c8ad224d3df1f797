/*
 * Presents a native vector of ReferenceMaterialInfo as a java.util List: every read and write is
 * forwarded to a static JNI call on UpdateGameplayReferenceMaterialModuleJNI, passing nativePtr
 * together with this list. Writes also bump AbstractList's modCount and append the Java element to
 * a private ArrayList, so Java keeps a reference to whatever was handed to the native side. A list
 * that owns its vector registers a CustomCleanupWrapper, which frees the vector at most once
 * through releaseNative. Each method first checks the static changeQuickRedirect; when a patch
 * dispatch is installed and reports the call as handled, the method returns the dispatched result
 * instead of running its own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfReferenceMaterialInfo extends AbstractList<ReferenceMaterialInfo> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this list owns its native vector. It is the Runnable given to the JNI cleaner
     * and holds its own copy of the pointer and flag, so running it needs no reference back to
     * this list.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Each element passed to add, insertAt or setAt is appended here and stays reachable for as
     * long as this list is; this class only ever appends to it.
     */
    private transient ArrayList elements;
    /**
     * Handle of the native vector, passed as the first argument of every JNI call.
     */
    private transient long nativePtr;
    protected transient boolean ownsNative;

    /**
     * Owns the release step separately from the list, so the list object itself never has to be
     * reached again for its vector to be freed.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 284241).a) {
                return;
            }
            long j = this.nativePtr;
            // A zero handle means nothing is left to free. For example, with a nonzero handle and
            // ownsNative true, the first run frees it, clears the flag and zeroes the handle, so a
            // second run does nothing.
            if (j != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfReferenceMaterialInfo.releaseNative(j);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect != null) {
                if (PatchProxy.a(j, z, this, redirect, false, 284240).a) {
                    return;
                }
            }
            this.ownsNative = z;
            this.nativePtr = j;
        }
    }

    /**
     * The size comes from the native vector on every call; nothing is cached on the Java side.
     */
    private int computeSize() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284258);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_doSize(this.nativePtr, this);
    }

    @Override // java.util.List, java.util.AbstractList, java.util.Collection
    public void clear() {
        // Only the native vector is emptied. The elements list keeps its references and modCount
        // is left unchanged.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 284250).a) {
            UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284251);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native side directly rather than comparing size() to zero.
        return UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 284263);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return computeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public ReferenceMaterialInfo get(int i) {
        // The List overrides in this class only delegate to the public named methods, so a patch
        // on getAt, removeAt, addElement, insertAt or setAt also changes get, remove, add and set.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public ReferenceMaterialInfo remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(ReferenceMaterialInfo obj) {
        return addElement((ReferenceMaterialInfo) obj);
    }

    private void addNative(ReferenceMaterialInfo referenceMaterialInfo) {
        if (changeQuickRedirect == null || !PatchProxy.a(referenceMaterialInfo, this, changeQuickRedirect, false, 284252).a) {
            // Sends both the raw native pointer from getCPtr and the Java object to the appending
            // overload.
            UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_doAdd__SWIG_0(this.nativePtr, this, ReferenceMaterialInfo.getCPtr(referenceMaterialInfo), referenceMaterialInfo);
        }
    }

    /**
     * Static so the cleanup wrapper can free a handle without an instance. Calling it twice on the
     * same handle is prevented only by the wrapper's own zeroing.
     */
    public static void releaseNative(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 284247).a) {
            UpdateGameplayReferenceMaterialModuleJNI.delete_VectorOfReferenceMaterialInfo(j);
        }
    }

    private ReferenceMaterialInfo removeInternal(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284244);
            if (dispatch.a) {
                return (ReferenceMaterialInfo) dispatch.b;
            }
        }
        // The ownership flag is true here, unlike in getInternal, because the removed element has
        // left the vector and the returned wrapper is marked as owning it.
        return new ReferenceMaterialInfo(UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_doRemove(this.nativePtr, this, i), true);
    }

    private ReferenceMaterialInfo getInternal(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284248);
            if (dispatch.a) {
                return (ReferenceMaterialInfo) dispatch.b;
            }
        }
        // The ownership flag is false, so the returned wrapper is marked as not owning the
        // element, which still lives inside the vector.
        return new ReferenceMaterialInfo(UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_doGet(this.nativePtr, this, i), false);
    }

    public ReferenceMaterialInfo removeAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284256);
            if (dispatch.a) {
                return (ReferenceMaterialInfo) dispatch.b;
            }
        }
        // Raising modCount lets iterators inherited from AbstractList detect the structural
        // change.
        this.modCount++;
        return removeInternal(i);
    }

    public ReferenceMaterialInfo getAt(int i) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 284253);
            if (dispatch.a) {
                return (ReferenceMaterialInfo) dispatch.b;
            }
        }
        return getInternal(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, ReferenceMaterialInfo obj) {
        insertAt(i, (ReferenceMaterialInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public ReferenceMaterialInfo set(int i, ReferenceMaterialInfo obj) {
        return setAt(i, (ReferenceMaterialInfo) obj);
    }

    public VectorOfReferenceMaterialInfo() {
        // Allocates a fresh native vector and takes ownership of it, so the two-argument
        // constructor registers cleanup for it.
        this(UpdateGameplayReferenceMaterialModuleJNI.new_VectorOfReferenceMaterialInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 284266);
        }
    }

    private void insertNative(int i, ReferenceMaterialInfo referenceMaterialInfo) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, referenceMaterialInfo, this, changeQuickRedirect, false, 284255).a) {
            UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_doAdd__SWIG_1(this.nativePtr, this, i, ReferenceMaterialInfo.getCPtr(referenceMaterialInfo), referenceMaterialInfo);
        }
    }

    private ReferenceMaterialInfo setNative(int i, ReferenceMaterialInfo referenceMaterialInfo) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, referenceMaterialInfo, this, changeQuickRedirect, false, 284260);
            if (dispatch.a) {
                return (ReferenceMaterialInfo) dispatch.b;
            }
        }
        return new ReferenceMaterialInfo(UpdateGameplayReferenceMaterialModuleJNI.VectorOfReferenceMaterialInfo_doSet(this.nativePtr, this, i, ReferenceMaterialInfo.getCPtr(referenceMaterialInfo), referenceMaterialInfo), true);
    }

    public void insertAt(int i, ReferenceMaterialInfo referenceMaterialInfo) {
        if (changeQuickRedirect == null || !PatchProxy.a(i, referenceMaterialInfo, this, changeQuickRedirect, false, 284245).a) {
            // A positional insert counts as a structural change. The element is recorded on the
            // Java side before the native insert runs.
            this.modCount++;
            this.elements.add(referenceMaterialInfo);
            insertNative(i, referenceMaterialInfo);
        }
    }

    public ReferenceMaterialInfo setAt(int i, ReferenceMaterialInfo referenceMaterialInfo) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, referenceMaterialInfo, this, changeQuickRedirect, false, 284249);
            if (dispatch.a) {
                return (ReferenceMaterialInfo) dispatch.b;
            }
        }
        // No modCount change here, since replacing an element keeps the size. The new element is
        // appended to elements, while the value returned by setNative is the native result wrapped
        // as owned.
        this.elements.add(referenceMaterialInfo);
        return setNative(i, referenceMaterialInfo);
    }

    public boolean addElement(ReferenceMaterialInfo referenceMaterialInfo) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(referenceMaterialInfo, this, changeQuickRedirect, false, 284242);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append happens before the Java-side record, and the method returns true
        // unless a patch dispatch supplies another result.
        this.modCount++;
        addNative(referenceMaterialInfo);
        this.elements.add(referenceMaterialInfo);
        return true;
    }

    public VectorOfReferenceMaterialInfo(long j, boolean z) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(j, z, this, changeQuickRedirect, false, 284254).a) {
                return;
            }
        }
        // Fields are set here rather than at their declarations, so a patch dispatch that returns
        // early leaves elements null and nativePtr zero.
        this.elements = new ArrayList();
        this.nativePtr = j;
        this.ownsNative = z;
        // Only an owning list registers cleanup. A non-owning view leaves the vector's lifetime to
        // whatever handed it the pointer.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            UpdateGameplayReferenceMaterialModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
