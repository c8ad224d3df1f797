/*
 * Forwards calls from a family of static entry points, all returning long, to
 * HubbleProxyStubManager, tagging each call with an integer id equal to the method's numeric
 * suffix. Stubs whose parameters are all ints call realInvokeSJ with the id followed by those
 * ints. Stubs whose first parameter is an Object call realInvokeJ with the id, that Object and the
 * remaining ints. The tens digit of each id equals the stub's parameter count, from 4200–4209 with
 * none up to 4290–4299 with nine. No state is kept here, no call order is required, and nothing is
 * caught, so exceptions from the manager pass straight to the caller.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Holds only static methods and no fields, so it is never instantiated to be used. The manager
 * tells targets apart only by the id literal each stub passes. Declaration order does not follow
 * id order: 4215 comes before 4210, and 4255 before 4250. This has no effect, because dispatch
 * depends on the literal and not on the method's position in the class.
 */
public class HubbleProxyStub32J {

  // 4200
  public static long stub4200() throws Throwable {
    // First of ten parameterless stubs, 4200 through 4209. Each passes nothing but its id to
    // realInvokeSJ, so the id is the only thing that distinguishes one of these calls from another
    // at the manager.
    return (long)HubbleProxyStubManager.realInvokeSJ(4200);
  }

  // 4201
  public static long stub4201() throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4201);
  }

  // 4202
  public static long stub4202() throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4202);
  }

  // 4203
  public static long stub4203() throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4203);
  }

  // 4204
  public static long stub4204() throws Throwable {
    // Same shape as stub4200. A copy that renames the method but keeps the literal 4204 would
    // still be dispatched as 4204, because realInvokeSJ never sees the method name.
    return (long)HubbleProxyStubManager.realInvokeSJ(4204);
  }

  // 4205
  public static long stub4205() throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4205);
  }

  // 4206
  public static long stub4206() throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4206);
  }

  // 4207
  public static long stub4207() throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4207);
  }

  // 4208
  public static long stub4208() throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4208);
  }

  // 4209
  public static long stub4209() throws Throwable {
    // Last of the no-argument group. The next id, 4210, opens the one-parameter block, which is
    // declared below that block's Object variants 4215–4219.
    return (long)HubbleProxyStubManager.realInvokeSJ(4209);
  }

  // 4215
  public static long stub4215(Object p0) throws Throwable {
    // First stub with an Object parameter. A leading Object routes the call to realInvokeJ instead
    // of realInvokeSJ, with p0 placed right after the id. Ids 4215 through 4219 all share this
    // single-Object shape.
    return (long)HubbleProxyStubManager.realInvokeJ(4215, p0);
  }

  // 4216
  public static long stub4216(Object p0) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4216, p0);
  }

  // 4217
  public static long stub4217(Object p0) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4217, p0);
  }

  // 4218
  public static long stub4218(Object p0) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4218, p0);
  }

  // 4219
  public static long stub4219(Object p0) throws Throwable {
    // Closes the single-Object group. stub4219(x) forwards exactly (4219, x) and returns the
    // manager's result cast to long.
    return (long)HubbleProxyStubManager.realInvokeJ(4219, p0);
  }

  // 4210
  public static long stub4210(int p0) throws Throwable {
    // One int, so realInvokeSJ receives (4210, p0). Ids 4210–4214 share this shape and form the
    // all-int half of the one-parameter block.
    return (long)HubbleProxyStubManager.realInvokeSJ(4210, p0);
  }

  // 4211
  public static long stub4211(int p0) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4211, p0);
  }

  // 4212
  public static long stub4212(int p0) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4212, p0);
  }

  // 4213
  public static long stub4213(int p0) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4213, p0);
  }

  // 4214
  public static long stub4214(int p0) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4214, p0);
  }

  // 4220
  public static long stub4220(int p0, int p1) throws Throwable {
    // Two ints are passed in declared order after the id. For example, stub4220(3, 7) forwards
    // (4220, 3, 7). Ids 4220–4224 are the all-int half of the two-parameter block.
    return (long)HubbleProxyStubManager.realInvokeSJ(4220, p0, p1);
  }

  // 4221
  public static long stub4221(int p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4221, p0, p1);
  }

  // 4222
  public static long stub4222(int p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4222, p0, p1);
  }

  // 4223
  public static long stub4223(int p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4223, p0, p1);
  }

  // 4224
  public static long stub4224(int p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4224, p0, p1);
  }

  // 4225
  public static long stub4225(Object p0, int p1) throws Throwable {
    // Object first, then one int, so realInvokeJ gets (4225, p0, p1). In every block from 4210
    // onward, ids ending 0–4 take only ints, and ids ending 5–9 lead with an Object and fill the
    // remaining slots with ints.
    return (long)HubbleProxyStubManager.realInvokeJ(4225, p0, p1);
  }

  // 4226
  public static long stub4226(Object p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4226, p0, p1);
  }

  // 4227
  public static long stub4227(Object p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4227, p0, p1);
  }

  // 4228
  public static long stub4228(Object p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4228, p0, p1);
  }

  // 4229
  public static long stub4229(Object p0, int p1) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4229, p0, p1);
  }

  // 4230
  public static long stub4230(int p0, int p1, int p2) throws Throwable {
    // Three ints with tens digit 3. stub4230(1, 2, 3) forwards (4230, 1, 2, 3) to realInvokeSJ,
    // and 4231–4234 differ only in the id.
    return (long)HubbleProxyStubManager.realInvokeSJ(4230, p0, p1, p2);
  }

  // 4231
  public static long stub4231(int p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4231, p0, p1, p2);
  }

  // 4232
  public static long stub4232(int p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4232, p0, p1, p2);
  }

  // 4233
  public static long stub4233(int p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4233, p0, p1, p2);
  }

  // 4234
  public static long stub4234(int p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4234, p0, p1, p2);
  }

  // 4235
  public static long stub4235(Object p0, int p1, int p2) throws Throwable {
    // Object plus two ints, still three parameters in total, which is why the id stays in the
    // 4230s. realInvokeJ receives (4235, p0, p1, p2).
    return (long)HubbleProxyStubManager.realInvokeJ(4235, p0, p1, p2);
  }

  // 4236
  public static long stub4236(Object p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4236, p0, p1, p2);
  }

  // 4237
  public static long stub4237(Object p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4237, p0, p1, p2);
  }

  // 4238
  public static long stub4238(Object p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4238, p0, p1, p2);
  }

  // 4239
  public static long stub4239(Object p0, int p1, int p2) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4239, p0, p1, p2);
  }

  // 4240
  public static long stub4240(int p0, int p1, int p2, int p3) throws Throwable {
    // Four ints, the all-int half of the 4240 block. The argument order is preserved exactly, so
    // swapping p1 and p2 at a call site reaches the manager swapped.
    return (long)HubbleProxyStubManager.realInvokeSJ(4240, p0, p1, p2, p3);
  }

  // 4241
  public static long stub4241(int p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4241, p0, p1, p2, p3);
  }

  // 4242
  public static long stub4242(int p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4242, p0, p1, p2, p3);
  }

  // 4243
  public static long stub4243(int p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4243, p0, p1, p2, p3);
  }

  // 4244
  public static long stub4244(int p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4244, p0, p1, p2, p3);
  }

  // 4245
  public static long stub4245(Object p0, int p1, int p2, int p3) throws Throwable {
    // Object followed by three ints. The Object is always the first value after the id, never
    // interleaved with the ints.
    return (long)HubbleProxyStubManager.realInvokeJ(4245, p0, p1, p2, p3);
  }

  // 4246
  public static long stub4246(Object p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4246, p0, p1, p2, p3);
  }

  // 4247
  public static long stub4247(Object p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4247, p0, p1, p2, p3);
  }

  // 4248
  public static long stub4248(Object p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4248, p0, p1, p2, p3);
  }

  // 4249
  public static long stub4249(Object p0, int p1, int p2, int p3) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4249, p0, p1, p2, p3);
  }

  // 4255
  public static long stub4255(Object p0, int p1, int p2, int p3, int p4) throws Throwable {
    // Five parameters, an Object plus four ints, declared ahead of the all-int 4250–4254 group.
    // Each stub hardcodes its own id, so this placement changes nothing at runtime.
    return (long)HubbleProxyStubManager.realInvokeJ(4255, p0, p1, p2, p3, p4);
  }

  // 4256
  public static long stub4256(Object p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4256, p0, p1, p2, p3, p4);
  }

  // 4257
  public static long stub4257(Object p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4257, p0, p1, p2, p3, p4);
  }

  // 4258
  public static long stub4258(Object p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4258, p0, p1, p2, p3, p4);
  }

  // 4259
  public static long stub4259(Object p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4259, p0, p1, p2, p3, p4);
  }

  // 4250
  public static long stub4250(int p0, int p1, int p2, int p3, int p4) throws Throwable {
    // Five ints forwarded to realInvokeSJ as (4250, p0, p1, p2, p3, p4), six values in all
    // counting the id.
    return (long)HubbleProxyStubManager.realInvokeSJ(4250, p0, p1, p2, p3, p4);
  }

  // 4251
  public static long stub4251(int p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4251, p0, p1, p2, p3, p4);
  }

  // 4252
  public static long stub4252(int p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4252, p0, p1, p2, p3, p4);
  }

  // 4253
  public static long stub4253(int p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4253, p0, p1, p2, p3, p4);
  }

  // 4254
  public static long stub4254(int p0, int p1, int p2, int p3, int p4) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4254, p0, p1, p2, p3, p4);
  }

  // 4260
  public static long stub4260(int p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    // Six ints, the all-int half of the 4260 block. The tens digit again matches the parameter
    // count.
    return (long)HubbleProxyStubManager.realInvokeSJ(4260, p0, p1, p2, p3, p4, p5);
  }

  // 4261
  public static long stub4261(int p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4261, p0, p1, p2, p3, p4, p5);
  }

  // 4262
  public static long stub4262(int p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4262, p0, p1, p2, p3, p4, p5);
  }

  // 4263
  public static long stub4263(int p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4263, p0, p1, p2, p3, p4, p5);
  }

  // 4264
  public static long stub4264(int p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4264, p0, p1, p2, p3, p4, p5);
  }

  // 4265
  public static long stub4265(Object p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    // Object plus five ints, six parameters in total. realInvokeJ receives seven values: the id,
    // the Object and the five ints.
    return (long)HubbleProxyStubManager.realInvokeJ(4265, p0, p1, p2, p3, p4, p5);
  }

  // 4266
  public static long stub4266(Object p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4266, p0, p1, p2, p3, p4, p5);
  }

  // 4267
  public static long stub4267(Object p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4267, p0, p1, p2, p3, p4, p5);
  }

  // 4268
  public static long stub4268(Object p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4268, p0, p1, p2, p3, p4, p5);
  }

  // 4269
  public static long stub4269(Object p0, int p1, int p2, int p3, int p4, int p5) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4269, p0, p1, p2, p3, p4, p5);
  }

  // 4270
  public static long stub4270(int p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    // Seven ints. For example, stub4270(1, 2, 3, 4, 5, 6, 7) forwards (4270, 1, 2, 3, 4, 5, 6, 7)
    // to realInvokeSJ.
    return (long)HubbleProxyStubManager.realInvokeSJ(4270, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4271
  public static long stub4271(int p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4271, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4272
  public static long stub4272(int p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4272, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4273
  public static long stub4273(int p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4273, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4274
  public static long stub4274(int p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4274, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4275
  public static long stub4275(Object p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    // Object plus six ints, seven parameters in total, so this group occupies 4275–4279.
    return (long)HubbleProxyStubManager.realInvokeJ(4275, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4276
  public static long stub4276(Object p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4276, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4277
  public static long stub4277(Object p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4277, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4278
  public static long stub4278(Object p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4278, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4279
  public static long stub4279(Object p0, int p1, int p2, int p3, int p4, int p5, int p6) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4279, p0, p1, p2, p3, p4, p5, p6);
  }

  // 4280
  public static long stub4280(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    // Eight ints with tens digit 8. realInvokeSJ receives nine values, starting with 4280.
    return (long)HubbleProxyStubManager.realInvokeSJ(4280, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4281
  public static long stub4281(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4281, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4282
  public static long stub4282(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4282, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4283
  public static long stub4283(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4283, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4284
  public static long stub4284(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4284, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4285
  public static long stub4285(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    // Object plus seven ints. It follows the same rule as every Object stub: realInvokeJ with the
    // id, then the Object, then the ints in order.
    return (long)HubbleProxyStubManager.realInvokeJ(4285, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4286
  public static long stub4286(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4286, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4287
  public static long stub4287(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4287, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4288
  public static long stub4288(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4288, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4289
  public static long stub4289(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4289, p0, p1, p2, p3, p4, p5, p6, p7);
  }

  // 4290
  public static long stub4290(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    // Nine ints, the widest all-int shape in the class. realInvokeSJ receives ten values in total:
    // the id followed by p0 through p8.
    return (long)HubbleProxyStubManager.realInvokeSJ(4290, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4291
  public static long stub4291(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4291, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4292
  public static long stub4292(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4292, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4293
  public static long stub4293(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4293, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4294
  public static long stub4294(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeSJ(4294, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4295
  public static long stub4295(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    // Object plus eight ints, nine parameters in total. realInvokeJ receives ten values, beginning
    // with 4295 and the Object.
    return (long)HubbleProxyStubManager.realInvokeJ(4295, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4296
  public static long stub4296(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4296, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4297
  public static long stub4297(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4297, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4298
  public static long stub4298(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    return (long)HubbleProxyStubManager.realInvokeJ(4298, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }

  // 4299
  public static long stub4299(Object p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) throws Throwable {
    // Highest id in the class, and the last of the nine-parameter Object group. The (long) cast is
    // the only step applied to whatever realInvokeJ returns.
    return (long)HubbleProxyStubManager.realInvokeJ(4299, p0, p1, p2, p3, p4, p5, p6, p7, p8);
  }
}
