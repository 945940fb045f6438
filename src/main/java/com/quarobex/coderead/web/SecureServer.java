package com.quarobex.coderead.web;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Sets up HTTPS connections to the app's server with the platform's default TLS context.
 */
public class SecureServer {
    public SecureServer() {
        try {
            // This replaces the default factory for every HttpsURLConnection opened afterwards in
            // the process, not just for this object.
            HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
