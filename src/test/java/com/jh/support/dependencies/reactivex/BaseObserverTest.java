/*
 * Runs the support module's request path end to end under Robolectric. A small view model builds a
 * Retrofit service for a given base URL and wraps it with request(), and a BaseObserver subclass
 * records which callback fired. A JDK HttpServer on a free loopback port serves whatever JSON the
 * test puts in body. call() subscribes, then pumps the main looper until a callback arrives or
 * about five seconds pass. One test checks that the response's code chooses between success and
 * error, with the server's message carried on error; the other test points at a closed port.
 */
package com.jh.support.dependencies.reactivex;

import android.app.Application;
import android.os.Looper;

import com.jh.support.model.response.DataResponse;
import com.jh.support.model.vm.BaseViewModel;
import com.jh.tool.SharedPrefsUtils;
import com.ralvanix.support.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A request as a view model makes it (OkHttp service, request(), BaseObserver) against a local server: the
 * server's code decides between onSuccess and the error path, which carries the server's message; a server
 * that cannot be reached gives the "service busy" message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.jh.support.BaseApplication.class)
public class BaseObserverTest {

    /**
     * A named subclass gives the service a concrete response type whose data is a String.
     */
    public static class NameResponse extends DataResponse<String> {
    }

    interface NameService {
        @GET("name")
        Observable<NameResponse> name();
    }

    /** A view model as the app writes one. */
    static class NameViewModel extends BaseViewModel {
        NameViewModel(Application application) {
            super(application);
        }

        /**
         * The base URL is passed on each call, so a test can aim the same view model at the live
         * server or at a closed port.
         */
        Observable<NameResponse> name(String baseUrl) {
            return request(mOkHttp.getRetrofitClient().createService(NameService.class, baseUrl).name());
        }
    }

    /** What the observer was called with. */
    static class Result extends BaseObserver<NameResponse> {
        /**
         * Each call is expected to set either success or error; done lets call() stop waiting.
         */
        NameResponse success;
        Throwable error;
        boolean done;

        @Override
        protected void onSuccess(NameResponse result) {
            success = result;
            done = true;
        }

        @Override
        protected void error(Throwable e) {
            error = e;
            done = true;
        }
    }

    private HttpServer server;
    private String body;
    private NameViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsUtils.init(app);
        // Port 0 lets the OS pick a free port, and serverUrl reads back the port it chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/name", exchange -> {
            // body is read on each request, so a test can change it between calls. The handler
            // always answers HTTP 200, so only the JSON code separates success from error.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        viewModel = new NameViewModel(app);
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private String serverUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private Result call(String baseUrl) throws InterruptedException {
        Result result = new Result();
        viewModel.name(baseUrl).subscribe(result);
        // the answer comes on the main thread: run its queue until the observer was called
        for (int i = 0; i < 500 && !result.done; i++) {
            // Each round sleeps 10 ms, so 500 rounds limit the wait to about five seconds.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the limit passes with no callback, success and error are both still null, so the
        // test's assertions fail.
        return result;
    }

    @Test
    public void serverCodeDecidesBetweenSuccessAndErrorWithServerMessage() throws Exception {
        // Code "0" is the success case, and the data string must reach onSuccess unchanged.
        body = "{\"code\":\"0\",\"message\":\"ok\",\"data\":\"张三\"}";
        Result ok = call(serverUrl());
        assertNull(ok.error);
        assertEquals("张三", ok.success.getData());

        // Code 5001 arrives with HTTP 200 but still goes to error, and the server's message
        // becomes the throwable's message.
        body = "{\"code\":\"5001\",\"message\":\"审批单不存在\",\"data\":null}";
        Result failed = call(serverUrl());
        assertNull(failed.success);
        assertEquals("审批单不存在", failed.error.getMessage());
    }

    @Test
    public void unreachableServerGivesServiceBusy() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once gives a port with nothing listening on it,
        // so the connection in call() is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        Result result = call("http://127.0.0.1:" + closedPort + "/");

        assertNull(result.success);
        // The expected text comes from the module's string resource, so the test follows that
        // resource rather than a fixed text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.support_sevice_is_busy),
                result.error.getMessage());
    }
}
