/*
 * Presents a native vector of AttachmentMidVideoTimeInfos items as a java.util.List, so ordinary
 * collection code can read and change it. Each List operation ends in a static native method of
 * VectorOfAttachmentMidVideoTimeInfosModuleJNI that receives nativeHandle and this object. Items
 * go in as the pointer from AttachmentMidVideoTimeInfos.getCPtr and come out as newly built
 * wrapper objects. When the instance owns its native vector, a CustomCleanupWrapper registered
 * through registerCleaner deletes that vector after the Java object becomes unreachable. Most
 * methods first let PatchProxy handle the call and return its own result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList needs only size() and get(int) to supply iteration, indexOf, contains and equals;
 * the add, set and remove overrides make the list modifiable. RandomAccess tells generic
 * algorithms that indexed loops are the cheap way through it.
 */
public class VectorOfAttachmentMidVideoTimeInfos extends AbstractList<AttachmentMidVideoTimeInfos> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set only when the constructor is told it owns the native vector; otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the native vector, fixed at construction and passed as the first argument of
     * every native call in this class.
     */
    private transient long nativeHandle;
    /**
     * Keeps the ownership flag given to the constructor; the same flag decides whether a cleanup
     * action is registered at all.
     */
    protected transient boolean ownsNative;
    // Holds Java references to items handed to the native vector
    private transient ArrayList retainedItems;

    /**
     * Static nested class, so it holds the raw pointer but no reference to the vector. A Cleaner
     * action that reached its own referent would keep it reachable, and the action would never
     * run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            // When a redirect is installed and PatchProxy reports the call as handled, the method
            // returns without touching native memory. Most methods below open with this same
            // guard, each passing its own constant.
            if (redirect != null && PatchProxy.a(this, redirect, false, 277716).a) {
                return;
            }
            long current = this.pointer;
            // Clearing owned before the delete and pointer after it makes a repeat run do nothing.
            // With pointer p and owned true, the first run deletes p and stores 0; any later run
            // sees 0 and skips everything.
            if (current != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentMidVideoTimeInfos.deleteNative(current);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 277715).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    public VectorOfAttachmentMidVideoTimeInfos() {
        this(VectorOfAttachmentMidVideoTimeInfosModuleJNI.new_VectorOfAttachmentMidVideoTimeInfos(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277742).a) {
        }
    }

    /**
     * The size comes from the native vector; no count is kept on the Java side.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 277729);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_doSize(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277723).a) {
            return;
        }
        VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_clear(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 277725);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Asks the native side directly instead of comparing size() with zero.
        return VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.List
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 277737);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidVideoTimeInfos get(int i) {
        // Indexed reads, including those made by AbstractList's iterator, all go through getAt.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidVideoTimeInfos remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List
    public boolean add(AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        return addItem((AttachmentMidVideoTimeInfos) attachmentMidVideoTimeInfos);
    }

    private void addNative(AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(attachmentMidVideoTimeInfos, this, redirect, false, 277722).a) {
            return;
        }
        VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_doAdd__SWIG_0(this.nativeHandle, this, AttachmentMidVideoTimeInfos.getCPtr(attachmentMidVideoTimeInfos), attachmentMidVideoTimeInfos);
    }

    public static void deleteNative(long handle) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(handle, null, redirect, true, 277721).a) {
            return;
        }
        VectorOfAttachmentMidVideoTimeInfosModuleJNI.delete_VectorOfAttachmentMidVideoTimeInfos(handle);
    }

    private AttachmentMidVideoTimeInfos removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277717);
            if (dispatch.a) {
                return (AttachmentMidVideoTimeInfos) dispatch.b;
            }
        }
        // The native remove yields the removed element's pointer or 0. A zero pointer becomes
        // null; a nonzero one is wrapped in a new AttachmentMidVideoTimeInfos with true as its
        // ownership argument.
        long removedPtr = VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_doRemove(this.nativeHandle, this, i);
        if (removedPtr == 0) {
            return null;
        }
        return new AttachmentMidVideoTimeInfos(removedPtr, true);
    }

    private AttachmentMidVideoTimeInfos getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277719);
            if (dispatch.a) {
                return (AttachmentMidVideoTimeInfos) dispatch.b;
            }
        }
        // A fresh wrapper is built on every call, so two get(i) calls return distinct Java
        // objects; a zero pointer gives null.
        long itemPtr = VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_doGet(this.nativeHandle, this, i);
        if (itemPtr == 0) {
            return null;
        }
        return new AttachmentMidVideoTimeInfos(itemPtr, true);
    }

    public AttachmentMidVideoTimeInfos removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277741);
            if (dispatch.a) {
                return (AttachmentMidVideoTimeInfos) dispatch.b;
            }
        }
        // Bumping modCount makes any AbstractList iterator that was open across this removal fail
        // fast with ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentMidVideoTimeInfos getAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277739);
            if (dispatch.a) {
                return (AttachmentMidVideoTimeInfos) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentMidVideoTimeInfos, this, redirect, false, 277727);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native add runs first and the item is retained only after it returns, so a throwing
        // native call leaves retainedItems unchanged. The method always returns true, as the
        // List.add contract expects.
        this.modCount++;
        addNative(attachmentMidVideoTimeInfos);
        this.retainedItems.add(attachmentMidVideoTimeInfos);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        insertAt(i, (AttachmentMidVideoTimeInfos) attachmentMidVideoTimeInfos);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidVideoTimeInfos set(int i, AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        return setAt(i, (AttachmentMidVideoTimeInfos) attachmentMidVideoTimeInfos);
    }

    /**
     * Adopts an existing native vector. With owns true, its deletion is tied to this object
     * through a Cleaner; with owns false, nothing is registered and this object never deletes it.
     */
    public VectorOfAttachmentMidVideoTimeInfos(long handle, boolean owns) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(handle, owns, this, redirect, false, 277726).a) {
            return;
        }
        this.retainedItems = new ArrayList<>();
        this.nativeHandle = handle;
        this.ownsNative = owns;
        if (owns) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owns);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfAttachmentMidVideoTimeInfosModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void insertNative(int i, AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidVideoTimeInfos, this, redirect, false, 277735).a) {
            return;
        }
        VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentMidVideoTimeInfos.getCPtr(attachmentMidVideoTimeInfos), attachmentMidVideoTimeInfos);
    }

    private AttachmentMidVideoTimeInfos setNative(int i, AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentMidVideoTimeInfos, this, redirect, false, 277732);
            if (dispatch.a) {
                return (AttachmentMidVideoTimeInfos) dispatch.b;
            }
        }
        // doSet returns the pointer of the element it replaced. Zero maps to null; anything else
        // is wrapped with true as the ownership argument, as in removeNative.
        long previousPtr = VectorOfAttachmentMidVideoTimeInfosModuleJNI.VectorOfAttachmentMidVideoTimeInfos_doSet(this.nativeHandle, this, i, AttachmentMidVideoTimeInfos.getCPtr(attachmentMidVideoTimeInfos), attachmentMidVideoTimeInfos);
        if (previousPtr == 0) {
            return null;
        }
        return new AttachmentMidVideoTimeInfos(previousPtr, true);
    }

    public void insertAt(int i, AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidVideoTimeInfos, this, redirect, false, 277724).a) {
            return;
        }
        // Unlike addItem, the item is retained before the native insert runs.
        this.modCount++;
        this.retainedItems.add(attachmentMidVideoTimeInfos);
        insertNative(i, attachmentMidVideoTimeInfos);
    }

    public AttachmentMidVideoTimeInfos setAt(int i, AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentMidVideoTimeInfos, this, redirect, false, 277733);
            if (dispatch.a) {
                return (AttachmentMidVideoTimeInfos) dispatch.b;
            }
        }
        // modCount stays the same because replacing an element keeps the size, so open iterators
        // remain valid. The new item is still appended to retainedItems, which grows here and in
        // addItem and insertAt.
        this.retainedItems.add(attachmentMidVideoTimeInfos);
        return setNative(i, attachmentMidVideoTimeInfos);
    }
}
