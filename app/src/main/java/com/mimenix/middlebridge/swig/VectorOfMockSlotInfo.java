/*
 * Presents a natively stored vector of MockSlotInfo as a Java List. Each read and write is
 * forwarded to TemplateModuleJNI with the raw pointer held in nativePtr, and AbstractList builds
 * iteration, contains and the rest on top of get and size. Most methods first consult the static
 * patchRedirect, and if PatchProxy reports the call handled, the patch's result replaces the
 * method body. Elements passed in are also appended to javaList. Add, insert and remove bump
 * modCount. When the wrapper owns its native vector, it hands TemplateModuleJNI.setupCleanup a
 * CustomCleanupWrapper that deletes the vector when run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMockSlotInfo extends AbstractList<MockSlotInfo> implements RandomAccess {

    /**
     * Hot-fix hook shared by all instances; while it is null, every method runs its own body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds a Java reference to each element given to addItem, insertAt or setAt. Entries are only
     * ever appended, so those element objects stay reachable as long as this vector is.
     */
    private transient ArrayList javaList;
    /**
     * Non-null only when this wrapper owns the native vector. getCPtr prefers its pointer, which
     * reads 0 once the vector has been freed.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Raw address of the native vector, passed as the first argument of every TemplateModuleJNI
     * call.
     */
    private transient long nativePtr;
    protected transient boolean owned;

    /**
     * Creates a new native vector and takes ownership of it through the two-argument constructor.
     * The patch check afterwards runs on an already built object, and its result changes nothing.
     */
    public VectorOfMockSlotInfo() {
        this(TemplateModuleJNI.new_VectorOfMockSlotInfo(), true);
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(this, patch, false, 283043).a) {
            // Nothing more to do when the patch handles it
        }
    }

    /**
     * Asks the native side for the element count; no count is cached in Java.
     */
    private int sizeNative() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patch, false, 283034);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int VectorOfMockSlotInfo_doSize = TemplateModuleJNI.VectorOfMockSlotInfo_doSize(this.nativePtr, this);
        return VectorOfMockSlotInfo_doSize;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(this, patch, false, 283027).a) {
            return;
        }
        TemplateModuleJNI.VectorOfMockSlotInfo_clear(this.nativePtr, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patch, false, 283040);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        int sizeNative = sizeNative();
        return sizeNative;
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patch, false, 283028);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean VectorOfMockSlotInfo_isEmpty = TemplateModuleJNI.VectorOfMockSlotInfo_isEmpty(this.nativePtr, this);
        return VectorOfMockSlotInfo_isEmpty;
    }

    @Override
    public MockSlotInfo get(int i) {
        return getAt(i);
    }

    @Override
    public MockSlotInfo remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns the pointer to hand to native calls. A null vector gives 0; an owning vector gives
     * its cleanup wrapper's pointer; any other vector gives nativePtr.
     */
    public static long getCPtr(VectorOfMockSlotInfo vectorOfMockSlotInfo) {
        if (vectorOfMockSlotInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfMockSlotInfo.cleanup;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.nativePtr;
        }
        return vectorOfMockSlotInfo.nativePtr;
    }

    @Override
    public boolean add(MockSlotInfo mockSlotInfo) {
        boolean addItem = addItem((MockSlotInfo) mockSlotInfo);
        return addItem;
    }

    /**
     * Appends at the end through doAdd__SWIG_0, passing both the element's raw pointer from
     * MockSlotInfo.getCPtr and the element itself.
     */
    private void addNative(MockSlotInfo mockSlotInfo) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(mockSlotInfo, this, patch, false, 283032).a) {
            return;
        }
        TemplateModuleJNI.VectorOfMockSlotInfo_doAdd__SWIG_0(this.nativePtr, this, MockSlotInfo.getCPtr(mockSlotInfo), mockSlotInfo);
    }

    /**
     * Deletes the native vector at ptr. Because it is static, CustomCleanupWrapper can call it
     * without holding any vector. Its patch check passes null as receiver and true, where instance
     * methods pass this and false.
     */
    public static void destroyNative(long ptr) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(ptr, null, patch, true, 283025).a) {
            return;
        }
        TemplateModuleJNI.delete_VectorOfMockSlotInfo(ptr);
    }

    private MockSlotInfo removeNative(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283036);
            if (dispatch.a) {
                return (MockSlotInfo) dispatch.b;
            }
        }
        long VectorOfMockSlotInfo_doRemove = TemplateModuleJNI.VectorOfMockSlotInfo_doRemove(this.nativePtr, this, i);
        // A zero pointer from doRemove becomes null instead of a wrapper around address 0; any
        // other value is wrapped with the flag true.
        MockSlotInfo mockSlotInfo2 = VectorOfMockSlotInfo_doRemove == 0 ? null : new MockSlotInfo(VectorOfMockSlotInfo_doRemove, true);
        return mockSlotInfo2;
    }

    private MockSlotInfo getNative(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283021);
            if (dispatch.a) {
                return (MockSlotInfo) dispatch.b;
            }
        }
        long VectorOfMockSlotInfo_doGet = TemplateModuleJNI.VectorOfMockSlotInfo_doGet(this.nativePtr, this, i);
        MockSlotInfo mockSlotInfo2 = VectorOfMockSlotInfo_doGet == 0 ? null : new MockSlotInfo(VectorOfMockSlotInfo_doGet, true);
        return mockSlotInfo2;
    }

    /**
     * modCount is raised before the native removal, so an open AbstractList iterator fails fast
     * even if the native call then throws.
     */
    public MockSlotInfo removeAt(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283030);
            if (dispatch.a) {
                return (MockSlotInfo) dispatch.b;
            }
        }
        modCount++;
        MockSlotInfo removeNative = removeNative(i);
        return removeNative;
    }

    public MockSlotInfo getAt(int i) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patch, false, 283031);
            if (dispatch.a) {
                return (MockSlotInfo) dispatch.b;
            }
        }
        MockSlotInfo nativeR = getNative(i);
        return nativeR;
    }

    /**
     * Writes to the native vector first and records the element in javaList only after that call
     * returns. Always reports true, as List.add requires.
     */
    public boolean addItem(MockSlotInfo mockSlotInfo) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(mockSlotInfo, this, patch, false, 283022);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        modCount++;
        addNative(mockSlotInfo);
        this.javaList.add(mockSlotInfo);
        return true;
    }

    @Override
    public void add(int i, MockSlotInfo mockSlotInfo) {
        insertAt(i, (MockSlotInfo) mockSlotInfo);
    }

    @Override
    public MockSlotInfo set(int i, MockSlotInfo mockSlotInfo) {
        MockSlotInfo at = setAt(i, (MockSlotInfo) mockSlotInfo);
        return at;
    }

    /**
     * If the patch handles construction, every field keeps its default: javaList null, nativePtr
     * 0, no cleanup. With ownsMemory false, no cleanup is set up, and this wrapper never deletes
     * the vector.
     */
    public VectorOfMockSlotInfo(long ptr, boolean ownsMemory) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(ptr, ownsMemory, this, patch, false, 283029).a) {
            return;
        }
        this.javaList = new ArrayList<>();
        this.nativePtr = ptr;
        this.owned = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, ownsMemory);
            this.cleanup = customCleanupWrapper;
            TemplateModuleJNI.setupCleanup(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    /**
     * Inserts at index i through doAdd__SWIG_1, which takes the index ahead of the element's
     * pointer and object.
     */
    private void addNativeAt(int i, MockSlotInfo mockSlotInfo) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(i, mockSlotInfo, this, patch, false, 283026).a) {
            return;
        }
        TemplateModuleJNI.VectorOfMockSlotInfo_doAdd__SWIG_1(this.nativePtr, this, i, MockSlotInfo.getCPtr(mockSlotInfo), mockSlotInfo);
    }

    private MockSlotInfo setNative(int i, MockSlotInfo mockSlotInfo) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, mockSlotInfo, this, patch, false, 283045);
            if (dispatch.a) {
                return (MockSlotInfo) dispatch.b;
            }
        }
        // The pointer doSet returns is wrapped with the flag true; 0 gives null.
        long VectorOfMockSlotInfo_doSet = TemplateModuleJNI.VectorOfMockSlotInfo_doSet(this.nativePtr, this, i, MockSlotInfo.getCPtr(mockSlotInfo), mockSlotInfo);
        MockSlotInfo mockSlotInfo3 = VectorOfMockSlotInfo_doSet == 0 ? null : new MockSlotInfo(VectorOfMockSlotInfo_doSet, true);
        return mockSlotInfo3;
    }

    /**
     * The element goes to the end of javaList whatever i is, before the native insert at i.
     * javaList order therefore need not match native order: insert at 0 into [a] gives javaList
     * [a, x] but native [x, a].
     */
    public void insertAt(int i, MockSlotInfo mockSlotInfo) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null && PatchProxy.a(i, mockSlotInfo, this, patch, false, 283020).a) {
            return;
        }
        modCount++;
        this.javaList.add(mockSlotInfo);
        addNativeAt(i, mockSlotInfo);
    }

    /**
     * Leaves modCount alone, since replacing an element is not a structural change under
     * AbstractList's contract. javaList still gains the new element.
     */
    public MockSlotInfo setAt(int i, MockSlotInfo mockSlotInfo) {
        ChangeQuickRedirect patch = patchRedirect;
        if (patch != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, mockSlotInfo, this, patch, false, 283044);
            if (dispatch.a) {
                return (MockSlotInfo) dispatch.b;
            }
        }
        this.javaList.add(mockSlotInfo);
        MockSlotInfo nativeR = setNative(i, mockSlotInfo);
        return nativeR;
    }

    /**
     * Static nested class, so it keeps no reference to the vector whose native memory it frees. It
     * carries its own copy of the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect patch = patchRedirect;
            if (patch != null && PatchProxy.a(this, patch, false, 283019).a) {
                return;
            }
            // owned is cleared before destroyNative and the pointer is zeroed after it, so a
            // second run does nothing. A non-owned pointer is only zeroed.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfMockSlotInfo.destroyNative(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect patch = patchRedirect;
            if (patch != null && PatchProxy.a(ptr, ownsMemory, this, patch, false, 283018).a) {
                return;
            }
            this.owned = ownsMemory;
            this.nativePtr = ptr;
        }
    }
}
