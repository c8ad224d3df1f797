// Stand-in for the Jato runtime-tuning SDK's JatoXL (com.bytedance.common.jato), which no registry
// serves. Its work is native tuning of the ART runtime (CPU/GPU boosts, GC blocking, core binding,
// JIT), which has no plain-Java form: init keeps the config and marks the SDK inited, the tuning
// calls change nothing and a boost answers false.
package com.bytedance.common.jato;

public final class JatoXL {
    private static volatile JatoXLConfig sConfig;

    private JatoXL() {
    }

    public static synchronized void init(JatoXLConfig config) {
        sConfig = config;
    }

    public static boolean isInited() {
        return sConfig != null;
    }

    public static boolean tryCpuBoost(long millis) {
        return false;
    }

    public static boolean tryGpuBoost(long millis) {
        return false;
    }

    public static void requestBlockGc(long millis) {
    }

    public static void startBlockGc(String reason) {
    }

    public static void stopBlockGc(String reason) {
    }

    public static void disableClassVerify() {
    }

    public static void shrinkVM() {
    }

    public static void bindBigCore(int tid) {
    }

    public static void resetCoreBind(int tid) {
    }

    public static void initScheduler(int mode) {
    }

    public static void initInterpreterBridge() {
    }

    public static void lightJitBlockStart() {
    }

    public static void lightJitBlockStop() {
    }

    public static void setFastNative(String[] packageNames, String[] methodNames, String[] methodSigs, boolean critical) {
    }
}
