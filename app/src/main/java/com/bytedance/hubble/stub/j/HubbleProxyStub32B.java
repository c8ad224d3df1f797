/*
 * Forwards one hundred fixed-signature static entry points, numbered 3700 through 3799, to
 * HubbleProxyStubManager. Each one passes its own number first, then its parameters in declared
 * order. The ten stubs 3700–3709 take no parameters and call realInvokeSJ. Above that, stubs
 * ending in 0–4 call realInvokeSJ with ints only, and stubs ending in 5–9 call realInvokeJ with an
 * Object target followed by ints. Every stub narrows the manager's result to byte and lets
 * anything thrown by the manager reach the caller. The class has no fields, so the only contract
 * kept here is the mapping from number to signature.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * The number in each method name is the only thing tying it to a call at the manager, and in every
 * method here the name suffix equals the literal passed. Renaming a method or editing its literal
 * therefore has to be done as a pair. Above 3709 the tens digit gives the argument slot count.
 * Stubs ending 0–4 take that many ints, and stubs ending 5–9 take a target plus one int fewer, so
 * stub3745 fills four slots: the target and three ints.
 */
public class HubbleProxyStub32B {
    /**
     * First of ten no-parameter stubs, 3700 to 3709. They are the only ones that send nothing but
     * the number, and all of them go through realInvokeSJ with no target.
     */
    public static byte stub3700() throws Throwable {
        // The byte cast applies to whatever realInvokeSJ returns. If that is a wider integer
        // primitive, Java keeps only the low eight bits, so 300 comes back as 44 and 200 as -56.
        return (byte) HubbleProxyStubManager.realInvokeSJ(3700);
    }

    /**
     * No stub has a try block, and each declares throws Throwable, so checked and unchecked
     * exceptions from the manager pass straight through to the caller unchanged.
     */
    public static byte stub3701() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3701);
    }

    public static byte stub3702() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3702);
    }

    public static byte stub3703() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3703);
    }

    public static byte stub3704() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3704);
    }

    public static byte stub3705() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3705);
    }

    public static byte stub3706() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3706);
    }

    public static byte stub3707() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3707);
    }

    public static byte stub3708() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3708);
    }

    /**
     * stub3709 closes the no-parameter run. From 3710 on, every tens group splits into five
     * realInvokeSJ stubs and five realInvokeJ stubs.
     */
    public static byte stub3709() throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3709);
    }

    /**
     * Ids 3715–3719 form the one-slot realInvokeJ group, and their single slot is the Object
     * target with no ints. They appear above the one-int group 3710–3714 even though their numbers
     * are higher, because the file is not in numeric order; locate an id by its name, not by its
     * position.
     */
    public static byte stub3715(Object target) throws Throwable {
        // target is passed on as received with no null check here, so what happens with a null
        // target is decided entirely by realInvokeJ.
        return (byte) HubbleProxyStubManager.realInvokeJ(3715, target);
    }

    public static byte stub3716(Object target) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3716, target);
    }

    public static byte stub3717(Object target) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3717, target);
    }

    public static byte stub3718(Object target) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3718, target);
    }

    public static byte stub3719(Object target) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3719, target);
    }

    /**
     * Ids 3710–3714 each take a single int and send it right after the id. They sit below
     * 3715–3719 in the file but belong to the same tens group.
     */
    public static byte stub3710(int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3710, first);
    }

    public static byte stub3711(int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3711, first);
    }

    public static byte stub3712(int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3712, first);
    }

    public static byte stub3713(int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3713, first);
    }

    public static byte stub3714(int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3714, first);
    }

    /**
     * Two-int stubs, ids 3720–3724. first and second keep their order in the call, so reordering a
     * signature's parameters would also reorder what the manager receives.
     */
    public static byte stub3720(int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3720, first, second);
    }

    public static byte stub3721(int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3721, first, second);
    }

    public static byte stub3722(int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3722, first, second);
    }

    public static byte stub3723(int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3723, first, second);
    }

    public static byte stub3724(int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3724, first, second);
    }

    /**
     * Target plus one int for ids 3725–3729. That gives two slots, matching the tens digit 2 and
     * the two-int group just above.
     */
    public static byte stub3725(Object target, int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3725, target, first);
    }

    public static byte stub3726(Object target, int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3726, target, first);
    }

    public static byte stub3727(Object target, int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3727, target, first);
    }

    public static byte stub3728(Object target, int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3728, target, first);
    }

    public static byte stub3729(Object target, int first) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3729, target, first);
    }

    /**
     * Three-int stubs, ids 3730–3734. For example, stub3732(1, 2, 3) calls realInvokeSJ(3732, 1,
     * 2, 3) and returns that result as a byte.
     */
    public static byte stub3730(int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3730, first, second, third);
    }

    public static byte stub3731(int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3731, first, second, third);
    }

    public static byte stub3732(int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3732, first, second, third);
    }

    public static byte stub3733(int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3733, first, second, third);
    }

    public static byte stub3734(int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3734, first, second, third);
    }

    /**
     * Target plus two ints for ids 3735–3739. In every realInvokeJ call in this class the target
     * comes directly after the id and ahead of all ints.
     */
    public static byte stub3735(Object target, int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3735, target, first, second);
    }

    public static byte stub3736(Object target, int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3736, target, first, second);
    }

    public static byte stub3737(Object target, int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3737, target, first, second);
    }

    public static byte stub3738(Object target, int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3738, target, first, second);
    }

    public static byte stub3739(Object target, int first, int second) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3739, target, first, second);
    }

    /**
     * Four ints for ids 3740–3744, each passed without conversion, so the full int range,
     * negatives included, reaches the manager as given.
     */
    public static byte stub3740(int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3740, first, second, third, fourth);
    }

    public static byte stub3741(int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3741, first, second, third, fourth);
    }

    public static byte stub3742(int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3742, first, second, third, fourth);
    }

    public static byte stub3743(int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3743, first, second, third, fourth);
    }

    public static byte stub3744(int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3744, first, second, third, fourth);
    }

    /**
     * Ids 3745–3749 take a target plus three ints, making them the four-slot realInvokeJ
     * counterpart of 3740–3744.
     */
    public static byte stub3745(Object target, int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3745, target, first, second, third);
    }

    public static byte stub3746(Object target, int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3746, target, first, second, third);
    }

    public static byte stub3747(Object target, int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3747, target, first, second, third);
    }

    public static byte stub3748(Object target, int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3748, target, first, second, third);
    }

    public static byte stub3749(Object target, int first, int second, int third) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3749, target, first, second, third);
    }

    /**
     * Ids 3755–3759 take a target plus four ints and appear before 3750–3754 in the file. Both
     * groups fill five slots.
     */
    public static byte stub3755(Object target, int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3755, target, first, second, third, fourth);
    }

    public static byte stub3756(Object target, int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3756, target, first, second, third, fourth);
    }

    public static byte stub3757(Object target, int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3757, target, first, second, third, fourth);
    }

    public static byte stub3758(Object target, int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3758, target, first, second, third, fourth);
    }

    public static byte stub3759(Object target, int first, int second, int third, int fourth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3759, target, first, second, third, fourth);
    }

    /**
     * Five ints for ids 3750–3754, sent through realInvokeSJ like every other int-only group above
     * 3709.
     */
    public static byte stub3750(int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3750, first, second, third, fourth, fifth);
    }

    public static byte stub3751(int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3751, first, second, third, fourth, fifth);
    }

    public static byte stub3752(int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3752, first, second, third, fourth, fifth);
    }

    public static byte stub3753(int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3753, first, second, third, fourth, fifth);
    }

    public static byte stub3754(int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3754, first, second, third, fourth, fifth);
    }

    /**
     * Six-int stubs, ids 3760–3764. For example, stub3761(0, 0, 0, 0, 0, 7) sends id 3761 and then
     * the six values in order, ending with 7.
     */
    public static byte stub3760(int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3760, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3761(int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3761, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3762(int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3762, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3763(int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3763, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3764(int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3764, first, second, third, fourth, fifth, sixth);
    }

    /**
     * Target plus five ints for ids 3765–3769. For example, stub3767(t, 1, 2, 3, 4, 5) makes the
     * manager receive 3767, then t, then 1 through 5.
     */
    public static byte stub3765(Object target, int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3765, target, first, second, third, fourth, fifth);
    }

    public static byte stub3766(Object target, int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3766, target, first, second, third, fourth, fifth);
    }

    public static byte stub3767(Object target, int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3767, target, first, second, third, fourth, fifth);
    }

    public static byte stub3768(Object target, int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3768, target, first, second, third, fourth, fifth);
    }

    public static byte stub3769(Object target, int first, int second, int third, int fourth, int fifth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3769, target, first, second, third, fourth, fifth);
    }

    /**
     * Seven-int stubs, ids 3770–3774, the seven-slot realInvokeSJ group.
     */
    public static byte stub3770(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3770, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3771(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3771, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3772(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3772, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3773(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3773, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3774(int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3774, first, second, third, fourth, fifth, sixth, seventh);
    }

    /**
     * Target plus six ints for ids 3775–3779, giving seven slots to match 3770–3774.
     */
    public static byte stub3775(Object target, int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3775, target, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3776(Object target, int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3776, target, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3777(Object target, int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3777, target, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3778(Object target, int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3778, target, first, second, third, fourth, fifth, sixth);
    }

    public static byte stub3779(Object target, int first, int second, int third, int fourth, int fifth, int sixth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3779, target, first, second, third, fourth, fifth, sixth);
    }

    /**
     * Eight-int stubs, ids 3780–3784, routed the same way as the smaller int-only groups.
     */
    public static byte stub3780(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3780, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public static byte stub3781(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3781, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public static byte stub3782(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3782, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public static byte stub3783(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3783, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public static byte stub3784(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3784, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    /**
     * Target plus seven ints for ids 3785–3789, the eight-slot realInvokeJ group.
     */
    public static byte stub3785(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3785, target, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3786(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3786, target, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3787(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3787, target, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3788(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3788, target, first, second, third, fourth, fifth, sixth, seventh);
    }

    public static byte stub3789(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3789, target, first, second, third, fourth, fifth, sixth, seventh);
    }

    /**
     * Nine ints for ids 3790–3794, the largest int-only parameter count in this class.
     */
    public static byte stub3790(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int ninth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3790, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    public static byte stub3791(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int ninth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3791, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    public static byte stub3792(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int ninth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3792, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    public static byte stub3793(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int ninth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3793, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    public static byte stub3794(int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth, int ninth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeSJ(3794, first, second, third, fourth, fifth, sixth, seventh, eighth, ninth);
    }

    /**
     * Target plus eight ints for ids 3795–3799, which is nine slots and the widest realInvokeJ
     * signature here.
     */
    public static byte stub3795(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3795, target, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public static byte stub3796(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3796, target, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public static byte stub3797(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3797, target, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public static byte stub3798(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3798, target, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    /**
     * stub3799 carries the highest id in the class. Ids run without gaps from 3700, and each is
     * used exactly once across the one hundred methods, so 3800 and above are not sent from here.
     */
    public static byte stub3799(Object target, int first, int second, int third, int fourth, int fifth, int sixth, int seventh, int eighth) throws Throwable {
        return (byte) HubbleProxyStubManager.realInvokeJ(3799, target, first, second, third, fourth, fifth, sixth, seventh, eighth);
    }
}
