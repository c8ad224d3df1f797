// Stand-in for the Jato SDK's ProcTidFetcher (com.bytedance.common.jato.boost), which no registry
// serves: it looks up the render thread's tid natively; here no such thread is found, so the
// fetcher is told -1.
package com.bytedance.common.jato.boost;

public final class ProcTidFetcher {
    public interface IFetcher {
        void onFetch(int tid);

        void onError(Throwable throwable);
    }

    private ProcTidFetcher() {
    }

    public static void getTid(IFetcher fetcher) {
        fetcher.onFetch(-1);
    }
}
