/*
 * Forwards each call on a fixed numeric id, 3600 through 3699, to HubbleProxyStubManager, so that
 * a call on any stub becomes a call on one of two shared dispatch methods. Every stub passes the
 * number in its own name first, then its arguments in declared order, and returns whatever the
 * manager returns. Stubs whose parameters are all int, including the ten that take none, go to
 * realInvokeSJ. Stubs whose first parameter is an Object go to realInvokeJ. The class holds no
 * state and checks nothing, so it needs no order of calls.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

public class HubbleProxyStub32 {
    /**
     * Ids 3600 to 3609 take no arguments, so the id is all the manager receives. These ten stubs
     * differ only in that number, so calling the wrong one silently reaches a different id instead
     * of failing.
     */
    public static Object stub3600() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3600);
    }

    /**
     * Nothing is caught here, so a Throwable from realInvokeSJ leaves this stub unchanged. Every
     * stub declares throws Throwable, so callers must handle or declare the widest checked type.
     */
    public static Object stub3601() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3601);
    }

    public static Object stub3602() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3602);
    }

    public static Object stub3603() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3603);
    }

    public static Object stub3604() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3604);
    }

    public static Object stub3605() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3605);
    }

    public static Object stub3606() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3606);
    }

    public static Object stub3607() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3607);
    }

    public static Object stub3608() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3608);
    }

    public static Object stub3609() throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3609);
    }

    /**
     * From 3610 on, each group of ten ids shares one parameter count. The first five take only
     * ints and call realInvokeSJ, and the last five take an Object before the ints and call
     * realInvokeJ. For example, stub3612(7) becomes realInvokeSJ(3612, 7).
     */
    public static Object stub3610(int i1) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3610,i1);
    }

    public static Object stub3611(int i1) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3611,i1);
    }

    public static Object stub3612(int i1) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3612,i1);
    }

    public static Object stub3613(int i1) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3613,i1);
    }

    public static Object stub3614(int i1) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3614,i1);
    }

    /**
     * Ids 3615 to 3619 take a single Object, which goes to realInvokeJ as given, null included,
     * because this stub does not inspect it. For example, stub3617(x) becomes realInvokeJ(3617,
     * x).
     */
    public static Object stub3615(Object o1) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3615,o1);
    }

    public static Object stub3616(Object o1) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3616,o1);
    }

    public static Object stub3617(Object o1) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3617,o1);
    }

    public static Object stub3618(Object o1) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3618,o1);
    }

    public static Object stub3619(Object o1) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3619,o1);
    }

    /**
     * The Object-first stubs of the 3620 group appear ahead of the all-int ones, so source order
     * is not id order and stubs are best found by the number in their names. For example,
     * stub3626(x, 5) becomes realInvokeJ(3626, x, 5).
     */
    public static Object stub3625(Object o1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3625,o1,i2);
    }

    public static Object stub3626(Object o1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3626,o1,i2);
    }

    public static Object stub3627(Object o1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3627,o1,i2);
    }

    public static Object stub3628(Object o1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3628,o1,i2);
    }

    public static Object stub3629(Object o1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3629,o1,i2);
    }

    /**
     * Ids 3620 to 3624 take two ints, and their order is kept. So stub3621(1, 2) and stub3621(2,
     * 1) reach the manager as different calls.
     */
    public static Object stub3620(int i1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3620,i1,i2);
    }

    public static Object stub3621(int i1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3621,i1,i2);
    }

    public static Object stub3622(int i1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3622,i1,i2);
    }

    public static Object stub3623(int i1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3623,i1,i2);
    }

    public static Object stub3624(int i1,int i2) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3624,i1,i2);
    }

    /**
     * In every group the total parameter count equals the tens digit of the id, for both kinds of
     * stub. So 3632 takes three ints, while 3637 takes an Object and two ints. An id that broke
     * this pattern would no longer let the name predict the signature.
     */
    public static Object stub3630(int i1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3630,i1,i2,i3);
    }

    public static Object stub3631(int i1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3631,i1,i2,i3);
    }

    public static Object stub3632(int i1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3632,i1,i2,i3);
    }

    public static Object stub3633(int i1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3633,i1,i2,i3);
    }

    public static Object stub3634(int i1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3634,i1,i2,i3);
    }

    /**
     * For example, stub3638(x, 4, 9) becomes realInvokeJ(3638, x, 4, 9). In the Object-first stubs
     * the Object is the first value after the id, and the ints follow in declared order.
     */
    public static Object stub3635(Object o1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3635,o1,i2,i3);
    }

    public static Object stub3636(Object o1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3636,o1,i2,i3);
    }

    public static Object stub3637(Object o1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3637,o1,i2,i3);
    }

    public static Object stub3638(Object o1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3638,o1,i2,i3);
    }

    public static Object stub3639(Object o1,int i2,int i3) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3639,o1,i2,i3);
    }

    /**
     * Ids 3640 to 3644 take four ints, passed through with no range check, so negative or extreme
     * values reach realInvokeSJ as given.
     */
    public static Object stub3640(int i1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3640,i1,i2,i3,i4);
    }

    public static Object stub3641(int i1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3641,i1,i2,i3,i4);
    }

    public static Object stub3642(int i1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3642,i1,i2,i3,i4);
    }

    public static Object stub3643(int i1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3643,i1,i2,i3,i4);
    }

    public static Object stub3644(int i1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3644,i1,i2,i3,i4);
    }

    /**
     * Ids 3645 to 3649 differ from 3640 to 3644 only in the type of the first parameter and in the
     * target method. Each stub names its target directly, so the id plays no part in choosing
     * between realInvokeJ and realInvokeSJ.
     */
    public static Object stub3645(Object o1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3645,o1,i2,i3,i4);
    }

    public static Object stub3646(Object o1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3646,o1,i2,i3,i4);
    }

    public static Object stub3647(Object o1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3647,o1,i2,i3,i4);
    }

    public static Object stub3648(Object o1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3648,o1,i2,i3,i4);
    }

    public static Object stub3649(Object o1,int i2,int i3,int i4) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3649,o1,i2,i3,i4);
    }

    /**
     * Ids 3650 to 3654 carry five ints. For example, stub3653(1, 2, 3, 4, 5) becomes
     * realInvokeSJ(3653, 1, 2, 3, 4, 5), which is six values counting the id.
     */
    public static Object stub3650(int i1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3650,i1,i2,i3,i4,i5);
    }

    public static Object stub3651(int i1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3651,i1,i2,i3,i4,i5);
    }

    public static Object stub3652(int i1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3652,i1,i2,i3,i4,i5);
    }

    public static Object stub3653(int i1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3653,i1,i2,i3,i4,i5);
    }

    public static Object stub3654(int i1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3654,i1,i2,i3,i4,i5);
    }

    /**
     * Here realInvokeJ receives the id, the Object and four ints. Its result is returned without a
     * cast or wrapping, so the caller decides what type to expect.
     */
    public static Object stub3655(Object o1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3655,o1,i2,i3,i4,i5);
    }

    public static Object stub3656(Object o1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3656,o1,i2,i3,i4,i5);
    }

    public static Object stub3657(Object o1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3657,o1,i2,i3,i4,i5);
    }

    public static Object stub3658(Object o1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3658,o1,i2,i3,i4,i5);
    }

    public static Object stub3659(Object o1,int i2,int i3,int i4,int i5) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3659,o1,i2,i3,i4,i5);
    }

    /**
     * As in the 3620 group, the Object-first stubs of the 3660 group come before the all-int ones
     * in the source. Ids 3665 to 3669 take an Object and five ints, six parameters in all.
     */
    public static Object stub3665(Object o1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3665,o1,i2,i3,i4,i5,i6);
    }

    public static Object stub3666(Object o1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3666,o1,i2,i3,i4,i5,i6);
    }

    public static Object stub3667(Object o1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3667,o1,i2,i3,i4,i5,i6);
    }

    public static Object stub3668(Object o1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3668,o1,i2,i3,i4,i5,i6);
    }

    public static Object stub3669(Object o1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3669,o1,i2,i3,i4,i5,i6);
    }

    /**
     * Ids 3660 to 3664 take six ints and call realInvokeSJ, which fits the tens-digit rule for the
     * 3660 group.
     */
    public static Object stub3660(int i1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3660,i1,i2,i3,i4,i5,i6);
    }

    public static Object stub3661(int i1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3661,i1,i2,i3,i4,i5,i6);
    }

    public static Object stub3662(int i1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3662,i1,i2,i3,i4,i5,i6);
    }

    public static Object stub3663(int i1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3663,i1,i2,i3,i4,i5,i6);
    }

    public static Object stub3664(int i1,int i2,int i3,int i4,int i5,int i6) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3664,i1,i2,i3,i4,i5,i6);
    }

    /**
     * Ids 3670 to 3674 take seven ints and forward them in order after the id. For example,
     * stub3670(0, 0, 0, 0, 0, 0, 1) becomes realInvokeSJ(3670, 0, 0, 0, 0, 0, 0, 1).
     */
    public static Object stub3670(int i1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3670,i1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3671(int i1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3671,i1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3672(int i1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3672,i1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3673(int i1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3673,i1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3674(int i1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3674,i1,i2,i3,i4,i5,i6,i7);
    }

    /**
     * Ids 3675 to 3679 take an Object and six ints. Their one-line bodies are the same as those of
     * the other Object-first stubs except for the id constant and the number of ints.
     */
    public static Object stub3675(Object o1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3675,o1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3676(Object o1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3676,o1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3677(Object o1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3677,o1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3678(Object o1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3678,o1,i2,i3,i4,i5,i6,i7);
    }

    public static Object stub3679(Object o1,int i2,int i3,int i4,int i5,int i6,int i7) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3679,o1,i2,i3,i4,i5,i6,i7);
    }

    /**
     * Ids 3680 to 3684 take eight ints. The names i1 to i8 only mark position, and the manager
     * receives the values in that position order after the id.
     */
    public static Object stub3680(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3680,i1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3681(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3681,i1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3682(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3682,i1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3683(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3683,i1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3684(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3684,i1,i2,i3,i4,i5,i6,i7,i8);
    }

    /**
     * For example, stub3686(x, 1, 2, 3, 4, 5, 6, 7) becomes realInvokeJ(3686, x, 1, 2, 3, 4, 5, 6,
     * 7). The int names start at i2 because the Object fills the first position.
     */
    public static Object stub3685(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3685,o1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3686(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3686,o1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3687(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3687,o1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3688(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3688,o1,i2,i3,i4,i5,i6,i7,i8);
    }

    public static Object stub3689(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3689,o1,i2,i3,i4,i5,i6,i7,i8);
    }

    /**
     * Ids 3690 to 3694 take nine ints, the widest all-int signature in this class. They close the
     * all-int series that begins with the no-argument stubs at 3600.
     */
    public static Object stub3690(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3690,i1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    public static Object stub3691(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3691,i1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    public static Object stub3692(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3692,i1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    public static Object stub3693(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3693,i1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    public static Object stub3694(int i1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeSJ(3694,i1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    /**
     * Ids 3695 to 3699 take an Object and eight ints, which is also nine parameters in all.
     */
    public static Object stub3695(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3695,o1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    public static Object stub3696(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3696,o1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    public static Object stub3697(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3697,o1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    public static Object stub3698(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3698,o1,i2,i3,i4,i5,i6,i7,i8,i9);
    }

    /**
     * This is the highest id in the class. A call on it becomes realInvokeJ(3699, o1, i2 through
     * i9), and like every stub here it returns the manager's result and lets any Throwable
     * through.
     */
    public static Object stub3699(Object o1,int i2,int i3,int i4,int i5,int i6,int i7,int i8,int i9) throws Throwable {
        return HubbleProxyStubManager.realInvokeJ(3699,o1,i2,i3,i4,i5,i6,i7,i8,i9);
    }
}
