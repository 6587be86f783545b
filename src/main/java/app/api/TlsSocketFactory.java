/*
 * SSLSocketFactory backed by a TLS SSLContext. Every socket it creates has each supported protocol
 * whose name starts with TLS enabled. Each createSocket overload delegates to the context's own
 * factory and passes the socket through enableAllProtocols, while cipher-suite queries delegate
 * directly. Both constructors run initContext, so sslContext is set before any socket is made.
 */
package app.api;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory  extends SSLSocketFactory {

    /**
     * Replaced by each initContext call; all socket and cipher queries read the current context.
     */
    public SSLContext sslContext;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        // Null managers and a null random source make SSLContext use the platform defaults for
        // keys, trust and randomness.
        initContext(null, null, null);
    }

    public TlsSocketFactory(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException, NoSuchAlgorithmException {
        initContext(keyManagers, trustManagers, secureRandom);
    }

    public final void initContext(KeyManager[] keyManagers, TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException, NoSuchAlgorithmException {
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers, trustManagers, secureRandom);
    }

    /**
     * Non-SSL sockets pass through untouched. If the supported protocols are SSLv3, TLSv1, TLSv1.1
     * and TLSv1.2, the socket gets the three TLS versions enabled, which may include versions the
     * platform leaves off by default.
     */
    public final Socket enableAllProtocols(Socket socket) {

        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            sslSocket.setEnabledProtocols(tlsProtocols(sslSocket.getSupportedProtocols()));
        }

        return socket;
    }

    /**
     * Keeps the input order and drops null entries; input with no TLS names gives an empty array.
     */
    private static String[] tlsProtocols(String[] supported) {
        List<String> protocols = new ArrayList<String>();
        for (String protocol : supported) {
            if (protocol != null && protocol.startsWith("TLS")) {
                protocols.add(protocol);
            }
        }
        return protocols.toArray(new String[0]);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableAllProtocols(sslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress inetAddress, int localPort) throws IOException {
        return enableAllProtocols(sslContext.getSocketFactory().createSocket(host, port, inetAddress, localPort));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        return enableAllProtocols(sslContext.getSocketFactory().createSocket(inetAddress, port));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableAllProtocols(sslContext.getSocketFactory().createSocket(inetAddress, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Puts TLS over an existing socket s, for example when tunnelling through a proxy;
        // autoClose decides whether closing the TLS socket also closes s.
        return enableAllProtocols(sslContext.getSocketFactory().createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // These come from the context's factory, so they match the sockets this class creates.
        return sslContext.getSocketFactory().getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return sslContext.getSocketFactory().getSupportedCipherSuites();
    }

}
