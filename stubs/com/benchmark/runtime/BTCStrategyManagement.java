/*
 * Stand-in for the ByteBench SDK's com.benchmark.runtime.BTCStrategyManagement: one handle per
 * repository id, which keeps the registered settings and hands out each strategy interface's
 * implementation (the class named <interface>$$Imp), created once and bound to the repository.
 */
package com.benchmark.runtime;

import com.benchmark.port.IBTCStrategy;
import com.benchmark.port.IByteBenchStrategy;
import com.benchmark.settings.StrategySettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BTCStrategyManagement {
    private static final BTCStrategyManagement INSTANCE = new BTCStrategyManagement();
    private final Map<Integer, Repository> repositories = new ConcurrentHashMap<>();

    private BTCStrategyManagement() {
    }

    public static BTCStrategyManagement a() {
        return INSTANCE;
    }

    public Repository a(int repoId) {
        return repositories.computeIfAbsent(repoId, Repository::new);
    }

    public static final class Repository implements IByteBenchStrategy {
        private final int repoId;
        private final Map<Class<?>, IBTCStrategy> strategies = new ConcurrentHashMap<>();
        private volatile StrategySettings settings;

        Repository(int repoId) {
            this.repoId = repoId;
        }

        @Override
        public int a() {
            return repoId;
        }

        public void a(StrategySettings settings) {
            this.settings = settings;
        }


        public synchronized <T extends IBTCStrategy> T a(Class<T> strategyClass) {
            IBTCStrategy strategy = strategies.get(strategyClass);
            if (strategy == null) {
                try {
                    strategy = (IBTCStrategy) Class.forName(strategyClass.getName() + "$$Imp",
                            true, strategyClass.getClassLoader()).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("no implementation of " + strategyClass.getName(), e);
                }
                strategy.setByteBenchStrategy(this);
                strategies.put(strategyClass, strategy);
            }
            return strategyClass.cast(strategy);
        }
    }
}
