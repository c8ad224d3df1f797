package com.bytedance.pipeline;

import com.bytedance.pipeline.listener.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Branch interceptor based on sub-chain
 * Interceptors inheriting BranchInterceptor will first select a sub-chain and then
 * begin the corresponding pipeline.
 * <p>
 * When the branch ends with MergeInterceptor, proceed() will be called to continue
 * the execution of the original chain
 * <p>
 * BranchInterceptors can be nested
 */
public abstract class SubBranchInterceptor<IN, OUT> extends Interceptor<IN, OUT> {

    /** package-private: only classes of this package extend it directly */
    SubBranchInterceptor() {
    }

    /**
     * Set only by setArgs, and null until the interceptor is initialised.
     */
    private Map<String, Branch> branches;

    Map<String, Branch> getBranches() {
        return branches;
    }

    /**
     * Matches the exact class only, so a subclass of MergeInterceptor does not count. An empty
     * branch never merges.
     */
    boolean endsWithMerge(List<Pipe> pipes) {
        if (pipes.isEmpty()) {
            return false;
        }
        return pipes.get(pipes.size() - 1).interceptorClass == MergeInterceptor.class;
    }

    /**
     * pipeline branch
     */
    public static final class Branch {

        List<Pipe> pipes = new ArrayList<>();

        /**
         * add a pipeline
         *
         * @param pipe a pipeline instance
         * @return Branch
         */
        public Branch addPipe(Pipe pipe) {
            pipes.add(pipe);
            return this;
        }

        /**
         * add some pipelines
         *
         * @param pipes pipeline instances
         * @return Branch
         */
        public Branch addPipes(List<Pipe> pipes) {
            this.pipes.addAll(pipes);
            return this;
        }
    }

    /**
     * builder class of branch interceptor
     */
    public static final class Builder {

        /**
         * One map per builder, shared by every pipe this builder creates.
         */
        private Map<String, Branch> branches = new HashMap<>();
        private EventListener eventListener;

        public Builder setEventListener(EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Pipe createPipe(Class<? extends SubBranchInterceptor> interceptorClass) {
            // The map is passed as the single argument. It is the same instance, so branches added
            // after createPipe are still visible.
            return Pipe.Builder.create()
                    .setInterceptorClass(interceptorClass)
                    .setArgs(branches)
                    .setEventListener(eventListener)
                    .build();
        }

        /**
         * add a new branch
         *
         * @param name branch name
         * @return Branch
         */
        public Branch addBranch(String name) {
            // A duplicate name fails. A null name is accepted by the HashMap.
            if (branches.containsKey(name)) {
                throw new IllegalArgumentException("duplicated branch name");
            }

            Branch branch = new Branch();
            branches.put(name, branch);
            return branch;
        }
    }

    @Override
    protected final void setArgs(Object... args) {
        super.setArgs(args);
        // Exactly one non-null argument is expected, which is what createPipe supplies.
        if (args == null || args.length != 1 || args[0] == null) {
            throw new IllegalStateException("args error");
        }
        try {
            branches = (Map<String, Branch>) args[0];
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
