/*
 * Gives one hundred static entry points, numbered 6300 to 6399 with no gaps, that each pass a
 * fixed integer id and their own arguments, unchanged and in order, to
 * HubbleProxyStubManager.realInvokeL and return that call's Object result. Each method's id equals
 * the number in its name. Methods are grouped by how many arguments they take: the tens digit of
 * the id minus 6300 is the parameter count, from zero for 6300–6309 up to nine for 6390–6399. No
 * state is kept here, so calls need no order, and anything realInvokeL throws leaves through the
 * declared Throwable.
 */
package com.bytedance.hubble.stub.l;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Has no fields, so a stub's result depends only on its id, its arguments and what realInvokeL
 * does with them. Apart from the number of arguments, the id is all realInvokeL receives to tell
 * these methods apart. Changing an id in a method body while keeping its name would break the
 * match between name and id that holds in every method here.
 */
public class HubbleProxyStub64 {

    /**
     * First block, ids 6300–6309, with no parameters: realInvokeL gets only the id. Example: 6305
     * − 6300 = 5, whose tens digit is 0, so stub6305 passes no arguments. The Object it returns is
     * whatever realInvokeL returns, with no cast or check here.
     */
    public static Object stub6300() throws Throwable {
        // The literal 6300 matches the method name; the other nine zero-argument stubs differ from
        // this one only in that literal.
        return HubbleProxyStubManager.realInvokeL(6300);
    }

    public static Object stub6301() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6301);
    }

    public static Object stub6302() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6302);
    }

    public static Object stub6303() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6303);
    }

    public static Object stub6304() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6304);
    }

    public static Object stub6305() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6305);
    }

    public static Object stub6306() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6306);
    }

    public static Object stub6307() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6307);
    }

    public static Object stub6308() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6308);
    }

    public static Object stub6309() throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6309);
    }

    /**
     * Ids 6310–6319 each take one Object and pass it on as given, including null, because nothing
     * here inspects it. Example: 6314 − 6300 = 14, tens digit 1, so stub6314 has the single
     * parameter p1. A primitive supplied by a caller reaches this method already boxed, since the
     * parameter type is Object.
     */
    public static Object stub6310(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6310, p1);
    }

    public static Object stub6311(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6311, p1);
    }

    public static Object stub6312(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6312, p1);
    }

    public static Object stub6313(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6313, p1);
    }

    public static Object stub6314(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6314, p1);
    }

    public static Object stub6315(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6315, p1);
    }

    public static Object stub6316(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6316, p1);
    }

    public static Object stub6317(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6317, p1);
    }

    public static Object stub6318(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6318, p1);
    }

    public static Object stub6319(Object p1) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6319, p1);
    }

    /**
     * Ids 6320–6329 take two Objects, passed as p1 then p2 after the id, in the order the caller
     * supplied them. Example: 6327 − 6300 = 27, tens digit 2, giving two parameters. Swapping p1
     * and p2 in any of these calls would change what realInvokeL receives, because the arguments
     * are positional.
     */
    public static Object stub6320(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6320, p1, p2);
    }

    public static Object stub6321(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6321, p1, p2);
    }

    public static Object stub6322(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6322, p1, p2);
    }

    public static Object stub6323(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6323, p1, p2);
    }

    public static Object stub6324(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6324, p1, p2);
    }

    public static Object stub6325(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6325, p1, p2);
    }

    public static Object stub6326(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6326, p1, p2);
    }

    public static Object stub6327(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6327, p1, p2);
    }

    public static Object stub6328(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6328, p1, p2);
    }

    public static Object stub6329(Object p1, Object p2) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6329, p1, p2);
    }

    /**
     * Ids 6330–6339 take three Objects. Example: 6338 − 6300 = 38, tens digit 3, so stub6338
     * forwards p1, p2 and p3 after 6338. The method adds nothing to the arguments and drops none
     * of them.
     */
    public static Object stub6330(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6330, p1, p2, p3);
    }

    public static Object stub6331(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6331, p1, p2, p3);
    }

    public static Object stub6332(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6332, p1, p2, p3);
    }

    public static Object stub6333(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6333, p1, p2, p3);
    }

    public static Object stub6334(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6334, p1, p2, p3);
    }

    public static Object stub6335(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6335, p1, p2, p3);
    }

    public static Object stub6336(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6336, p1, p2, p3);
    }

    public static Object stub6337(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6337, p1, p2, p3);
    }

    public static Object stub6338(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6338, p1, p2, p3);
    }

    public static Object stub6339(Object p1, Object p2, Object p3) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6339, p1, p2, p3);
    }

    /**
     * Ids 6340–6349 take four Objects. Worked case: 6347 − 6300 = 47, tens digit 4, so stub6347
     * has parameters p1 through p4 and forwards all four after the id. Exceptions from realInvokeL
     * are not caught or wrapped here; the caller sees the same Throwable.
     */
    public static Object stub6340(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6340, p1, p2, p3, p4);
    }

    public static Object stub6341(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6341, p1, p2, p3, p4);
    }

    public static Object stub6342(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6342, p1, p2, p3, p4);
    }

    public static Object stub6343(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6343, p1, p2, p3, p4);
    }

    public static Object stub6344(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6344, p1, p2, p3, p4);
    }

    public static Object stub6345(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6345, p1, p2, p3, p4);
    }

    public static Object stub6346(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6346, p1, p2, p3, p4);
    }

    public static Object stub6347(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6347, p1, p2, p3, p4);
    }

    public static Object stub6348(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6348, p1, p2, p3, p4);
    }

    public static Object stub6349(Object p1, Object p2, Object p3, Object p4) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6349, p1, p2, p3, p4);
    }

    /**
     * Ids 6350–6359 take five Objects. Example: 6352 − 6300 = 52, tens digit 5, so p1 through p5
     * follow the id 6352. Like every stub here, the method returns realInvokeL's value directly,
     * so a null result reaches the caller as null.
     */
    public static Object stub6350(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6350, p1, p2, p3, p4, p5);
    }

    public static Object stub6351(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6351, p1, p2, p3, p4, p5);
    }

    public static Object stub6352(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6352, p1, p2, p3, p4, p5);
    }

    public static Object stub6353(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6353, p1, p2, p3, p4, p5);
    }

    public static Object stub6354(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6354, p1, p2, p3, p4, p5);
    }

    public static Object stub6355(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6355, p1, p2, p3, p4, p5);
    }

    public static Object stub6356(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6356, p1, p2, p3, p4, p5);
    }

    public static Object stub6357(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6357, p1, p2, p3, p4, p5);
    }

    public static Object stub6358(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6358, p1, p2, p3, p4, p5);
    }

    public static Object stub6359(Object p1, Object p2, Object p3, Object p4, Object p5) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6359, p1, p2, p3, p4, p5);
    }

    /**
     * Ids 6360–6369 take six Objects. Example: 6366 − 6300 = 66, tens digit 6, matching the six
     * parameters p1–p6. Adding a seventh parameter to a method in this block would break the rule
     * that the tens digit of the id gives the parameter count.
     */
    public static Object stub6360(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6360, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6361(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6361, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6362(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6362, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6363(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6363, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6364(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6364, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6365(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6365, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6366(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6366, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6367(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6367, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6368(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6368, p1, p2, p3, p4, p5, p6);
    }

    public static Object stub6369(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6369, p1, p2, p3, p4, p5, p6);
    }

    /**
     * Ids 6370–6379 take seven Objects. Example: 6379 − 6300 = 79, tens digit 7, so stub6379
     * forwards p1 through p7. Within a block, each method differs from the others only in the id
     * literal passed to realInvokeL.
     */
    public static Object stub6370(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6370, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6371(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6371, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6372(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6372, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6373(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6373, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6374(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6374, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6375(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6375, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6376(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6376, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6377(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6377, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6378(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6378, p1, p2, p3, p4, p5, p6, p7);
    }

    public static Object stub6379(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6379, p1, p2, p3, p4, p5, p6, p7);
    }

    /**
     * Ids 6380–6389 take eight Objects, p1 through p8, passed after the id. Example: 6383 − 6300 =
     * 83, tens digit 8. Each argument goes through unchanged, and the method neither reads nor
     * stores any of them.
     */
    public static Object stub6380(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6380, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6381(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6381, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6382(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6382, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6383(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6383, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6384(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6384, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6385(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6385, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6386(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6386, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6387(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6387, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6388(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6388, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    public static Object stub6389(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6389, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    /**
     * Last block, ids 6390–6399, with nine Objects each, the largest parameter count in this
     * class. Example: 6391 − 6300 = 91, tens digit 9, so p1 through p9 follow the id. None of the
     * stubs here takes more than nine arguments.
     */
    public static Object stub6390(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6390, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6391(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6391, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6392(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6392, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6393(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6393, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6394(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6394, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6395(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6395, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6396(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6396, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6397(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6397, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6398(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        return HubbleProxyStubManager.realInvokeL(6398, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

    public static Object stub6399(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) throws Throwable {
        // The highest id in this class is 6399; with ten ids per block and ten blocks, 6300 to
        // 6399 covers exactly one hundred methods.
        return HubbleProxyStubManager.realInvokeL(6399, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

}
