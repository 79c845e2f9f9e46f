/*
 * Builds OkHttpClients that validate servers against the platform's default certificate store
 * through an explicitly built TLS socket factory. There are two presets: a fresh client for each
 * HttpUtil and one lazily created shared client. If TLS setup throws, buildClient falls back to a
 * builder with only the timeouts, dispatcher and pool, leaving TLS to OkHttp's defaults.
 */
package com.midazo.http;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetworkProvider {
    private static volatile OkHttpClient sharedClient;

    private NetworkProvider() {
    }

    public static OkHttpClient getSharedClient() {
        if (sharedClient == null) {
            synchronized (NetworkProvider.class) {
                if (sharedClient == null) {
                    sharedClient = buildSharedClient();
                }
            }
        }
        return sharedClient;
    }

    public static OkHttpClient createHttpUtilClient() {
        Dispatcher dispatcher = new Dispatcher();
        // Lets up to 24 calls to one host run at the same time, against OkHttp's default of 5.
        // Each call to this method creates a separate dispatcher.
        dispatcher.setMaxRequestsPerHost(24);
        // Uses 20-second connect, read and write timeouts and OkHttp's default connection pool.
        return buildClient(dispatcher, 20L, 20L, 20L, null);
    }

    private static OkHttpClient buildSharedClient() {
        // Uses longer timeouts: 60 s connect, 100 s read and 60 s write. The pool keeps up to 32
        // idle connections, each for 10 seconds.
        return buildClient(null, 60L, 100L, 60L,
                new ConnectionPool(32, 10, TimeUnit.SECONDS));
    }

    // Platform default trust manager, validates server certificates against the system store
    private static X509TrustManager defaultTrustManager() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // With a null KeyStore the factory falls back to the platform's default trusted
        // certificates.
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private static OkHttpClient buildClient(Dispatcher dispatcher,
                                            long connectTimeoutSeconds,
                                            long readTimeoutSeconds,
                                            long writeTimeoutSeconds,
                                            ConnectionPool connectionPool) {
        try {
            X509TrustManager trustManager = defaultTrustManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With null key managers, no client certificate is offered.
            sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());

            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS);

            // A null dispatcher or pool leaves OkHttp's own default in place.
            if (dispatcher != null) {
                builder.dispatcher(dispatcher);
            }
            if (connectionPool != null) {
                builder.connectionPool(connectionPool);
            }
            return builder.build();
        } catch (Exception e) {
            // Same settings as above, without the custom socket factory.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeoutSeconds, TimeUnit.SECONDS);
            if (dispatcher != null) {
                builder.dispatcher(dispatcher);
            }
            if (connectionPool != null) {
                builder.connectionPool(connectionPool);
            }
            return builder.build();
        }
    }
}
