/*
 * Provides a fixed set of static entry points. Each one hands a hard-coded integer id plus its own
 * parameters to HubbleProxyStubManager and returns whatever that call yields. The methods come in
 * blocks of five consecutive ids that share one signature. In this class the tens digit of an id
 * equals its number of argument slots, counting a leading Object target, so 4537 takes a target
 * and two longs. Stubs without a target go through realInvokeSJ and stubs with one go through
 * realInvokeJ. No state is held here and no call order is required, so each stub stands alone.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Forwarding stubs: each one passes its stub id and arguments to HubbleProxyStubManager.
 * realInvokeSJ is used for static targets, realInvokeJ for targets called on an object.
 */
public class HubbleProxyStub64 {

    /**
     * Ids 4500 through 4509 are ten zero-argument static forwarders. With no target and no longs,
     * only the id tells them apart, so the literal in the call must stay equal to the number in
     * the method name.
     */
    public static Object stub4500() throws Throwable {
        // The manager's result is kept exactly as returned, including null. Any Throwable it
        // raises passes straight out, since nothing here catches it.
        Object result = HubbleProxyStubManager.realInvokeSJ(4500);

        // The result is handed back as a plain Object. Callers must cast or unbox it themselves,
        // and a null result reaches them as null.
        return result;
    }

    public static Object stub4501() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4501);

        return result;
    }

    public static Object stub4502() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4502);

        return result;
    }

    public static Object stub4503() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4503);

        return result;
    }

    public static Object stub4504() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4504);

        return result;
    }

    /**
     * 4505 begins the second half of the zero-argument block. An instance call needs at least the
     * target slot, so ids ending in 5 to 9 are static here, unlike every later block of ten in
     * this class.
     */
    public static Object stub4505() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4505);

        return result;
    }

    public static Object stub4506() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4506);

        return result;
    }

    public static Object stub4507() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4507);

        return result;
    }

    public static Object stub4508() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4508);

        return result;
    }

    /**
     * 4509 closes the zero-argument range. The next id, 4510, already carries one long, so another
     * zero-argument stub would need an id unused anywhere in the class.
     */
    public static Object stub4509() throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4509);

        return result;
    }

    /**
     * First one-slot static stub. Tens digit 1 matches the single long, which is passed to
     * realInvokeSJ right after the id.
     */
    public static Object stub4510(long arg0) throws Throwable {
        // arg0 goes through exactly as received. No range check or conversion happens here, so any
        // long, including zero or a negative value, reaches the manager.
        Object result = HubbleProxyStubManager.realInvokeSJ(4510, arg0);

        return result;
    }

    public static Object stub4511(long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4511, arg0);

        return result;
    }

    public static Object stub4512(long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4512, arg0);

        return result;
    }

    public static Object stub4513(long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4513, arg0);

        return result;
    }

    public static Object stub4514(long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4514, arg0);

        return result;
    }

    /**
     * 4515 to 4519 also have one slot, but that slot is the receiver object rather than a long, so
     * these stubs route through realInvokeJ instead of realInvokeSJ.
     */
    public static Object stub4515(Object target) throws Throwable {
        // target is forwarded without a null check. Whatever the manager does with a null receiver
        // decides the outcome.
        Object result = HubbleProxyStubManager.realInvokeJ(4515, target);

        return result;
    }

    public static Object stub4516(Object target) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4516, target);

        return result;
    }

    public static Object stub4517(Object target) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4517, target);

        return result;
    }

    public static Object stub4518(Object target) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4518, target);

        return result;
    }

    public static Object stub4519(Object target) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4519, target);

        return result;
    }

    /**
     * Two-slot static stubs, 4520 to 4524. Both longs are passed in declaration order with arg0
     * first, so swapping them at the call site changes what the manager sees.
     */
    public static Object stub4520(long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4520, arg0, arg1);

        return result;
    }

    public static Object stub4521(long arg0, long arg1) throws Throwable {
        // Traced: stub4521(7L, 9L) reaches the manager as realInvokeSJ(4521, 7, 9), with the id
        // always first.
        Object result = HubbleProxyStubManager.realInvokeSJ(4521, arg0, arg1);

        return result;
    }

    public static Object stub4522(long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4522, arg0, arg1);

        return result;
    }

    public static Object stub4523(long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4523, arg0, arg1);

        return result;
    }

    public static Object stub4524(long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4524, arg0, arg1);

        return result;
    }

    /**
     * Two slots again for 4525 to 4529, here a target plus one long. The target always comes
     * before the longs in the realInvokeJ call.
     */
    public static Object stub4525(Object target, long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4525, target, arg0);

        return result;
    }

    public static Object stub4526(Object target, long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4526, target, arg0);

        return result;
    }

    public static Object stub4527(Object target, long arg0) throws Throwable {
        // Traced: stub4527(obj, 3L) becomes realInvokeJ(4527, obj, 3), and the returned Object is
        // passed back unchanged.
        Object result = HubbleProxyStubManager.realInvokeJ(4527, target, arg0);

        return result;
    }

    public static Object stub4528(Object target, long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4528, target, arg0);

        return result;
    }

    public static Object stub4529(Object target, long arg0) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4529, target, arg0);

        return result;
    }

    /**
     * 4535 to 4539 sit before 4530 to 4534 in the class. Each stub sends its own literal id, so
     * moving methods around the class changes nothing they pass on.
     */
    public static Object stub4535(Object target, long arg0, long arg1) throws Throwable {
        // Worked count: tens digit 3 equals target + arg0 + arg1, three slots.
        Object result = HubbleProxyStubManager.realInvokeJ(4535, target, arg0, arg1);

        return result;
    }

    public static Object stub4536(Object target, long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4536, target, arg0, arg1);

        return result;
    }

    public static Object stub4537(Object target, long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4537, target, arg0, arg1);

        return result;
    }

    public static Object stub4538(Object target, long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4538, target, arg0, arg1);

        return result;
    }

    public static Object stub4539(Object target, long arg0, long arg1) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4539, target, arg0, arg1);

        return result;
    }

    /**
     * Static three-slot block. 4530 to 4534 take three longs and no target, the static counterpart
     * of the 4535 block above.
     */
    public static Object stub4530(long arg0, long arg1, long arg2) throws Throwable {
        // Traced: stub4530(1L, 2L, 3L) reaches realInvokeSJ(4530, 1, 2, 3). The order of the longs
        // is kept exactly.
        Object result = HubbleProxyStubManager.realInvokeSJ(4530, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4531(long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4531, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4532(long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4532, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4533(long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4533, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4534(long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4534, arg0, arg1, arg2);

        return result;
    }

    /**
     * Four longs for 4540 to 4544. The id is still the first argument, ahead of every long,
     * matching every other stub.
     */
    public static Object stub4540(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4540, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4541(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4541, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4542(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4542, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4543(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4543, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4544(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4544, arg0, arg1, arg2, arg3);

        return result;
    }

    /**
     * 4545 to 4549 use four slots as target plus three longs, the instance counterpart of the 4540
     * block.
     */
    public static Object stub4545(Object target, long arg0, long arg1, long arg2) throws Throwable {
        // Worked count: 1 target + 3 longs = 4 slots, which agrees with the tens digit of 4545.
        Object result = HubbleProxyStubManager.realInvokeJ(4545, target, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4546(Object target, long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4546, target, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4547(Object target, long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4547, target, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4548(Object target, long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4548, target, arg0, arg1, arg2);

        return result;
    }

    public static Object stub4549(Object target, long arg0, long arg1, long arg2) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4549, target, arg0, arg1, arg2);

        return result;
    }

    /**
     * 4550 to 4554 pass five longs, arg0 through arg4 in that order, after the id.
     */
    public static Object stub4550(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4550, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4551(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4551, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4552(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4552, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4553(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4553, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4554(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4554, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    /**
     * Instance form with five slots: target then four longs, matching tens digit 5.
     */
    public static Object stub4555(Object target, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4555, target, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4556(Object target, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4556, target, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4557(Object target, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4557, target, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4558(Object target, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4558, target, arg0, arg1, arg2, arg3);

        return result;
    }

    public static Object stub4559(Object target, long arg0, long arg1, long arg2, long arg3) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4559, target, arg0, arg1, arg2, arg3);

        return result;
    }

    /**
     * Six static longs for 4560 to 4564. The stub keeps no copy of any argument, so nothing
     * carries over from one call to the next.
     */
    public static Object stub4560(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4560, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4561(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4561, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4562(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4562, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4563(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4563, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4564(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4564, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    /**
     * 4565 to 4569 take a target plus five longs, six slots in total.
     */
    public static Object stub4565(Object target, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4565, target, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4566(Object target, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4566, target, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4567(Object target, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4567, target, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4568(Object target, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4568, target, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    public static Object stub4569(Object target, long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4569, target, arg0, arg1, arg2, arg3, arg4);

        return result;
    }

    /**
     * Seven-long static forwarders, 4570 to 4574, with no receiver, routed through realInvokeSJ.
     */
    public static Object stub4570(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4570, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4571(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4571, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4572(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4572, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4573(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4573, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4574(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4574, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    /**
     * 4575 to 4579 take a target plus six longs. That makes seven slots, the instance counterpart
     * of the 4570 block.
     */
    public static Object stub4575(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4575, target, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4576(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4576, target, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4577(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4577, target, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4578(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4578, target, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    public static Object stub4579(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4579, target, arg0, arg1, arg2, arg3, arg4, arg5);

        return result;
    }

    /**
     * 4585 to 4589 appear ahead of 4580 to 4584. They carry eight slots as target plus seven
     * longs, so they pair with the static eight-long block that follows.
     */
    public static Object stub4585(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        // Worked count: 1 target + 7 longs = 8 slots, so id 4585 keeps tens digit 8 even though it
        // appears out of numeric order.
        Object result = HubbleProxyStubManager.realInvokeJ(4585, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4586(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4586, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4587(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4587, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4588(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4588, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    public static Object stub4589(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4589, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6);

        return result;
    }

    /**
     * 4580 to 4584 take eight longs and no target, eight slots, routed through realInvokeSJ.
     */
    public static Object stub4580(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4580, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4581(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4581, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4582(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4582, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4583(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4583, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4584(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4584, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    /**
     * Widest static form: nine longs for 4590 to 4594. Id 4590 has tens digit 9, one for each
     * long.
     */
    public static Object stub4590(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        // Every one of the nine longs is forwarded in position. A mistyped argN here would
        // silently shift values, because the parameters share one type and the compiler cannot
        // catch it.
        Object result = HubbleProxyStubManager.realInvokeSJ(4590, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);

        return result;
    }

    public static Object stub4591(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4591, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);

        return result;
    }

    public static Object stub4592(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4592, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);

        return result;
    }

    public static Object stub4593(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4593, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);

        return result;
    }

    public static Object stub4594(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeSJ(4594, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);

        return result;
    }

    /**
     * Final block, 4595 to 4599: target plus eight longs, nine slots. This is the largest instance
     * signature in the class, and 4599 is the highest id used here.
     */
    public static Object stub4595(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4595, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4596(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4596, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4597(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4597, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4598(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        Object result = HubbleProxyStubManager.realInvokeJ(4598, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }

    public static Object stub4599(Object target, long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        // Like every stub in this class, the body is a single forwarding call. An exception from
        // the manager leaves this method with no result assigned.
        Object result = HubbleProxyStubManager.realInvokeJ(4599, target, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

        return result;
    }
}
