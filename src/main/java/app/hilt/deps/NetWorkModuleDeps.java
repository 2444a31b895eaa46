/*
 * Installs the network module into SingletonComponent, so its bindings are available app-wide.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "shenzhen.com.cn.api.NetWorkModule"
)
public class NetWorkModuleDeps {}
