/*
 * Routes a fixed set of double-returning entry points into HubbleProxyStubManager, tagging each
 * call with an int index from 4800 to 4899 that equals the number in the method's name. The tens
 * digit of that index counts the parameter slots. In decade n, the first five indices take n long
 * arguments and call realInvokeSJ. The last five take a receiver plus n minus one longs and call
 * realInvokeJ. The stubs hold no state and do nothing beyond passing their arguments on in
 * declared order and casting the result to double. Nothing thrown by the manager is caught here.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Stubs returning double: each forwards its stub index and arguments to HubbleProxyStubManager
 * (realInvokeSJ for static targets, realInvokeJ with the receiver first for instance targets).
 */
public class HubbleProxyStub64D {
    /**
     * With zero slots there is no room for a receiver, so all ten stubs of decade zero, stub4800
     * to stub4809, are static and take no arguments. The index literal is therefore the only thing
     * the manager receives to tell these ten apart.
     */
    public static double stub4800() throws Throwable {
        // The (double) cast turns whatever realInvokeSJ yields into this method's double result.
        // Because the method declares throws Throwable and has no try block, any exception from
        // the call reaches the caller unchanged.
        return (double) HubbleProxyStubManager.realInvokeSJ(4800);
    }

    public static double stub4801() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4801);
    }

    public static double stub4802() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4802);
    }

    public static double stub4803() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4803);
    }

    public static double stub4804() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4804);
    }

    /**
     * stub4805 to stub4809 fill the half of the decade that every other decade gives to receiver
     * stubs, yet they call realInvokeSJ exactly like stub4800 to stub4804.
     */
    public static double stub4805() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4805);
    }

    public static double stub4806() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4806);
    }

    public static double stub4807() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4807);
    }

    public static double stub4808() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4808);
    }

    public static double stub4809() throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4809);
    }

    /**
     * Receiver-only stubs use indices 4815 to 4819, the upper half of decade one, where thiz is
     * the single slot. They appear before the 4810 block, so file order does not follow index
     * order; only the literal in each body ties a stub to its index.
     */
    public static double stub4815(Object thiz) throws Throwable {
        // thiz is passed straight after the index with no check here, so whatever it holds, null
        // included, is exactly what realInvokeJ receives as its second argument.
        return (double) HubbleProxyStubManager.realInvokeJ(4815, thiz);
    }

    public static double stub4816(Object thiz) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4816, thiz);
    }

    public static double stub4817(Object thiz) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4817, thiz);
    }

    public static double stub4818(Object thiz) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4818, thiz);
    }

    public static double stub4819(Object thiz) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4819, thiz);
    }

    /**
     * One long fills the lower half of decade one. For example, stub4812(7L) becomes
     * realInvokeSJ(4812, 7L), with the value passed through untouched.
     */
    public static double stub4810(long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4810, a);
    }

    public static double stub4811(long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4811, a);
    }

    public static double stub4812(long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4812, a);
    }

    public static double stub4813(long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4813, a);
    }

    public static double stub4814(long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4814, a);
    }

    /**
     * Two longs make two slots, hence indices 4820 to 4824. A call stub4821(3, 4) becomes
     * realInvokeSJ(4821, 3, 4), keeping a before b.
     */
    public static double stub4820(long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4820, a, b);
    }

    public static double stub4821(long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4821, a, b);
    }

    public static double stub4822(long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4822, a, b);
    }

    public static double stub4823(long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4823, a, b);
    }

    public static double stub4824(long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4824, a, b);
    }

    /**
     * A receiver plus one long is also two slots, so these stubs take 4825 to 4829. For example,
     * stub4826(o, 5) becomes realInvokeJ(4826, o, 5), with the receiver ahead of the long.
     */
    public static double stub4825(Object thiz, long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4825, thiz, a);
    }

    public static double stub4826(Object thiz, long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4826, thiz, a);
    }

    public static double stub4827(Object thiz, long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4827, thiz, a);
    }

    public static double stub4828(Object thiz, long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4828, thiz, a);
    }

    public static double stub4829(Object thiz, long a) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4829, thiz, a);
    }

    /**
     * Three longs put these stubs in decade three at 4830 to 4834. For example, stub4832(1, 2, 3)
     * becomes realInvokeSJ(4832, 1, 2, 3).
     */
    public static double stub4830(long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4830, a, b, c);
    }

    public static double stub4831(long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4831, a, b, c);
    }

    public static double stub4832(long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4832, a, b, c);
    }

    public static double stub4833(long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4833, a, b, c);
    }

    public static double stub4834(long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4834, a, b, c);
    }

    /**
     * A receiver plus two longs is three slots, giving 4835 to 4839. For example, stub4837(o, 1,
     * 2) becomes realInvokeJ(4837, o, 1, 2).
     */
    public static double stub4835(Object thiz, long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4835, thiz, a, b);
    }

    public static double stub4836(Object thiz, long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4836, thiz, a, b);
    }

    public static double stub4837(Object thiz, long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4837, thiz, a, b);
    }

    public static double stub4838(Object thiz, long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4838, thiz, a, b);
    }

    public static double stub4839(Object thiz, long a, long b) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4839, thiz, a, b);
    }

    /**
     * Four longs take 4840 to 4844. Stubs with the same signature differ only in the literal they
     * pass. A copied stub must have its literal edited to match its new name, or two stubs would
     * send the manager the same index.
     */
    public static double stub4840(long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4840, a, b, c, d);
    }

    public static double stub4841(long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4841, a, b, c, d);
    }

    public static double stub4842(long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4842, a, b, c, d);
    }

    public static double stub4843(long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4843, a, b, c, d);
    }

    public static double stub4844(long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4844, a, b, c, d);
    }

    /**
     * A receiver plus three longs is four slots, so this block is 4845 to 4849. The receiver
     * always leads and a, b, c follow in declared order.
     */
    public static double stub4845(Object thiz, long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4845, thiz, a, b, c);
    }

    public static double stub4846(Object thiz, long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4846, thiz, a, b, c);
    }

    public static double stub4847(Object thiz, long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4847, thiz, a, b, c);
    }

    public static double stub4848(Object thiz, long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4848, thiz, a, b, c);
    }

    public static double stub4849(Object thiz, long a, long b, long c) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4849, thiz, a, b, c);
    }

    /**
     * Five longs take 4850 to 4854. For example, stub4853(1, 2, 3, 4, 5) becomes
     * realInvokeSJ(4853, 1, 2, 3, 4, 5).
     */
    public static double stub4850(long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4850, a, b, c, d, e);
    }

    public static double stub4851(long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4851, a, b, c, d, e);
    }

    public static double stub4852(long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4852, a, b, c, d, e);
    }

    public static double stub4853(long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4853, a, b, c, d, e);
    }

    public static double stub4854(long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4854, a, b, c, d, e);
    }

    /**
     * A receiver plus four longs is five slots, giving 4855 to 4859 in the upper half of decade
     * five.
     */
    public static double stub4855(Object thiz, long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4855, thiz, a, b, c, d);
    }

    public static double stub4856(Object thiz, long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4856, thiz, a, b, c, d);
    }

    public static double stub4857(Object thiz, long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4857, thiz, a, b, c, d);
    }

    public static double stub4858(Object thiz, long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4858, thiz, a, b, c, d);
    }

    public static double stub4859(Object thiz, long a, long b, long c, long d) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4859, thiz, a, b, c, d);
    }

    /**
     * A receiver plus five longs is six slots, so this block is 4865 to 4869. It sits in the file
     * ahead of the static six-long block 4860 to 4864. Moving either block changes nothing,
     * because the literal in each body, not its position, sets the index.
     */
    public static double stub4865(Object thiz, long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4865, thiz, a, b, c, d, e);
    }

    public static double stub4866(Object thiz, long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4866, thiz, a, b, c, d, e);
    }

    public static double stub4867(Object thiz, long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4867, thiz, a, b, c, d, e);
    }

    public static double stub4868(Object thiz, long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4868, thiz, a, b, c, d, e);
    }

    public static double stub4869(Object thiz, long a, long b, long c, long d, long e) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4869, thiz, a, b, c, d, e);
    }

    /**
     * Six longs take the lower half of decade six. For example, stub4863(1, 2, 3, 4, 5, 6) becomes
     * realInvokeSJ(4863, 1, 2, 3, 4, 5, 6).
     */
    public static double stub4860(long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4860, a, b, c, d, e, f);
    }

    public static double stub4861(long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4861, a, b, c, d, e, f);
    }

    public static double stub4862(long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4862, a, b, c, d, e, f);
    }

    public static double stub4863(long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4863, a, b, c, d, e, f);
    }

    public static double stub4864(long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4864, a, b, c, d, e, f);
    }

    /**
     * Seven longs take 4870 to 4874. The tens digit seven matches the seven long parameters a
     * through g.
     */
    public static double stub4870(long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4870, a, b, c, d, e, f, g);
    }

    public static double stub4871(long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4871, a, b, c, d, e, f, g);
    }

    public static double stub4872(long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4872, a, b, c, d, e, f, g);
    }

    public static double stub4873(long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4873, a, b, c, d, e, f, g);
    }

    public static double stub4874(long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4874, a, b, c, d, e, f, g);
    }

    /**
     * A receiver plus six longs is seven slots, so these stubs take 4875 to 4879. For example,
     * stub4878(o, 1, 2, 3, 4, 5, 6) becomes realInvokeJ(4878, o, 1, 2, 3, 4, 5, 6).
     */
    public static double stub4875(Object thiz, long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4875, thiz, a, b, c, d, e, f);
    }

    public static double stub4876(Object thiz, long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4876, thiz, a, b, c, d, e, f);
    }

    public static double stub4877(Object thiz, long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4877, thiz, a, b, c, d, e, f);
    }

    public static double stub4878(Object thiz, long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4878, thiz, a, b, c, d, e, f);
    }

    public static double stub4879(Object thiz, long a, long b, long c, long d, long e, long f) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4879, thiz, a, b, c, d, e, f);
    }

    /**
     * Eight longs take 4880 to 4884. The index is always the first argument, ahead of the eight
     * values.
     */
    public static double stub4880(long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4880, a, b, c, d, e, f, g, h);
    }

    public static double stub4881(long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4881, a, b, c, d, e, f, g, h);
    }

    public static double stub4882(long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4882, a, b, c, d, e, f, g, h);
    }

    public static double stub4883(long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4883, a, b, c, d, e, f, g, h);
    }

    public static double stub4884(long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4884, a, b, c, d, e, f, g, h);
    }

    /**
     * A receiver plus seven longs is eight slots, giving 4885 to 4889.
     */
    public static double stub4885(Object thiz, long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4885, thiz, a, b, c, d, e, f, g);
    }

    public static double stub4886(Object thiz, long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4886, thiz, a, b, c, d, e, f, g);
    }

    public static double stub4887(Object thiz, long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4887, thiz, a, b, c, d, e, f, g);
    }

    public static double stub4888(Object thiz, long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4888, thiz, a, b, c, d, e, f, g);
    }

    public static double stub4889(Object thiz, long a, long b, long c, long d, long e, long f, long g) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4889, thiz, a, b, c, d, e, f, g);
    }

    /**
     * Nine longs, the widest static signature here, take 4890 to 4894. stub4894 is the highest
     * index that goes to realInvokeSJ.
     */
    public static double stub4890(long a, long b, long c, long d, long e, long f, long g, long h, long i) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4890, a, b, c, d, e, f, g, h, i);
    }

    public static double stub4891(long a, long b, long c, long d, long e, long f, long g, long h, long i) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4891, a, b, c, d, e, f, g, h, i);
    }

    public static double stub4892(long a, long b, long c, long d, long e, long f, long g, long h, long i) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4892, a, b, c, d, e, f, g, h, i);
    }

    public static double stub4893(long a, long b, long c, long d, long e, long f, long g, long h, long i) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4893, a, b, c, d, e, f, g, h, i);
    }

    public static double stub4894(long a, long b, long c, long d, long e, long f, long g, long h, long i) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeSJ(4894, a, b, c, d, e, f, g, h, i);
    }

    /**
     * A receiver plus eight longs is nine slots, so this last block takes 4895 to 4899. Together
     * with the blocks above, the hundred stubs cover every index from 4800 to 4899 once each, with
     * no gaps or repeats.
     */
    public static double stub4895(Object thiz, long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4895, thiz, a, b, c, d, e, f, g, h);
    }

    public static double stub4896(Object thiz, long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4896, thiz, a, b, c, d, e, f, g, h);
    }

    public static double stub4897(Object thiz, long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4897, thiz, a, b, c, d, e, f, g, h);
    }

    public static double stub4898(Object thiz, long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4898, thiz, a, b, c, d, e, f, g, h);
    }

    public static double stub4899(Object thiz, long a, long b, long c, long d, long e, long f, long g, long h) throws Throwable {
        return (double) HubbleProxyStubManager.realInvokeJ(4899, thiz, a, b, c, d, e, f, g, h);
    }

}
