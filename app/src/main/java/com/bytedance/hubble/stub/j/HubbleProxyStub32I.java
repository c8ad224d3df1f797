package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Int-returning stubs that forward their arguments to HubbleProxyStubManager under their stub id.
 */
public class HubbleProxyStub32I {

  /**
   * Ids 4100 to 4109 take no arguments and all go through realInvokeSJ. In every later block of
   * ten, the last five ids use realInvokeJ instead. The id literal is the only thing that tells
   * these otherwise identical stubs apart. Each id must therefore stay unique in this class and
   * match the one the manager expects. A stub copied without changing its literal sends two
   * methods to the same target.
   */
  public static int stub4100() throws Throwable {
    // The cast unboxes the manager's Object result. A null result throws NullPointerException, and
    // a value that is not an Integer throws ClassCastException, so whatever is registered under
    // this id must yield a boxed int. Nothing is caught here: any Throwable from the manager
    // reaches the caller unchanged, which is why every stub declares throws Throwable.
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4100);
  }

  public static int stub4101() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4101);
  }

  public static int stub4102() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4102);
  }

  public static int stub4103() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4103);
  }

  public static int stub4104() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4104);
  }

  public static int stub4105() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4105);
  }

  public static int stub4106() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4106);
  }

  public static int stub4107() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4107);
  }

  public static int stub4108() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4108);
  }

  public static int stub4109() throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4109);
  }

  /**
   * From here on the id encodes the signature. (id - 4100) / 10 gives the argument count, and a
   * last digit of 5 to 9 means the first parameter is an Object and the call goes to realInvokeJ.
   * For example, 4137 gives 37 / 10 = 3 arguments with an Object first, matching stub4137(Object,
   * int, int). Ids 4115 to 4119 take one Object, which is passed through as given, null included.
   */
  public static int stub4115(Object p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4115, p1);
  }

  public static int stub4116(Object p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4116, p1);
  }

  public static int stub4117(Object p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4117, p1);
  }

  public static int stub4118(Object p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4118, p1);
  }

  public static int stub4119(Object p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4119, p1);
  }

  /**
   * Ids 4110 to 4114 take a single int and use realInvokeSJ. They appear after 4115 to 4119 in the
   * file, but method order has no effect; only the id passed to the manager matters.
   */
  public static int stub4110(int p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4110, p1);
  }

  public static int stub4111(int p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4111, p1);
  }

  public static int stub4112(int p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4112, p1);
  }

  public static int stub4113(int p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4113, p1);
  }

  public static int stub4114(int p1) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4114, p1);
  }

  /**
   * Two int arguments, ids 4120 to 4124. Arguments are handed on in declared order, so p1 always
   * precedes p2 after the id.
   */
  public static int stub4120(int p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4120, p1, p2);
  }

  public static int stub4121(int p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4121, p1, p2);
  }

  public static int stub4122(int p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4122, p1, p2);
  }

  public static int stub4123(int p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4123, p1, p2);
  }

  public static int stub4124(int p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4124, p1, p2);
  }

  /**
   * Ids 4125 to 4129 pass the Object first and then the int, the same order as the stub's own
   * parameters. The Object is not checked or converted here.
   */
  public static int stub4125(Object p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4125, p1, p2);
  }

  public static int stub4126(Object p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4126, p1, p2);
  }

  public static int stub4127(Object p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4127, p1, p2);
  }

  public static int stub4128(Object p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4128, p1, p2);
  }

  public static int stub4129(Object p1, int p2) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4129, p1, p2);
  }

  /**
   * Three arguments: 4130 to 4134 are all int through realInvokeSJ, and 4135 to 4139 lead with an
   * Object through realInvokeJ.
   */
  public static int stub4130(int p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4130, p1, p2, p3);
  }

  public static int stub4131(int p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4131, p1, p2, p3);
  }

  public static int stub4132(int p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4132, p1, p2, p3);
  }

  public static int stub4133(int p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4133, p1, p2, p3);
  }

  public static int stub4134(int p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4134, p1, p2, p3);
  }

  public static int stub4135(Object p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4135, p1, p2, p3);
  }

  public static int stub4136(Object p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4136, p1, p2, p3);
  }

  public static int stub4137(Object p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4137, p1, p2, p3);
  }

  public static int stub4138(Object p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4138, p1, p2, p3);
  }

  public static int stub4139(Object p1, int p2, int p3) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4139, p1, p2, p3);
  }

  /**
   * Four arguments: 4140 to 4144 all int, and 4145 to 4149 Object first, following the same split
   * by last digit.
   */
  public static int stub4140(int p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4140, p1, p2, p3, p4);
  }

  public static int stub4141(int p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4141, p1, p2, p3, p4);
  }

  public static int stub4142(int p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4142, p1, p2, p3, p4);
  }

  public static int stub4143(int p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4143, p1, p2, p3, p4);
  }

  public static int stub4144(int p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4144, p1, p2, p3, p4);
  }

  public static int stub4145(Object p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4145, p1, p2, p3, p4);
  }

  public static int stub4146(Object p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4146, p1, p2, p3, p4);
  }

  public static int stub4147(Object p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4147, p1, p2, p3, p4);
  }

  public static int stub4148(Object p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4148, p1, p2, p3, p4);
  }

  public static int stub4149(Object p1, int p2, int p3, int p4) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4149, p1, p2, p3, p4);
  }

  /**
   * In the five-argument block, the Object-first stubs 4155 to 4159 come before the all-int stubs
   * 4150 to 4154. As with the one-argument block, this order has no effect on which target is
   * reached.
   */
  public static int stub4155(Object p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4155, p1, p2, p3, p4, p5);
  }

  public static int stub4156(Object p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4156, p1, p2, p3, p4, p5);
  }

  public static int stub4157(Object p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4157, p1, p2, p3, p4, p5);
  }

  public static int stub4158(Object p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4158, p1, p2, p3, p4, p5);
  }

  public static int stub4159(Object p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4159, p1, p2, p3, p4, p5);
  }

  public static int stub4150(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4150, p1, p2, p3, p4, p5);
  }

  public static int stub4151(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4151, p1, p2, p3, p4, p5);
  }

  public static int stub4152(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4152, p1, p2, p3, p4, p5);
  }

  public static int stub4153(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4153, p1, p2, p3, p4, p5);
  }

  public static int stub4154(int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4154, p1, p2, p3, p4, p5);
  }

  /**
   * Six arguments: 4160 to 4164 all int via realInvokeSJ, and 4165 to 4169 Object first via
   * realInvokeJ.
   */
  public static int stub4160(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4160, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4161(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4161, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4162(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4162, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4163(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4163, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4164(int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4164, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4165(Object p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4165, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4166(Object p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4166, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4167(Object p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4167, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4168(Object p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4168, p1, p2, p3, p4, p5, p6);
  }

  public static int stub4169(Object p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4169, p1, p2, p3, p4, p5, p6);
  }

  /**
   * Seven arguments, ids 4170 to 4179, with the split at a last digit of 5.
   */
  public static int stub4170(int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4170, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4171(int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4171, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4172(int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4172, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4173(int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4173, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4174(int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4174, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4175(Object p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4175, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4176(Object p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4176, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4177(Object p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4177, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4178(Object p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4178, p1, p2, p3, p4, p5, p6, p7);
  }

  public static int stub4179(Object p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4179, p1, p2, p3, p4, p5, p6, p7);
  }

  /**
   * Eight arguments, ids 4180 to 4189, with the split at a last digit of 5.
   */
  public static int stub4180(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4180, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4181(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4181, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4182(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4182, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4183(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4183, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4184(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4184, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4185(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4185, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4186(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4186, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4187(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4187, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4188(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4188, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  public static int stub4189(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4189, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  /**
   * The widest stubs take nine arguments, and ids 4190 to 4199 are the last in this class. The id
   * scheme here therefore covers at most nine parameters, and a target with more arguments has no
   * matching stub in this class.
   */
  public static int stub4190(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4190, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4191(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4191, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4192(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4192, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4193(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4193, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4194(int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeSJ(4194, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4195(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4195, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4196(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4196, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4197(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4197, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4198(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4198, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

  public static int stub4199(Object p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) throws Throwable {
    return (Integer) HubbleProxyStubManager.realInvokeJ(4199, p1, p2, p3, p4, p5, p6, p7, p8, p9);
  }

}
