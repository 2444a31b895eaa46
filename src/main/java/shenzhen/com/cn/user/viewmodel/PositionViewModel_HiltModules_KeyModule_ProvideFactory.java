/*
 * Exposes KeyModule.provide as a Provider of String. Both get and the static provide return the
 * module's key after a non-null check. create always hands out the one shared instance, which
 * InstanceHolder builds lazily on first use.
 */
package shenzhen.com.cn.user.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PositionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PositionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(PositionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PositionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PositionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
