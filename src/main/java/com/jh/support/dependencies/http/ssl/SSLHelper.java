/*
 * Turns certificate and key-store streams into an SSLSocketFactory for a TLS client. trustManagers
 * loads the certificates into an in-memory key store, and keyManagers opens the BKS client store.
 * Either helper returns null when it has no input. SSLContext.init then takes those arrays, and
 * every stream that was read is closed.
 */
package com.jh.support.dependencies.http.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds an SSL socket factory that trusts the given certificates and, with a BKS key store, presents its key.
 */
public class SSLHelper {

    /**
     * @param certificates X.509 certificates to trust; none leaves the platform's trust
     * @param bksFile      client key store (BKS), or null for no client key
     * @param password     password of the key store
     */
    public static SSLSocketFactory getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null array from either helper makes SSLContext.init use the platform's default
            // managers. The null SecureRandom selects the default random source.
            sslContext.init(keyManagers(bksFile, password), trustManagers(certificates), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as a bad certificate, a wrong password or an unsupported store
            // type, reaches the caller as one unchecked exception.
            throw new IllegalStateException("ssl socket factory", e);
        }
    }

    private static TrustManager[] trustManagers(InputStream[] certificates) throws Exception {
        // An empty array is treated like null, so the platform's default trust is kept.
        if (certificates == null || certificates.length == 0) {
            return null;
        }
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null) creates an empty store to be filled in memory.
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates) {
            // Aliases are the certificate positions "0", "1", "2" and so on, so each entry gets a
            // distinct name. Each stream is closed after it is read.
            keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
            closeQuietly(certificate);
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        return trustManagerFactory.getTrustManagers();
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws Exception {
        // A key store without a password is skipped, and so is a password without a store.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        clientKeyStore.load(bksFile, password.toCharArray());
        closeQuietly(bksFile);
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password unlocks the store and the private keys inside it.
        keyManagerFactory.init(clientKeyStore, password.toCharArray());
        return keyManagerFactory.getKeyManagers();
    }

    private static void closeQuietly(InputStream stream) {
        // A failure to close is ignored, because the contents have already been read.
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
