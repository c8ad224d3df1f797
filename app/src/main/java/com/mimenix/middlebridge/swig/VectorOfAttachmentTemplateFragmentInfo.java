/*
 * Presents a native vector of AttachmentTemplateFragmentInfo as a java.util.List. Size, reads and
 * writes go to static functions in VectorOfAttachmentTemplateFragmentInfoModuleJNI, keyed by the
 * native address in cPtr. The List overrides hand off to public helpers (getAt, addItem, setAt,
 * removeAt, insertAt), which call private native* methods. Most of these first consult the static
 * redirector and return early when a patch handles the call. Elements read back are wrapped in new
 * objects, and elements passed in are also kept in items. An owned vector is deleted by a cleaner
 * once this wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentTemplateFragmentInfo extends AbstractList<AttachmentTemplateFragmentInfo> implements RandomAccess {
    /**
     * Patch hook shared by all instances. When a dispatch is handled, the method skips its own
     * body, including native calls and modCount updates.
     */
    public static ChangeQuickRedirect redirector;
    /**
     * Receives every element passed to addItem, insertAt or setAt, which keeps those element
     * objects reachable for as long as this vector is.
     */
    private transient ArrayList items;
    /**
     * Native vector address. It is set once in the constructor and passed first to every
     * instance-level JNI call.
     */
    private transient long cPtr;
    /**
     * True when this wrapper must free the native vector; only then is a cleaner registered.
     */
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;

    /**
     * This class is static nested so it holds no reference to the enclosing vector. A Cleaner
     * action that reached its referent would keep that referent reachable, and the action would
     * never run. It copies the address and ownership flag instead.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean owned;
        public transient long peer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            // Deletes at most once. owned is cleared before destroy and peer is zeroed after it,
            // so a second run finds peer 0 and returns. For a non-owned peer, the address is only
            // cleared.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278871).a) && this.peer != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfAttachmentTemplateFragmentInfo.destroy(this.peer);
                }
                this.peer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = redirector;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 278870).a) {
                return;
            }
            this.owned = z;
            this.peer = j;
        }
    }

    /**
     * Allocates a fresh empty native vector and takes ownership of it, so the two-argument
     * constructor registers a cleaner.
     */
    public VectorOfAttachmentTemplateFragmentInfo() {
        this(VectorOfAttachmentTemplateFragmentInfoModuleJNI.new_VectorOfAttachmentTemplateFragmentInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = redirector;
        // Patch hook only; nothing else is done here either way
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278896).a) {
        }
    }

    /**
     * Nothing is cached in Java; each call asks native code, so the count reflects native-side
     * changes.
     */
    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278887);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int VectorOfAttachmentTemplateFragmentInfo_doSize = VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_doSize(this.cPtr, this);
        return VectorOfAttachmentTemplateFragmentInfo_doSize;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278881).a) {
            VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_clear(this.cPtr, this);
        }
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278882);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean VectorOfAttachmentTemplateFragmentInfo_isEmpty = VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_isEmpty(this.cPtr, this);
        return VectorOfAttachmentTemplateFragmentInfo_isEmpty;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 278892);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int size = nativeSize();
        return size;
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentTemplateFragmentInfo get(int i) {
        AttachmentTemplateFragmentInfo at = getAt(i);
        return at;
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentTemplateFragmentInfo remove(int i) {
        AttachmentTemplateFragmentInfo removeAt = removeAt(i);
        return removeAt;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.List, java.util.Collection
    public boolean add(AttachmentTemplateFragmentInfo obj) {
        boolean addItem = addItem((AttachmentTemplateFragmentInfo) obj);
        return addItem;
    }

    /**
     * Sends the element's native address from getCPtr together with the element object itself.
     * doAdd__SWIG_0 is the append form and takes no index.
     */
    private void nativeAdd(AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(attachmentTemplateFragmentInfo, this, changeQuickRedirect, false, 278897).a) {
            VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_doAdd__SWIG_0(this.cPtr, this, AttachmentTemplateFragmentInfo.getCPtr(attachmentTemplateFragmentInfo), attachmentTemplateFragmentInfo);
        }
    }

    /**
     * Static so that the cleanup action can free the vector while holding only its address, not a
     * wrapper instance.
     */
    public static void destroy(long j) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(j, null, changeQuickRedirect, true, 278877);
            if (dispatch.a) {
                return;
            }
        }
        VectorOfAttachmentTemplateFragmentInfoModuleJNI.delete_VectorOfAttachmentTemplateFragmentInfo(j);
    }

    /**
     * The returned address becomes a new element created with ownership flag true, so that Java
     * object is responsible for the memory; a returned 0 yields null.
     */
    private AttachmentTemplateFragmentInfo nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278889);
            if (dispatch.a) {
                AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo = (AttachmentTemplateFragmentInfo) dispatch.b;
                return attachmentTemplateFragmentInfo;
            }
        }
        long VectorOfAttachmentTemplateFragmentInfo_doRemove = VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_doRemove(this.cPtr, this, i);
        if (VectorOfAttachmentTemplateFragmentInfo_doRemove == 0) {
            return null;
        }
        AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo2 = new AttachmentTemplateFragmentInfo(VectorOfAttachmentTemplateFragmentInfo_doRemove, true);
        return attachmentTemplateFragmentInfo2;
    }

    /**
     * Builds a new wrapper on each call, so two get(2) calls return distinct objects and ==
     * between them is false. A returned address of 0 yields null.
     */
    private AttachmentTemplateFragmentInfo nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278885);
            if (dispatch.a) {
                AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo = (AttachmentTemplateFragmentInfo) dispatch.b;
                return attachmentTemplateFragmentInfo;
            }
        }
        long VectorOfAttachmentTemplateFragmentInfo_doGet = VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_doGet(this.cPtr, this, i);
        if (VectorOfAttachmentTemplateFragmentInfo_doGet == 0) {
            return null;
        }
        AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo2 = new AttachmentTemplateFragmentInfo(VectorOfAttachmentTemplateFragmentInfo_doGet, true);
        return attachmentTemplateFragmentInfo2;
    }

    public AttachmentTemplateFragmentInfo removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278883);
            if (dispatch.a) {
                AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo = (AttachmentTemplateFragmentInfo) dispatch.b;
                return attachmentTemplateFragmentInfo;
            }
        }
        // Bumped before the native removal, so an iterator created earlier throws
        // ConcurrentModificationException on its next step, even if the removal then fails.
        this.modCount++;
        AttachmentTemplateFragmentInfo nativeRemove = nativeRemove(i);
        return nativeRemove;
    }

    public AttachmentTemplateFragmentInfo getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 278880);
            if (dispatch.a) {
                AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo = (AttachmentTemplateFragmentInfo) dispatch.b;
                return attachmentTemplateFragmentInfo;
            }
        }
        AttachmentTemplateFragmentInfo nativeGet = nativeGet(i);
        return nativeGet;
    }

    public boolean addItem(AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentTemplateFragmentInfo, this, changeQuickRedirect, false, 278878);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The order is modCount, native append, then items. If nativeAdd throws, items does not
        // record the element.
        this.modCount++;
        nativeAdd(attachmentTemplateFragmentInfo);
        this.items.add(attachmentTemplateFragmentInfo);
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int i, AttachmentTemplateFragmentInfo obj) {
        insertAt(i, (AttachmentTemplateFragmentInfo) obj);
    }

    @Override // java.util.AbstractList, java.util.List
    public AttachmentTemplateFragmentInfo set(int i, AttachmentTemplateFragmentInfo obj) {
        AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo = setAt(i, (AttachmentTemplateFragmentInfo) obj);
        return attachmentTemplateFragmentInfo;
    }

    /**
     * Wraps an existing native vector at address j. With z true, this object owns the vector and
     * registers a cleaner tied to itself. With z false, the caller keeps responsibility and
     * nothing is freed here.
     */
    public VectorOfAttachmentTemplateFragmentInfo(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 278884).a) {
            this.items = new ArrayList();
            this.cPtr = j;
            this.cMemOwn = z;
            if (z) {
                this.cleanup = new CustomCleanupWrapper(j, z);
                VectorOfAttachmentTemplateFragmentInfoModuleJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * doAdd__SWIG_1 is the indexed overload; it takes position i before the element's address and
     * object.
     */
    private void nativeInsert(int i, AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentTemplateFragmentInfo, this, changeQuickRedirect, false, 278879).a) {
            VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_doAdd__SWIG_1(this.cPtr, this, i, AttachmentTemplateFragmentInfo.getCPtr(attachmentTemplateFragmentInfo), attachmentTemplateFragmentInfo);
        }
    }

    /**
     * The address returned by doSet is wrapped as an owning element, or yields null when it is 0.
     */
    private AttachmentTemplateFragmentInfo nativeSet(int i, AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentTemplateFragmentInfo, this, changeQuickRedirect, false, 278874);
            if (dispatch.a) {
                AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo2 = (AttachmentTemplateFragmentInfo) dispatch.b;
                return attachmentTemplateFragmentInfo2;
            }
        }
        long VectorOfAttachmentTemplateFragmentInfo_doSet = VectorOfAttachmentTemplateFragmentInfoModuleJNI.VectorOfAttachmentTemplateFragmentInfo_doSet(this.cPtr, this, i, AttachmentTemplateFragmentInfo.getCPtr(attachmentTemplateFragmentInfo), attachmentTemplateFragmentInfo);
        if (VectorOfAttachmentTemplateFragmentInfo_doSet == 0) {
            return null;
        }
        AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo3 = new AttachmentTemplateFragmentInfo(VectorOfAttachmentTemplateFragmentInfo_doSet, true);
        return attachmentTemplateFragmentInfo3;
    }

    public void insertAt(int i, AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect == null || !PatchProxy.a(i, attachmentTemplateFragmentInfo, this, changeQuickRedirect, false, 278895).a) {
            // items is updated before the native insert, the reverse of addItem, so the element
            // stays recorded even if nativeInsert throws.
            this.modCount++;
            this.items.add(attachmentTemplateFragmentInfo);
            nativeInsert(i, attachmentTemplateFragmentInfo);
        }
    }

    public AttachmentTemplateFragmentInfo setAt(int i, AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo) {
        ChangeQuickRedirect changeQuickRedirect = redirector;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentTemplateFragmentInfo, this, changeQuickRedirect, false, 278873);
            if (dispatch.a) {
                AttachmentTemplateFragmentInfo attachmentTemplateFragmentInfo2 = (AttachmentTemplateFragmentInfo) dispatch.b;
                return attachmentTemplateFragmentInfo2;
            }
        }
        // No modCount change, because replacing an element is not structural under AbstractList's
        // rules. Each call still appends to items, so items grows by one per set.
        this.items.add(attachmentTemplateFragmentInfo);
        AttachmentTemplateFragmentInfo nativeSet = nativeSet(i, attachmentTemplateFragmentInfo);
        return nativeSet;
    }
}
