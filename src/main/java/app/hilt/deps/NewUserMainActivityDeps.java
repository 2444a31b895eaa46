/*
 * Adds the new user main activity's injector entry point to Hilt's ActivityComponent so it gets
 * injected.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "shenzhen.com.cn.user.activity.NewUserMainAcivity_GeneratedInjector"
)
public class NewUserMainActivityDeps {}
