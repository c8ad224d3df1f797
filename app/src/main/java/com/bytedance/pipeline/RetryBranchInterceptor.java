package com.bytedance.pipeline;

import java.util.List;

public abstract class RetryBranchInterceptor<IN, OUT> extends SubBranchInterceptor<IN, OUT> {

    /**
     * Holds the most recently selected branch name and is updated on every fallback.
     */
    private String branchName;

    /**
     * override this method to decide which branch to execute
     *
     * @param chain branch chain
     * @param in    user input
     * @return branch name
     */
    protected abstract String selectBranch(Chain<OUT> chain, IN in);

    /**
     * override this method to decide which branch to go next
     * <p>note：a loop may occurs, be careful！</p>
     *
     * @param chain        branch chain
     * @param in           user input
     * @param throwable    error occured
     * @param currentBranch current branch name
     * @return next branch name
     */
    protected abstract String selectFallbackBranch(Chain<OUT> chain, IN in, Throwable throwable, String currentBranch);

    @Override
    public final Object intercept(Chain<OUT> chain, IN in) throws Throwable {
        String branchName = this.branchName = this.selectBranch(new UnProceedChain<OUT>(chain), in);
        Branch branch = this.getBranches().get(branchName);
        // The loop ends when a branch completes or when a selected name maps to no branch. The
        // last name ends up in the exception.
        while (branch != null) {
            List<Pipe> pipes = branch.pipes;
            try {
                Chain<IN> subChain = Factory.createNested(pipes, chain, this);
                Object result = subChain.proceed(in);
                // The merge into the outer chain runs inside the try, so errors raised after the
                // merge also trigger a fallback.
                if (this.endsWithMerge(pipes)) {
                    result = chain.proceed((OUT) result);
                }
                return result;
            } catch (RealInterceptorChain.ChainException realException) {
                branchName = this.branchName = this.selectFallbackBranch(new UnProceedChain<OUT>(chain), in, realException.getCause(), branchName);
                branch = this.getBranches().get(branchName);
            } catch (Throwable exception) {
                branchName = this.branchName = this.selectFallbackBranch(new UnProceedChain<OUT>(chain), in, exception, branchName);
                branch = this.getBranches().get(branchName);
            }
        }

        throw new IllegalArgumentException("can not found branch，branch name is：" + branchName);

    }
}
