/*
 * Exposes one hundred static methods that return float. Each one hands a fixed integer id in the
 * range 4000 to 4099, along with its own arguments, to HubbleProxyStubManager and casts what comes
 * back to float. Methods without an Object parameter call realInvokeSJ with the id followed by
 * zero to nine int values. Methods whose first parameter is an Object call realInvokeJ with the
 * id, that object and zero to eight int values. Every id from 4000 to 4099 is used by exactly one
 * method, so the id alone tells the manager which stub was entered. The class holds no fields and
 * no stub calls another, so there is no shared state or call order here; any Throwable from the
 * manager passes straight out because nothing catches it.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Ids are laid out in blocks of ten. In block 40k0–40k9, slots 40k0–40k4 take k ints and use
 * realInvokeSJ, and slots 40k5–40k9 take an Object plus k−1 ints and use realInvokeJ. The tens
 * digit therefore equals the total parameter count: stub4047 has obj and three ints, four
 * parameters, so it sits in block 4040. Block 4000 cannot hold an Object stub with −1 ints, so all
 * ten of 4000–4009 take no arguments.
 */
public class HubbleProxyStub32F {

    /**
     *
     * 1. 32位返回值为float
     *
     */

    // 0个参数
    static public float stub4000() throws Throwable {
        // With no arguments, realInvokeSJ receives only the id. The ten no-argument stubs 4000
        // through 4009 therefore differ solely by that number, and the caller gets whatever the
        // manager returns for 4000, cast to float.
        return (float)HubbleProxyStubManager.realInvokeSJ(4000);
    }
    static public float stub4001() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4001);
    }
    static public float stub4002() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4002);
    }
    static public float stub4003() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4003);
    }
    static public float stub4004() throws Throwable {
        // Same shape as stub4000. Only the literal id changes, so copying this line for a new stub
        // without editing the number would make two stubs report the same id.
        return (float)HubbleProxyStubManager.realInvokeSJ(4004);
    }
    static public float stub4005() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4005);
    }
    static public float stub4006() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4006);
    }
    static public float stub4007() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4007);
    }
    static public float stub4008() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4008);
    }
    static public float stub4009() throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4009);
    }
    /**
     * obj is forwarded as the first value after the id and is never inspected here. A null obj
     * reaches realInvokeJ unchanged, and whatever happens with it is decided inside the manager.
     */
    static public float stub4015(Object obj) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4015,obj);
    }
    static public float stub4016(Object obj) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4016,obj);
    }
    static public float stub4017(Object obj) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4017,obj);
    }
    static public float stub4018(Object obj) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4018,obj);
    }
    static public float stub4019(Object obj) throws Throwable {
        // Object-only stubs take ids 4015–4019. One Object parameter counts as one parameter,
        // which places them in block 4010 next to the one-int static stubs.
        return (float)HubbleProxyStubManager.realInvokeJ(4019,obj);
    }

    // 1个参数
    static public float stub4010(int arg0) throws Throwable {
        // One-int form. stub4010(7) becomes realInvokeSJ(4010, 7); the int is passed as given,
        // with no range check or conversion in this method.
        return (float)HubbleProxyStubManager.realInvokeSJ(4010,arg0);
    }
    static public float stub4011(int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4011,arg0);
    }
    static public float stub4012(int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4012,arg0);
    }
    static public float stub4013(int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4013,arg0);
    }
    static public float stub4014(int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4014,arg0);
    }

    // 2个参数
    static public float stub4020(int arg0, int arg1) throws Throwable {
        // Argument order is kept exactly. stub4020(1, 2) passes 4020, 1, 2 in that order, so
        // reordering the forwarded values would silently change what the manager sees for this id.
        return (float)HubbleProxyStubManager.realInvokeSJ(4020,arg0,arg1);
    }
    static public float stub4021(int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4021,arg0,arg1);
    }
    static public float stub4022(int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4022,arg0,arg1);
    }
    static public float stub4023(int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4023,arg0,arg1);
    }
    static public float stub4024(int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4024,arg0,arg1);
    }
    static public float stub4025(Object obj, int arg0) throws Throwable {
        // obj always precedes the ints, which is the call shape every realInvokeJ stub here uses.
        // 4025 is in block 4020 because obj plus one int makes two parameters.
        return (float)HubbleProxyStubManager.realInvokeJ(4025,obj,arg0);
    }
    static public float stub4026(Object obj, int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4026,obj,arg0);
    }
    static public float stub4027(Object obj, int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4027,obj,arg0);
    }
    static public float stub4028(Object obj, int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4028,obj,arg0);
    }
    static public float stub4029(Object obj, int arg0) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4029,obj,arg0);
    }

    // 3个参数
    static public float stub4030(int arg0, int arg1, int arg2) throws Throwable {
        // Three-int static stubs occupy 4030–4034. Every id from 4000 to 4099 is already taken in
        // this class, so a new float stub needs an id outside this range; reusing one would make
        // two stubs pass the same id.
        return (float)HubbleProxyStubManager.realInvokeSJ(4030,arg0,arg1,arg2);
    }
    static public float stub4031(int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4031,arg0,arg1,arg2);
    }
    static public float stub4032(int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4032,arg0,arg1,arg2);
    }
    static public float stub4033(int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4033,arg0,arg1,arg2);
    }
    static public float stub4034(int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4034,arg0,arg1,arg2);
    }
    static public float stub4035(Object obj, int arg0, int arg1) throws Throwable {
        // stub4035(o, 5, 6) forwards 4035, o, 5, 6. These are the three-parameter Object stubs,
        // obj plus two ints.
        return (float)HubbleProxyStubManager.realInvokeJ(4035,obj,arg0,arg1);
    }
    static public float stub4036(Object obj, int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4036,obj,arg0,arg1);
    }
    static public float stub4037(Object obj, int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4037,obj,arg0,arg1);
    }
    static public float stub4038(Object obj, int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4038,obj,arg0,arg1);
    }
    static public float stub4039(Object obj, int arg0, int arg1) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4039,obj,arg0,arg1);
    }

    // 4个参数
    static public float stub4040(int arg0, int arg1, int arg2, int arg3) throws Throwable {
        // Four ints, ids 4040–4044. The values are forwarded positionally as arg0 through arg3
        // after the id.
        return (float)HubbleProxyStubManager.realInvokeSJ(4040,arg0,arg1,arg2,arg3);
    }
    static public float stub4041(int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4041,arg0,arg1,arg2,arg3);
    }
    static public float stub4042(int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4042,arg0,arg1,arg2,arg3);
    }
    static public float stub4043(int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4043,arg0,arg1,arg2,arg3);
    }
    static public float stub4044(int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4044,arg0,arg1,arg2,arg3);
    }
    static public float stub4045(Object obj, int arg0, int arg1, int arg2) throws Throwable {
        // obj plus three ints is four parameters, which places 4045–4049 in block 4040.
        return (float)HubbleProxyStubManager.realInvokeJ(4045,obj,arg0,arg1,arg2);
    }
    static public float stub4046(Object obj, int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4046,obj,arg0,arg1,arg2);
    }
    static public float stub4047(Object obj, int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4047,obj,arg0,arg1,arg2);
    }
    static public float stub4048(Object obj, int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4048,obj,arg0,arg1,arg2);
    }
    static public float stub4049(Object obj, int arg0, int arg1, int arg2) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4049,obj,arg0,arg1,arg2);
    }
    static public float stub4055(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
        // Although listed under the four-argument heading, 4055–4059 take obj plus four ints, five
        // parameters in all. That is why their ids fall in block 4050 rather than 4040.
        return (float)HubbleProxyStubManager.realInvokeJ(4055,obj,arg0,arg1,arg2,arg3);
    }
    static public float stub4056(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4056,obj,arg0,arg1,arg2,arg3);
    }
    static public float stub4057(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4057,obj,arg0,arg1,arg2,arg3);
    }
    static public float stub4058(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4058,obj,arg0,arg1,arg2,arg3);
    }
    static public float stub4059(Object obj, int arg0, int arg1, int arg2, int arg3) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4059,obj,arg0,arg1,arg2,arg3);
    }

    // 5个参数
    static public float stub4050(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        // Five-int static stubs use 4050–4054. They share block 4050 with the five-parameter
        // Object stubs placed just above.
        return (float)HubbleProxyStubManager.realInvokeSJ(4050,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4051(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4051,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4052(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4052,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4053(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4053,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4054(int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4054,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4065(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        // obj with five ints is six parameters, so 4065–4069 belong to block 4060 even though they
        // appear under the five-argument heading.
        return (float)HubbleProxyStubManager.realInvokeJ(4065,obj,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4066(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4066,obj,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4067(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4067,obj,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4068(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4068,obj,arg0,arg1,arg2,arg3,arg4);
    }
    static public float stub4069(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4069,obj,arg0,arg1,arg2,arg3,arg4);
    }

    // 6个参数
    static public float stub4060(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        // Six ints, ids 4060–4064. As with every static stub, no receiver is passed to
        // realInvokeSJ.
        return (float)HubbleProxyStubManager.realInvokeSJ(4060,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4061(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4061,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4062(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4062,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4063(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4063,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4064(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4064,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4075(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        // stub4075 forwards obj and six ints, seven parameters, hence block 4070.
        return (float)HubbleProxyStubManager.realInvokeJ(4075,obj,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4076(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4076,obj,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4077(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4077,obj,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4078(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4078,obj,arg0,arg1,arg2,arg3,arg4,arg5);
    }
    static public float stub4079(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4079,obj,arg0,arg1,arg2,arg3,arg4,arg5);
    }

    // 7个参数
    static public float stub4070(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        // Seven-int static stubs, 4070–4074. Each one forwards arg0 through arg6 in declaration
        // order.
        return (float)HubbleProxyStubManager.realInvokeSJ(4070,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4071(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4071,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4072(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4072,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4073(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4073,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4074(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4074,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4085(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        // obj plus seven ints is eight parameters, which is why 4085–4089 are in block 4080.
        return (float)HubbleProxyStubManager.realInvokeJ(4085,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4086(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4086,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4087(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4087,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4088(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4088,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }
    static public float stub4089(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4089,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6);
    }

    // 8个参数
    static public float stub4080(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        // Eight ints, ids 4080–4084. These are the largest static shape that shares its block with
        // Object stubs of the same total parameter count.
        return (float)HubbleProxyStubManager.realInvokeSJ(4080,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4081(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4081,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4082(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4082,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4083(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4083,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4084(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4084,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4095(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        // obj with eight ints, nine parameters. 4095–4099 are the highest ids in the class and the
        // longest realInvokeJ calls.
        return (float)HubbleProxyStubManager.realInvokeJ(4095,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4096(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4096,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4097(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4097,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4098(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4098,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }
    static public float stub4099(Object obj, int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeJ(4099,obj,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7);
    }

    // 9个参数
    static public float stub4090(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) throws Throwable {
        // Nine ints is the largest static shape here. stub4090 forwards 4090 followed by arg0
        // through arg8.
        return (float)HubbleProxyStubManager.realInvokeSJ(4090,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }
    static public float stub4091(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4091,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }
    static public float stub4092(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4092,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }
    static public float stub4093(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) throws Throwable {
        return (float)HubbleProxyStubManager.realInvokeSJ(4093,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }
    static public float stub4094(int arg0, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8) throws Throwable {
        // Last method in file order, but not the highest id. Together with 4095–4099 above, it
        // completes the run 4000–4099 with no gaps and no repeats.
        return (float)HubbleProxyStubManager.realInvokeSJ(4094,arg0,arg1,arg2,arg3,arg4,arg5,arg6,arg7,arg8);
    }
}
