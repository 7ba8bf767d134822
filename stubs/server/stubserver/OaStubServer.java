package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the OA server the app talks to (Config.HttpConfig.baseUrl and socketUrl): an HTTP
 * server for the Retrofit interfaces (com.ralvanix.oa.model.api.*, IFileService) and a WebSocket
 * server, both on 127.0.0.1, answering from the records in a Store loaded from seed.json.
 *
 * Ports: HTTP 8089 and WebSocket 8090 by default; main takes them as arguments (http ws) or the
 * system properties stubserver.httpPort / stubserver.wsPort; 0 picks a free port. The system
 * property stubserver.seed names another seed file.
 */
public class OaStubServer {
    public static final String HOST = "127.0.0.1";

    private final Store store;
    private final int httpPortWanted;
    private final int wsPortWanted;
    private HttpServer http;
    private ExecutorService executor;
    private SocketServer socket;

    public OaStubServer(int httpPort, int wsPort) throws IOException {
        this(httpPort, wsPort, loadSeed());
    }

    public OaStubServer(int httpPort, int wsPort, Store store) {
        this.httpPortWanted = httpPort;
        this.wsPortWanted = wsPort;
        this.store = store;
    }

    private static Store loadSeed() throws IOException {
        String file = System.getProperty("stubserver.seed");
        try (InputStream in = file != null ? new FileInputStream(file)
                : OaStubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json is not on the class path");
            return Store.load(in);
        }
    }

    public void start() throws Exception {
        socket = new SocketServer(store, HOST, wsPortWanted);
        socket.startAndWait();

        Api api = new Api(store);
        LoginEndpoints.register(api, this);
        HomeEndpoints.register(api, this);
        WorkbenchEndpoints.register(api, this);
        ContactEndpoints.register(api, this);
        FileEndpoints.register(api, this);
        SignEndpoints.register(api, this);
        NoticeEndpoints.register(api, this);
        FileLibraryEndpoints.register(api, this);
        UserEndpoints.register(api, this);
        ReportEndpoints.register(api, this);
        ApproveEndpoints.register(api, this);

        http = HttpServer.create(new InetSocketAddress(HOST, httpPortWanted), 0);
        http.createContext("/", api);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        try {
            if (socket != null) socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public Store store() {
        return store;
    }

    public SocketServer socket() {
        return socket;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return socket.getPort();
    }

    /** The app's base_url for this server, e.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://" + HOST + ":" + httpPort() + "/";
    }

    /** The app's socket_url for this server, e.g. "ws://127.0.0.1:8090/". */
    public String socketUrl() {
        return "ws://" + HOST + ":" + wsPort() + "/";
    }

    public static void main(String[] args) throws Exception {
        int httpPort = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubserver.httpPort", "8089"));
        int wsPort = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("stubserver.wsPort", "8090"));
        OaStubServer server = new OaStubServer(httpPort, wsPort);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("OA stub server: " + server.baseUrl() + " and " + server.socketUrl());
        Thread.currentThread().join();
    }
}
