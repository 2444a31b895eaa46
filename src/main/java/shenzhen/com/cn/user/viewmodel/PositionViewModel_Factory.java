/*
 * Builds PositionViewModel instances on demand. The instance method get pulls a repository from
 * the stored provider on each call and passes it to the static newInstance, so every get returns a
 * new view model.
 */
package shenzhen.com.cn.user.viewmodel;

import javax.inject.Provider;

import shenzhen.com.cn.data.PositionRepository;

public final class PositionViewModel_Factory implements Provider<PositionViewModel> {
  private final Provider<PositionRepository> repositoryProvider;

  public PositionViewModel_Factory(Provider<PositionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PositionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PositionViewModel_Factory create(
      Provider<PositionRepository> repositoryProvider) {
    return new PositionViewModel_Factory(repositoryProvider);
  }

  public static PositionViewModel newInstance(PositionRepository repository) {
    return new PositionViewModel(repository);
  }
}
