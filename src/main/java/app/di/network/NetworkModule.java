/*
 * Builds the Retrofit client behind ApiService. It combines a Gson converter with a fixed date
 * pattern, an RxJava2 call adapter and an OkHttp client. That client has timeouts, a disk cache
 * and an interceptor that rewrites Cache-Control on network responses depending on connectivity.
 * provideApi is the entry point, and the other provide methods are helpers it calls.
 */
package app.di.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util.NetworkUtils;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    /**
     * Can be overridden with the kbt.server system property. Retrofit requires the base URL to end
     * with a slash to resolve the relative paths in ApiService.
     */
    private final static String SERVER_URL = System.getProperty("kbt.server", "https://service.example/api/");
    private final static int CACHE_SIZE = 10 * 1024 * 1024; // 10 MB
    private final static int ONLINE_EXPIRE_TIME_SEC = 1 * 60; // 1 minute
    /**
     * Works out to 2,419,200 seconds.
     */
    private final static int OFFLINE_EXPIRE_TIME_SEC = 4 * 7 * 24 * 60 * 60; // 4 Weeks


    ApiService provideApi(Context context) {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(SERVER_URL);
        builder.client(provideClient(context));
        builder.addCallAdapterFactory(provideCallAdapter());
        builder.addConverterFactory(provideConverter());

        return builder.build().create(ApiService.class);

    }

    GsonConverterFactory provideConverter() {

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        Gson gson = builder.create();
        return GsonConverterFactory.create(gson);

    }

    Cache provideCache(Context context) {
        // Responses are stored in a subdirectory of the app's cache dir, capped at 10,485,760
        // bytes.
        File tempDir = new File(context.getCacheDir(), "TaqyeamResponses");
        return new Cache(tempDir, CACHE_SIZE);
    }

    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Installed but silent: level NONE logs nothing, so raising the level here turns logging
        // on.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    OkHttpClient provideClient(Context context) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(2, TimeUnit.MINUTES);

        builder.addInterceptor(provideLoggingInterceptor());
        builder.cache(provideCache(context));
        // Added as a network interceptor, so it runs only for responses fetched over the network,
        // and the headers it writes are the ones the cache stores.
        builder.addNetworkInterceptor(provideCacheInterceptor(context));

        return builder.build();
    }

    RxJava2CallAdapterFactory provideCallAdapter() {
        return RxJava2CallAdapterFactory.create();
    }

    Interceptor provideCacheInterceptor(Context context) {

        return chain -> {
            int cacheSec;

            // The request passes through unchanged; only the response headers are rewritten.
            Response response = chain.proceed(chain.request());
            Response.Builder builder = response.newBuilder();

            if (NetworkUtils.isNetworkAvailable(context)) {
                cacheSec = ONLINE_EXPIRE_TIME_SEC;
                builder.header("Cache-Control", "public, max-age=" + cacheSec);
            } else {
                cacheSec = OFFLINE_EXPIRE_TIME_SEC;
                builder.header("Cache-Control", "public, only-if-cached, max-stale=" + cacheSec);
            }
            return builder.build();

        };

    }
}
