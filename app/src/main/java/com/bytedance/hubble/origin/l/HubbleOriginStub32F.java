/*
 * Gives one hundred static float entry points, numbered 2200 through 2299, that do no work of
 * their own. Each one passes its own number and then its arguments, unchanged and in declared
 * order, to HubbleOriginStubManager.realInvokeL, and casts what comes back to float. The numbers
 * fall into ten blocks of ten, and the block sets how many Object parameters a method takes: none
 * for 2200 to 2209, up to nine for 2290 to 2299. The class has no fields and shares no state, so
 * calls need no set order, and the manager alone decides each result.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Every member is public and static, and there are no fields, so nothing is kept between calls.
 * Two things must stay in step for every method: the id literal it passes must equal the digits in
 * its name, and its parameter count must equal the tens digit of that id minus 2200. For example,
 * stub2243 passes 2243, and (2243 - 2200) / 10 = 4, which matches its four parameters o, p1, p2
 * and p3. Changing the name, the literal or the parameter list without the other two breaks that
 * rule.
 */
public class HubbleOriginStub32F {
    /**
     * Zero-argument block, ids 2200 to 2209, where the id literal is all the manager receives, so
     * two methods that shared a literal could not be told apart. The (float) cast is applied to
     * whatever realInvokeL returns. If that declared return type is a reference such as Object,
     * Java casts through Float and unboxes. A null result would then throw NullPointerException,
     * and a different boxed type such as Double would throw ClassCastException instead of being
     * converted.
     */
    public static float stub2200() {
        return (float) HubbleOriginStubManager.realInvokeL(2200);
    }

    public static float stub2201() {
        return (float) HubbleOriginStubManager.realInvokeL(2201);
    }

    public static float stub2202() {
        return (float) HubbleOriginStubManager.realInvokeL(2202);
    }

    public static float stub2203() {
        return (float) HubbleOriginStubManager.realInvokeL(2203);
    }

    public static float stub2204() {
        return (float) HubbleOriginStubManager.realInvokeL(2204);
    }

    public static float stub2205() {
        return (float) HubbleOriginStubManager.realInvokeL(2205);
    }

    public static float stub2206() {
        return (float) HubbleOriginStubManager.realInvokeL(2206);
    }

    public static float stub2207() {
        return (float) HubbleOriginStubManager.realInvokeL(2207);
    }

    public static float stub2208() {
        return (float) HubbleOriginStubManager.realInvokeL(2208);
    }

    public static float stub2209() {
        // Last zero-argument method. From here on, every following method adds one parameter per
        // block of ten ids.
        return (float) HubbleOriginStubManager.realInvokeL(2209);
    }

    /**
     * One-argument block, ids 2210 to 2219, where o goes to realInvokeL right after the id.
     * Because the parameter type is Object, a primitive passed by a caller is boxed at the call
     * site, so the manager sees a wrapper object. A null passes straight through, since no method
     * in this class checks its arguments.
     */
    public static float stub2210(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2210, o);
    }

    public static float stub2211(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2211, o);
    }

    public static float stub2212(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2212, o);
    }

    public static float stub2213(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2213, o);
    }

    public static float stub2214(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2214, o);
    }

    public static float stub2215(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2215, o);
    }

    public static float stub2216(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2216, o);
    }

    public static float stub2217(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2217, o);
    }

    public static float stub2218(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2218, o);
    }

    public static float stub2219(Object o) {
        return (float) HubbleOriginStubManager.realInvokeL(2219, o);
    }

    /**
     * Two-argument block, ids 2220 to 2229, forwarding o and then p1. The order matters because
     * realInvokeL receives them by position after the id. Swapping them at a call site changes
     * what the manager sees without any compile error, since both are declared Object.
     */
    public static float stub2220(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2220, o, p1);
    }

    public static float stub2221(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2221, o, p1);
    }

    public static float stub2222(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2222, o, p1);
    }

    public static float stub2223(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2223, o, p1);
    }

    public static float stub2224(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2224, o, p1);
    }

    public static float stub2225(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2225, o, p1);
    }

    public static float stub2226(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2226, o, p1);
    }

    public static float stub2227(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2227, o, p1);
    }

    public static float stub2228(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2228, o, p1);
    }

    public static float stub2229(Object o, Object p1) {
        return (float) HubbleOriginStubManager.realInvokeL(2229, o, p1);
    }

    /**
     * Three-argument block, ids 2230 to 2239. Checking the rule on one method: stub2236 passes
     * 2236, and (2236 - 2200) / 10 = 3, which matches o, p1 and p2.
     */
    public static float stub2230(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2230, o, p1, p2);
    }

    public static float stub2231(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2231, o, p1, p2);
    }

    public static float stub2232(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2232, o, p1, p2);
    }

    public static float stub2233(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2233, o, p1, p2);
    }

    public static float stub2234(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2234, o, p1, p2);
    }

    public static float stub2235(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2235, o, p1, p2);
    }

    public static float stub2236(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2236, o, p1, p2);
    }

    public static float stub2237(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2237, o, p1, p2);
    }

    public static float stub2238(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2238, o, p1, p2);
    }

    public static float stub2239(Object o, Object p1, Object p2) {
        return (float) HubbleOriginStubManager.realInvokeL(2239, o, p1, p2);
    }

    /**
     * Four-argument block, ids 2240 to 2249. No method here has a try or catch, and none declares
     * throws. So any runtime exception or error raised inside realInvokeL, or by the float cast,
     * reaches the caller unchanged, with this stub as an extra frame in the stack trace.
     */
    public static float stub2240(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2240, o, p1, p2, p3);
    }

    public static float stub2241(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2241, o, p1, p2, p3);
    }

    public static float stub2242(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2242, o, p1, p2, p3);
    }

    public static float stub2243(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2243, o, p1, p2, p3);
    }

    public static float stub2244(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2244, o, p1, p2, p3);
    }

    public static float stub2245(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2245, o, p1, p2, p3);
    }

    public static float stub2246(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2246, o, p1, p2, p3);
    }

    public static float stub2247(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2247, o, p1, p2, p3);
    }

    public static float stub2248(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2248, o, p1, p2, p3);
    }

    public static float stub2249(Object o, Object p1, Object p2, Object p3) {
        return (float) HubbleOriginStubManager.realInvokeL(2249, o, p1, p2, p3);
    }

    /**
     * Five-argument block, ids 2250 to 2259, forwarding o plus p1 through p4. The call runs on the
     * caller's thread, and nothing in this class synchronizes, so any thread-safety for concurrent
     * calls has to come from the manager.
     */
    public static float stub2250(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2250, o, p1, p2, p3, p4);
    }

    public static float stub2251(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2251, o, p1, p2, p3, p4);
    }

    public static float stub2252(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2252, o, p1, p2, p3, p4);
    }

    public static float stub2253(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2253, o, p1, p2, p3, p4);
    }

    public static float stub2254(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2254, o, p1, p2, p3, p4);
    }

    public static float stub2255(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2255, o, p1, p2, p3, p4);
    }

    public static float stub2256(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2256, o, p1, p2, p3, p4);
    }

    public static float stub2257(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2257, o, p1, p2, p3, p4);
    }

    public static float stub2258(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2258, o, p1, p2, p3, p4);
    }

    public static float stub2259(Object o, Object p1, Object p2, Object p3, Object p4) {
        return (float) HubbleOriginStubManager.realInvokeL(2259, o, p1, p2, p3, p4);
    }

    /**
     * Six-argument block, ids 2260 to 2269, with every id in the block already taken. A further
     * six-argument method would therefore need a number outside 2200 to 2299, which could no
     * longer follow the tens-digit rule that links id to parameter count.
     */
    public static float stub2260(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2260, o, p1, p2, p3, p4, p5);
    }

    public static float stub2261(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2261, o, p1, p2, p3, p4, p5);
    }

    public static float stub2262(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2262, o, p1, p2, p3, p4, p5);
    }

    public static float stub2263(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2263, o, p1, p2, p3, p4, p5);
    }

    public static float stub2264(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2264, o, p1, p2, p3, p4, p5);
    }

    public static float stub2265(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2265, o, p1, p2, p3, p4, p5);
    }

    public static float stub2266(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2266, o, p1, p2, p3, p4, p5);
    }

    public static float stub2267(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2267, o, p1, p2, p3, p4, p5);
    }

    public static float stub2268(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2268, o, p1, p2, p3, p4, p5);
    }

    public static float stub2269(Object o, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return (float) HubbleOriginStubManager.realInvokeL(2269, o, p1, p2, p3, p4, p5);
    }

    /**
     * Seven-argument block, ids 2270 to 2279. For example, stub2275 gives (2275 - 2200) / 10 = 7,
     * which matches o plus p1 through p6. These six p parameters plus o make the seven values
     * passed after the id.
     */
    public static float stub2270(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2270, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2271(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2271, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2272(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2272, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2273(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2273, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2274(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2274, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2275(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2275, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2276(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2276, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2277(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2277, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2278(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2278, o, p1, p2, p3, p4, p5, p6);
    }

    public static float stub2279(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return (float) HubbleOriginStubManager.realInvokeL(2279, o, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Eight-argument block, ids 2280 to 2289, forwarding o plus p1 through p7. The signatures
     * differ only in name, so a caller that picks the wrong number with the right arity still
     * compiles, and it reaches whatever the manager maps to that other id.
     */
    public static float stub2280(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2280, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2281(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2281, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2282(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2282, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2283(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2283, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2284(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2284, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2285(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2285, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2286(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2286, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2287(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2287, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2288(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2288, o, p1, p2, p3, p4, p5, p6, p7);
    }

    public static float stub2289(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (float) HubbleOriginStubManager.realInvokeL(2289, o, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Nine-argument block, ids 2290 to 2299, the widest in the class: o plus p1 through p8. No
     * method here accepts more than nine values after the id, so a call with more arguments has no
     * matching method in this class.
     */
    public static float stub2290(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2290, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2291(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2291, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2292(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2292, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2293(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2293, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2294(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2294, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2295(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2295, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2296(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2296, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2297(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2297, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static float stub2298(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2298, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Highest id the class passes, 2299, which closes the final block and the whole range that
     * begins at stub2200.
     */
    public static float stub2299(Object o, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        return (float) HubbleOriginStubManager.realInvokeL(2299, o, p1, p2, p3, p4, p5, p6, p7, p8);
    }

}
