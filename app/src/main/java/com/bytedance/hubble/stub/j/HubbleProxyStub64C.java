/*
 * Gives 100 static methods, each returning a char, that each pass one fixed integer id and the
 * caller's arguments to HubbleProxyStubManager and cast what comes back to char. Methods whose
 * parameters are all long, including the ten that take none, call realInvokeSJ. Methods whose
 * first parameter is an Object call realInvokeJ, with that Object passed first. Each id from 4700
 * to 4799 is used exactly once and equals the number in the method's name. From 4710 on, the tens
 * digit gives the parameter count, and units 0 to 4 pick the all-long form while units 5 to 9 pick
 * the Object-first form.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Declares no fields, so the stubs share no state and need no call order. A call's only effect
 * here is the forwarding, and everything else depends on the manager. Every member is static, so
 * callers use the class name and never need an instance.
 */
public class HubbleProxyStub64C {

    /**
     * This is the first of ten stubs, 4700 through 4709, that take no arguments. The id alone is
     * what reaches the manager. All ten use realInvokeSJ, so this decade does not follow the
     * units-5-and-up Object-first rule that every later decade keeps.
     */
    public static char stub4700() throws Throwable {
        // The (char) cast narrows the manager's result. If that result is a wider integer, such as
        // 65601 (0x10041), only the low 16 bits are kept, and the caller gets 65, the char 'A'. A
        // negative wider value wraps in the same way, since char is unsigned.
        return (char) HubbleProxyStubManager.realInvokeSJ(4700);
    }

    public static char stub4701() throws Throwable {
        // Nothing is caught here, so whatever realInvokeSJ throws, checked or unchecked, reaches
        // the caller unchanged. Each stub declares throws Throwable, which lets any checked
        // exception the manager declares pass through without wrapping.
        return (char) HubbleProxyStubManager.realInvokeSJ(4701);
    }

    public static char stub4702() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4702);
    }

    public static char stub4703() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4703);
    }

    public static char stub4704() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4704);
    }

    public static char stub4705() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4705);
    }

    public static char stub4706() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4706);
    }

    public static char stub4707() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4707);
    }

    public static char stub4708() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4708);
    }

    /**
     * This is the last stub with an empty parameter list. Every id from 4710 upward takes at least
     * one argument, so the tens digit of an id can no longer be zero for a parameterless method
     * within this range.
     */
    public static char stub4709() throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4709);
    }

    /**
     * This stub comes before 4710 to 4714 in the file even though its id is higher. Source order
     * has no effect, and only the literal id handed to the manager matters. The single Object goes
     * to realInvokeJ as its first value, with no null check here, so a null reaches the manager as
     * is.
     */
    public static char stub4715(Object arg0) throws Throwable {
        // The literal 4715 has to match the method's name and be unique in the class. If a stub
        // were copied and this number left unchanged, two entry points would reach the manager
        // under the same id.
        return (char) HubbleProxyStubManager.realInvokeJ(4715, arg0);
    }

    public static char stub4716(Object arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4716, arg0);
    }

    public static char stub4717(Object arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4717, arg0);
    }

    public static char stub4718(Object arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4718, arg0);
    }

    public static char stub4719(Object arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4719, arg0);
    }

    /**
     * Units digit 0 in the 10s decade means one long parameter routed through realInvokeSJ. This
     * agrees with the rule that all-long stubs never use realInvokeJ.
     */
    public static char stub4710(long arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4710, arg0);
    }

    public static char stub4711(long arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4711, arg0);
    }

    public static char stub4712(long arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4712, arg0);
    }

    public static char stub4713(long arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4713, arg0);
    }

    public static char stub4714(long arg0) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4714, arg0);
    }

    /**
     * Id 4720 has tens digit 2 and units digit 0, so it takes two longs and calls realInvokeSJ.
     * Arguments are forwarded in declared order, arg0 then arg1, so swapping them here would
     * change what the manager receives.
     */
    public static char stub4720(long arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4720, arg0, arg1);
    }

    public static char stub4721(long arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4721, arg0, arg1);
    }

    public static char stub4722(long arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4722, arg0, arg1);
    }

    public static char stub4723(long arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4723, arg0, arg1);
    }

    public static char stub4724(long arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4724, arg0, arg1);
    }

    /**
     * Units digit 5 switches to the Object-first form. The total parameter count still equals the
     * tens digit, 2, but the Object takes one slot, which leaves a single long after it.
     */
    public static char stub4725(Object arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4725, arg0, arg1);
    }

    public static char stub4726(Object arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4726, arg0, arg1);
    }

    public static char stub4727(Object arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4727, arg0, arg1);
    }

    public static char stub4728(Object arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4728, arg0, arg1);
    }

    public static char stub4729(Object arg0, long arg1) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4729, arg0, arg1);
    }

    /**
     * Three longs, forwarded as given. No conversion, range check or arithmetic is applied, so
     * each value arrives with its full 64 bits, including negative values and Long.MIN_VALUE.
     */
    public static char stub4730(long arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4730, arg0, arg1, arg2);
    }

    public static char stub4731(long arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4731, arg0, arg1, arg2);
    }

    public static char stub4732(long arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4732, arg0, arg1, arg2);
    }

    public static char stub4733(long arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4733, arg0, arg1, arg2);
    }

    public static char stub4734(long arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4734, arg0, arg1, arg2);
    }

    /**
     * Tens digit 3 and units digit 5 give three parameters in total. Those are one Object followed
     * by two longs, all passed to realInvokeJ in that order.
     */
    public static char stub4735(Object arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4735, arg0, arg1, arg2);
    }

    public static char stub4736(Object arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4736, arg0, arg1, arg2);
    }

    public static char stub4737(Object arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4737, arg0, arg1, arg2);
    }

    public static char stub4738(Object arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4738, arg0, arg1, arg2);
    }

    public static char stub4739(Object arg0, long arg1, long arg2) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4739, arg0, arg1, arg2);
    }

    /**
     * Id 4740 takes four longs. Like every all-long stub with units 0 to 4, it hands the id and
     * then the values straight to realInvokeSJ.
     */
    public static char stub4740(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4740, arg0, arg1, arg2, arg3);
    }

    public static char stub4741(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4741, arg0, arg1, arg2, arg3);
    }

    public static char stub4742(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4742, arg0, arg1, arg2, arg3);
    }

    public static char stub4743(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4743, arg0, arg1, arg2, arg3);
    }

    public static char stub4744(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4744, arg0, arg1, arg2, arg3);
    }

    /**
     * Object plus three longs makes four parameters, which matches tens digit 4. The Object always
     * leads, so the longs occupy positions two to four in the call to realInvokeJ.
     */
    public static char stub4745(Object arg0, long arg1, long arg2,
                                long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4745, arg0, arg1, arg2,
                arg3);
    }

    public static char stub4746(Object arg0, long arg1, long arg2,
                                long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4746, arg0, arg1, arg2,
                arg3);
    }

    public static char stub4747(Object arg0, long arg1, long arg2,
                                long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4747, arg0, arg1, arg2,
                arg3);
    }

    public static char stub4748(Object arg0, long arg1, long arg2,
                                long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4748, arg0, arg1, arg2,
                arg3);
    }

    public static char stub4749(Object arg0, long arg1, long arg2,
                                long arg3) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4749, arg0, arg1, arg2,
                arg3);
    }

    /**
     * Id 4750 has five long parameters and units digit 0, so the all-long path through
     * realInvokeSJ applies. The result is narrowed to char exactly as in the zero-argument stubs.
     */
    public static char stub4750(long arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4750, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4751(long arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4751, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4752(long arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4752, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4753(long arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4753, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4754(long arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4754, arg0, arg1,
                arg2, arg3, arg4);
    }

    /**
     * Id 4755 is the Object-first member of the 50s decade. Four longs follow the Object, giving
     * five parameters to match the tens digit.
     */
    public static char stub4755(Object arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4755, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4756(Object arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4756, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4757(Object arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4757, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4758(Object arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4758, arg0, arg1,
                arg2, arg3, arg4);
    }

    public static char stub4759(Object arg0, long arg1, long arg2, long arg3,
                                long arg4) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4759, arg0, arg1,
                arg2, arg3, arg4);
    }

    /**
     * Like the 4715 group, these five stubs come before their all-long siblings 4760 to 4764 in
     * the file. Tens digit 6 still equals the total parameter count: one Object plus five longs.
     */
    public static char stub4765(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4765, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4766(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4766, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4767(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4767, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4768(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4768, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4769(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4769, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    /**
     * Id 4760 takes six longs with units digit 0, so it calls realInvokeSJ. The stubs 4760 to 4764
     * share this exact signature and differ only in the id they send.
     */
    public static char stub4760(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4760, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4761(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4761, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4762(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4762, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4763(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4763, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    public static char stub4764(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4764, arg0, arg1,
                arg2, arg3, arg4, arg5);
    }

    /**
     * Seven longs go to realInvokeSJ under id 4770. A new stub in this shape would need an id 4770
     * to 4774 that no other method uses, and every one of those ids is already taken.
     */
    public static char stub4770(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4770, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub4771(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4771, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub4772(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4772, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub4773(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4773, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6);
    }

    public static char stub4774(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4774, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6);
    }

    /**
     * Id 4775 has units digit 5, so it takes an Object first and then six longs. That makes seven
     * parameters, in agreement with tens digit 7.
     */
    public static char stub4775(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4775, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6);
    }

    public static char stub4776(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4776, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6);
    }

    public static char stub4777(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4777, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6);
    }

    public static char stub4778(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4778, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6);
    }

    public static char stub4779(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4779, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6);
    }

    /**
     * Id 4780 takes eight longs, the all-long form for tens digit 8. The id literal and the method
     * name must stay in step, as in every other stub.
     */
    public static char stub4780(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4780, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4781(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4781, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4782(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4782, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4783(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4783, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4784(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4784, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * Id 4785 takes one Object and seven longs, eight in all. The Object keeps first position in
     * the realInvokeJ call, as in each Object-first stub.
     */
    public static char stub4785(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4785, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4786(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4786, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4787(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4787, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4788(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4788, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7);
    }

    public static char stub4789(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4789, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7);
    }

    /**
     * This group has the most parameters in the class: nine longs. Tens digit 9 is the highest, so
     * within ids 4700 to 4799 no stub forwards more than nine values.
     */
    public static char stub4790(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4790, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub4791(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4791, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub4792(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4792, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub4793(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4793, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub4794(long arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeSJ(4794, arg0, arg1,
                arg2, arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * Id 4795 pairs an Object with eight longs, giving nine parameters under tens digit 9. The
     * Object leads, and arg1 through arg8 follow in declared order.
     */
    public static char stub4795(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7,
                                long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4795, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub4796(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7,
                                long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4796, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub4797(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7,
                                long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4797, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7, arg8);
    }

    public static char stub4798(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7,
                                long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4798, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7, arg8);
    }

    /**
     * This is the highest id in the class. With it, every id from 4700 to 4799 has exactly one
     * stub, 100 in all. Of these, 55 call realInvokeSJ: the ten parameterless ones plus five in
     * each later decade. The other 45 call realInvokeJ.
     */
    public static char stub4799(Object arg0, long arg1, long arg2, long arg3,
                                long arg4, long arg5, long arg6, long arg7,
                                long arg8) throws Throwable {
        return (char) HubbleProxyStubManager.realInvokeJ(4799, arg0, arg1, arg2,
                arg3, arg4, arg5, arg6, arg7, arg8);
    }
}
