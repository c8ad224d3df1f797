/*
 * Forwards calls to HubbleOriginStubManager.realInvokeL. Each of the hundred static methods passes
 * a fixed integer from 2700 to 2799, then its own arguments in order, and returns whatever comes
 * back as Object. The methods fall into ten runs of ten by argument count, so the tens digit of
 * the number equals the count: 2700–2709 take none, 2710–2719 take one, and so on up to 2790–2799,
 * which take nine. The class has no fields and shares no state, so the methods need no calling
 * order among themselves, and everything beyond the hand-off happens in the manager. Because every
 * parameter and the result are Object, primitive values are boxed at the call site and must be
 * cast back by the caller.
 */
package com.bytedance.hubble.origin.l;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The class declares no constructor, so Java supplies a public no-argument one. An instance is
 * never required because every member is static, and nothing is cached between calls because there
 * are no fields.
 */
public class HubbleOriginStub64 {
    
    /**
     * This is the first of ten stubs that take no arguments (2700–2709), so the integer is the
     * only value the manager receives. Changing the literal, or reusing one already taken, sends
     * the call to a different entry with no compile error.
     */
    public static Object stub2700() { return HubbleOriginStubManager.realInvokeL(2700); }

    
    /**
     * The body matches stub2700 except for the literal. No two stubs in this class share a number,
     * and that uniqueness is the only way the manager can tell them apart.
     */
    public static Object stub2701() { return HubbleOriginStubManager.realInvokeL(2701); }

    
    public static Object stub2702() { return HubbleOriginStubManager.realInvokeL(2702); }

    
    public static Object stub2703() { return HubbleOriginStubManager.realInvokeL(2703); }

    
    public static Object stub2704() { return HubbleOriginStubManager.realInvokeL(2704); }

    
    public static Object stub2705() { return HubbleOriginStubManager.realInvokeL(2705); }

    
    public static Object stub2706() { return HubbleOriginStubManager.realInvokeL(2706); }

    
    public static Object stub2707() { return HubbleOriginStubManager.realInvokeL(2707); }

    
    public static Object stub2708() { return HubbleOriginStubManager.realInvokeL(2708); }

    
    public static Object stub2709() { return HubbleOriginStubManager.realInvokeL(2709); }

    
    /**
     * This starts the one-argument run, 2710–2719, where (2710 − 2700) / 10 = 1 gives the
     * parameter count. arg0 is handed on unchanged after the id, and a null is passed through as
     * null because nothing here checks it.
     */
    public static Object stub2710(Object arg0) { return HubbleOriginStubManager.realInvokeL(2710, arg0); }

    
    public static Object stub2711(Object arg0) { return HubbleOriginStubManager.realInvokeL(2711, arg0); }

    
    public static Object stub2712(Object arg0) { return HubbleOriginStubManager.realInvokeL(2712, arg0); }

    
    public static Object stub2713(Object arg0) { return HubbleOriginStubManager.realInvokeL(2713, arg0); }

    
    public static Object stub2714(Object arg0) { return HubbleOriginStubManager.realInvokeL(2714, arg0); }

    
    public static Object stub2715(Object arg0) { return HubbleOriginStubManager.realInvokeL(2715, arg0); }

    
    public static Object stub2716(Object arg0) { return HubbleOriginStubManager.realInvokeL(2716, arg0); }

    
    public static Object stub2717(Object arg0) { return HubbleOriginStubManager.realInvokeL(2717, arg0); }

    
    public static Object stub2718(Object arg0) { return HubbleOriginStubManager.realInvokeL(2718, arg0); }

    
    public static Object stub2719(Object arg0) { return HubbleOriginStubManager.realInvokeL(2719, arg0); }

    
    /**
     * This starts the two-argument run, 2720–2729. arg0 and then arg1 follow the id exactly as
     * received. Swapping them in a body would deliver them to the manager swapped with no type
     * error, since both are declared Object.
     */
    public static Object stub2720(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2720, arg0, arg1); }

    
    public static Object stub2721(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2721, arg0, arg1); }

    
    public static Object stub2722(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2722, arg0, arg1); }

    
    public static Object stub2723(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2723, arg0, arg1); }

    
    public static Object stub2724(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2724, arg0, arg1); }

    
    public static Object stub2725(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2725, arg0, arg1); }

    
    public static Object stub2726(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2726, arg0, arg1); }

    
    public static Object stub2727(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2727, arg0, arg1); }

    
    public static Object stub2728(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2728, arg0, arg1); }

    
    /**
     * This closes the two-argument run. The next number, 2730, moves to three parameters, so the
     * count rises by one at each multiple of ten.
     */
    public static Object stub2729(Object arg0, Object arg1) { return HubbleOriginStubManager.realInvokeL(2729, arg0, arg1); }

    
    /**
     * This starts the three-argument run, 2730–2739. For stub2734, (2734 − 2700) / 10 = 3
     * parameters. An int passed by a caller arrives as a boxed Integer, because the parameter type
     * is Object.
     */
    public static Object stub2730(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2730, arg0, arg1, arg2); }

    
    public static Object stub2731(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2731, arg0, arg1, arg2); }

    
    public static Object stub2732(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2732, arg0, arg1, arg2); }

    
    public static Object stub2733(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2733, arg0, arg1, arg2); }

    
    public static Object stub2734(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2734, arg0, arg1, arg2); }

    
    public static Object stub2735(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2735, arg0, arg1, arg2); }

    
    public static Object stub2736(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2736, arg0, arg1, arg2); }

    
    public static Object stub2737(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2737, arg0, arg1, arg2); }

    
    public static Object stub2738(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2738, arg0, arg1, arg2); }

    
    public static Object stub2739(Object arg0, Object arg1, Object arg2) { return HubbleOriginStubManager.realInvokeL(2739, arg0, arg1, arg2); }

    
    /**
     * This starts the four-argument run, 2740–2749. The result is neither inspected nor cast here.
     * Callers receive Object and cast it themselves, so a wrong cast fails with ClassCastException
     * at the call site, not inside this class.
     */
    public static Object stub2740(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2740, arg0, arg1, arg2, arg3); }

    
    public static Object stub2741(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2741, arg0, arg1, arg2, arg3); }

    
    public static Object stub2742(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2742, arg0, arg1, arg2, arg3); }

    
    public static Object stub2743(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2743, arg0, arg1, arg2, arg3); }

    
    public static Object stub2744(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2744, arg0, arg1, arg2, arg3); }

    
    public static Object stub2745(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2745, arg0, arg1, arg2, arg3); }

    
    public static Object stub2746(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2746, arg0, arg1, arg2, arg3); }

    
    public static Object stub2747(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2747, arg0, arg1, arg2, arg3); }

    
    public static Object stub2748(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2748, arg0, arg1, arg2, arg3); }

    
    public static Object stub2749(Object arg0, Object arg1, Object arg2, Object arg3) { return HubbleOriginStubManager.realInvokeL(2749, arg0, arg1, arg2, arg3); }

    
    /**
     * This starts the five-argument run, 2750–2759. There is no try block and no throws clause, so
     * any unchecked exception from realInvokeL reaches the stub's caller unchanged. Checked
     * exceptions cannot come from that call, or these bodies would not compile.
     */
    public static Object stub2750(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2750, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2751(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2751, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2752(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2752, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2753(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2753, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2754(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2754, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2755(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2755, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2756(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2756, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2757(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2757, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2758(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2758, arg0, arg1, arg2, arg3, arg4); }

    
    public static Object stub2759(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) { return HubbleOriginStubManager.realInvokeL(2759, arg0, arg1, arg2, arg3, arg4); }

    
    /**
     * This starts the six-argument run, 2760–2769: 2760 − 2700 = 60 and 60 / 10 = 6. Adding a
     * parameter to one of these without changing its number would break the match between tens
     * digit and argument count that holds in every other stub here.
     */
    public static Object stub2760(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2760, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2761(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2761, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2762(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2762, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2763(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2763, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2764(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2764, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2765(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2765, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2766(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2766, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2767(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2767, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2768(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2768, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    public static Object stub2769(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return HubbleOriginStubManager.realInvokeL(2769, arg0, arg1, arg2, arg3, arg4, arg5); }

    
    /**
     * This starts the seven-argument run, 2770–2779. The class holds no state and uses no locks,
     * so several threads can run these stubs at once. Nothing in this file orders or serialises
     * their calls into the manager.
     */
    public static Object stub2770(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2770, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2771(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2771, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2772(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2772, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2773(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2773, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2774(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2774, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2775(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2775, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2776(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2776, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2777(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2777, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2778(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2778, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    public static Object stub2779(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) { return HubbleOriginStubManager.realInvokeL(2779, arg0, arg1, arg2, arg3, arg4, arg5, arg6); }

    
    /**
     * This starts the eight-argument run, 2780–2789. For stub2785, (2785 − 2700) / 10 = 8
     * parameters, and the units digit 5 gives its position within the run.
     */
    public static Object stub2780(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2780, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2781(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2781, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2782(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2782, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2783(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2783, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2784(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2784, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2785(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2785, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2786(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2786, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2787(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2787, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2788(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2788, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    public static Object stub2789(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) { return HubbleOriginStubManager.realInvokeL(2789, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7); }

    
    /**
     * This starts the nine-argument run, 2790–2799, the widest in this class. arg0 through arg8
     * follow the id in declaration order, so each call hands ten values to realInvokeL.
     */
    public static Object stub2790(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2790, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    public static Object stub2791(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2791, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    public static Object stub2792(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2792, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    public static Object stub2793(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2793, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    public static Object stub2794(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2794, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    public static Object stub2795(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2795, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    public static Object stub2796(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2796, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    public static Object stub2797(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2797, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    /**
     * The body matches its neighbours except for the literal 2798. The nine parameters are passed
     * positionally, so the count in the signature and in the call must stay equal.
     */
    public static Object stub2798(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2798, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

    
    /**
     * This is the last stub in the class. No number above 2799 appears here, so the class covers
     * exactly 2700 through 2799 inclusive, ten per argument count from zero to nine.
     */
    public static Object stub2799(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) { return HubbleOriginStubManager.realInvokeL(2799, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8); }

}
