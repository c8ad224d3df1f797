/*
 * Gives one hundred static int-returning entry points, and each forwards to
 * HubbleOriginStubManager.realInvokeL with a fixed integer id and its own arguments, passed in the
 * same order. The ids run from 2300 to 2399 in ten blocks of ten, and each id equals the method's
 * numeric suffix. Within a block every method takes the same number of Object parameters, and that
 * count equals the tens digit of the id minus 2300, from zero up to nine. No state is kept and
 * nothing is caught, so each call is independent of the others and of call order, and its result
 * is whatever realInvokeL returns, cast to int.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * [2300, 2399] stubs
 */
public class HubbleOriginStub32I {
    // arg count : 0
    public static int stub2300() {
        // The lowest id in this class, with no arguments, so realInvokeL learns only which id was
        // hit. The (int) cast is the only conversion applied. If realInvokeL returns a boxed
        // value, a null result fails with NullPointerException on unboxing and a non-Integer value
        // fails with ClassCastException. If it returns a primitive wider than int, only the low 32
        // bits survive.
        return (int) HubbleOriginStubManager.realInvokeL(2300);
    }

    public static int stub2301() {
        // The id literal must match the method's suffix, 2301 here. The manager receives only the
        // number and the arguments, so a wrong literal would send the call under another stub's id
        // and still compile without complaint.
        return (int) HubbleOriginStubManager.realInvokeL(2301);
    }

    public static int stub2302() {
        return (int) HubbleOriginStubManager.realInvokeL(2302);
    }

    public static int stub2303() {
        return (int) HubbleOriginStubManager.realInvokeL(2303);
    }

    public static int stub2304() {
        // Ids in a block rise by exactly one per method with no gaps, 2300 through 2309 for the
        // no-argument block. So an id's position in its decade is never tied to its parameter
        // list; only the tens digit is.
        return (int) HubbleOriginStubManager.realInvokeL(2304);
    }

    public static int stub2305() {
        return (int) HubbleOriginStubManager.realInvokeL(2305);
    }

    public static int stub2306() {
        return (int) HubbleOriginStubManager.realInvokeL(2306);
    }

    public static int stub2307() {
        return (int) HubbleOriginStubManager.realInvokeL(2307);
    }

    public static int stub2308() {
        return (int) HubbleOriginStubManager.realInvokeL(2308);
    }

    public static int stub2309() {
        // Last of the no-argument stubs; the next id, 2310, starts the block where each method
        // takes exactly one Object.
        return (int) HubbleOriginStubManager.realInvokeL(2309);
    }

    // arg count : 1
    public static int stub2310(Object arg0) {
        // The single argument is handed over as declared, with no null check or copy made here, so
        // a null from the caller reaches realInvokeL as null. A primitive supplied by the caller
        // is boxed at the call site before it gets here.
        return (int) HubbleOriginStubManager.realInvokeL(2310, arg0);
    }

    public static int stub2311(Object arg0) {
        // Worked example of the arity rule: 2311 minus 2300 is 11, whose tens digit is 1, so this
        // stub carries one argument, matching its one parameter.
        return (int) HubbleOriginStubManager.realInvokeL(2311, arg0);
    }

    public static int stub2312(Object arg0) {
        return (int) HubbleOriginStubManager.realInvokeL(2312, arg0);
    }

    public static int stub2313(Object arg0) {
        return (int) HubbleOriginStubManager.realInvokeL(2313, arg0);
    }

    public static int stub2314(Object arg0) {
        return (int) HubbleOriginStubManager.realInvokeL(2314, arg0);
    }

    public static int stub2315(Object arg0) {
        return (int) HubbleOriginStubManager.realInvokeL(2315, arg0);
    }

    public static int stub2316(Object arg0) {
        return (int) HubbleOriginStubManager.realInvokeL(2316, arg0);
    }

    public static int stub2317(Object arg0) {
        return (int) HubbleOriginStubManager.realInvokeL(2317, arg0);
    }

    public static int stub2318(Object arg0) {
        return (int) HubbleOriginStubManager.realInvokeL(2318, arg0);
    }

    public static int stub2319(Object arg0) {
        // Closes the one-argument block at 2319; 2320 opens the two-argument block, so an id
        // ending in 9 is always followed by a change of arity.
        return (int) HubbleOriginStubManager.realInvokeL(2319, arg0);
    }

    // arg count : 2
    public static int stub2320(Object arg0, Object arg1) {
        // Arguments keep their positions, arg0 before arg1. Swapping them here would silently
        // change what realInvokeL sees at each index, because every parameter has the same Object
        // type and the compiler cannot tell them apart.
        return (int) HubbleOriginStubManager.realInvokeL(2320, arg0, arg1);
    }

    public static int stub2321(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2321, arg0, arg1);
    }

    public static int stub2322(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2322, arg0, arg1);
    }

    public static int stub2323(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2323, arg0, arg1);
    }

    public static int stub2324(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2324, arg0, arg1);
    }

    public static int stub2325(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2325, arg0, arg1);
    }

    public static int stub2326(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2326, arg0, arg1);
    }

    public static int stub2327(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2327, arg0, arg1);
    }

    public static int stub2328(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2328, arg0, arg1);
    }

    public static int stub2329(Object arg0, Object arg1) {
        return (int) HubbleOriginStubManager.realInvokeL(2329, arg0, arg1);
    }

    // arg count : 3
    public static int stub2330(Object arg0, Object arg1, Object arg2) {
        // Three arguments from here to 2339: 2330 minus 2300 is 30, so the tens digit 3 gives the
        // parameter count.
        return (int) HubbleOriginStubManager.realInvokeL(2330, arg0, arg1, arg2);
    }

    public static int stub2331(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2331, arg0, arg1, arg2);
    }

    public static int stub2332(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2332, arg0, arg1, arg2);
    }

    public static int stub2333(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2333, arg0, arg1, arg2);
    }

    public static int stub2334(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2334, arg0, arg1, arg2);
    }

    public static int stub2335(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2335, arg0, arg1, arg2);
    }

    public static int stub2336(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2336, arg0, arg1, arg2);
    }

    public static int stub2337(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2337, arg0, arg1, arg2);
    }

    public static int stub2338(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2338, arg0, arg1, arg2);
    }

    public static int stub2339(Object arg0, Object arg1, Object arg2) {
        return (int) HubbleOriginStubManager.realInvokeL(2339, arg0, arg1, arg2);
    }

    // arg count : 4
    public static int stub2340(Object arg0, Object arg1, Object arg2, Object arg3) {
        // Worked example for this block: 2347 minus 2300 is 47, so the tens digit 4 means four
        // parameters, arg0 to arg3. Each is passed straight through in declared order.
        return (int) HubbleOriginStubManager.realInvokeL(2340, arg0, arg1, arg2, arg3);
    }

    public static int stub2341(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2341, arg0, arg1, arg2, arg3);
    }

    public static int stub2342(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2342, arg0, arg1, arg2, arg3);
    }

    public static int stub2343(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2343, arg0, arg1, arg2, arg3);
    }

    public static int stub2344(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2344, arg0, arg1, arg2, arg3);
    }

    public static int stub2345(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2345, arg0, arg1, arg2, arg3);
    }

    public static int stub2346(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2346, arg0, arg1, arg2, arg3);
    }

    public static int stub2347(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2347, arg0, arg1, arg2, arg3);
    }

    public static int stub2348(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2348, arg0, arg1, arg2, arg3);
    }

    public static int stub2349(Object arg0, Object arg1, Object arg2, Object arg3) {
        return (int) HubbleOriginStubManager.realInvokeL(2349, arg0, arg1, arg2, arg3);
    }

    // arg count : 5
    public static int stub2350(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        // Five arguments per stub from 2350 to 2359. Nothing is caught in this class, so any
        // exception raised by realInvokeL reaches the caller of the stub unchanged. No throws
        // clause is declared, so none of them is a checked exception the compiler would require
        // handling for.
        return (int) HubbleOriginStubManager.realInvokeL(2350, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2351(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2351, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2352(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2352, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2353(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2353, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2354(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2354, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2355(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2355, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2356(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2356, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2357(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2357, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2358(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2358, arg0, arg1, arg2, arg3, arg4);
    }

    public static int stub2359(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        return (int) HubbleOriginStubManager.realInvokeL(2359, arg0, arg1, arg2, arg3, arg4);
    }

    // arg count : 6
    public static int stub2360(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        // Six arguments, arg0 to arg5, for ids 2360 to 2369. The id still leads the argument list,
        // so realInvokeL always gets the id first and the forwarded values after it.
        return (int) HubbleOriginStubManager.realInvokeL(2360, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2361(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2361, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2362(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2362, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2363(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2363, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2364(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2364, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2365(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2365, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2366(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2366, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2367(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2367, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2368(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2368, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static int stub2369(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        return (int) HubbleOriginStubManager.realInvokeL(2369, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    // arg count : 7
    public static int stub2370(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        // Seven arguments for ids 2370 to 2379. Apart from the id literal and the parameter list,
        // every method here has the same body: a single forwarding call followed by the int cast.
        return (int) HubbleOriginStubManager.realInvokeL(2370, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2371(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2371, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2372(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2372, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2373(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2373, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2374(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2374, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2375(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2375, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2376(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2376, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2377(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2377, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2378(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2378, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static int stub2379(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        return (int) HubbleOriginStubManager.realInvokeL(2379, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    // arg count : 8
    public static int stub2380(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        // Eight arguments for ids 2380 to 2389. Adding or removing a parameter in any stub of this
        // block would break the rule that the tens digit of the id minus 2300 gives the arity.
        return (int) HubbleOriginStubManager.realInvokeL(2380, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2381(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2381, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2382(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2382, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2383(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2383, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2384(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2384, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2385(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2385, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2386(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2386, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2387(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2387, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2388(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2388, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static int stub2389(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        return (int) HubbleOriginStubManager.realInvokeL(2389, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    // arg count : 9

    public static int stub2390(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        // Nine arguments, the largest count in this class, for ids 2390 to 2399. Calls needing
        // more parameters have no stub in this range.
        return (int) HubbleOriginStubManager.realInvokeL(2390, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2391(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2391, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2392(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2392, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2393(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2393, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2394(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2394, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2395(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2395, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2396(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2396, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2397(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2397, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2398(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        return (int) HubbleOriginStubManager.realInvokeL(2398, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static int stub2399(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        // The highest id here, 2399, is the top of the [2300, 2399] range stated on the class. Any
        // further id would fall outside that range, so a new stub would not fit this class without
        // changing its stated bounds.
        return (int) HubbleOriginStubManager.realInvokeL(2399, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
