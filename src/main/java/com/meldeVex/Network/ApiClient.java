/*
 * Builds and caches Retrofit ApiService instances whose OkHttp clients add a fixed package header
 * and the institute code from local preferences to every request. Base URLs come from getBaseUrl,
 * which maps a type name to a host URL through hostUrl. When the classroom.server system property
 * is set, getBaseUrl rewrites that URL onto one local server. getApiWithoutToken and getApi share
 * one cached service on the assignment URL, while getApi1 caches a second one on the base URL.
 * Each service is built on its first call and reused afterwards.
 */
package com.meldeVex.Network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meldeVex.BuildConfig;
import com.meldeVex.utils.LocalPreferenceManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Filled by whichever of getApiWithoutToken or getApi runs first; both then return this same
     * instance, built against baseUrl.
     */
    private static ApiService apiService = null;
    // separate cache for the client built on baseUrl1
    private static ApiService apiService1 = null;



    /**
     * These constants are computed once, when the class is loaded, so classroom.server must be set
     * before ApiClient is first used; setting it later changes only direct getBaseUrl calls, not
     * these fields or the cached services.
     */
    public static final String baseUrl=getBaseUrl("assignment") ;
    public static final String baseUrl1=getBaseUrl("base") ;
    public static final String testBaseUrl=getBaseUrl("test") ;
    public static final String WebViewUrl=getBaseUrl("webview") ;
    public static final String AnnotateUrl=getBaseUrl("annotate") ;
    public static final String quizAnalyticsUrl=getBaseUrl("quiz_analytics");

    public static String getBaseUrl(String type) {
        // With the system property classroom.server set (e.g. http://127.0.0.1:8089), a host's URL
        // https://<name>.<domain>/<path> becomes <server>/<name>/<path>; unset, the hosts stay.
        String url = hostUrl(type), server = System.getProperty("classroom.server");
        return server == null ? url : url.replaceFirst("^https?://([^./]+)[^/]*/", server + "/$1/");
    }

    /**
     * Matches the type case-insensitively, so "Base" and "base" give the same URL; the api/mobile
     * URLs end in a slash, as Retrofit requires of a base URL that has a path.
     */
    private static String hostUrl(String type) {
        if(type.equalsIgnoreCase("assignment")){
            return "https://assignments.classroom.example/api/mobile/";
        }else if(type.equalsIgnoreCase("base")){
            return "https://app.classroom.example/api/mobile/";
        }else if(type.equalsIgnoreCase("test")){
            return "https://quiz.classroom.example/api/mobile/";
        }else if(type.equalsIgnoreCase("webview")){
            return "https://app.classroom.example/";
        }else if(type.equalsIgnoreCase("annotate")){
            return "https://app.classroom.example/annotate/client/index.html?";
        }else if(type.equalsIgnoreCase("quiz_analytics")){
            return "https://quiz.classroom.example/";
        }
        // Any unrecognised type, including a misspelt one, lands here instead of failing.
        return "http://qa.classroom.example/api/mobile/";
    }

    public static ApiService getApiWithoutToken(){
        if(apiService==null){
            HttpLoggingInterceptor internteLogger = new HttpLoggingInterceptor();
            // Bodies are logged only in debug builds; release builds log nothing.
            internteLogger.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder client = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS);
            // Registered as a network interceptor, so it runs after the application interceptors
            // and its headers go only on the request sent over the wire.
            client.networkInterceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    String code="";
                    try {
                        // Any exception from the preference lookup is caught and leaves the CODE
                        // header as an empty string, so the request is still sent.
                        if (LocalPreferenceManager.Companion.getInstance().getStringPreference("institute_code", "") != null) {
                            code = LocalPreferenceManager.Companion.getInstance().getStringPreference("institute_code", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final Request request = chain.request();
                    // Rebuilds the request with its own method and body, so only the two added
                    // headers differ from the original.
                    Request.Builder builder = request.newBuilder()
                            .addHeader("package", "com.example.learningapp")
                            .addHeader("CODE",code)
                            .method(request.method(), request.body());
                    Request newRequest = builder.build();
                    return chain.proceed(newRequest);
                }
            });
            // The logger is an application interceptor, so it sees the request before the network
            // interceptor adds the package and CODE headers, and those headers do not appear in
            // the log.
            client.addInterceptor(internteLogger);
            // Connecting may take up to 100 seconds; reads and writes each allow 120 seconds of
            // inactivity.
            client.readTimeout(120, TimeUnit.SECONDS);
            client.writeTimeout(120, TimeUnit.SECONDS);

            OkHttpClient okHttpClien = client.build();
            // Lenient parsing lets Gson accept malformed JSON, such as unquoted names or
            // single-quoted strings, instead of throwing.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            apiService =  new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClien).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService.class);
        }
        return apiService;
    }


    /**
     * Same setup as getApiWithoutToken and the same cache, so both methods return one service with
     * the same headers; neither adds a token header here.
     */
    public static ApiService getApi(){
        if(apiService==null){
            HttpLoggingInterceptor internteLogger = new HttpLoggingInterceptor();
            internteLogger.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder client = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS);
            client.networkInterceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    String code="";
                    try {
                        if (LocalPreferenceManager.Companion.getInstance().getStringPreference("institute_code", "") != null) {
                            code = LocalPreferenceManager.Companion.getInstance().getStringPreference("institute_code", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .addHeader("package", "com.example.learningapp")
                            .addHeader("CODE",code)
                            .method(request.method(), request.body());
                    Request newRequest = builder.build();
                    return chain.proceed(newRequest);
                }
            });
            client.addInterceptor(internteLogger);
            client.readTimeout(120, TimeUnit.SECONDS);
            client.writeTimeout(120, TimeUnit.SECONDS);

            OkHttpClient okHttpClien = client.build();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            apiService =  new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClien).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Same client setup as getApi, but it targets baseUrl1 and is cached separately in
     * apiService1, so the two services never replace each other.
     */
    public static ApiService getApi1(){
        if(apiService1==null){
            HttpLoggingInterceptor internteLogger = new HttpLoggingInterceptor();
            internteLogger.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient.Builder client = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS);
            client.networkInterceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    String code="";
                    try {
                        if (LocalPreferenceManager.Companion.getInstance().getStringPreference("institute_code", "") != null) {
                            code = LocalPreferenceManager.Companion.getInstance().getStringPreference("institute_code", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .addHeader("package", "com.example.learningapp")
                            .addHeader("CODE",code)
                            .method(request.method(), request.body());
                    Request newRequest = builder.build();
                    return chain.proceed(newRequest);
                }
            });
            client.addInterceptor(internteLogger);
            client.readTimeout(120, TimeUnit.SECONDS);
            client.writeTimeout(120, TimeUnit.SECONDS);

            OkHttpClient okHttpClien = client.build();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            apiService1 =  new Retrofit.Builder().baseUrl(baseUrl1).client(okHttpClien).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService.class);
        }
        return apiService1;
    }
}
