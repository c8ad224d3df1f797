/*
 * Exposes a native vector of AttachmentTemplateItemInfo as a random-access java.util.List. All
 * native calls go to static functions in GetAllEditorTemplateInfoModuleJNI, keyed by the address
 * in cPtr. Each List override hands off to a public helper, which calls a private native* method.
 * Most of these check the static redirector first and return the patch's result when it handles
 * the call. Reads produce new element wrappers, and elements handed in are also retained in items.
 * When this wrapper owns the vector, a cleaner deletes it after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentTemplateItemInfo extends AbstractList<AttachmentTemplateItemInfo> implements RandomAccess {
    /**
     * Patch hook common to all instances. A handled dispatch replaces the rest of the method,
     * including the native call and the modCount bump.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Every element given to addItem, insertAt or setAt is appended here, so those Java objects
     * remain reachable while this vector is.
     */
    private transient ArrayList items;
    /**
     * Address of the native vector. It is assigned only in the constructor and supplied to each
     * instance-level JNI call.
     */
    private transient long cPtr;
    /**
     * Marks whether this wrapper must free the native vector; the constructor uses it to decide
     * whether to register a cleaner.
     */
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Kept static and given only the address and flag. A Cleaner action that referred back to the
     * vector would keep the vector reachable, so the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean owned;
        public transient long peer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            // Runs its deletion at most once. owned goes false before destroy and peer becomes 0
            // after it, so a repeated run stops at the peer check.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278903).a) && this.peer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentTemplateItemInfo.destroy(this.peer);
                }
                this.peer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 278902).a) {
                return;
            }
            this.owned = z;
            this.peer = j;
        }
    }

    /**
     * Creates a new empty native vector and owns it, which makes the two-argument constructor
     * register a cleaner.
     */
    public VectorOfAttachmentTemplateItemInfo() {
        this(GetAllEditorTemplateInfoModuleJNI.new_VectorOfAttachmentTemplateItemInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Patch hook only; nothing else is done here either way
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278928).a) {
        }
    }

    /**
     * Queries native code on every call; Java keeps no count of its own.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278918);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int VectorOfAttachmentTemplateItemInfo_doSize = GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_doSize(this.cPtr, this);
        return VectorOfAttachmentTemplateItemInfo_doSize;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // A single native clear, rather than AbstractList.clear walking the range and removing
        // elements one at a time.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278910).a) {
            GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_clear(this.cPtr, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278912);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean VectorOfAttachmentTemplateItemInfo_isEmpty = GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_isEmpty(this.cPtr, this);
        return VectorOfAttachmentTemplateItemInfo_isEmpty;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278925);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int size = nativeSize();
        return size;
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentTemplateItemInfo get(int i) {
        AttachmentTemplateItemInfo at = getAt(i);
        return at;
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentTemplateItemInfo remove(int i) {
        AttachmentTemplateItemInfo removeAt = removeAt(i);
        return removeAt;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(AttachmentTemplateItemInfo obj) {
        boolean addItem = addItem((AttachmentTemplateItemInfo) obj);
        return addItem;
    }

    /**
     * Passes the element's address from getCPtr along with the element object. doAdd__SWIG_0
     * appends and takes no index.
     */
    private void nativeAdd(AttachmentTemplateItemInfo attachmentTemplateItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentTemplateItemInfo, this, changeQuickRedirect, false, 278911).a) {
            GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_doAdd__SWIG_0(this.cPtr, this, AttachmentTemplateItemInfo.getCPtr(attachmentTemplateItemInfo), attachmentTemplateItemInfo);
        }
    }

    /**
     * Static, so the cleanup action can delete the vector from its stored address without holding
     * any wrapper.
     */
    public static void destroy(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(j, null, changeQuickRedirect, true, 278909);
            if (dispatch.a) {
                return;
            }
        }
        GetAllEditorTemplateInfoModuleJNI.delete_VectorOfAttachmentTemplateItemInfo(j);
    }

    /**
     * Wraps the removed element's address as an owning object, so that object becomes responsible
     * for the memory; a returned 0 maps to null.
     */
    private AttachmentTemplateItemInfo nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278907);
            if (dispatch.a) {
                AttachmentTemplateItemInfo attachmentTemplateItemInfo = (AttachmentTemplateItemInfo) dispatch.b;
                return attachmentTemplateItemInfo;
            }
        }
        long VectorOfAttachmentTemplateItemInfo_doRemove = GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_doRemove(this.cPtr, this, i);
        if (VectorOfAttachmentTemplateItemInfo_doRemove == 0) {
            return null;
        }
        AttachmentTemplateItemInfo attachmentTemplateItemInfo2 = new AttachmentTemplateItemInfo(VectorOfAttachmentTemplateItemInfo_doRemove, true);
        return attachmentTemplateItemInfo2;
    }

    /**
     * Every call creates another wrapper, so reading slot 0 twice gives two distinct objects. A 0
     * from native code maps to null.
     */
    private AttachmentTemplateItemInfo nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278915);
            if (dispatch.a) {
                AttachmentTemplateItemInfo attachmentTemplateItemInfo = (AttachmentTemplateItemInfo) dispatch.b;
                return attachmentTemplateItemInfo;
            }
        }
        long VectorOfAttachmentTemplateItemInfo_doGet = GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_doGet(this.cPtr, this, i);
        if (VectorOfAttachmentTemplateItemInfo_doGet == 0) {
            return null;
        }
        AttachmentTemplateItemInfo attachmentTemplateItemInfo2 = new AttachmentTemplateItemInfo(VectorOfAttachmentTemplateItemInfo_doGet, true);
        return attachmentTemplateItemInfo2;
    }

    public AttachmentTemplateItemInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278921);
            if (dispatch.a) {
                AttachmentTemplateItemInfo attachmentTemplateItemInfo = (AttachmentTemplateItemInfo) dispatch.b;
                return attachmentTemplateItemInfo;
            }
        }
        // Incremented before the native removal, so iterators created earlier fail fast on their
        // next step even if the removal throws.
        this.modCount++;
        AttachmentTemplateItemInfo nativeRemove = nativeRemove(i);
        return nativeRemove;
    }

    public AttachmentTemplateItemInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278920);
            if (dispatch.a) {
                AttachmentTemplateItemInfo attachmentTemplateItemInfo = (AttachmentTemplateItemInfo) dispatch.b;
                return attachmentTemplateItemInfo;
            }
        }
        AttachmentTemplateItemInfo nativeGet = nativeGet(i);
        return nativeGet;
    }

    public boolean addItem(AttachmentTemplateItemInfo attachmentTemplateItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentTemplateItemInfo, this, changeQuickRedirect, false, 278905);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The order is modCount, then the native append, then items. An exception from nativeAdd
        // leaves the element out of items.
        this.modCount++;
        nativeAdd(attachmentTemplateItemInfo);
        this.items.add(attachmentTemplateItemInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentTemplateItemInfo obj) {
        insertAt(i, (AttachmentTemplateItemInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentTemplateItemInfo set(int i, AttachmentTemplateItemInfo obj) {
        AttachmentTemplateItemInfo attachmentTemplateItemInfo = setAt(i, (AttachmentTemplateItemInfo) obj);
        return attachmentTemplateItemInfo;
    }

    /**
     * Adopts the native vector at address j. z true makes this object its owner and ties a cleaner
     * to it; the no-argument constructor takes this path. z false leaves freeing to whoever
     * supplied the address.
     */
    public VectorOfAttachmentTemplateItemInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 278913).a) {
            this.items = new ArrayList();
            this.cPtr = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanup = new CustomCleanupWrapper(j, z);
                GetAllEditorTemplateInfoModuleJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Uses the indexed doAdd__SWIG_1 overload, which places position i ahead of the element's
     * address and object.
     */
    private void nativeInsert(int i, AttachmentTemplateItemInfo attachmentTemplateItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentTemplateItemInfo, this, changeQuickRedirect, false, 278914).a) {
            GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_doAdd__SWIG_1(this.cPtr, this, i, AttachmentTemplateItemInfo.getCPtr(attachmentTemplateItemInfo), attachmentTemplateItemInfo);
        }
    }

    /**
     * Wraps the address returned by doSet as an owning element, or returns null when that address
     * is 0.
     */
    private AttachmentTemplateItemInfo nativeSet(int i, AttachmentTemplateItemInfo attachmentTemplateItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentTemplateItemInfo, this, changeQuickRedirect, false, 278929);
            if (dispatch.a) {
                AttachmentTemplateItemInfo attachmentTemplateItemInfo2 = (AttachmentTemplateItemInfo) dispatch.b;
                return attachmentTemplateItemInfo2;
            }
        }
        long VectorOfAttachmentTemplateItemInfo_doSet = GetAllEditorTemplateInfoModuleJNI.VectorOfAttachmentTemplateItemInfo_doSet(this.cPtr, this, i, AttachmentTemplateItemInfo.getCPtr(attachmentTemplateItemInfo), attachmentTemplateItemInfo);
        if (VectorOfAttachmentTemplateItemInfo_doSet == 0) {
            return null;
        }
        AttachmentTemplateItemInfo attachmentTemplateItemInfo3 = new AttachmentTemplateItemInfo(VectorOfAttachmentTemplateItemInfo_doSet, true);
        return attachmentTemplateItemInfo3;
    }

    public void insertAt(int i, AttachmentTemplateItemInfo attachmentTemplateItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentTemplateItemInfo, this, changeQuickRedirect, false, 278922).a) {
            // Unlike addItem, items is updated before the native call, so the element stays
            // recorded even if nativeInsert throws.
            this.modCount++;
            this.items.add(attachmentTemplateItemInfo);
            nativeInsert(i, attachmentTemplateItemInfo);
        }
    }

    public AttachmentTemplateItemInfo setAt(int i, AttachmentTemplateItemInfo attachmentTemplateItemInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentTemplateItemInfo, this, changeQuickRedirect, false, 278917);
            if (dispatch.a) {
                AttachmentTemplateItemInfo attachmentTemplateItemInfo2 = (AttachmentTemplateItemInfo) dispatch.b;
                return attachmentTemplateItemInfo2;
            }
        }
        // Replacement is not a structural change under AbstractList's rules, so modCount stays
        // unchanged. items still gains one entry per call.
        this.items.add(attachmentTemplateItemInfo);
        AttachmentTemplateItemInfo nativeSet = nativeSet(i, attachmentTemplateItemInfo);
        return nativeSet;
    }
}
