// Stand-in for the guard SDK's second native bridge (a JNI library that no registry serves). With no native
// library here, every call answers a neutral value (null, and "not ready" to the readiness query) and decodes nothing.
package app.guard;

public final class NativeBridge2 {
    private static final int OP_READY = 0x4000004;

    private NativeBridge2() {
    }

    public static Object call(int op, int arg, long handle, String key, Object extra) {
        return op == OP_READY ? Boolean.FALSE : null;
    }

    public static Object invoke(int op, int arg, long handle, String key, Object extra) {
        return call(op, arg, handle, key, extra);
    }
}
