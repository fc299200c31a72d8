/*
 * Builds per-request Retrofit API proxies whose OkHttp client adds Token, Lang and Sign headers to
 * each call. Every getInstance call copies the caller's parameter map into a HeaderInterceptor and
 * derives a client from one shared, lazily built base client, so timeouts and the connection pool
 * are shared while headers differ per instance. Each instance creates two HttpApi proxies, one on
 * the current base address and one on the chat address. toSubscribe then runs the Observable a
 * proxy returns on the io scheduler and delivers results on the Android main thread.
 */
package com.fensafen.mingshang.net.netUtil;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.net.EncryUrl;
import com.fensafen.mingshang.net.netApi.HttpApi;
import com.fensafen.mingshang.net.netApi.URLConstant;
import com.fensafen.mingshang.utils.CommonUtils;
import com.fensafen.mingshang.utils.SPUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * des:Retrofit 请求入口
 * 每个实例带着调用方的参数 map：请求头里放用户 Token（商家接口用 TOKEN_SHOP）、Lang 和由这些参数算出的 Sign（EncryUrl），
 * JSON 请求的请求体放在 map 的 "" 键下一起参与签名。
 * getHttpApi() 走 URLConstant.BASE_URL（或 changeBaseUrl 设置的地址），getHttpApiChat() 走 URLConstant.CHAT_BASE_URL，
 * 地址在实例创建时读取。
 */
public class HttpMethods {

    /**
     * Seconds, applied to the connect, read and write timeouts of the shared base client.
     */
    private static final int DEFAULT_TIMEOUT = 30;

    /**
     * Built once by getClient; each instance's client is derived from it with newBuilder.
     */
    private static OkHttpClient client;
    //changeBaseUrl 设置的地址，为空时用 URLConstant.BASE_URL
    private static String baseUrl;

    /**
     * Carries this instance's HeaderInterceptor; changeBaseUrl reuses it so the same headers
     * follow the new address.
     */
    private OkHttpClient okHttpClient;
    private HttpApi httpApi;
    private HttpApi httpApiChat;

    private HttpMethods(Map<String, String> params) {
        // The map is copied, so later changes by the caller don't alter the Sign sent through this
        // instance.
        okHttpClient = getClient().newBuilder()
                .addInterceptor(new HeaderInterceptor(new HashMap<>(params)))
                .build();
        // baseUrl is static, so an address set by changeBaseUrl on one instance also applies to
        // every instance created afterwards, until it is set back to URLConstant.BASE_URL.
        httpApi = create(okHttpClient, baseUrl != null ? baseUrl : URLConstant.BASE_URL);
        httpApiChat = create(okHttpClient, URLConstant.CHAT_BASE_URL);
    }

    /**
     * synchronized so two threads calling getInstance together can't each build their own base
     * client.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * Gson converts bodies and the RxJava2 adapter lets HttpApi methods return Observables;
     * Retrofit rejects a base url that does not end with '/'.
     */
    private static HttpApi create(OkHttpClient okHttpClient, String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
        return retrofit.create(HttpApi.class);
    }

    /**
     * 无参数的请求
     */
    public static HttpMethods getInstance() {
        return new HttpMethods(new HashMap<String, String>());
    }

    /**
     * @param params 本次请求的参数，用于计算签名
     */
    public static HttpMethods getInstance(Map<String, String> params) {
        return new HttpMethods(params);
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    public HttpApi getHttpApiChat() {
        return httpApiChat;
    }

    /**
     * 重新设置 getHttpApi() 的地址（Omise 支付时切换，支付结束后切回 URLConstant.BASE_URL）
     */
    public void changeBaseUrl(String url) {
        // Passing URLConstant.BASE_URL stores null, which clears the override for later instances;
        // url must not be null. Only httpApi is rebuilt, so httpApiChat keeps the chat address.
        baseUrl = url.equals(URLConstant.BASE_URL) ? null : url;
        httpApi = create(okHttpClient, url);
    }

    /**
     * io 线程请求，主线程回调
     */
    @SuppressWarnings("unchecked")
    public void toSubscribe(Observable observable, DisposableObserver observer) {
        // unsubscribeOn(io) makes disposal, which can cancel the HTTP call, run off the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 添加 Token、语言和签名请求头
     */
    private static class HeaderInterceptor implements Interceptor {

        private final Map<String, String> params;

        HeaderInterceptor(Map<String, String> params) {
            this.params = params;
        }

        /**
         * Runs for every request made through this instance's proxies; header() replaces any value
         * of the same name already set.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            //商家接口（参数带 isStore=true）用商家 Token
            String token = "true".equals(chain.request().url().queryParameter("isStore"))
                    ? SPUtils.fetchUserString(App.getApplication(), "TOKEN_SHOP")
                    : SPUtils.fetchUserString(App.getApplication(), "TOKEN");
            // Sign comes from the map captured at construction, not from the outgoing URL or body,
            // so every request through this instance carries the same Sign.
            Request request = chain.request().newBuilder()
                    .header("Token", token)
                    .header("Lang", CommonUtils.getCurrentLanguageCode() + "")
                    .header("Sign", EncryUrl.getEncryptionParams(params))
                    .build();
            return chain.proceed(request);
        }
    }
}
