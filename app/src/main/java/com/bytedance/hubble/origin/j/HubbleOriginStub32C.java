/*
 * Provides one hundred static entry points that return char. None of them does any work of its
 * own: each forwards a fixed integer id and its arguments, unchanged and in declared order, to
 * HubbleOriginStubManager and casts the result to char. The id is the number in the method's name,
 * from 200 to 299, and ids are grouped in tens by argument count. From 210 to 299 the tens digit
 * gives the number of parameters; ids ending 0 to 4 take only ints and go through realInvokeSJ,
 * while ids ending 5 to 9 take an Object followed by ints and go through realInvokeJ. The ten ids
 * 200 to 209 take no arguments and all use realInvokeSJ.
 */
package com.bytedance.hubble.origin.j;

import com.bytedance.hubble.HubbleOriginStubManager;

/**
 * The class has no fields and keeps no state, so no stub depends on an earlier call and the stubs
 * may be called in any order. It never inspects the ids itself.
 */
public class HubbleOriginStub32C {
    /**
     * Ids 200 to 209 form the only block without parameters, and all ten use realInvokeSJ. Because
     * these stubs pass nothing but their id, the manager can tell them apart only by that number,
     * so two stubs sharing an id would reach it identically.
     */
    public static char stub200() {
        // The cast is applied after the call returns. If the manager yields a wider integer, only
        // its low 16 bits survive: 65601 (0x10041) would come back as 'A' (0x41).
        return (char) HubbleOriginStubManager.realInvokeSJ(200);
    }

    public static char stub201() {
        return (char) HubbleOriginStubManager.realInvokeSJ(201);
    }

    public static char stub202() {
        return (char) HubbleOriginStubManager.realInvokeSJ(202);
    }

    public static char stub203() {
        return (char) HubbleOriginStubManager.realInvokeSJ(203);
    }

    public static char stub204() {
        return (char) HubbleOriginStubManager.realInvokeSJ(204);
    }

    public static char stub205() {
        return (char) HubbleOriginStubManager.realInvokeSJ(205);
    }

    public static char stub206() {
        return (char) HubbleOriginStubManager.realInvokeSJ(206);
    }

    public static char stub207() {
        return (char) HubbleOriginStubManager.realInvokeSJ(207);
    }

    public static char stub208() {
        return (char) HubbleOriginStubManager.realInvokeSJ(208);
    }

    public static char stub209() {
        return (char) HubbleOriginStubManager.realInvokeSJ(209);
    }

    /**
     * Ids 215 to 219 take a single Object and use realInvokeJ. The choice between the two manager
     * methods follows whether the first parameter is an Object. These stubs are declared ahead of
     * 210 to 214, but each id is hardcoded in its body, so the order of declaration has no effect
     * on what is sent.
     */
    public static char stub215(Object arg0) {
        return (char) HubbleOriginStubManager.realInvokeJ(215, arg0);
    }

    public static char stub216(Object arg0) {
        return (char) HubbleOriginStubManager.realInvokeJ(216, arg0);
    }

    public static char stub217(Object arg0) {
        return (char) HubbleOriginStubManager.realInvokeJ(217, arg0);
    }

    public static char stub218(Object arg0) {
        return (char) HubbleOriginStubManager.realInvokeJ(218, arg0);
    }

    public static char stub219(Object arg0) {
        return (char) HubbleOriginStubManager.realInvokeJ(219, arg0);
    }

    /**
     * Ids 210 to 214 take one int, and the tens digit 1 matches the single parameter. For example,
     * stub212(7) forwards realInvokeSJ(212, 7) and returns that result as a char.
     */
    public static char stub210(int arg0) {
        return (char) HubbleOriginStubManager.realInvokeSJ(210, arg0);
    }

    public static char stub211(int arg0) {
        return (char) HubbleOriginStubManager.realInvokeSJ(211, arg0);
    }

    public static char stub212(int arg0) {
        return (char) HubbleOriginStubManager.realInvokeSJ(212, arg0);
    }

    public static char stub213(int arg0) {
        return (char) HubbleOriginStubManager.realInvokeSJ(213, arg0);
    }

    public static char stub214(int arg0) {
        return (char) HubbleOriginStubManager.realInvokeSJ(214, arg0);
    }

    /**
     * Ids 220 to 224 take two ints, which are placed after the id in declared order. So stub223(3,
     * 9) calls realInvokeSJ(223, 3, 9), and callers that swap arguments hand them to the manager
     * swapped.
     */
    public static char stub220(int arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeSJ(220, arg0, arg1);
    }

    public static char stub221(int arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeSJ(221, arg0, arg1);
    }

    public static char stub222(int arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeSJ(222, arg0, arg1);
    }

    public static char stub223(int arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeSJ(223, arg0, arg1);
    }

    public static char stub224(int arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeSJ(224, arg0, arg1);
    }

    /**
     * Ids 225 to 229 pair the Object with one int, which keeps the total parameter count at two to
     * match the tens digit. In each of these the Object leads the arguments handed to realInvokeJ,
     * directly after the id.
     */
    public static char stub225(Object arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeJ(225, arg0, arg1);
    }

    public static char stub226(Object arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeJ(226, arg0, arg1);
    }

    public static char stub227(Object arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeJ(227, arg0, arg1);
    }

    public static char stub228(Object arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeJ(228, arg0, arg1);
    }

    public static char stub229(Object arg0, int arg1) {
        return (char) HubbleOriginStubManager.realInvokeJ(229, arg0, arg1);
    }

    /**
     * Ids 230 to 234 take three ints and use realInvokeSJ. stub231(1, 2, 3) becomes
     * realInvokeSJ(231, 1, 2, 3).
     */
    public static char stub230(int arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeSJ(230, arg0, arg1, arg2);
    }

    public static char stub231(int arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeSJ(231, arg0, arg1, arg2);
    }

    public static char stub232(int arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeSJ(232, arg0, arg1, arg2);
    }

    public static char stub233(int arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeSJ(233, arg0, arg1, arg2);
    }

    public static char stub234(int arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeSJ(234, arg0, arg1, arg2);
    }

    /**
     * Worked example for the Object-first stubs: stub237 has tens digit 3, so it takes three
     * parameters, one Object and two ints, and forwards realInvokeJ(237, arg0, arg1, arg2). A null
     * arg0 is passed through without any check.
     */
    public static char stub235(Object arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeJ(235, arg0, arg1, arg2);
    }

    public static char stub236(Object arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeJ(236, arg0, arg1, arg2);
    }

    public static char stub237(Object arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeJ(237, arg0, arg1, arg2);
    }

    public static char stub238(Object arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeJ(238, arg0, arg1, arg2);
    }

    public static char stub239(Object arg0, int arg1, int arg2) {
        return (char) HubbleOriginStubManager.realInvokeJ(239, arg0, arg1, arg2);
    }

    /**
     * Ids 240 to 244 take four ints, matching tens digit 4. Each forwards all four to realInvokeSJ
     * after its id.
     */
    public static char stub240(int arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeSJ(240, arg0, arg1, arg2, arg3);
    }

    public static char stub241(int arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeSJ(241, arg0, arg1, arg2, arg3);
    }

    public static char stub242(int arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeSJ(242, arg0, arg1, arg2, arg3);
    }

    public static char stub243(int arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeSJ(243, arg0, arg1, arg2, arg3);
    }

    public static char stub244(int arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeSJ(244, arg0, arg1, arg2, arg3);
    }

    /**
     * Ids 245 to 249 take an Object plus three ints, again four parameters in total. The Object
     * goes first to realInvokeJ, and the ints follow in order.
     */
    public static char stub245(Object arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeJ(245, arg0, arg1, arg2, arg3);
    }

    public static char stub246(Object arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeJ(246, arg0, arg1, arg2, arg3);
    }

    public static char stub247(Object arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeJ(247, arg0, arg1, arg2, arg3);
    }

    public static char stub248(Object arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeJ(248, arg0, arg1, arg2, arg3);
    }

    public static char stub249(Object arg0, int arg1, int arg2, int arg3) {
        return (char) HubbleOriginStubManager.realInvokeJ(249, arg0, arg1, arg2, arg3);
    }

    /**
     * As with 215 to 219, ids 255 to 259 are declared before their int-only partners 250 to 254.
     * The id is still fixed inside each body, so a lookup must go by the method name or number,
     * not by position in the file. Each takes an Object plus four ints, five parameters in total.
     */
    public static char stub255(Object arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeJ(255, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub256(Object arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeJ(256, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub257(Object arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeJ(257, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub258(Object arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeJ(258, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub259(Object arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeJ(259, arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * Ids 250 to 254 take five ints through realInvokeSJ. stub252(1, 2, 3, 4, 5) sends
     * realInvokeSJ(252, 1, 2, 3, 4, 5).
     */
    public static char stub250(int arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeSJ(250, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub251(int arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeSJ(251, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub252(int arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeSJ(252, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub253(int arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeSJ(253, arg0, arg1, arg2, arg3, arg4);
    }

    public static char stub254(int arg0, int arg1, int arg2, int arg3, int arg4) {
        return (char) HubbleOriginStubManager.realInvokeSJ(254, arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * Ids 260 to 264 take six ints. The id always occupies the first slot of the manager call, so
     * the manager receives seven values in all, for example realInvokeSJ(263, a, b, c, d, e, f).
     */
    public static char stub260(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeSJ(260, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub261(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeSJ(261, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub262(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeSJ(262, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub263(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeSJ(263, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub264(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeSJ(264, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Ids 265 to 269 take an Object and five ints, six parameters to match tens digit 6. They are
     * forwarded to realInvokeJ in the same order.
     */
    public static char stub265(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeJ(265, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub266(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeJ(266, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub267(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeJ(267, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub268(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeJ(268, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    public static char stub269(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5) {
        return (char) HubbleOriginStubManager.realInvokeJ(269, arg0, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Ids 270 to 274 take seven ints and forward them, with the id first, to realInvokeSJ.
     */
    public static char stub270(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeSJ(270, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub271(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeSJ(271, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub272(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeSJ(272, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub273(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeSJ(273, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub274(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeSJ(274, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Ids 275 to 279 take an Object followed by six ints, seven in total, and forward them to
     * realInvokeJ.
     */
    public static char stub275(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeJ(275, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub276(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeJ(276, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub277(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeJ(277, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub278(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeJ(278, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub279(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) {
        return (char) HubbleOriginStubManager.realInvokeJ(279, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Ids 280 to 284 take eight ints. stub281 with arguments 1 to 8 sends realInvokeSJ(281, 1, 2,
     * 3, 4, 5, 6, 7, 8).
     */
    public static char stub280(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeSJ(280, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub281(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeSJ(281, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub282(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeSJ(282, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub283(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeSJ(283, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub284(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeSJ(284, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Ids 285 to 289 take an Object and seven ints, eight parameters, handed to realInvokeJ after
     * the id.
     */
    public static char stub285(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeJ(285, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub286(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeJ(286, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub287(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeJ(287, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub288(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeJ(288, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub289(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) {
        return (char) HubbleOriginStubManager.realInvokeJ(289, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Ids 290 to 294 take nine ints, the most of any int-only stub here. With the id, the manager
     * call receives ten values.
     */
    public static char stub290(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeSJ(290, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub291(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeSJ(291, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub292(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeSJ(292, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub293(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeSJ(293, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub294(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeSJ(294, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Ids 295 to 299 take an Object and eight ints, nine parameters, the widest Object-first
     * signature in the class.
     */
    public static char stub295(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeJ(295, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub296(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeJ(296, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub297(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeJ(297, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub298(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeJ(298, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * stub299 carries the highest id in the class. Like every stub, it returns whatever the
     * manager yields cast to char, and it does no null check of its own on arg0.
     */
    public static char stub299(Object arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) {
        return (char) HubbleOriginStubManager.realInvokeJ(299, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
