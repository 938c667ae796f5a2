// Stand-in for net.gotev:uploadservice 4.x UploadServiceConfig: set up once in the Application; holds the upload threads and HTTP client.
package net.gotev.uploadservice;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class UploadServiceConfig {

    private static Application application;
    private static String defaultNotificationChannel;
    private static boolean debug;
    private static ExecutorService threadPool;
    private static OkHttpClient httpClient;

    private UploadServiceConfig() {
    }

    /** Call from Application.onCreate, as the library requires, before any upload starts. */
    public static synchronized void initialize(Application context, String defaultNotificationChannel,
                                               boolean debug) {
        UploadServiceConfig.application = context;
        UploadServiceConfig.defaultNotificationChannel = defaultNotificationChannel;
        UploadServiceConfig.debug = debug;
    }

    /** Like the library, refuses uploads until initialize has run. */
    public static synchronized Application requireApplication() {
        if (application == null) {
            throw new IllegalStateException(
                    "UploadServiceConfig.initialize(application, channel, debug) must run in Application.onCreate");
        }
        return application;
    }

    public static synchronized boolean isDebug() {
        return debug;
    }

    public static synchronized ExecutorService getThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return threadPool;
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // The library uploads through its HurlStack by default; this stub builds one OkHttp
            // client with fixed timeouts instead.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }
}
