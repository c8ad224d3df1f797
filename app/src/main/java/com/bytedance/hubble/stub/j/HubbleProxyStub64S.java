/*
 * Holds one hundred static entry points, ids 5200 to 5299, that each pass a fixed integer id and
 * their own arguments, unchanged and in order, to HubbleProxyStubManager and return the result
 * cast to short. Ids are laid out in blocks of ten by arity: (id - 5200) / 10 gives the number of
 * parameters, from none in 5200–5209 to nine in 5290–5299. In every block that has parameters, the
 * first five stubs take only longs and call realInvokeSJ, while the last five take an Object
 * first, then longs, and call realInvokeJ; the no-argument block uses realInvokeSJ for all ten.
 * Nothing is stored here and no call order is needed, and any Throwable from the manager passes
 * straight through.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * The class has no fields and only static methods, so no state is shared between calls here;
 * whatever state exists belongs to HubbleProxyStubManager. Each stub's id, arity and dispatcher
 * are fixed at compile time, so a caller selects a behaviour only by choosing which stubNNNN
 * method to invoke.
 */
public class HubbleProxyStub64S {

    // stubs with no arguments from 5200
    public static short stub5200() throws Throwable {
        {
            // With no arguments, only the id reaches the manager, so stub5200 through stub5209
            // differ solely in the literal they pass. The cast applies to whatever realInvokeSJ
            // returns. If that is a wider primitive, only its low 16 bits survive: an int of 70000
            // becomes 70000 - 65536 = 4464.
            return (short) HubbleProxyStubManager.realInvokeSJ(5200);
        }
    }

    /**
     * The literal 5201 equals the number in the method name, and this match holds for every stub
     * in the class. A stub copied to make a new one therefore needs both the name and the literal
     * changed together to keep the layout.
     */
    public static short stub5201() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5201);
        }
    }

    public static short stub5202() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5202);
        }
    }

    public static short stub5203() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5203);
        }
    }

    public static short stub5204() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5204);
        }
    }

    public static short stub5205() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5205);
        }
    }

    public static short stub5206() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5206);
        }
    }

    public static short stub5207() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5207);
        }
    }

    public static short stub5208() throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5208);
        }
    }

    public static short stub5209() throws Throwable {
        {
            // This is the last no-argument stub. 5209 - 5200 = 9 gives arity 0 and slot 9. Unlike
            // the later blocks, slots 5 to 9 here still call realInvokeSJ, because there is no
            // first argument that could be an Object.
            return (short) HubbleProxyStubManager.realInvokeSJ(5209);
        }
    }

    // stubs with 1 argument from 5210
    public static short stub5210(long arg0) throws Throwable {
        {
            // Decoding 5210 gives (5210 - 5200) / 10 = 1 parameter at slot 0, so it is an all-long
            // stub. arg0 follows the id in the call to realInvokeSJ, the argument order every stub
            // keeps.
            return (short) HubbleProxyStubManager.realInvokeSJ(5210, arg0);
        }
    }

    public static short stub5211(long arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5211, arg0);
        }
    }

    public static short stub5212(long arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5212, arg0);
        }
    }

    public static short stub5213(long arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5213, arg0);
        }
    }

    public static short stub5214(long arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5214, arg0);
        }
    }

    public static short stub5215(Object arg0) throws Throwable {
        {
            // At slot 5 of the one-argument block, the parameter type changes to Object, and the
            // call changes from realInvokeSJ to realInvokeJ with it. The Object is forwarded
            // exactly as received, with no null check or conversion here.
            return (short) HubbleProxyStubManager.realInvokeJ(5215, arg0);
        }
    }

    public static short stub5216(Object arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5216, arg0);
        }
    }

    public static short stub5217(Object arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5217, arg0);
        }
    }

    public static short stub5218(Object arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5218, arg0);
        }
    }

    public static short stub5219(Object arg0) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5219, arg0);
        }
    }

    // stubs with 2 arguments from 5220
    public static short stub5220(long arg0, long arg1) throws Throwable {
        {
            // Id 5220 decodes to 2 parameters at slot 0, so both are longs. Java picks the
            // realInvokeSJ overload at compile time from an int followed by two longs.
            return (short) HubbleProxyStubManager.realInvokeSJ(5220, arg0, arg1);
        }
    }

    public static short stub5221(long arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5221, arg0, arg1);
        }
    }

    public static short stub5222(long arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5222, arg0, arg1);
        }
    }

    public static short stub5223(long arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5223, arg0, arg1);
        }
    }

    public static short stub5224(long arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5224, arg0, arg1);
        }
    }

    public static short stub5225(Object arg0, long arg1) throws Throwable {
        {
            // For 5225, the Object stays first and the long follows it, the same positions both
            // hold in this stub's signature, so the manager receives arguments in declaration
            // order.
            return (short) HubbleProxyStubManager.realInvokeJ(5225, arg0, arg1);
        }
    }

    public static short stub5226(Object arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5226, arg0, arg1);
        }
    }

    public static short stub5227(Object arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5227, arg0, arg1);
        }
    }

    public static short stub5228(Object arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5228, arg0, arg1);
        }
    }

    public static short stub5229(Object arg0, long arg1) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5229, arg0, arg1);
        }
    }

    /**
     * No block comment marks it, but 5230 opens the three-argument block: (5230 - 5200) / 10 = 3
     * at slot 0, so it takes three longs and calls realInvokeSJ.
     */
    public static short stub5230(long arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5230, arg0, arg1, arg2);
        }
    }

    public static short stub5231(long arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5231, arg0, arg1, arg2);
        }
    }

    public static short stub5232(long arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5232, arg0, arg1, arg2);
        }
    }

    public static short stub5233(long arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5233, arg0, arg1, arg2);
        }
    }

    public static short stub5234(long arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5234, arg0, arg1, arg2);
        }
    }

    public static short stub5235(Object arg0, long arg1, long arg2) throws Throwable {
        {
            // 5235 is slot 5 of the three-argument block, so one Object and two longs go to
            // realInvokeJ. Nothing here catches exceptions, so anything the manager throws reaches
            // the caller through the throws Throwable clause.
            return (short) HubbleProxyStubManager.realInvokeJ(5235, arg0, arg1, arg2);
        }
    }

    public static short stub5236(Object arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5236, arg0, arg1, arg2);
        }
    }

    public static short stub5237(Object arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5237, arg0, arg1, arg2);
        }
    }

    public static short stub5238(Object arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5238, arg0, arg1, arg2);
        }
    }

    public static short stub5239(Object arg0, long arg1, long arg2) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5239, arg0, arg1, arg2);
        }
    }

    /**
     * 5240 opens the four-argument block. From here on, each step of ten in the id adds one more
     * long parameter to both halves of a block.
     */
    public static short stub5240(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5240, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5241(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5241, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5242(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5242, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5243(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5243, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5244(long arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5244, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5245(Object arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5245, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5246(Object arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5246, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5247(Object arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            // As a worked example, 5247 - 5200 = 47 gives 47 / 10 = 4 parameters and slot 7. Since
            // slot 7 is at least 5, the signature is an Object plus three longs and the call goes
            // to realInvokeJ.
            return (short) HubbleProxyStubManager.realInvokeJ(5247, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5248(Object arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5248, arg0, arg1, arg2, arg3);
        }
    }

    public static short stub5249(Object arg0, long arg1, long arg2, long arg3) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5249, arg0, arg1, arg2, arg3);
        }
    }

    /**
     * 5250 decodes to five parameters at slot 0, all longs, so six values counting the id reach
     * realInvokeSJ.
     */
    public static short stub5250(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5250, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5251(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5251, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5252(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5252, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5253(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5253, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5254(long arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5254, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5255(Object arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            // 5255 passes one Object and four longs. All five Object-first stubs in a block share
            // one signature, so only the id literal tells stub5255 through stub5259 apart.
            return (short) HubbleProxyStubManager.realInvokeJ(5255, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5256(Object arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5256, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5257(Object arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5257, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5258(Object arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5258, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5259(Object arg0, long arg1, long arg2, long arg3, long arg4) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5259, arg0, arg1, arg2, arg3, arg4);
        }
    }

    public static short stub5260(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            // 5260 opens the six-argument block with six longs; (5260 - 5200) / 10 = 6.
            return (short) HubbleProxyStubManager.realInvokeSJ(5260, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5261(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5261, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5262(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5262, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5263(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5263, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5264(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            // 5264 is slot 4, the last all-long stub of its block. The next id, 5265, switches to
            // an Object first parameter.
            return (short) HubbleProxyStubManager.realInvokeSJ(5264, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5265(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            // 5265 to 5269 take an Object and five longs. If the manager returns an int such as
            // 40000, the narrowing cast yields 40000 - 65536 = -25536, so callers can see negative
            // shorts.
            return (short) HubbleProxyStubManager.realInvokeJ(5265, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5266(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5266, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5267(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5267, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5268(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5268, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5269(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5269, arg0, arg1, arg2, arg3, arg4, arg5);
        }
    }

    public static short stub5270(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            // 5270 decodes to seven longs at slot 0: (5270 - 5200) / 10 = 7, and 7 × 10 + 0 = 70.
            return (short) HubbleProxyStubManager.realInvokeSJ(5270, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5271(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5271, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5272(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5272, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5273(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5273, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5274(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5274, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5275(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            // 5275 takes an Object followed by six longs, seven parameters in all, and goes to
            // realInvokeJ.
            return (short) HubbleProxyStubManager.realInvokeJ(5275, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5276(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5276, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5277(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5277, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5278(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5278, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5279(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5279, arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
    }

    public static short stub5280(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            // 5280 opens the eight-argument block. Eight longs plus the id are passed to
            // realInvokeSJ.
            return (short) HubbleProxyStubManager.realInvokeSJ(5280, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5281(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5281, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5282(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5282, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5283(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5283, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5284(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5284, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5285(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            // 5285 passes an Object and seven longs to realInvokeJ; 5285 - 5200 = 85 gives arity 8
            // and slot 5.
            return (short) HubbleProxyStubManager.realInvokeJ(5285, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5286(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5286, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5287(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5287, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5288(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5288, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5289(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5289, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
        }
    }

    public static short stub5290(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            // 5290 opens the final block of nine parameters: (5290 - 5200) / 10 = 9. These are the
            // widest stubs in the class, so no stub here accepts more than nine arguments.
            return (short) HubbleProxyStubManager.realInvokeSJ(5290, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5291(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5291, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5292(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5292, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5293(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5293, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5294(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeSJ(5294, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5295(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            // 5295 to 5299 pass an Object and eight longs, nine values after the id, to
            // realInvokeJ.
            return (short) HubbleProxyStubManager.realInvokeJ(5295, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5296(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5296, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5297(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5297, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5298(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            return (short) HubbleProxyStubManager.realInvokeJ(5298, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

    public static short stub5299(Object arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, long arg7, long arg8) throws Throwable {
        {
            // 5299 is the highest id here. 99 / 10 gives 9 parameters and slot 9, making it the
            // last Object-first stub of the last block and closing the 5200 to 5299 range.
            return (short) HubbleProxyStubManager.realInvokeJ(5299, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
    }

}
