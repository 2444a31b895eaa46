/*
 * Registers PositionViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule, in the view-model component, puts the instance into a string-keyed map. KeyModule,
 * in the activity-retained component, adds the same string to a key set.
 */
package shenzhen.com.cn.user.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PositionViewModel.class
)
public final class PositionViewModel_HiltModules {
  private PositionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns, since both entries
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("shenzhen.com.cn.user.viewmodel.PositionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PositionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {
      return "shenzhen.com.cn.user.viewmodel.PositionViewModel";
    }
  }
}
