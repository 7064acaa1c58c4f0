// Stand-in for the remote hosts photoapps.example and apps.example (settings file, app feeds and
// icons): serves the files of a folder over http (port 80) and https (port 443) on 127.0.0.1 for any
// host name; the URL path is the file's path under the folder. The test JVM reaches it through the
// hosts file stubs/hosts and trusts the key in stubs/stub.p12.
// Usage: java stubs/Server.java <folder> <PKCS12 keystore, password changeit> [httpPort httpsPort]
// A port that is taken (another build's server) is tried again every half second, so this server
// takes over when the other one ends.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        int httpPort = args.length > 2 ? Integer.parseInt(args[2]) : 80;
        int httpsPort = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        new Thread(() -> listen(root, null, httpPort)).start();
        new Thread(() -> listen(root, ssl, httpsPort)).start();
    }

    static void listen(Path root, SSLContext ssl, int port) {
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        while (true) {
            try {
                HttpServer server;
                if (ssl == null) {
                    server = HttpServer.create(address, 0);
                } else {
                    HttpsServer https = HttpsServer.create(address, 0);
                    https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                    server = https;
                }
                server.createContext("/", exchange -> serve(root, exchange));
                server.start();
                return;
            } catch (BindException taken) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    static void serve(Path root, HttpExchange exchange) throws IOException {
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(root) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes("UTF-8");
        String name = file.getFileName() == null ? "" : file.getFileName().toString();
        exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                : name.endsWith(".xml") ? "text/xml; charset=utf-8"
                : name.endsWith(".json") ? "application/json"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(found ? 200 : 404, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
