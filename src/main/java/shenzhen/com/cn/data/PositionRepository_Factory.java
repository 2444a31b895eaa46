/*
 * Creates PositionRepository objects on demand. get() asks the stored provider for a RequestCenter
 * and hands it to newInstance, which builds a fresh PositionRepository each time it is called.
 */
package shenzhen.com.cn.data;

import javax.inject.Provider;

import shenzhen.com.cn.api.RequestCenter;

public final class PositionRepository_Factory implements Provider {
	private final Provider<RequestCenter> apiProvider;

	public PositionRepository_Factory(Provider<RequestCenter> apiProvider) {
		this.apiProvider = apiProvider;
	}

	@Override
	public PositionRepository get() {
		return newInstance(this.apiProvider.get());
	}

	public static PositionRepository_Factory create(Provider<RequestCenter> provider) {
		return new PositionRepository_Factory(provider);
	}

	public static PositionRepository newInstance(RequestCenter center) {
		return new PositionRepository(center);
	}
}
