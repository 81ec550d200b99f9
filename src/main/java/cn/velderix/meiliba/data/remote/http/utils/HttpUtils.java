/*
 * Builds HTTP query strings and TLS socket factories. encodeParameters turns a map into a
 * URL-encoded "k=v&k=v" string, and addParamsForGet attaches that string to a URL.
 * getSslSocketFactory reads one X.509 certificate into a trust store, optionally loads a BKS
 * client key store, and combines them in a TLS SSLContext. getTrustAllHttpsSSLSocketFactory
 * instead uses TrustAllCerts, which hands server chains to the system default trust manager.
 * Failures are printed or swallowed and come back as null instead of being thrown.
 */
package cn.velderix.meiliba.data.remote.http.utils;

import cn.velderix.libraryutils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 网络请求，工具类
 */
public class HttpUtils {
    private HttpUtils() {
    }

    /**
     * 生成Url的后缀参数，所有的参数均会被url编码。
     *
     * @param params 参数表，里面的所有参数均会被url编码。
     * @return 一个string，其中参数被url编码并且用&分隔，例如："param1=value1&param2=value2"
     */
    public static String encodeParameters(Map<String, String> params) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            // Pairs come out in the map's iteration order; for {a="x y", b=null} the result is
            // "a=x+y&b=", because a null or empty value still writes its key and '='.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), "utf-8"));
                encodedParams.append('=');
                if (entry.getValue() != null && entry.getValue().length() > 0) {
                    encodedParams.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                }
                encodedParams.append('&');
            }
            // 去掉末尾多余的&
            if (encodedParams.length() > 0) {
                // An empty map appends nothing, so the length check keeps an empty result as ""
                // rather than failing on delete.
                encodedParams.delete(encodedParams.length() - 1, encodedParams.length());
            }
            String encodeParams = encodedParams.toString();
            LogUtil.i(encodeParams);
            return encodeParams;
        } catch (UnsupportedEncodingException uee) {
            // UTF-8 support is required of every Java platform, so this is wrapped as unchecked
            // rather than declared.
            throw new RuntimeException("Encoding not supported: utf-8", uee);
        }
    }
    /**
     * 为get请求添加参数
     */
    public static String addParamsForGet(String url, Map<String, String> params) {
        // A null or empty URL yields "" and never encodes the parameters.
        if ((url == null) || (url.length() == 0))
            return "";
        String parameters = encodeParameters(params);
        if (!url.contains("?")) {
            url += "?";
            return url + parameters;
        }
        if (!url.endsWith("&")) {
            url += "&";
        }
        url += parameters;
        return url;
    }
    /**
     * 获取SSLSocketFactory
     */
    public static SSLSocketFactory getSslSocketFactory(InputStream certificates) {
        // With no key store, the resulting context presents no client certificate.
        return getSslSocketFactory(certificates, null, null);
    }
    public static SSLSocketFactory getSslSocketFactory(InputStream certificates, InputStream bksFile, String password) {
        // CertificateFactory用来证书生成
        Certificate certificate = getCertificate(certificates);
        // A stream that cannot be parsed makes the whole call return null before any SSLContext is
        // created.
        if (null == certificate) {
            return null;
        }
        SSLContext context = null;
        try {
            // Create a KeyStore containing our trusted CAs
            TrustManagerFactory trustManagerFactory = getTrustManagerFactory(certificate);
            // Create a KeyManager containing the client key
            KeyManagerFactory keyManagerFactory = null;
            // Client authentication is set up only when both the BKS stream and its password are
            // given; otherwise a null key manager array is passed to init.
            if ((null != bksFile) && (null != password)) {
                keyManagerFactory = getKeyManagerFactory(bksFile, password);
            }
            // Create an SSLContext that uses our TrustManager
            context = SSLContext.getInstance("TLS");
            context.init(null == keyManagerFactory ? null : keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        } catch (Exception e) {
            // Errors are printed, not thrown, so callers must check for a null result.
            e.printStackTrace();
        }

        return null != context ? context.getSocketFactory() : null;
    }

    /**
     * 按系统信任的证书校验服务器的sslsocketfactory
     */
    public static SSLSocketFactory getTrustAllHttpsSSLSocketFactory() {
        SSLSocketFactory sslSocketFactory = null;

        try {
            // Create an SSL context
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Create a trust manager that checks the server against the system's trusted CAs
            TrustAllCerts trustAllCerts = new TrustAllCerts();
            // Initialize the SSLContext to work with our trust manager
            sslContext.init(null, new TrustManager[]{trustAllCerts}, new SecureRandom());
            // Create an ssl socket factory with our trust manager
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception ex) {
            // Any failure while building the context makes this method return null.
            sslSocketFactory = null;
        }

        return sslSocketFactory;
    }

    private static Certificate getCertificate(InputStream certificates) {
        Certificate certificate = null;

        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            try {
                // generateCertificate reads a single certificate, so only the first one in the
                // stream becomes trusted.
                certificate = certificateFactory.generateCertificate(certificates);
            } finally {
                // The stream is closed here even when parsing fails, so callers must not reuse it.
                certificates.close();
            }
        } catch (CertificateException | IOException e) {
            e.printStackTrace();
        }

        return certificate;
    }

    private static TrustManagerFactory getTrustManagerFactory(Certificate certificate) {
        TrustManagerFactory trustManagerFactory = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so the single "ca" entry is the only
            // trusted certificate and system CAs are left out.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", certificate);
            trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trustManagerFactory;
    }

    private static KeyManagerFactory getKeyManagerFactory(InputStream bksFile, String password) {
        KeyManagerFactory keyManagerFactory = null;
        try {
            // The same password unlocks both the BKS store and the private keys inside it.
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyManagerFactory;
    }

    /**
     * TrustAllCerts的具体实现
     */
    public static class TrustAllCerts implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String
                authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String
                authType) throws CertificateException {
            // 服务器证书交给系统默认的信任管理器校验
            try {
                // A fresh default factory is built for every handshake, and the null key store
                // makes it use the platform's default trusted CAs.
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                ((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(chain, authType);
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                // Wrapping these errors as CertificateException makes the handshake fail through
                // the interface's declared exception.
                throw new CertificateException(e);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // An empty array means no accepted issuers are advertised to the peer.
            return new X509Certificate[0];
        }
    }
}
