/*
 * Installs the user info view model's binds module into ViewModelComponent, making it available to
 * Hilt's view-model factory.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "shenzhen.com.cn.user.viewmodel.UserInfoViewModel_HiltModules.BindsModule"
)
public class UserInfoViewModelBindingsDeps {}
