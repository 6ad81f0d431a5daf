package com.quanovia.quanovia.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app's one OkHttpClient and the Retrofit services built on it. Fresco loads its images
 * through the same client.
 * <p>
 * When the system property {@code quanovia.server} holds a base URL, that URL is the backend, and
 * every request for another host (the IP look-up, image hosts) goes to that server with its path
 * and query kept. Without it the code's own URLs are used.
 */
public class Network {
    /**
     * The shop backend's own base URL.
     */
    private static final String BASE_URL = "http://www.store-portal.example/";
    /**
     * System property naming the server that replaces every host.
     */
    public static final String SERVER_PROPERTY = "quanovia.server";

    private static OkHttpClient client;
    private static Api api;
    private static OtherApi otherApi;

    /**
     * The backend service, built on first use.
     */
    public static synchronized Api getInstance() {
        if (api == null) {
            api = retrofit().create(Api.class);
        }
        return api;
    }

    /**
     * The service for outside hosts such as the IP look-up, built on first use.
     */
    public static synchronized OtherApi getOtherApi() {
        if (otherApi == null) {
            otherApi = retrofit().create(OtherApi.class);
        }
        return otherApi;
    }

    /**
     * The app's one client, shared by Retrofit and Fresco.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            return chain.proceed(redirect(chain.request()));
                        }
                    })
                    .build();
        }
        return client;
    }

    /**
     * A service on the backend's own URL; the client's interceptor sends it to the set server.
     */
    private static Retrofit retrofit() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The server named by the property, or null when it is not set. It is read on every request,
     * so a server started later still gets the calls.
     */
    private static HttpUrl server() {
        String value = System.getProperty(SERVER_PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }

    /**
     * Sends a request for any other host to the set server, keeping its path and query.
     */
    private static Request redirect(Request request) {
        HttpUrl server = server();
        HttpUrl url = request.url();
        if (server == null || (url.scheme().equals(server.scheme())
                && url.host().equals(server.host()) && url.port() == server.port())) {
            return request;
        }
        HttpUrl target = url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .build();
        return request.newBuilder().url(target).build();
    }
}
