/*
 * Exposes a native vector of AttachmentMidvideoMaterialIdMap entries through the java.util.List
 * interface, so standard collection code can read and modify it. Reads and writes go to static
 * native methods of VectorOfAttachmentMidvideoMaterialIdMapModuleJNI, each given nativeHandle plus
 * this object. Entries cross the boundary as pointers obtained from
 * AttachmentMidvideoMaterialIdMap.getCPtr, and results come back as new wrapper objects. An owning
 * instance registers a CustomCleanupWrapper with a Cleaner, which deletes the native vector once
 * the Java object is unreachable. Before doing its own work, most methods offer the call to
 * PatchProxy, which may supply the result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Implementing size() and get(int) lets AbstractList provide iterators, contains, indexOf and
 * equals, while the add, set and remove overrides allow changes. The RandomAccess marker steers
 * generic algorithms toward index-based loops.
 */
public class VectorOfAttachmentMidvideoMaterialIdMap extends AbstractList<AttachmentMidvideoMaterialIdMap> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for an owning instance; it is the same object handed to the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The native vector's address, assigned once in the constructor and used by every native call
     * below.
     */
    private transient long nativeHandle;
    /**
     * Mirrors the owns argument of the constructor, which also decides whether a cleanup action is
     * registered.
     */
    protected transient boolean ownsNative;
    // Holds Java references to items handed to the native vector
    private transient ArrayList retainedItems;

    /**
     * Being static, the wrapper captures only the address and not the vector. A Cleaner action
     * that referred back to its referent would keep that referent alive, and the action would
     * never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            // A handled PatchProxy dispatch returns early and leaves the native vector untouched.
            // Nearly every method in this class starts with this same check.
            if (redirect != null && PatchProxy.a(this, redirect, false, 277748).a) {
                return;
            }
            long current = this.pointer;
            // This step is idempotent. The first call with a nonzero owned pointer drops
            // ownership, deletes the pointer and zeroes the field; any second call finds 0 and
            // does nothing.
            if (current != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentMidvideoMaterialIdMap.deleteNative(current);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
            if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 277747).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    public VectorOfAttachmentMidvideoMaterialIdMap() {
        this(VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.new_VectorOfAttachmentMidvideoMaterialIdMap(), true);
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277773).a) {
        }
    }

    /**
     * The count always comes from native code, with no cached Java value.
     */
    private int nativeSize() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 277765);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_doSize(this.nativeHandle, this);
    }

    @Override // java.util.AbstractList, java.util.List
    public void clear() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277758).a) {
            return;
        }
        VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_clear(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.List
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 277760);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Queries the native vector itself rather than testing size() against zero.
        return VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_isEmpty(this.nativeHandle, this);
    }

    @Override // java.util.AbstractCollection, java.util.List
    public int size() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 277770);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoMaterialIdMap get(int i) {
        // Every indexed read, including those made by iterators inherited from AbstractList,
        // funnels into getAt.
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoMaterialIdMap remove(int i) {
        return removeAt(i);
    }

    @Override // java.util.AbstractCollection, java.util.AbstractList, java.util.List
    public boolean add(AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        return addItem((AttachmentMidvideoMaterialIdMap) attachmentMidvideoMaterialIdMap);
    }

    private void addNative(AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(attachmentMidvideoMaterialIdMap, this, redirect, false, 277754).a) {
            return;
        }
        VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_doAdd__SWIG_0(this.nativeHandle, this, AttachmentMidvideoMaterialIdMap.getCPtr(attachmentMidvideoMaterialIdMap), attachmentMidvideoMaterialIdMap);
    }

    public static void deleteNative(long handle) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(handle, null, redirect, true, 277752).a) {
            return;
        }
        VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.delete_VectorOfAttachmentMidvideoMaterialIdMap(handle);
    }

    private AttachmentMidvideoMaterialIdMap removeNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277761);
            if (dispatch.a) {
                return (AttachmentMidvideoMaterialIdMap) dispatch.b;
            }
        }
        // doRemove hands back the removed entry's pointer, or 0, which turns into null. A nonzero
        // pointer gets a new AttachmentMidvideoMaterialIdMap wrapper built with true as its
        // ownership argument.
        long removedPtr = VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_doRemove(this.nativeHandle, this, i);
        if (removedPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoMaterialIdMap(removedPtr, true);
    }

    private AttachmentMidvideoMaterialIdMap getNative(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277756);
            if (dispatch.a) {
                return (AttachmentMidvideoMaterialIdMap) dispatch.b;
            }
        }
        // No wrapper is cached, so repeated reads of one index yield different Java objects each
        // time; a zero pointer yields null.
        long itemPtr = VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_doGet(this.nativeHandle, this, i);
        if (itemPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoMaterialIdMap(itemPtr, true);
    }

    public AttachmentMidvideoMaterialIdMap removeAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277774);
            if (dispatch.a) {
                return (AttachmentMidvideoMaterialIdMap) dispatch.b;
            }
        }
        // The higher modCount lets inherited iterators detect this structural change and throw
        // ConcurrentModificationException on their next step.
        this.modCount++;
        return removeNative(i);
    }

    public AttachmentMidvideoMaterialIdMap getAt(int i) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, redirect, false, 277755);
            if (dispatch.a) {
                return (AttachmentMidvideoMaterialIdMap) dispatch.b;
            }
        }
        return getNative(i);
    }

    public boolean addItem(AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentMidvideoMaterialIdMap, this, redirect, false, 277757);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The entry is retained only after the native append returns, so if that call throws,
        // retainedItems is not touched. The unconditional true satisfies the List.add contract.
        this.modCount++;
        addNative(attachmentMidvideoMaterialIdMap);
        this.retainedItems.add(attachmentMidvideoMaterialIdMap);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        insertAt(i, (AttachmentMidvideoMaterialIdMap) attachmentMidvideoMaterialIdMap);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentMidvideoMaterialIdMap set(int i, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        return setAt(i, (AttachmentMidvideoMaterialIdMap) attachmentMidvideoMaterialIdMap);
    }

    /**
     * Wraps a given native address. Passing owns true registers cleanup through the Cleaner, while
     * false registers nothing, so this object never frees that address.
     */
    public VectorOfAttachmentMidvideoMaterialIdMap(long handle, boolean owns) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(handle, owns, this, redirect, false, 277762).a) {
            return;
        }
        this.retainedItems = new ArrayList<>();
        this.nativeHandle = handle;
        this.ownsNative = owns;
        if (owns) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(handle, owns);
            this.cleanupWrapper = customCleanupWrapper;
            VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private void insertNative(int i, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidvideoMaterialIdMap, this, redirect, false, 277763).a) {
            return;
        }
        VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_doAdd__SWIG_1(this.nativeHandle, this, i, AttachmentMidvideoMaterialIdMap.getCPtr(attachmentMidvideoMaterialIdMap), attachmentMidvideoMaterialIdMap);
    }

    private AttachmentMidvideoMaterialIdMap setNative(int i, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentMidvideoMaterialIdMap, this, redirect, false, 277759);
            if (dispatch.a) {
                return (AttachmentMidvideoMaterialIdMap) dispatch.b;
            }
        }
        // doSet reports the pointer of the entry it overwrote. Zero becomes null; otherwise the
        // pointer is wrapped with true as its ownership argument, the same as after a removal.
        long previousPtr = VectorOfAttachmentMidvideoMaterialIdMapModuleJNI.VectorOfAttachmentMidvideoMaterialIdMap_doSet(this.nativeHandle, this, i, AttachmentMidvideoMaterialIdMap.getCPtr(attachmentMidvideoMaterialIdMap), attachmentMidvideoMaterialIdMap);
        if (previousPtr == 0) {
            return null;
        }
        return new AttachmentMidvideoMaterialIdMap(previousPtr, true);
    }

    public void insertAt(int i, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(i, attachmentMidvideoMaterialIdMap, this, redirect, false, 277753).a) {
            return;
        }
        // The order differs from addItem: here the entry is retained first and inserted natively
        // second.
        this.modCount++;
        this.retainedItems.add(attachmentMidvideoMaterialIdMap);
        insertNative(i, attachmentMidvideoMaterialIdMap);
    }

    public AttachmentMidvideoMaterialIdMap setAt(int i, AttachmentMidvideoMaterialIdMap attachmentMidvideoMaterialIdMap) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentMidvideoMaterialIdMap, this, redirect, false, 277750);
            if (dispatch.a) {
                return (AttachmentMidvideoMaterialIdMap) dispatch.b;
            }
        }
        // A replacement keeps the size the same, so modCount is left alone and open iterators keep
        // working. The incoming entry is still appended to retainedItems, which grows only in this
        // method, addItem and insertAt.
        this.retainedItems.add(attachmentMidvideoMaterialIdMap);
        return setNative(i, attachmentMidvideoMaterialIdMap);
    }
}
