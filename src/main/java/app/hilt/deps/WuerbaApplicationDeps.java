/*
 * Adds the application's injector entry point to SingletonComponent so the application object
 * itself gets injected.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "shenzhen.com.cn.WuerbaApplication_GeneratedInjector"
)
public class WuerbaApplicationDeps {}
