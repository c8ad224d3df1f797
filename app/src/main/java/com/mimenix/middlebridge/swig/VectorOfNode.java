/*
 * Presents a native vector of Node as a Java random-access List. It follows the same pattern as
 * the fragment-info vector: the List overrides go through getAt, addItem, removeAt, insertAt and
 * setAt into private *Native helpers, which call GetAttachmentNodesModuleJNI with nativeHandle.
 * One difference is that every native call that returns an element pointer is checked for zero,
 * which gives null, and any non-zero pointer is wrapped as a Node that owns it, even for get.
 * Ownership, cleanup registration and the quickRedirect hook work as in the sibling class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * The element type is Node. Every returned Node is created from a native pointer by this class's
 * helpers.
 */
public class VectorOfNode extends AbstractList<Node> implements RandomAccess {
    public static ChangeQuickRedirect quickRedirect;
    // Java-side references to the nodes handed to the native vector
    private transient ArrayList elements;
    /**
     * Native vector address passed to every GetAttachmentNodesModuleJNI call.
     */
    private transient long nativeHandle;
    protected transient boolean ownsNative;
    /**
     * Non-null only for an owning instance. It carries a copy of nativeHandle used to free the
     * vector later.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Frees the native vector at most once. If run is called a second time, it sees pointer 0 and
     * does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283376).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    // The flag is cleared before deleteNative, so a repeated run does not free the
                    // same vector again.
                    this.ownsMemory = false;
                    VectorOfNode.deleteNative(pointer);
                }
                this.pointer = 0L;
            }
        }

        /**
         * Only records the pointer and the flag; registration happens in the VectorOfNode
         * constructor.
         */
        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 283375).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283388);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // The result comes only from the native vector; the Java elements list is not consulted.
        int size = GetAttachmentNodesModuleJNI.VectorOfNode_doSize(this.nativeHandle, this);
        return size;
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283380).a) {
            return;
        }
        // Only the native side is cleared; elements is not touched.
        GetAttachmentNodesModuleJNI.VectorOfNode_clear(this.nativeHandle, this);
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283381);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        boolean empty = GetAttachmentNodesModuleJNI.VectorOfNode_isEmpty(this.nativeHandle, this);
        return empty;
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 283394);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Returns the native count through one more hook-guarded method.
        int nativeSize = nativeSize();
        return nativeSize;
    }

    @Override
    public Node get(int i) {
        Node element = getAt(i);
        return element;
    }

    @Override
    public Node remove(int i) {
        Node removed = removeAt(i);
        return removed;
    }

    @Override
    public boolean add(Node obj) {
        boolean added = addItem((Node) obj);
        return added;
    }

    private void addNative(Node node) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(node, this, changeQuickRedirect, false, 283391).a) {
            return;
        }
        // Passes the Node's native pointer and the Node itself to the append form (suffix _0).
        GetAttachmentNodesModuleJNI.VectorOfNode_doAdd__SWIG_0(this.nativeHandle, this, Node.getCPtr(node), node);
    }

    /**
     * Static so that CustomCleanupWrapper can free the vector from a bare pointer value.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 283379).a) {
            return;
        }
        GetAttachmentNodesModuleJNI.delete_VectorOfNode(pointer);
    }

    public VectorOfNode() {
        // Allocates a new native vector and marks this instance as its owner, so a cleanup wrapper
        // is registered.
        this(GetAttachmentNodesModuleJNI.new_VectorOfNode(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 283401).a) {
            return;
        }
    }

    private Node removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283399);
            if (dispatch.a) {
                Node node = (Node) dispatch.b;
                return node;
            }
        }
        // A zero pointer from the native remove is returned as null instead of as a Node around
        // address 0.
        long pointer = GetAttachmentNodesModuleJNI.VectorOfNode_doRemove(this.nativeHandle, this, i);
        if (pointer == 0) {
            return null;
        }
        // The removed element is wrapped with ownership true, so the caller's Node is responsible
        // for that memory.
        Node node2 = new Node(pointer, true);
        return node2;
    }

    private Node getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283397);
            if (dispatch.a) {
                Node node = (Node) dispatch.b;
                return node;
            }
        }
        long pointer = GetAttachmentNodesModuleJNI.VectorOfNode_doGet(this.nativeHandle, this, i);
        // Same zero check as removeNative. Unlike the fragment-info vector, a successful get also
        // returns a Node with ownership true.
        if (pointer == 0) {
            return null;
        }
        Node node2 = new Node(pointer, true);
        return node2;
    }

    public Node removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283400);
            if (dispatch.a) {
                Node node = (Node) dispatch.b;
                return node;
            }
        }
        // modCount is raised before the native call, so it rises even if that call throws.
        this.modCount++;
        Node removeNative = removeNative(i);
        return removeNative;
    }

    public Node getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 283383);
            if (dispatch.a) {
                Node node = (Node) dispatch.b;
                return node;
            }
        }
        Node nativeElement = getNative(i);
        return nativeElement;
    }

    public boolean addItem(Node node) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(node, this, changeQuickRedirect, false, 283390);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // modCount first, then the native append, then the Java reference. If the native call
        // throws, elements is left unchanged.
        this.modCount++;
        addNative(node);
        this.elements.add(node);
        return true;
    }

    @Override
    public void add(int i, Node obj) {
        insertAt(i, (Node) obj);
    }

    @Override
    public Node set(int i, Node obj) {
        Node node = setAt(i, (Node) obj);
        return node;
    }

    /**
     * Wraps an existing handle. With ownsNative false, no wrapper is registered and freeing is
     * left to whoever holds the handle.
     */
    public VectorOfNode(long nativeHandle, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, changeQuickRedirect, false, 283384).a) {
            return;
        }
        this.elements = new ArrayList();
        this.nativeHandle = nativeHandle;
        this.ownsNative = ownsNative;
        if (ownsNative) {
            // The wrapper captures the handle by value, so it can free the vector without holding
            // this list.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, true);
            this.cleanup = customCleanupWrapper;
            GetAttachmentNodesModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanup = null;
        }
    }

    private void insertNative(int i, Node node) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(i, node, this, changeQuickRedirect, false, 283382).a) {
            return;
        }
        // Index form of the add call (suffix _1); i is passed to the native side unchanged.
        GetAttachmentNodesModuleJNI.VectorOfNode_doAdd__SWIG_1(this.nativeHandle, this, i, Node.getCPtr(node), node);
    }

    private Node setNative(int i, Node node) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, node, this, changeQuickRedirect, false, 283385);
            if (dispatch.a) {
                Node node2 = (Node) dispatch.b;
                return node2;
            }
        }
        long pointer = GetAttachmentNodesModuleJNI.VectorOfNode_doSet(this.nativeHandle, this, i, Node.getCPtr(node), node);
        // When the native set returns no pointer, setAt returns null.
        if (pointer == 0) {
            return null;
        }
        // The value returned by the native set is wrapped as an owning Node.
        Node node3 = new Node(pointer, true);
        return node3;
    }

    public void insertAt(int i, Node node) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(i, node, this, changeQuickRedirect, false, 283402).a) {
                return;
            }
        }
        this.modCount++;
        // The Java reference is recorded before the native insert; in addItem it is recorded
        // after.
        this.elements.add(node);
        insertNative(i, node);
    }

    /**
     * This does not bump modCount; insertAt, addItem and removeAt do.
     */
    public Node setAt(int i, Node node) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, node, this, changeQuickRedirect, false, 283396);
            if (dispatch.a) {
                Node node2 = (Node) dispatch.b;
                return node2;
            }
        }
        this.elements.add(node);
        Node nativeSet = setNative(i, node);
        return nativeSet;
    }
}
