/*
 * Supplies LoginRepository instances for dependency injection: get() takes a RequestCenter from
 * the held provider and passes it to newInstance, which constructs a new LoginRepository on every
 * call.
 */
package shenzhen.com.cn.data;

import javax.inject.Provider;

import shenzhen.com.cn.api.RequestCenter;

public final class LoginRepository_Factory implements Provider {
	private final Provider<RequestCenter> apiProvider;

	public LoginRepository_Factory(Provider<RequestCenter> apiProvider) {
		this.apiProvider = apiProvider;
	}

	@Override
	public LoginRepository get() {
		return newInstance(this.apiProvider.get());
	}

	public static LoginRepository_Factory create(Provider<RequestCenter> provider) {
		return new LoginRepository_Factory(provider);
	}

	public static LoginRepository newInstance(RequestCenter center) {
		return new LoginRepository(center);
	}
}
