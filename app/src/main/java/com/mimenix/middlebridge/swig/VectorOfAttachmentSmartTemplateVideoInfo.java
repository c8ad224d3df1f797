/*
 * Presents a native vector of AttachmentSmartTemplateVideoInfo items as a java.util List, storing
 * just the native address and forwarding count, lookup, insert, replace, remove and clear to
 * static calls in the JNI module class. List overrides delegate to the public getAt, addAt, setAt,
 * removeAt and addItem, which call private helpers that perform the JNI call, so a patch on
 * quickRedirect can intercept at either level. If the vector owns its native memory, the
 * constructor registers a cleanup runnable that deletes it after this Java object becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess signals that indexed get is the intended traversal; AbstractList's iterator uses
 * size() and get(i), so every loop step makes native calls.
 */
public class VectorOfAttachmentSmartTemplateVideoInfo extends AbstractList<AttachmentSmartTemplateVideoInfo> implements RandomAccess {
    // Hotfix hook: when set, a patch may take over the methods below.
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Holds the cleanup runnable only when this instance owns the native vector; null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native vector address; each JNI call here passes it first together with this wrapper object.
     */
    private transient long nativePointer;
    /**
     * Set once in the constructor, from the same flag that controls whether cleanup is registered.
     */
    protected transient boolean ownsNativeMemory;
    // Holds Java references to items handed to the native vector so they stay alive.
    private transient ArrayList elements;

    /**
     * Allocates a new native vector and owns it. Since this(...) must run first, allocation and
     * cleaner registration precede the hotfix check below, which can only skip the code after it.
     */
    public VectorOfAttachmentSmartTemplateVideoInfo() {
        this(VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.new_VectorOfAttachmentSmartTemplateVideoInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278833).a) {
            return;
        }
    }

    /**
     * Fetches the count from native code each time; no Java-side copy exists.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278823);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int size = VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_doSize(this.nativePointer, this);
        return size;
    }

    /**
     * Clears the native vector with one JNI call.
     */
    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278814);
            if (dispatch.a) {
                return;
            }
        }
        VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_clear(this.nativePointer, this);
    }

    /**
     * Queries native emptiness directly instead of testing size() against zero.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278816);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean empty = VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_isEmpty(this.nativePointer, this);
        return empty;
    }

    /**
     * Delegates to nativeSize, giving a patch two points at which to intercept.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278830);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    /**
     * The index is not checked in Java; getAt passes it unchanged to the native lookup.
     */
    @Override // java.util.AbstractList
    public AttachmentSmartTemplateVideoInfo get(int i) {
        AttachmentSmartTemplateVideoInfo item = getAt(i);
        return item;
    }

    /**
     * Goes through removeAt, which increments modCount before removing natively.
     */
    @Override // java.util.AbstractList, java.util.List
    public AttachmentSmartTemplateVideoInfo remove(int i) {
        AttachmentSmartTemplateVideoInfo item = removeAt(i);
        return item;
    }

    /**
     * Hands off to addItem, which returns true on normal completion, matching the List.add
     * contract.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(AttachmentSmartTemplateVideoInfo obj) {
        boolean addItem = addItem((AttachmentSmartTemplateVideoInfo) obj);
        return addItem;
    }

    /**
     * Native append at the end, supplying both the item's address from getCPtr and the item
     * object.
     */
    private void addNative(AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(attachmentSmartTemplateVideoInfo, this, changeQuickRedirect, false, 278826).a) {
            return;
        }
        VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_doAdd__SWIG_0(this.nativePointer, this, AttachmentSmartTemplateVideoInfo.getCPtr(attachmentSmartTemplateVideoInfo), attachmentSmartTemplateVideoInfo);
    }

    /**
     * Declared static so it holds no reference to the vector; otherwise the vector would stay
     * reachable and the Cleaner would never invoke it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePointer;

        /**
         * Deletes the native vector at most once: owned is reset before the release and the
         * address zeroed afterwards, so a repeat run, or one created with owned false, frees
         * nothing.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278807).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentSmartTemplateVideoInfo.releaseNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 278806).a) {
                this.owned = owned;
                this.nativePointer = pointer;
            }
        }
    }

    /**
     * Static, so the cleanup runnable can free the native vector without a vector instance.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 278811).a) {
            return;
        }
        VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.delete_VectorOfAttachmentSmartTemplateVideoInfo(pointer);
    }

    /**
     * Zero from the native removal turns into null; a nonzero address is wrapped in a fresh item
     * object.
     */
    private AttachmentSmartTemplateVideoInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278809);
            if (dispatch.a) {
                return (AttachmentSmartTemplateVideoInfo) dispatch.b;
            }
        }
        long removedPointer = VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_doRemove(this.nativePointer, this, i);
        AttachmentSmartTemplateVideoInfo removed = removedPointer == 0 ? null : new AttachmentSmartTemplateVideoInfo(removedPointer, true);
        return removed;
    }

    /**
     * A new wrapper is created per call, so get(0) twice gives two different Java objects for one
     * native slot.
     */
    private AttachmentSmartTemplateVideoInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278817);
            if (dispatch.a) {
                return (AttachmentSmartTemplateVideoInfo) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_doGet(this.nativePointer, this, i);
        AttachmentSmartTemplateVideoInfo item = itemPointer == 0 ? null : new AttachmentSmartTemplateVideoInfo(itemPointer, true);
        return item;
    }

    /**
     * Incrementing modCount ahead of the removal makes previously obtained iterators throw
     * ConcurrentModificationException on their next step.
     */
    public AttachmentSmartTemplateVideoInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278820);
            if (dispatch.a) {
                return (AttachmentSmartTemplateVideoInfo) dispatch.b;
            }
        }
        this.modCount++;
        AttachmentSmartTemplateVideoInfo removeNative = removeNative(i);
        return removeNative;
    }

    /**
     * Thin hook-checked layer between get and the private native lookup.
     */
    public AttachmentSmartTemplateVideoInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278827);
            if (dispatch.a) {
                return (AttachmentSmartTemplateVideoInfo) dispatch.b;
            }
        }
        AttachmentSmartTemplateVideoInfo nativeAt = getNative(i);
        return nativeAt;
    }

    /**
     * Records the item in elements only after the native append returns, so a throwing JNI call
     * leaves elements untouched.
     */
    public boolean addItem(AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentSmartTemplateVideoInfo, this, changeQuickRedirect, false, 278815);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentSmartTemplateVideoInfo);
        this.elements.add(attachmentSmartTemplateVideoInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentSmartTemplateVideoInfo obj) {
        addAt(i, (AttachmentSmartTemplateVideoInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentSmartTemplateVideoInfo set(int i, AttachmentSmartTemplateVideoInfo obj) {
        AttachmentSmartTemplateVideoInfo previous = setAt(i, (AttachmentSmartTemplateVideoInfo) obj);
        return previous;
    }

    /**
     * Wraps a native vector that already exists. When ownsMemory is true, a cleanup runnable
     * carrying the same address is registered against this object so the native vector is deleted
     * after this wrapper is unreachable; when false, no cleanup is registered and freeing remains
     * with whoever provided the address.
     */
    public VectorOfAttachmentSmartTemplateVideoInfo(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 278818).a) {
            this.elements = new ArrayList();
            this.nativePointer = pointer;
            this.ownsNativeMemory = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                this.cleanupWrapper = customCleanupWrapper;
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Inserts at position i via the indexed native add, as opposed to the end-append in addNative.
     */
    private void addNativeAt(int i, AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentSmartTemplateVideoInfo, this, changeQuickRedirect, false, 278819).a) {
            VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentSmartTemplateVideoInfo.getCPtr(attachmentSmartTemplateVideoInfo), attachmentSmartTemplateVideoInfo);
        }
    }

    /**
     * The native set returns the replaced item's address; zero yields null, any other address a
     * new wrapper.
     */
    private AttachmentSmartTemplateVideoInfo setNative(int i, AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateVideoInfo, this, changeQuickRedirect, false, 278813);
            if (dispatch.a) {
                return (AttachmentSmartTemplateVideoInfo) dispatch.b;
            }
        }
        long previousPointer = VectorOfAttachmentSmartTemplateVideoInfoModuleJNI.VectorOfAttachmentSmartTemplateVideoInfo_doSet(this.nativePointer, this, i, AttachmentSmartTemplateVideoInfo.getCPtr(attachmentSmartTemplateVideoInfo), attachmentSmartTemplateVideoInfo);
        AttachmentSmartTemplateVideoInfo previous = previousPointer == 0 ? null : new AttachmentSmartTemplateVideoInfo(previousPointer, true);
        return previous;
    }

    /**
     * In contrast to addItem, elements receives the item before the native insert is made.
     */
    public void addAt(int i, AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, attachmentSmartTemplateVideoInfo, this, changeQuickRedirect, false, 278812).a) {
            return;
        }
        this.modCount++;
        this.elements.add(attachmentSmartTemplateVideoInfo);
        addNativeAt(i, attachmentSmartTemplateVideoInfo);
    }

    /**
     * A replacement is not structural under the List contract, so modCount is unchanged, though
     * the new item is still added to elements.
     */
    public AttachmentSmartTemplateVideoInfo setAt(int i, AttachmentSmartTemplateVideoInfo attachmentSmartTemplateVideoInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateVideoInfo, this, changeQuickRedirect, false, 278824);
            if (dispatch.a) {
                return (AttachmentSmartTemplateVideoInfo) dispatch.b;
            }
        }
        this.elements.add(attachmentSmartTemplateVideoInfo);
        AttachmentSmartTemplateVideoInfo nativeSet = setNative(i, attachmentSmartTemplateVideoInfo);
        return nativeSet;
    }
}
