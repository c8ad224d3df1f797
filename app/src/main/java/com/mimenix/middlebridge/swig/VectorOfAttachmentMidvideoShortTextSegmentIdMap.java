/*
 * Presents a native vector of AttachmentMidvideoShortTextSegmentIdMap items as a java.util.List,
 * so standard collection code can read and change it by index. The List overrides forward to
 * getAt, removeAt, addItem, insertAt and setAt, which raise modCount where the size changes and
 * then call private helpers that pass nativeHandle to the JNI module. No element count is kept in
 * Java: size and isEmpty ask the native side on every call. Native get, remove and set results are
 * wrapped in a new object per call, and a zero pointer becomes null. When the list owns its native
 * vector, a CustomCleanupWrapper registered through the module's cleaner deletes that vector after
 * the list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to loop by index. AbstractList's inherited iterator
 * also walks with size() and get(i), so each step is a native call.
 */
public class VectorOfAttachmentMidvideoShortTextSegmentIdMap extends AbstractList<AttachmentMidvideoShortTextSegmentIdMap> implements RandomAccess {
    /**
     * Static hook checked at the top of each method body. While it is null, the checks are skipped
     * and each method runs its own code.
     */
    public static ChangeQuickRedirect patchRedirect;
    // Keeps Java references to added items alive while the native vector uses them
    private transient ArrayList mirror;
    /**
     * Non-null only when the constructor received cMemoryOwn true. It is the action the cleaner
     * runs to delete nativeHandle.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Address of the native vector, passed as the first argument of every JNI call in this class.
     */
    private transient long nativeHandle;
    /**
     * True when this wrapper is responsible for deleting the native vector. The no-arg constructor
     * always passes true, so lists created from Java own their storage.
     */
    protected transient boolean ownsNative;

    /**
     * Reads the length straight from the native vector, so there is no Java-side count that could
     * fall out of step with it.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 277828);
            if (proxy.a) {
                return proxy.g;
            }
        }
        // Passing this alongside the handle keeps the list reachable for the duration of the call,
        // so the cleaner cannot free the vector while native code is using it.
        return VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_doSize(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277819).a) {
            return;
        }
        // Empties the native vector directly. modCount is not raised here, and mirror keeps the
        // references it already holds.
        VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_clear(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 277820);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 277833);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return nativeSize();
    }

    /**
     * get, remove and add only delegate. getAt, removeAt and addItem carry the patch check and the
     * modCount handling.
     */
    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoShortTextSegmentIdMap get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoShortTextSegmentIdMap remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(AttachmentMidvideoShortTextSegmentIdMap obj) {
        return addItem((AttachmentMidvideoShortTextSegmentIdMap) obj);
    }

    private void addNative(AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(attachmentMidvideoShortTextSegmentIdMap, this, redirect, false, 277821).a) {
            return;
        }
        // Appends at the native end. getCPtr supplies the item's native pointer, and the item
        // object is passed as well so it stays reachable during the call.
        VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_doAdd__SWIG_0(this.nativeHandle, this, AttachmentMidvideoShortTextSegmentIdMap.getCPtr(attachmentMidvideoShortTextSegmentIdMap), attachmentMidvideoShortTextSegmentIdMap);
    }

    private AttachmentMidvideoShortTextSegmentIdMap getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 277822);
            if (proxy.a) {
                return (AttachmentMidvideoShortTextSegmentIdMap) proxy.b;
            }
        }
        long itemPtr = VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_doGet(this.nativeHandle, this, i);
        // A zero pointer means no native item came back. It maps to null rather than to a wrapper
        // around address 0.
        if (itemPtr == 0) {
            return null;
        }
        // A fresh wrapper is built on each read, so two get(i) calls on the same index return
        // different objects and == between them is false.
        return new AttachmentMidvideoShortTextSegmentIdMap(itemPtr, true);
    }

    private void insertNative(int i, AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidvideoShortTextSegmentIdMap, this, redirect, false, 277823).a) {
            return;
        }
        // Index overload of doAdd: the item is inserted before position i rather than appended.
        VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentMidvideoShortTextSegmentIdMap.getCPtr(attachmentMidvideoShortTextSegmentIdMap), attachmentMidvideoShortTextSegmentIdMap);
    }

    private AttachmentMidvideoShortTextSegmentIdMap removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 277815);
            if (proxy.a) {
                return (AttachmentMidvideoShortTextSegmentIdMap) proxy.b;
            }
        }
        // Uses the same pointer-to-wrapper mapping as getNative: zero gives null, and anything
        // else gives a new object built with true as its second argument.
        long itemPtr = VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_doRemove(this.nativeHandle, this, i);
        if (itemPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoShortTextSegmentIdMap(itemPtr, true);
    }

    private AttachmentMidvideoShortTextSegmentIdMap setNative(int i, AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentMidvideoShortTextSegmentIdMap, this, redirect, false, 277837);
            if (proxy.a) {
                return (AttachmentMidvideoShortTextSegmentIdMap) proxy.b;
            }
        }
        // Same mapping again for the pointer that doSet returns.
        long itemPtr = VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.VectorOfAttachmentMidvideoShortTextSegmentIdMap_doSet(this.nativeHandle, this, i, AttachmentMidvideoShortTextSegmentIdMap.getCPtr(attachmentMidvideoShortTextSegmentIdMap), attachmentMidvideoShortTextSegmentIdMap);
        if (itemPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoShortTextSegmentIdMap(itemPtr, true);
    }

    /**
     * Frees the native vector at cPtr. CustomCleanupWrapper.run calls it at most once per owned
     * handle.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 277817).a) {
            return;
        }
        VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.delete_VectorOfAttachmentMidvideoShortTextSegmentIdMap(cPtr);
    }

    public VectorOfAttachmentMidvideoShortTextSegmentIdMap() {
        // Asks native code for a new vector and passes true, so the two-argument constructor
        // registers a cleaner for it.
        this(VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.new_VectorOfAttachmentMidvideoShortTextSegmentIdMap(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277836).a) {
        }
    }

    public AttachmentMidvideoShortTextSegmentIdMap removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 277814);
            if (proxy.a) {
                return (AttachmentMidvideoShortTextSegmentIdMap) proxy.b;
            }
        }
        // Removal is a structural change. Raising modCount lets AbstractList's iterators throw
        // ConcurrentModificationException when the list shrinks under them.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentMidvideoShortTextSegmentIdMap getAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, redirect, false, 277825);
            if (proxy.a) {
                return (AttachmentMidvideoShortTextSegmentIdMap) proxy.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(attachmentMidvideoShortTextSegmentIdMap, this, redirect, false, 277838);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        addNative(attachmentMidvideoShortTextSegmentIdMap);
        // The item is kept in mirror after the native append. The method returns true because
        // List.add must report that the list changed.
        this.mirror.add(attachmentMidvideoShortTextSegmentIdMap);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentMidvideoShortTextSegmentIdMap obj) {
        insertAt(i, (AttachmentMidvideoShortTextSegmentIdMap) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoShortTextSegmentIdMap set(int i, AttachmentMidvideoShortTextSegmentIdMap obj) {
        return setAt(i, (AttachmentMidvideoShortTextSegmentIdMap) obj);
    }

    /**
     * Declared static so it holds no reference to the list. If it did, the list could never become
     * phantom-reachable and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long handle;
        protected transient boolean ownsHandle;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 277812).a) {
                return;
            }
            // ownsHandle is cleared before the delete, and handle is zeroed afterwards. A second
            // run() therefore does nothing, and a handle that is not owned is simply forgotten.
            long currentHandle = this.handle;
            if (currentHandle != 0) {
                if (this.ownsHandle) {
                    this.ownsHandle = false;
                    VectorOfAttachmentMidvideoShortTextSegmentIdMap.deleteNative(currentHandle);
                }
                this.handle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean ownsHandle) {
            ChangeQuickRedirect redirect = patchRedirect;
            if (redirect != null && PatchProxy.a(handle, ownsHandle, this, redirect, false, 277811).a) {
                return;
            }
            this.ownsHandle = ownsHandle;
            this.handle = handle;
        }
    }

    public VectorOfAttachmentMidvideoShortTextSegmentIdMap(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 277824).a) {
            return;
        }
        // mirror is created before the ownership branch, because addItem, insertAt and setAt
        // append to it whether or not the list owns its vector.
        this.mirror = new ArrayList();
        this.nativeHandle = cPtr;
        this.ownsNative = cMemoryOwn;
        // Only an owned vector gets a cleaner. Nothing in this class frees a pointer passed in
        // with cMemoryOwn false.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanup = customCleanupWrapper;
            // Ties the cleanup action to this list, so deletion happens once the list is
            // unreachable rather than through any explicit close call.
            VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanup = null;
    }

    public void insertAt(int i, AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidvideoShortTextSegmentIdMap, this, redirect, false, 277826).a) {
            return;
        }
        this.modCount++;
        // mirror gets the item at its end, not at index i. It only holds references and does not
        // track positions.
        this.mirror.add(attachmentMidvideoShortTextSegmentIdMap);
        insertNative(i, attachmentMidvideoShortTextSegmentIdMap);
    }

    public AttachmentMidvideoShortTextSegmentIdMap setAt(int i, AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, attachmentMidvideoShortTextSegmentIdMap, this, redirect, false, 277830);
            if (proxy.a) {
                return (AttachmentMidvideoShortTextSegmentIdMap) proxy.b;
            }
        }
        // set does not raise modCount, because replacing an element leaves the size unchanged and
        // so is not a structural change under AbstractList's rules. The new item is still appended
        // to mirror.
        this.mirror.add(attachmentMidvideoShortTextSegmentIdMap);
        return setNative(i, attachmentMidvideoShortTextSegmentIdMap);
    }
}
