/*
 * Builds and caches two Retrofit instances that share one base URL read from a system property,
 * and rebuilds both whenever that value changes. Every public getter is synchronized and goes
 * through rebuildIfUrlChanged, so the pair is always built from the same URL.
 */
package app.network.api;

import co.valmera.app.data.network.retrofit.RxErrorHandlingCallAdapterFactory;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances that ApiServiceImpl goes through. All of them use one base URL, the
 * system property "valmera.api.url" (default: the backend stand-in on this machine); they are built
 * on demand and rebuilt when that property changes. The short-timeout instance has shorter OkHttp
 * timeouts than the others. Their Observables fail with RetrofitException. Calls to the YouTube Data
 * API go to the setting "valmera.youtube.url" (default: that base URL) instead of googleapis.com.
 * An org.json.JSONObject body goes as its own JSON.
 */
public class RetrofitProvider {

    private static final RetrofitProvider INSTANCE = new RetrofitProvider();

    /**
     * The URL the current instances were built from; it is null until the first call, which forces
     * the first build.
     */
    private String baseUrl;
    private Retrofit retrofit;
    private Retrofit shortTimeoutRetrofit;

    private RetrofitProvider() {
    }

    public static RetrofitProvider getInstance() {
        return INSTANCE;
    }

    public Retrofit getChatRetrofit() {
        return getRetrofit();
    }

    public Retrofit getPlainRetrofit() {
        return getRetrofit();
    }

    public Retrofit getCmsRetrofit() {
        return getRetrofit();
    }

    public synchronized Retrofit getRetrofit() {
        rebuildIfUrlChanged();
        return retrofit;
    }

    public synchronized Retrofit getShortTimeoutRetrofit() {
        rebuildIfUrlChanged();
        return shortTimeoutRetrofit;
    }

    private void rebuildIfUrlChanged() {
        // Read on every call, so a property set at runtime takes effect on the next getter call.
        String url = System.getProperty("valmera.api.url", "http://127.0.0.1:8080/");
        if (url.equals(baseUrl)) {
            return;
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, before any field has
        // been touched.
        HttpUrl youtubeUrl = HttpUrl.get(System.getProperty("valmera.youtube.url", url));
        Interceptor youtubeHost = chain -> {
            Request request = chain.request();
            // Only the host is compared: requests to other hosts pass through unchanged, and
            // redirected requests keep their path and query.
            if (!request.url().host().equals("www.googleapis.com")) return chain.proceed(request);
            // HttpUrl.port gives the scheme's default port when the URL names none, so a bare
            // https URL is sent to port 443.
            return chain.proceed(request.newBuilder().url(request.url().newBuilder().scheme(youtubeUrl.scheme())
                    .host(youtubeUrl.host()).port(youtubeUrl.port()).build()).build());
        };
        OkHttpClient shortTimeoutClient = new OkHttpClient.Builder()
                .addInterceptor(youtubeHost)
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        // The JSONObject adapter parses the object's toString output into a Gson tree, so the body
        // is the object's own JSON rather than Gson reflecting over its fields.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(new OkHttpClient.Builder().addInterceptor(youtubeHost).build())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(JSONObject.class,
                        (JsonSerializer<JSONObject>) (json, type, context) -> JsonParser.parseString(json.toString())).create()))
                .build();
        // newBuilder keeps the base URL, call adapter and converter, so only the client with the
        // five-second limits differs.
        shortTimeoutRetrofit = retrofit.newBuilder().client(shortTimeoutClient).build();
        // Set last, so if building throws, the next call tries again instead of returning stale or
        // null instances.
        baseUrl = url;
    }
}
