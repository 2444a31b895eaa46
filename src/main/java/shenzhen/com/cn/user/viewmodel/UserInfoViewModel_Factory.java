/*
 * Builds UserInfoViewModel instances on demand. The instance method get pulls a repository from
 * the stored provider on each call and passes it to the static newInstance, so every get returns a
 * new view model.
 */
package shenzhen.com.cn.user.viewmodel;

import javax.inject.Provider;

import shenzhen.com.cn.data.UserInfoRepository;

public final class UserInfoViewModel_Factory implements Provider<UserInfoViewModel> {
  private final Provider<UserInfoRepository> repositoryProvider;

  public UserInfoViewModel_Factory(Provider<UserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<UserInfoRepository> repositoryProvider) {
    return new UserInfoViewModel_Factory(repositoryProvider);
  }

  public static UserInfoViewModel newInstance(UserInfoRepository repository) {
    return new UserInfoViewModel(repository);
  }
}
