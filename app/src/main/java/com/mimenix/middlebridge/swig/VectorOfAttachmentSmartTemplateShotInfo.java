/*
 * Presents a native vector of AttachmentSmartTemplateShotInfo items as a java.util List, holding
 * only the native address on the Java side and forwarding count, lookup, insert, replace, remove
 * and clear to static calls in the JNI module class. The List overrides hand off to the public
 * getAt, addAt, setAt, removeAt and addItem, which reach private helpers that make the JNI call,
 * so a patch on quickRedirect can step in at either layer. When the vector owns its native memory,
 * the constructor registers a cleanup runnable that deletes it once this Java object is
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
 * RandomAccess marks indexed get as the preferred traversal; AbstractList's iterator calls size()
 * and get(i), so each step of a for-each loop costs native calls.
 */
public class VectorOfAttachmentSmartTemplateShotInfo extends AbstractList<AttachmentSmartTemplateShotInfo> implements RandomAccess {
    // Hotfix hook: when set, a patch may take over the methods below.
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when this instance owns the native vector; null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the native vector; every JNI call here passes it first, paired with this wrapper
     * object.
     */
    private transient long nativePointer;
    /**
     * Written once by the constructor, from the same flag that decides whether a cleanup runnable
     * is registered.
     */
    protected transient boolean ownsNativeMemory;
    // Holds Java references to items handed to the native vector so they stay alive.
    private transient ArrayList elements;

    /**
     * Allocates a fresh native vector and takes ownership. Because this(...) must run first, the
     * allocation and cleaner registration happen before the hotfix check below, which can only
     * skip what comes after it.
     */
    public VectorOfAttachmentSmartTemplateShotInfo() {
        this(VectorOfAttachmentSmartTemplateShotInfoModuleJNI.new_VectorOfAttachmentSmartTemplateShotInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278799).a) {
            return;
        }
    }

    /**
     * Reads the count from the native side on each call; nothing on the Java side caches it.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278790);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int size = VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_doSize(this.nativePointer, this);
        return size;
    }

    /**
     * Empties the native vector in a single JNI call.
     */
    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278782);
            if (dispatch.a) {
                return;
            }
        }
        VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_clear(this.nativePointer, this);
    }

    /**
     * Asks the native side directly rather than comparing size() with zero.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278783);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean empty = VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_isEmpty(this.nativePointer, this);
        return empty;
    }

    /**
     * Goes through nativeSize, so a patch can intercept at either method.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278796);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int nativeSize = nativeSize();
        return nativeSize;
    }

    /**
     * No Java-side bounds check: the index reaches the native lookup unchanged through getAt.
     */
    @Override // java.util.AbstractList
    public AttachmentSmartTemplateShotInfo get(int i) {
        AttachmentSmartTemplateShotInfo item = getAt(i);
        return item;
    }

    /**
     * Routes through removeAt, which bumps modCount before the native removal.
     */
    @Override // java.util.AbstractList, java.util.List
    public AttachmentSmartTemplateShotInfo remove(int i) {
        AttachmentSmartTemplateShotInfo item = removeAt(i);
        return item;
    }

    /**
     * Delegates to addItem, which returns true when it completes normally, as the List.add
     * contract expects.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean add(AttachmentSmartTemplateShotInfo obj) {
        boolean addItem = addItem((AttachmentSmartTemplateShotInfo) obj);
        return addItem;
    }

    /**
     * Appends at the end of the native vector, passing the item's native address from getCPtr
     * together with the item object itself.
     */
    private void addNative(AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(attachmentSmartTemplateShotInfo, this, changeQuickRedirect, false, 278777).a) {
            return;
        }
        VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_doAdd__SWIG_0(this.nativePointer, this, AttachmentSmartTemplateShotInfo.getCPtr(attachmentSmartTemplateShotInfo), attachmentSmartTemplateShotInfo);
    }

    /**
     * Static nested class, so it carries no reference to the vector; a runnable that did would
     * keep the vector reachable and the Cleaner would never run it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePointer;

        /**
         * Frees the native vector at most once: owned is cleared before the release and the
         * address is zeroed after, so a second run, or one built with owned false, leaves native
         * memory alone.
         */
        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278775).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentSmartTemplateShotInfo.releaseNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 278774).a) {
                this.owned = owned;
                this.nativePointer = pointer;
            }
        }
    }

    /**
     * Static so the cleanup runnable can delete the native vector without holding a vector
     * instance.
     */
    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 278780).a) {
            return;
        }
        VectorOfAttachmentSmartTemplateShotInfoModuleJNI.delete_VectorOfAttachmentSmartTemplateShotInfo(pointer);
    }

    /**
     * A zero address from the native removal becomes null; any other address is wrapped in a new
     * item object.
     */
    private AttachmentSmartTemplateShotInfo removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278801);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShotInfo) dispatch.b;
            }
        }
        long removedPointer = VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_doRemove(this.nativePointer, this, i);
        AttachmentSmartTemplateShotInfo removed = removedPointer == 0 ? null : new AttachmentSmartTemplateShotInfo(removedPointer, true);
        return removed;
    }

    /**
     * Each call builds a new wrapper around the returned address, so two get(0) calls yield two
     * distinct Java objects for the same native slot.
     */
    private AttachmentSmartTemplateShotInfo getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278794);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShotInfo) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_doGet(this.nativePointer, this, i);
        AttachmentSmartTemplateShotInfo item = itemPointer == 0 ? null : new AttachmentSmartTemplateShotInfo(itemPointer, true);
        return item;
    }

    /**
     * modCount rises before the removal, so an iterator obtained earlier fails with
     * ConcurrentModificationException on its next step.
     */
    public AttachmentSmartTemplateShotInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278784);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShotInfo) dispatch.b;
            }
        }
        this.modCount++;
        AttachmentSmartTemplateShotInfo removeNative = removeNative(i);
        return removeNative;
    }

    public AttachmentSmartTemplateShotInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278788);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShotInfo) dispatch.b;
            }
        }
        AttachmentSmartTemplateShotInfo nativeAt = getNative(i);
        return nativeAt;
    }

    /**
     * The native append runs before the item is recorded in elements, so if the JNI call throws,
     * elements is left unchanged.
     */
    public boolean addItem(AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentSmartTemplateShotInfo, this, changeQuickRedirect, false, 278778);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(attachmentSmartTemplateShotInfo);
        this.elements.add(attachmentSmartTemplateShotInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentSmartTemplateShotInfo obj) {
        addAt(i, (AttachmentSmartTemplateShotInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentSmartTemplateShotInfo set(int i, AttachmentSmartTemplateShotInfo obj) {
        AttachmentSmartTemplateShotInfo previous = setAt(i, (AttachmentSmartTemplateShotInfo) obj);
        return previous;
    }

    /**
     * Wraps an existing native vector. With ownsMemory true, a cleanup runnable holding the same
     * address is registered against this object, and the native vector is deleted after this
     * wrapper becomes unreachable; with false, nothing is registered and freeing stays with
     * whoever supplied the address.
     */
    public VectorOfAttachmentSmartTemplateShotInfo(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 278786).a) {
            this.elements = new ArrayList();
            this.nativePointer = pointer;
            this.ownsNativeMemory = ownsMemory;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                VectorOfAttachmentSmartTemplateShotInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                this.cleanupWrapper = customCleanupWrapper;
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Inserts at index i through the indexed native add, unlike the plain append in addNative.
     */
    private void addNativeAt(int i, AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentSmartTemplateShotInfo, this, changeQuickRedirect, false, 278781).a) {
            VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentSmartTemplateShotInfo.getCPtr(attachmentSmartTemplateShotInfo), attachmentSmartTemplateShotInfo);
        }
    }

    /**
     * The native set hands back the address of the item it replaced; zero maps to null, any other
     * value to a new wrapper.
     */
    private AttachmentSmartTemplateShotInfo setNative(int i, AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateShotInfo, this, changeQuickRedirect, false, 278792);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShotInfo) dispatch.b;
            }
        }
        long previousPointer = VectorOfAttachmentSmartTemplateShotInfoModuleJNI.VectorOfAttachmentSmartTemplateShotInfo_doSet(this.nativePointer, this, i, AttachmentSmartTemplateShotInfo.getCPtr(attachmentSmartTemplateShotInfo), attachmentSmartTemplateShotInfo);
        AttachmentSmartTemplateShotInfo previous = previousPointer == 0 ? null : new AttachmentSmartTemplateShotInfo(previousPointer, true);
        return previous;
    }

    /**
     * Unlike addItem, the item enters elements before the native insert runs.
     */
    public void addAt(int i, AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, attachmentSmartTemplateShotInfo, this, changeQuickRedirect, false, 278785).a) {
            return;
        }
        this.modCount++;
        this.elements.add(attachmentSmartTemplateShotInfo);
        addNativeAt(i, attachmentSmartTemplateShotInfo);
    }

    /**
     * Replacing an item is not a structural change under the List contract, so modCount is left as
     * is; the new item is still recorded in elements.
     */
    public AttachmentSmartTemplateShotInfo setAt(int i, AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentSmartTemplateShotInfo, this, changeQuickRedirect, false, 278787);
            if (dispatch.a) {
                return (AttachmentSmartTemplateShotInfo) dispatch.b;
            }
        }
        this.elements.add(attachmentSmartTemplateShotInfo);
        AttachmentSmartTemplateShotInfo nativeSet = setNative(i, attachmentSmartTemplateShotInfo);
        return nativeSet;
    }
}
