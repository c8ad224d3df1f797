/*
 * Supplies a fixed pool of static methods that return a byte, each forwarding its arguments after
 * its own int id to a static HubbleProxyStubManager entry point and narrowing the result to byte.
 * The stubs with only long parameters call realInvokeSJ; those whose first parameter is an Object,
 * followed by longs, call realInvokeJ. Ids run from 4600 to 4699 and each is used exactly once:
 * the tens digit is the total parameter count, and from tens digit 1 upward a units digit of 0–4
 * marks the long-only form and 5–9 the Object-first form. The class holds no state, and nothing
 * catches what the manager throws, so any Throwable reaches the caller unchanged.
 */
package com.bytedance.hubble.stub.j;

/**
 * proxy-stub-layer.
 * type: B, returnType: B
 */
public class HubbleProxyStub64B {
    //------------------------------------------- S Funs -------------------------------------------
    //0
    public static byte stub4600() throws Throwable {
        // With no parameters, only the id is passed. Tens digit 0 has no Object-first form, so all
        // ten ids from 4600 to 4609 are zero-argument stubs routed to realInvokeSJ.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4600);
    }
    public static byte stub4601() throws Throwable {
        // Each stub's literal id equals the digits in its own method name. Adding or renumbering a
        // stub means keeping that one-to-one pairing across the whole 4600–4699 range, with no
        // repeated id.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4601);
    }
    public static byte stub4602() throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4602);
    }
    public static byte stub4603() throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4603);
    }
    public static byte stub4604() throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4604);
    }
    public static byte stub4605() throws Throwable {
        // Although 4605 ends in 5, it is still a zero-argument long-only stub. The split between
        // units 0–4 and units 5–9 starts only at tens digit 1, so 4605 is not an Object-first
        // slot.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4605);
    }
    public static byte stub4606() throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4606);
    }
    public static byte stub4607() throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4607);
    }
    public static byte stub4608() throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4608);
    }
    public static byte stub4609() throws Throwable {
        // 4609 closes the zero-parameter run. The next id, 4610, is the first stub with exactly
        // one parameter.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4609);
    }

    //1
    public static byte stub4610(long p0) throws Throwable {
        // The single long follows the id unchanged. The tens digit 1 in 4610 equals this one
        // parameter, and units 0 marks the long-only form.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4610, p0);
    }
    public static byte stub4611(long p0) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4611, p0);
    }
    public static byte stub4612(long p0) throws Throwable {
        // The (byte) cast is applied to whatever realInvokeSJ returns. If that is a wider integer,
        // only the low eight bits survive: 300 becomes 44, and 200 comes back as -56.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4612, p0);
    }
    public static byte stub4613(long p0) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4613, p0);
    }
    public static byte stub4614(long p0) throws Throwable {
        // 4614 is the last long-only id with one parameter. Ids 4615–4619, further down, keep the
        // same count of one but take an Object instead of a long.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4614, p0);
    }

    //2
    public static byte stub4620(long p0, long p1) throws Throwable {
        // Both longs go after the id in their declared order. The two values share a type, so
        // swapping p0 and p1 here would still compile but would reverse them for the manager.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4620, p0, p1);
    }
    public static byte stub4621(long p0, long p1) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4621, p0, p1);
    }
    public static byte stub4622(long p0, long p1) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4622, p0, p1);
    }
    public static byte stub4623(long p0, long p1) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4623, p0, p1);
    }
    public static byte stub4624(long p0, long p1) throws Throwable {
        // 4624 ends the two-long group. Ids 4625–4629 carry an Object plus one long, which is also
        // two parameters.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4624, p0, p1);
    }

    //3
    public static byte stub4630(long p0, long p1, long p2) throws Throwable {
        // Id 4630 decodes as tens 3, three parameters, and units 0, long-only. That matches the
        // three longs passed after it.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4630, p0, p1, p2);
    }
    public static byte stub4631(long p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4631, p0, p1, p2);
    }
    public static byte stub4632(long p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4632, p0, p1, p2);
    }
    public static byte stub4633(long p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4633, p0, p1, p2);
    }
    public static byte stub4634(long p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4634, p0, p1, p2);
    }

    //4
    public static byte stub4640(long p0, long p1, long p2, long p3) throws Throwable {
        // realInvokeSJ receives five values here, the id first and then the four longs in declared
        // order.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4640, p0, p1, p2, p3);
    }
    public static byte stub4641(long p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4641, p0, p1, p2, p3);
    }
    public static byte stub4642(long p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4642, p0, p1, p2, p3);
    }
    public static byte stub4643(long p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4643, p0, p1, p2, p3);
    }
    public static byte stub4644(long p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4644, p0, p1, p2, p3);
    }

    //5
    public static byte stub4650(long p0, long p1, long p2, long p3, long p4) throws Throwable {
        // All five stubs at this arity have the same signature and body, and the id literal is
        // their only difference.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4650, p0, p1, p2, p3, p4);
    }
    public static byte stub4651(long p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4651, p0, p1, p2, p3, p4);
    }
    public static byte stub4652(long p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4652, p0, p1, p2, p3, p4);
    }
    public static byte stub4653(long p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4653, p0, p1, p2, p3, p4);
    }
    public static byte stub4654(long p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4654, p0, p1, p2, p3, p4);
    }

    //6
    public static byte stub4660(long p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        // There is no try/catch and the method declares throws Throwable. A checked or unchecked
        // failure inside realInvokeSJ therefore leaves the stub unwrapped and also skips the byte
        // cast.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4660, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4661(long p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4661, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4662(long p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4662, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4663(long p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4663, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4664(long p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4664, p0, p1, p2, p3, p4, p5);
    }

    //7
    public static byte stub4670(long p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        // Seven longs give tens digit 7. The ids 4670–4674 keep the long-only units 0–4, and the
        // Object-first counterparts at this arity are 4675–4679.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4670, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4671(long p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4671, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4672(long p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4672, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4673(long p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4673, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4674(long p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4674, p0, p1, p2, p3, p4, p5, p6);
    }

    //8
    public static byte stub4680(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        // Eight longs follow the id. Argument order and count must stay in step with the
        // signature, because the id alone encodes the expected arity of 8.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4680, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4681(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4681, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4682(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4682, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4683(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4683, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4684(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4684, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    //9
    public static byte stub4690(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        // Nine longs is the largest long-only arity. Tens digit 9 is also the last one the
        // 4600–4699 numbering can hold, so a tenth parameter has no id slot in this scheme.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4690, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4691(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4691, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4692(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4692, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4693(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4693, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4694(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        // 4694 ends the long-only stubs. All the stubs below lead with an Object and go through
        // realInvokeJ instead.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeSJ(4694, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    //------------------------------------------- SJ Funs -------------------------------------------
    //0
    public static byte stub4615(Object p0) throws Throwable {
        // The Object goes first after the id. 4615 has tens digit 1 because the Object alone
        // counts as the one parameter. A null p0 is forwarded without any check here.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4615, p0);
    }
    public static byte stub4616(Object p0) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4616, p0);
    }
    public static byte stub4617(Object p0) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4617, p0);
    }
    public static byte stub4618(Object p0) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4618, p0);
    }
    public static byte stub4619(Object p0) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4619, p0);
    }

    //1
    public static byte stub4625(Object p0, long p1) throws Throwable {
        // An Object plus one long makes two parameters, hence ids 4625–4629. The group marker
        // above counts only the longs, so it is always one less than the tens digit.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4625, p0, p1);
    }
    public static byte stub4626(Object p0, long p1) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4626, p0, p1);
    }
    public static byte stub4627(Object p0, long p1) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4627, p0, p1);
    }
    public static byte stub4628(Object p0, long p1) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4628, p0, p1);
    }
    public static byte stub4629(Object p0, long p1) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4629, p0, p1);
    }

    //2
    public static byte stub4635(Object p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4635, p0, p1, p2);
    }
    public static byte stub4636(Object p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4636, p0, p1, p2);
    }
    public static byte stub4637(Object p0, long p1, long p2) throws Throwable {
        // Worked decode: 4637 has tens 3 and units 7, which is at least 5. It therefore takes an
        // Object then two longs and routes to realInvokeJ, as declared.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4637, p0, p1, p2);
    }
    public static byte stub4638(Object p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4638, p0, p1, p2);
    }
    public static byte stub4639(Object p0, long p1, long p2) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4639, p0, p1, p2);
    }

    //3
    public static byte stub4645(Object p0, long p1, long p2, long p3) throws Throwable {
        // realInvokeJ receives the id, the Object, and then three longs, five values in total. The
        // order is the same as the parameter list.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4645, p0, p1, p2, p3);
    }
    public static byte stub4646(Object p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4646, p0, p1, p2, p3);
    }
    public static byte stub4647(Object p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4647, p0, p1, p2, p3);
    }
    public static byte stub4648(Object p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4648, p0, p1, p2, p3);
    }
    public static byte stub4649(Object p0, long p1, long p2, long p3) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4649, p0, p1, p2, p3);
    }

    //4
    public static byte stub4655(Object p0, long p1, long p2, long p3, long p4) throws Throwable {
        // An Object plus four longs gives five parameters and ids 4655–4659. The long-only stubs
        // with the same count are 4650–4654.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4655, p0, p1, p2, p3, p4);
    }
    public static byte stub4656(Object p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4656, p0, p1, p2, p3, p4);
    }
    public static byte stub4657(Object p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4657, p0, p1, p2, p3, p4);
    }
    public static byte stub4658(Object p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4658, p0, p1, p2, p3, p4);
    }
    public static byte stub4659(Object p0, long p1, long p2, long p3, long p4) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4659, p0, p1, p2, p3, p4);
    }

    //5
    public static byte stub4665(Object p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        // The same narrowing applies as on the long-only side: the value from realInvokeJ is cast
        // to byte before it is returned, so it always falls within -128 to 127.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4665, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4666(Object p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4666, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4667(Object p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4667, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4668(Object p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4668, p0, p1, p2, p3, p4, p5);
    }
    public static byte stub4669(Object p0, long p1, long p2, long p3, long p4, long p5) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4669, p0, p1, p2, p3, p4, p5);
    }

    //6
    public static byte stub4675(Object p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        // Seven parameters in total, one Object and six longs. Only the position of the Object,
        // always first, separates these stubs from the seven-long ones at 4670–4674.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4675, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4676(Object p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4676, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4677(Object p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4677, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4678(Object p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4678, p0, p1, p2, p3, p4, p5, p6);
    }
    public static byte stub4679(Object p0, long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4679, p0, p1, p2, p3, p4, p5, p6);
    }

    //7
    public static byte stub4685(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        // An Object plus seven longs gives tens digit 8. The ids 4685–4689 sit beside the
        // eight-long stubs 4680–4684.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4685, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4686(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4686, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4687(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4687, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4688(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4688, p0, p1, p2, p3, p4, p5, p6, p7);
    }
    public static byte stub4689(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4689, p0, p1, p2, p3, p4, p5, p6, p7);
    }

    //8
    public static byte stub4695(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        // An Object and eight longs make nine parameters, the highest count here on the
        // Object-first side, using ids 4695–4699.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4695, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4696(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4696, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4697(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4697, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4698(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4698, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
    public static byte stub4699(Object p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable {
        // 4699 is the final id in the class. With it, every id from 4600 through 4699 has been
        // used exactly once, by 55 long-only stubs and 45 Object-first stubs.
        return (byte)com.bytedance.hubble.HubbleProxyStubManager.realInvokeJ(4699, p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

}
