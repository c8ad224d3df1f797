/*
 * Provides one hundred static entry points, stub2500 to stub2599, each of which calls
 * HubbleOriginStubManager.realInvokeL with the number from its own name and then its Object
 * arguments in declared order. Each one returns that call's result through a (short) cast. The
 * methods share no state and keep none of their own, so any lookup, dispatch or failure for an id
 * happens inside the manager. They come in blocks of ten by arity: 2500 to 2509 take no arguments,
 * and each later block of ten takes one more Object, up to nine for 2590 to 2599. No call order is
 * required between them.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * Has only static methods and no fields, so nothing depends on creating an instance or on an
 * earlier call. Within one arity block the id literal is the only difference between stubs, and
 * each literal from 2500 to 2599 appears in exactly one method.
 */
public class HubbleOriginStub32S {
    /**
     * The id is the only input passed to realInvokeL here. The (short) cast converts whatever it
     * returns. If that is a wider integral primitive, only the low 16 bits survive, so 70000 would
     * come back as 4464 (70000 minus 65536). If it is a reference, the cast needs a Short to
     * unbox: any other type throws ClassCastException and null throws NullPointerException.
     */
    public static short stub2500() { return (short)HubbleOriginStubManager.realInvokeL(2500); } 

    /**
     * Same shape as stub2500 with the next id. The literal has to match the number in the method
     * name, because that integer is the only value this call sends that differs from stub2500.
     */
    public static short stub2501() { return (short)HubbleOriginStubManager.realInvokeL(2501); } 

    public static short stub2502() { return (short)HubbleOriginStubManager.realInvokeL(2502); } 

    public static short stub2503() { return (short)HubbleOriginStubManager.realInvokeL(2503); } 

    public static short stub2504() { return (short)HubbleOriginStubManager.realInvokeL(2504); } 

    /**
     * A copied stub that keeps an old literal would send a duplicate id. It would still compile
     * and run, but two method names would reach the same manager entry.
     */
    public static short stub2505() { return (short)HubbleOriginStubManager.realInvokeL(2505); } 

    public static short stub2506() { return (short)HubbleOriginStubManager.realInvokeL(2506); } 

    public static short stub2507() { return (short)HubbleOriginStubManager.realInvokeL(2507); } 

    public static short stub2508() { return (short)HubbleOriginStubManager.realInvokeL(2508); } 

    /**
     * Closes the zero-argument block. The tens digit of the id minus 2500 equals the parameter
     * count, e.g. (2509 - 2500) / 10 = 0. An id of 2510 or above with no parameters would break
     * that pattern.
     */
    public static short stub2509() { return (short)HubbleOriginStubManager.realInvokeL(2509); } 

    /**
     * Starts the one-argument block. p0 is passed on unchanged, right after the id. Because the
     * parameter is typed Object, a primitive at the call site is boxed before it arrives. Null
     * also passes straight through, since this class performs no check.
     */
    public static short stub2510(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2510, p0); } 

    public static short stub2511(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2511, p0); } 

    public static short stub2512(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2512, p0); } 

    public static short stub2513(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2513, p0); } 

    public static short stub2514(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2514, p0); } 

    public static short stub2515(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2515, p0); } 

    public static short stub2516(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2516, p0); } 

    public static short stub2517(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2517, p0); } 

    public static short stub2518(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2518, p0); } 

    /**
     * Ends the one-argument block: (2519 - 2500) / 10 = 1, which matches the single parameter p0.
     */
    public static short stub2519(Object p0) { return (short) HubbleOriginStubManager.realInvokeL(2519, p0); } 

    /**
     * Starts the two-argument block, ids 2520 to 2529. Arguments keep their order, p0 then p1.
     * Swapping them in the call would still compile, since both are Object, but realInvokeL would
     * see them in the wrong positions.
     */
    public static short stub2520(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2520, p0, p1); } 

    public static short stub2521(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2521, p0, p1); } 

    public static short stub2522(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2522, p0, p1); } 

    public static short stub2523(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2523, p0, p1); } 

    public static short stub2524(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2524, p0, p1); } 

    public static short stub2525(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2525, p0, p1); } 

    public static short stub2526(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2526, p0, p1); } 

    public static short stub2527(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2527, p0, p1); } 

    public static short stub2528(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2528, p0, p1); } 

    /**
     * Ends the two-argument block: (2529 - 2500) / 10 = 2.
     */
    public static short stub2529(Object p0, Object p1) { return (short) HubbleOriginStubManager.realInvokeL(2529, p0, p1); } 

    /**
     * Starts the three-argument block, 2530 to 2539. Like every stub, it adds no handling of its
     * own, so any exception thrown by realInvokeL reaches the caller unchanged.
     */
    public static short stub2530(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2530, p0, p1, p2); } 

    public static short stub2531(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2531, p0, p1, p2); } 

    public static short stub2532(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2532, p0, p1, p2); } 

    public static short stub2533(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2533, p0, p1, p2); } 

    public static short stub2534(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2534, p0, p1, p2); } 

    public static short stub2535(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2535, p0, p1, p2); } 

    public static short stub2536(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2536, p0, p1, p2); } 

    public static short stub2537(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2537, p0, p1, p2); } 

    public static short stub2538(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2538, p0, p1, p2); } 

    public static short stub2539(Object p0, Object p1, Object p2) { return (short) HubbleOriginStubManager.realInvokeL(2539, p0, p1, p2); } 

    /**
     * Starts the four-argument block, 2540 to 2549. For example, stub2547 gives (2547 - 2500) / 10
     * = 4, which matches p0 through p3.
     */
    public static short stub2540(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2540, p0, p1, p2, p3); } 

    public static short stub2541(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2541, p0, p1, p2, p3); } 

    public static short stub2542(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2542, p0, p1, p2, p3); } 

    public static short stub2543(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2543, p0, p1, p2, p3); } 

    public static short stub2544(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2544, p0, p1, p2, p3); } 

    public static short stub2545(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2545, p0, p1, p2, p3); } 

    public static short stub2546(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2546, p0, p1, p2, p3); } 

    public static short stub2547(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2547, p0, p1, p2, p3); } 

    public static short stub2548(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2548, p0, p1, p2, p3); } 

    public static short stub2549(Object p0, Object p1, Object p2, Object p3) { return (short) HubbleOriginStubManager.realInvokeL(2549, p0, p1, p2, p3); } 

    /**
     * Starts the five-argument block, 2550 to 2559. The id always comes first and p0 to p4 follow,
     * so the manager receives the id plus five trailing values.
     */
    public static short stub2550(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2550, p0, p1, p2, p3, p4); } 

    public static short stub2551(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2551, p0, p1, p2, p3, p4); } 

    public static short stub2552(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2552, p0, p1, p2, p3, p4); } 

    public static short stub2553(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2553, p0, p1, p2, p3, p4); } 

    public static short stub2554(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2554, p0, p1, p2, p3, p4); } 

    public static short stub2555(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2555, p0, p1, p2, p3, p4); } 

    public static short stub2556(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2556, p0, p1, p2, p3, p4); } 

    public static short stub2557(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2557, p0, p1, p2, p3, p4); } 

    public static short stub2558(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2558, p0, p1, p2, p3, p4); } 

    public static short stub2559(Object p0, Object p1, Object p2, Object p3, Object p4) { return (short) HubbleOriginStubManager.realInvokeL(2559, p0, p1, p2, p3, p4); } 

    /**
     * Starts the six-argument block, 2560 to 2569. It follows the same layout: the id, then p0 to
     * p5 in declared order.
     */
    public static short stub2560(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2560, p0, p1, p2, p3, p4, p5); } 

    public static short stub2561(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2561, p0, p1, p2, p3, p4, p5); } 

    public static short stub2562(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2562, p0, p1, p2, p3, p4, p5); } 

    public static short stub2563(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2563, p0, p1, p2, p3, p4, p5); } 

    public static short stub2564(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2564, p0, p1, p2, p3, p4, p5); } 

    public static short stub2565(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2565, p0, p1, p2, p3, p4, p5); } 

    public static short stub2566(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2566, p0, p1, p2, p3, p4, p5); } 

    public static short stub2567(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2567, p0, p1, p2, p3, p4, p5); } 

    public static short stub2568(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2568, p0, p1, p2, p3, p4, p5); } 

    public static short stub2569(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return (short) HubbleOriginStubManager.realInvokeL(2569, p0, p1, p2, p3, p4, p5); } 

    /**
     * Starts the seven-argument block, 2570 to 2579. For example, stub2573 gives (2573 - 2500) /
     * 10 = 7, which matches p0 through p6.
     */
    public static short stub2570(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2570, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2571(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2571, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2572(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2572, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2573(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2573, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2574(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2574, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2575(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2575, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2576(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2576, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2577(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2577, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2578(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2578, p0, p1, p2, p3, p4, p5, p6); } 

    public static short stub2579(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return (short) HubbleOriginStubManager.realInvokeL(2579, p0, p1, p2, p3, p4, p5, p6); } 

    /**
     * Starts the eight-argument block, 2580 to 2589. Each Object is forwarded by reference exactly
     * as received, with no copying or conversion in this method.
     */
    public static short stub2580(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2580, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2581(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2581, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2582(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2582, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2583(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2583, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2584(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2584, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2585(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2585, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2586(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2586, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2587(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2587, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2588(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2588, p0, p1, p2, p3, p4, p5, p6, p7); } 

    public static short stub2589(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return (short) HubbleOriginStubManager.realInvokeL(2589, p0, p1, p2, p3, p4, p5, p6, p7); } 

    /**
     * Starts the nine-argument block, 2590 to 2599, the widest signature in the class.
     */
    public static short stub2590(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2590, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2591(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2591, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2592(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2592, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2593(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2593, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2594(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2594, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2595(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2595, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2596(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2596, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2597(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2597, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    public static short stub2598(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2598, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

    /**
     * Highest id in the class. With 2599 the range 2500 to 2599 holds 100 stubs, and (2599 - 2500)
     * / 10 = 9 matches p0 through p8. No stub here takes more than nine Objects.
     */
    public static short stub2599(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return (short) HubbleOriginStubManager.realInvokeL(2599, p0, p1, p2, p3, p4, p5, p6, p7, p8); } 

}
