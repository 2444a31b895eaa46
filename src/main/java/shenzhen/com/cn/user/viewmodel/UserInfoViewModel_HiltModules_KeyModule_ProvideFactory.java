/*
 * Exposes KeyModule.provide as a Provider of String. Both get and the static provide return the
 * module's key after a non-null check. create always hands out the one shared instance, which
 * InstanceHolder builds lazily on first use.
 */
package shenzhen.com.cn.user.viewmodel;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(UserInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
