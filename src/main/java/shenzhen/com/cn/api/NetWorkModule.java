/*
 * Hilt module that builds one Retrofit client for the singleton component and returns its
 * RequestCenter implementation.
 */
package shenzhen.com.cn.api;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the app-wide Retrofit RequestCenter.
 */
@Module
@InstallIn(SingletonComponent.class)
public class NetWorkModule {

	private static final String BASE_URL = "https://api.example/";

	@Provides
	@Singleton
	public RequestCenter provideWanJetpackApi() {
		// Connect and read time out after 20 seconds each; the write timeout stays at OkHttp's
		// default.
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(20, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS)
				.build();
		// Retrofit requires the base URL to end with a slash. Gson parses each response body into
		// the declared ApiResponse type.
		return new Retrofit.Builder()
				.baseUrl(BASE_URL)
				.client(client)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
				.create(RequestCenter.class);
	}
}
