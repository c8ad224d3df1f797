/*
 * Routes one hundred fixed-signature static entry points, numbered 4300 through 4399, into
 * HubbleProxyStubManager. Each one passes its own number as the first argument and returns the
 * manager's result as a short. Stubs without a leading Object parameter call realInvokeSJ, and
 * stubs whose first parameter is Object thiz call realInvokeJ with that object placed right after
 * the number. The tens digit of a stub number equals its total parameter count, thiz included.
 * Within each group of ten, units 0 to 4 take only ints and units 5 to 9 take thiz first, except
 * that the zero-parameter group uses all ten units. No state is kept here and no call order is
 * required.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Holds no fields or instance methods. Every member is a static pass-through that picks the
 * manager method and hands over its fixed number plus the received arguments, unchanged and in
 * declaration order.
 */
public class HubbleProxyStub32S {
    /**
     * Parameterless stubs use the whole 4300 to 4309 block, because with no parameters there is no
     * thiz slot to split the block into halves. The number literal must equal the suffix in the
     * method name, or this stub would reach the manager under another stub's number.
     */
    public static short stub4300() throws Throwable {
        // Nothing is caught here, so any Throwable raised inside the manager call reaches the
        // caller unchanged, and the throws Throwable clause lets it pass without wrapping.
        return (short) HubbleProxyStubManager.realInvokeSJ(4300);
    }

    public static short stub4301() throws Throwable {
        // The short return type comes only from the cast on the manager's result, and the same
        // cast appears in every stub whatever its parameters.
        return (short) HubbleProxyStubManager.realInvokeSJ(4301);
    }

    public static short stub4302() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4302);
    }

    public static short stub4303() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4303);
    }

    public static short stub4304() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4304);
    }

    public static short stub4305() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4305);
    }

    public static short stub4306() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4306);
    }

    public static short stub4307() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4307);
    }

    public static short stub4308() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4308);
    }

    public static short stub4309() throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4309);
    }

    /**
     * First stub that takes a receiver: the Object named thiz goes to realInvokeJ rather than
     * realInvokeSJ, placed directly after the number. It has no int parameters, so 4315 falls in
     * the tens-1 group (one parameter in total) and in the 5 to 9 half kept for receiver stubs.
     */
    public static short stub4315(Object thiz) throws Throwable {
        // thiz is passed on as received, with no null check or type test in this stub, so whatever
        // the manager does with that value decides the outcome.
        return (short) HubbleProxyStubManager.realInvokeJ(4315, thiz);
    }

    public static short stub4316(Object thiz) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4316, thiz);
    }

    public static short stub4317(Object thiz) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4317, thiz);
    }

    public static short stub4318(Object thiz) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4318, thiz);
    }

    public static short stub4319(Object thiz) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4319, thiz);
    }

    /**
     * One int parameter and no receiver gives tens digit 1 and units 0 to 4, hence 4310 to 4314.
     * These sit below the 4315 receiver stubs numerically even though they are declared after
     * them, so source order is not numbering order; find a stub by its number, not its position.
     */
    public static short stub4310(int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4310, arg1);
    }

    public static short stub4311(int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4311, arg1);
    }

    public static short stub4312(int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4312, arg1);
    }

    public static short stub4313(int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4313, arg1);
    }

    public static short stub4314(int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4314, arg1);
    }

    /**
     * Two ints and no receiver give 4320 to 4324. Worked from the rule, two parameters give 4300 +
     * 2 × 10 = 4320 for the first slot, and the absent receiver keeps the units below 5.
     */
    public static short stub4320(int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4320, arg1, arg2);
    }

    public static short stub4321(int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4321, arg1, arg2);
    }

    public static short stub4322(int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4322, arg1, arg2);
    }

    public static short stub4323(int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4323, arg1, arg2);
    }

    public static short stub4324(int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4324, arg1, arg2);
    }

    /**
     * A receiver plus one int is two parameters in total, so this group shares tens digit 2 with
     * the two-int stubs above and takes the upper units, 4320 + 5 = 4325 through 4329. thiz always
     * precedes the ints in the call, matching the parameter order.
     */
    public static short stub4325(Object thiz, int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4325, thiz, arg1);
    }

    public static short stub4326(Object thiz, int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4326, thiz, arg1);
    }

    public static short stub4327(Object thiz, int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4327, thiz, arg1);
    }

    public static short stub4328(Object thiz, int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4328, thiz, arg1);
    }

    public static short stub4329(Object thiz, int arg1) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4329, thiz, arg1);
    }

    /**
     * Three ints with no receiver map to 4330 to 4334. The values go out as arg1, arg2, arg3 in
     * that order, and because all are int, swapping two in the call would still compile while
     * changing what the manager receives for this number.
     */
    public static short stub4330(int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4330, arg1, arg2, arg3);
    }

    public static short stub4331(int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4331, arg1, arg2, arg3);
    }

    public static short stub4332(int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4332, arg1, arg2, arg3);
    }

    public static short stub4333(int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4333, arg1, arg2, arg3);
    }

    public static short stub4334(int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4334, arg1, arg2, arg3);
    }

    /**
     * A receiver and two ints make three parameters, so this group takes 4335 to 4339, sharing the
     * 433x range with the three-int stubs above.
     */
    public static short stub4335(Object thiz, int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4335, thiz, arg1, arg2);
    }

    public static short stub4336(Object thiz, int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4336, thiz, arg1, arg2);
    }

    public static short stub4337(Object thiz, int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4337, thiz, arg1, arg2);
    }

    public static short stub4338(Object thiz, int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4338, thiz, arg1, arg2);
    }

    public static short stub4339(Object thiz, int arg1, int arg2) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4339, thiz, arg1, arg2);
    }

    /**
     * Four ints and no receiver give 4340 to 4344.
     */
    public static short stub4340(int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4340, arg1, arg2, arg3, arg4);
    }

    public static short stub4341(int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4341, arg1, arg2, arg3, arg4);
    }

    public static short stub4342(int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4342, arg1, arg2, arg3, arg4);
    }

    public static short stub4343(int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4343, arg1, arg2, arg3, arg4);
    }

    public static short stub4344(int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4344, arg1, arg2, arg3, arg4);
    }

    /**
     * A receiver with three ints is four parameters, giving 4345 to 4349 in the upper half of the
     * 434x range.
     */
    public static short stub4345(Object thiz, int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4345, thiz, arg1, arg2, arg3);
    }

    public static short stub4346(Object thiz, int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4346, thiz, arg1, arg2, arg3);
    }

    public static short stub4347(Object thiz, int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4347, thiz, arg1, arg2, arg3);
    }

    public static short stub4348(Object thiz, int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4348, thiz, arg1, arg2, arg3);
    }

    public static short stub4349(Object thiz, int arg1, int arg2, int arg3) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4349, thiz, arg1, arg2, arg3);
    }

    /**
     * A receiver with four ints is five parameters, so these take 4355 to 4359. They are declared
     * before the five-int stubs 4350 to 4354, which fill the lower half of the same range.
     */
    public static short stub4355(Object thiz, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4355, thiz, arg1, arg2, arg3, arg4);
    }

    public static short stub4356(Object thiz, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4356, thiz, arg1, arg2, arg3, arg4);
    }

    public static short stub4357(Object thiz, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4357, thiz, arg1, arg2, arg3, arg4);
    }

    public static short stub4358(Object thiz, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4358, thiz, arg1, arg2, arg3, arg4);
    }

    public static short stub4359(Object thiz, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4359, thiz, arg1, arg2, arg3, arg4);
    }

    /**
     * Five ints without a receiver take 4350 to 4354, completing the five-parameter range begun by
     * the receiver stubs just above.
     */
    public static short stub4350(int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4350, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4351(int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4351, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4352(int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4352, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4353(int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4353, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4354(int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4354, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Six ints take 4360 to 4364. From here on the signatures wrap onto a second line, which
     * changes only layout, and the forwarding matches the shorter stubs.
     */
    public static short stub4360(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4360, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4361(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4361, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4362(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4362, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4363(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4363, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4364(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4364, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * A receiver plus five ints is six parameters in total, hence 4365 to 4369.
     */
    public static short stub4365(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4365, thiz, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4366(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4366, thiz, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4367(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4367, thiz, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4368(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4368, thiz, arg1, arg2, arg3, arg4, arg5);
    }

    public static short stub4369(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4369, thiz, arg1, arg2, arg3, arg4, arg5);
    }

    /**
     * Seven ints and no receiver give 4370 to 4374.
     */
    public static short stub4370(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4370, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4371(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4371, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4372(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4372, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4373(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4373, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4374(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4374, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * A receiver with six ints makes seven parameters, giving 4375 to 4379.
     */
    public static short stub4375(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4375, thiz, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4376(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4376, thiz, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4377(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4377, thiz, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4378(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4378, thiz, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    public static short stub4379(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4379, thiz, arg1, arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Eight ints take 4380 to 4384. The int count rises by one per group of ten, so in no-receiver
     * stubs the number of ints always equals the tens digit.
     */
    public static short stub4380(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4380, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub4381(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4381, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub4382(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4382, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub4383(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4383, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub4384(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4384, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * A receiver and seven ints are eight parameters, giving 4385 to 4389. In receiver stubs the
     * int count is one less than the tens digit, for example 8 − 1 = 7 here.
     */
    public static short stub4385(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4385, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4386(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4386, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4387(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4387, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4388(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4388, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static short stub4389(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4389, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Nine ints take 4390 to 4394. This is the widest no-receiver signature in the class, so 9 is
     * the highest tens digit used.
     */
    public static short stub4390(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4390, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static short stub4391(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4391, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static short stub4392(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4392, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static short stub4393(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4393, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    public static short stub4394(int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeSJ(4394, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }

    /**
     * A receiver with eight ints is nine parameters in total, giving 4395 to 4399. This last block
     * closes the run, so each number from 4300 to 4399 belongs to exactly one stub.
     */
    public static short stub4395(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4395, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub4396(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4396, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub4397(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4397, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static short stub4398(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4398, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * 4399 is the last slot of the nine-parameter range. Every number in that range is now taken,
     * five by the nine-int stubs and five by the receiver stubs.
     */
    public static short stub4399(Object thiz, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8)
            throws Throwable {
        return (short) HubbleProxyStubManager.realInvokeJ(4399, thiz, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
