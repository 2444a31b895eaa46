/*
 * Produces UserInfoRepository objects for injection. Each get() call pulls a RequestCenter from
 * apiProvider and passes it to newInstance, which builds a new UserInfoRepository around it.
 */
package shenzhen.com.cn.data;

import javax.inject.Provider;

import shenzhen.com.cn.api.RequestCenter;

public final class UserInfoRepository_Factory implements Provider {
	private final Provider<RequestCenter> apiProvider;

	public UserInfoRepository_Factory(Provider<RequestCenter> apiProvider) {
		this.apiProvider = apiProvider;
	}

	@Override
	public UserInfoRepository get() {
		return newInstance(this.apiProvider.get());
	}

	public static UserInfoRepository_Factory create(Provider<RequestCenter> provider) {
		return new UserInfoRepository_Factory(provider);
	}

	public static UserInfoRepository newInstance(RequestCenter center) {
		return new UserInfoRepository(center);
	}
}
