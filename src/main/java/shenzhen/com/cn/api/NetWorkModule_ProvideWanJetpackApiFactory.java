/*
 * Supplies a RequestCenter by calling provideWanJetpackApi on the NetWorkModule it was created
 * with. Nothing is cached, so each get() calls the module method again.
 */
package shenzhen.com.cn.api;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetWorkModule_ProvideWanJetpackApiFactory implements Provider {
  private final NetWorkModule module;

  public NetWorkModule_ProvideWanJetpackApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public RequestCenter get() {
    return provideWanJetpackApi(module);
  }

  public static NetWorkModule_ProvideWanJetpackApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProvideWanJetpackApiFactory(module);
  }

  public static RequestCenter provideWanJetpackApi(NetWorkModule instance) {
    // A null return from the module method is rejected with an exception instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWanJetpackApi());
  }
}
