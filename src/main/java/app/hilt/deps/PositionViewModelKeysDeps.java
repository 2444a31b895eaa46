/*
 * Installs the position view model's key module into ActivityRetainedComponent, registering it as
 * an injectable view model.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "shenzhen.com.cn.user.viewmodel.PositionViewModel_HiltModules.KeyModule"
)
public class PositionViewModelKeysDeps {}
