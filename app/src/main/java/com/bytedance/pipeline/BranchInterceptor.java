/*
 * Chooses one named branch for the input and runs that branch's pipes as a nested chain under this
 * interceptor. When the branch ends with a MergeInterceptor, the branch result is fed back into
 * the outer chain.
 */
package com.bytedance.pipeline;

import java.util.List;

public abstract class BranchInterceptor<IN, OUT> extends SubBranchInterceptor<IN, OUT> {

    /**
     * function select branch to execute
     *
     * @param chain interceptor chain
     * @param in    input
     * @return branch name
     */
    protected abstract String selectBranch(Chain<OUT> chain, IN in);

    @Override
    public final Object intercept(Chain<OUT> chain, IN in) throws Throwable {
        String branchName = this.selectBranch(new UnProceedChain<OUT>(chain), in);

        Branch branch = this.getBranches().get(branchName);

        if (branch == null) {
            throw new IllegalArgumentException("can not found branch, branch name is：" + branchName);
        }

        List<Pipe> pipes = branch.pipes;
        Chain<IN> subChain = Factory.createNested(pipes, chain, this);
        Object result = subChain.proceed(in);

        // Without a trailing MergeInterceptor the branch result is returned as is and the outer
        // chain stops here; with one, the outer chain continues from that result.
        if (this.endsWithMerge(pipes)) {
            result = chain.proceed((OUT) result);
        }

        return result;
    }
}
