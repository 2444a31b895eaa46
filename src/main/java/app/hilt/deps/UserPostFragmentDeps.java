/*
 * Adds the user post fragment's injector entry point to Hilt's FragmentComponent so that fragment
 * gets injected.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "shenzhen.com.cn.user.fragment.UserPostFragment_GeneratedInjector"
)
public class UserPostFragmentDeps {}
