/*
 * Provides one hundred static entry points, ids 4900 through 4999, each of which forwards its
 * arguments unchanged to HubbleProxyStubManager under its own fixed numeric id and returns the
 * result cast to float. Methods whose first parameter is Object _this call realInvokeJ with that
 * object followed by the longs, while methods taking only longs call realInvokeSJ. The tens digit
 * of an id gives the total argument count, including _this. Within each decade, ones digits 0–4
 * take only longs and 5–9 take a leading _this, except 4900–4909, which all take no arguments.
 * Nothing is stored between calls; each call is a single pass-through.
 */
package com.bytedance.hubble.stub.j;

import com.bytedance.hubble.HubbleProxyStubManager;

/**
 * Holds only static methods and declares no fields, so nothing carries over from one call to the
 * next. Toward the manager, each method is identified solely by the integer literal it passes.
 */
public class HubbleProxyStub64F {
    /**
     * In the zero-argument case the id is the only data sent, so the manager can tell these ten
     * methods apart only by id. Nothing here catches exceptions, so whatever the manager throws
     * passes straight out, which is why every stub declares throws Throwable.
     */
    public static float stub4900() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4900); }
    public static float stub4901() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4901); }
    public static float stub4902() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4902); }
    public static float stub4903() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4903); }
    public static float stub4904() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4904); }
    /**
     * Each stub fixes its return type as float through this cast, whatever the shape of its
     * arguments.
     */
    public static float stub4905() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4905); }
    public static float stub4906() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4906); }
    public static float stub4907() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4907); }
    public static float stub4908() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4908); }
    public static float stub4909() throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4909); }
    /**
     * First receiver-style group: _this goes to realInvokeJ right after the id. Worked example:
     * stub4917 has tens digit 1, so one argument in total, and ones digit 7 is at least 5, so that
     * one argument is the object _this and the call uses realInvokeJ rather than realInvokeSJ.
     */
    public static float stub4915(Object _this) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4915, _this); }
    public static float stub4916(Object _this) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4916, _this); }
    public static float stub4917(Object _this) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4917, _this); }
    public static float stub4918(Object _this) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4918, _this); }
    public static float stub4919(Object _this) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4919, _this); }
    /**
     * These five appear below 4915–4919 although their ids are lower; Java resolves methods by
     * name and signature, not by position, so the order has no effect. Here the single argument is
     * a long, so realInvokeSJ receives the id and then p1.
     */
    public static float stub4910(long p1) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4910, p1); }
    public static float stub4911(long p1) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4911, p1); }
    public static float stub4912(long p1) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4912, p1); }
    public static float stub4913(long p1) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4913, p1); }
    public static float stub4914(long p1) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4914, p1); }
    /**
     * Two longs, ids 4920–4924, forwarded in declaration order, p1 then p2. That order matters:
     * swapping them in the call would still compile because both are long, but the manager would
     * receive them reversed.
     */
    public static float stub4920(long p1, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4920, p1, p2); }
    public static float stub4921(long p1, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4921, p1, p2); }
    public static float stub4922(long p1, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4922, p1, p2); }
    public static float stub4923(long p1, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4923, p1, p2); }
    public static float stub4924(long p1, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4924, p1, p2); }
    /**
     * Parameter numbering counts _this as position one, so the first long is p2. For stub4925,
     * tens digit 2 therefore means _this plus one long, not two longs.
     */
    public static float stub4925(Object _this, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4925, _this, p2); }
    public static float stub4926(Object _this, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4926, _this, p2); }
    public static float stub4927(Object _this, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4927, _this, p2); }
    public static float stub4928(Object _this, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4928, _this, p2); }
    public static float stub4929(Object _this, long p2) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4929, _this, p2); }
    /**
     * Three longs under realInvokeSJ. The number in each method name and the literal it passes
     * match on every line, so a copied line with only the name edited would forward the wrong id.
     */
    public static float stub4930(long p1, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4930, p1, p2, p3); }
    public static float stub4931(long p1, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4931, p1, p2, p3); }
    public static float stub4932(long p1, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4932, p1, p2, p3); }
    public static float stub4933(long p1, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4933, p1, p2, p3); }
    public static float stub4934(long p1, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4934, p1, p2, p3); }
    /**
     * Receiver plus two longs: tens digit 3, ones digit 5–9. The object reference is forwarded as
     * given with no null check here, so a null _this reaches realInvokeJ and its handling is left
     * to the manager.
     */
    public static float stub4935(Object _this, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4935, _this, p2, p3); }
    public static float stub4936(Object _this, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4936, _this, p2, p3); }
    public static float stub4937(Object _this, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4937, _this, p2, p3); }
    public static float stub4938(Object _this, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4938, _this, p2, p3); }
    public static float stub4939(Object _this, long p2, long p3) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4939, _this, p2, p3); }
    /**
     * Four longs, ids 4940–4944. Each stub's arity is fixed at compile time, so a caller with a
     * different argument count has to use a stub from the matching decade rather than pass extra
     * values.
     */
    public static float stub4940(long p1, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4940, p1, p2, p3, p4); }
    public static float stub4941(long p1, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4941, p1, p2, p3, p4); }
    public static float stub4942(long p1, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4942, p1, p2, p3, p4); }
    public static float stub4943(long p1, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4943, p1, p2, p3, p4); }
    public static float stub4944(long p1, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4944, p1, p2, p3, p4); }
    /**
     * Four arguments counting _this. Every realInvokeJ call in this class puts the object
     * immediately after the id and before any long, matching the parameter order of the stub
     * itself.
     */
    public static float stub4945(Object _this, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4945, _this, p2, p3, p4); }
    public static float stub4946(Object _this, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4946, _this, p2, p3, p4); }
    public static float stub4947(Object _this, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4947, _this, p2, p3, p4); }
    public static float stub4948(Object _this, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4948, _this, p2, p3, p4); }
    public static float stub4949(Object _this, long p2, long p3, long p4) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4949, _this, p2, p3, p4); }
    /**
     * Five longs. Checked against the pattern for ids 4950–4954: tens digit 5 equals the five
     * parameters p1 through p5, and a ones digit below 5 selects realInvokeSJ.
     */
    public static float stub4950(long p1, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4950, p1, p2, p3, p4, p5); }
    public static float stub4951(long p1, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4951, p1, p2, p3, p4, p5); }
    public static float stub4952(long p1, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4952, p1, p2, p3, p4, p5); }
    public static float stub4953(long p1, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4953, p1, p2, p3, p4, p5); }
    public static float stub4954(long p1, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4954, p1, p2, p3, p4, p5); }
    /**
     * Five arguments: _this followed by p2 through p5, four longs in all, sent through
     * realInvokeJ.
     */
    public static float stub4955(Object _this, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4955, _this, p2, p3, p4, p5); }
    public static float stub4956(Object _this, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4956, _this, p2, p3, p4, p5); }
    public static float stub4957(Object _this, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4957, _this, p2, p3, p4, p5); }
    public static float stub4958(Object _this, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4958, _this, p2, p3, p4, p5); }
    public static float stub4959(Object _this, long p2, long p3, long p4, long p5) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4959, _this, p2, p3, p4, p5); }
    /**
     * The receiver group 4965–4969 comes before 4960–4964 in the file, again with no effect on
     * behaviour. Six arguments: _this, then p2 through p6.
     */
    public static float stub4965(Object _this, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4965, _this, p2, p3, p4, p5, p6); }
    public static float stub4966(Object _this, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4966, _this, p2, p3, p4, p5, p6); }
    public static float stub4967(Object _this, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4967, _this, p2, p3, p4, p5, p6); }
    public static float stub4968(Object _this, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4968, _this, p2, p3, p4, p5, p6); }
    public static float stub4969(Object _this, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4969, _this, p2, p3, p4, p5, p6); }
    /**
     * Six longs, ids 4960–4964. Together with the group above, the 4960s decade holds ten distinct
     * ids, each used exactly once, as in every other decade of the class.
     */
    public static float stub4960(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4960, p1, p2, p3, p4, p5, p6); }
    public static float stub4961(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4961, p1, p2, p3, p4, p5, p6); }
    public static float stub4962(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4962, p1, p2, p3, p4, p5, p6); }
    public static float stub4963(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4963, p1, p2, p3, p4, p5, p6); }
    public static float stub4964(long p1, long p2, long p3, long p4, long p5, long p6) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4964, p1, p2, p3, p4, p5, p6); }
    /**
     * Seven longs. For example, stub4972(1, 2, 3, 4, 5, 6, 7) calls realInvokeSJ(4972, 1, 2, 3, 4,
     * 5, 6, 7) and returns that result cast to float.
     */
    public static float stub4970(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4970, p1, p2, p3, p4, p5, p6, p7); }
    public static float stub4971(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4971, p1, p2, p3, p4, p5, p6, p7); }
    public static float stub4972(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4972, p1, p2, p3, p4, p5, p6, p7); }
    public static float stub4973(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4973, p1, p2, p3, p4, p5, p6, p7); }
    public static float stub4974(long p1, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4974, p1, p2, p3, p4, p5, p6, p7); }
    /**
     * Seven arguments including _this, leaving six longs, p2 through p7, after the receiver.
     */
    public static float stub4975(Object _this, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4975, _this, p2, p3, p4, p5, p6, p7); }
    public static float stub4976(Object _this, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4976, _this, p2, p3, p4, p5, p6, p7); }
    public static float stub4977(Object _this, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4977, _this, p2, p3, p4, p5, p6, p7); }
    public static float stub4978(Object _this, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4978, _this, p2, p3, p4, p5, p6, p7); }
    public static float stub4979(Object _this, long p2, long p3, long p4, long p5, long p6, long p7) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4979, _this, p2, p3, p4, p5, p6, p7); }
    /**
     * Eight longs, ids 4980–4984, passed in the same order they are declared, p1 first and p8
     * last.
     */
    public static float stub4980(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4980, p1, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4981(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4981, p1, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4982(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4982, p1, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4983(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4983, p1, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4984(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4984, p1, p2, p3, p4, p5, p6, p7, p8); }
    /**
     * Eight arguments counting _this: the receiver followed by seven longs, p2 through p8.
     */
    public static float stub4985(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4985, _this, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4986(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4986, _this, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4987(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4987, _this, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4988(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4988, _this, p2, p3, p4, p5, p6, p7, p8); }
    public static float stub4989(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4989, _this, p2, p3, p4, p5, p6, p7, p8); }
    /**
     * Largest all-long arity in the class: nine longs, ids 4990–4994. No stub here takes more than
     * nine arguments, and the highest id used is 4999.
     */
    public static float stub4990(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4990, p1, p2, p3, p4, p5, p6, p7, p8, p9); }
    public static float stub4991(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4991, p1, p2, p3, p4, p5, p6, p7, p8, p9); }
    public static float stub4992(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4992, p1, p2, p3, p4, p5, p6, p7, p8, p9); }
    public static float stub4993(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4993, p1, p2, p3, p4, p5, p6, p7, p8, p9); }
    public static float stub4994(long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeSJ(4994, p1, p2, p3, p4, p5, p6, p7, p8, p9); }
    /**
     * Nine arguments counting _this, so eight longs, p2 through p9. This receiver group completes
     * the 4990s decade.
     */
    public static float stub4995(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4995, _this, p2, p3, p4, p5, p6, p7, p8, p9); }
    public static float stub4996(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4996, _this, p2, p3, p4, p5, p6, p7, p8, p9); }
    public static float stub4997(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4997, _this, p2, p3, p4, p5, p6, p7, p8, p9); }
    public static float stub4998(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4998, _this, p2, p3, p4, p5, p6, p7, p8, p9); }
    /**
     * Highest id in the class: tens digit 9 means nine arguments in total, and ones digit 9 means
     * the first of them is _this, so the call goes to realInvokeJ.
     */
    public static float stub4999(Object _this, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) throws Throwable { return (float) HubbleProxyStubManager.realInvokeJ(4999, _this, p2, p3, p4, p5, p6, p7, p8, p9); }
}
