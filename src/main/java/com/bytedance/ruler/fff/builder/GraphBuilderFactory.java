/*
 * Looks up the builder for an operator or function by name in two static tables filled once at
 * class load. Each lookup of a name returns the same builder instance, except for "matches" while
 * the validator flag is set. Names with no builder throw IllegalArgumentException.
 */
package com.bytedance.ruler.fff.builder;

import com.bytedance.ruler.RulerSDK;
import com.bytedance.ruler.base.interfaces.Func;
import com.bytedance.ruler.base.interfaces.Operator;

import java.util.HashMap;
import java.util.Map;

public class GraphBuilderFactory {
    private static Map<String, AbsGraphNodeBuilder> operatorBuilders;
    private static Map<String, AbsGraphNodeBuilder> funcBuilders;

    static {
        // Keys must equal Operator.getName() exactly, so "endwith" is in lower case; a name
        // missing here makes getOperatorBuilder throw.
        HashMap<String, AbsGraphNodeBuilder> operatorMap = new HashMap<>();
        operatorBuilders = operatorMap;
        operatorMap.put("in", new InOperatorGraphBuilder());
        operatorBuilders.put("isIntersect", new IsIntersectOperatorGraphBuilder());
        operatorBuilders.put("out", new OutOperatorGraphBuilder());
        operatorBuilders.put("==", new EqualOperatorGraphBuilder());
        operatorBuilders.put("!=", new NotEqualOperatorGraphBuilder());
        operatorBuilders.put("&&", new AndOperatorGraphNodeBuilder());
        operatorBuilders.put("||", new OrOperatorGraphNodeBuilder());
        operatorBuilders.put("matches", new StringOperationBuilders.MatchesGraphBuilder());
        operatorBuilders.put("endwith", new StringOperationBuilders.EndWithGraphBuilder());
        operatorBuilders.put("startwith", new StringOperationBuilders.StartWithGraphBuilder());
        operatorBuilders.put("contains", new StringOperationBuilders.ContainsGraphBuilder());
        operatorBuilders.put("!", new NotOperatorGraphNodeBuilder());
        HashMap<String, AbsGraphNodeBuilder> funcMap = new HashMap<>();
        funcBuilders = funcMap;
        // "array" is the only registered function, so any other function name fails in
        // getFuncBuilder.
        funcMap.put("array", new ArrayFunctionGraphBuilder());
    }

    public static AbsGraphNodeBuilder getFuncBuilder(Func func) {
        AbsGraphNodeBuilder absGraphNodeBuilder = funcBuilders.get(func.getName());
        if (absGraphNodeBuilder != null) {
            return absGraphNodeBuilder;
        }
        throw new IllegalArgumentException("unsupported graph build func = " + func.getName());
    }

    public static AbsGraphNodeBuilder getOperatorBuilder(Operator operator) {
        AbsGraphNodeBuilder absGraphNodeBuilder;
        // The flag is read on every call, and while it is set a new TrieOperatorGraphBuilder
        // replaces the registered MatchesGraphBuilder for "matches".
        if (operator.getName().equals("matches") && RulerSDK.isValidatorFlagSet()) {
            absGraphNodeBuilder = new TrieOperatorGraphBuilder();
        } else {
            absGraphNodeBuilder = operatorBuilders.get(operator.getName());
        }
        // No registered value is null, so only unknown names reach the throw; the message carries
        // the name.
        if (absGraphNodeBuilder != null) {
            return absGraphNodeBuilder;
        }
        throw new IllegalArgumentException("unsupported graph build operator = " + operator.getName());
    }
}
