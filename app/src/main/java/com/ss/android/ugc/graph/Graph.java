/*
 * Holds one process-wide graph object plus a loader that turns it into services on request.
 * GraphBuilder collects both and calls init, which installs the shared instance only if none
 * exists; reset clears it so another can be installed. as reads the instance and delegates to its
 * loader, so build or init must run first.
 */
package com.ss.android.ugc.graph;

/**
 * 依赖图
 */
public class Graph {

  private final Object graph;

  private final IServiceLoader serviceLoader;

  /**
   * 实例
   */
  public static Graph inst;

  private Graph(Object graph, IServiceLoader serviceLoader) {
    this.graph = graph;
    // Without a loader, the default hands back the graph object itself.
    this.serviceLoader = serviceLoader != null ? serviceLoader : new DaggerServiceLoader();
  }

  public static void reset() {
    inst = null;
  }

  public static void init(Graph graph) {
    if (inst != null) return;
    inst = graph;
  }

  public static <T> T as(Class<T> cls) {
    Graph current = inst;
    if (current == null) throw new RuntimeException("Graph not init");
    return current.serviceLoader.load(current.graph, cls);
  }

  public static class GraphBuilder {

    private Object cacheObject;

    private IServiceLoader serviceLoader;

    public Graph build() {
      // If an instance already exists, this new Graph is discarded and the existing one returned.
      init(new Graph(cacheObject, serviceLoader));
      return inst;
    }

    public GraphBuilder graph(Object graph) {
      this.cacheObject = graph;
      return this;
    }

    public GraphBuilder serviceLoader(IServiceLoader serviceLoader) {
      this.serviceLoader = serviceLoader;
      return this;
    }
  }

  /**
   * 服务加载接口
   */
  public interface IServiceLoader {

    /**
     * 从图中加载服务
     *
     * @param graph 图
     * @param cls 需要加载的类
     * @param <T> 泛型约束
     * @return 泛型返回
     */
    <T> T load(Object graph, Class<T> cls);
  }

  public static class DaggerServiceLoader implements IServiceLoader {

    @Override public <T> T load(Object graph, Class<T> cls) {
      // The cast is unchecked under erasure, so a mismatch surfaces as ClassCastException at the
      // caller.
      return (T) graph;
    }
  }
}
