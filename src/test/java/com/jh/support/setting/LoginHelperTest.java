/*
 * Checks under Robolectric, with the real application, how a token saved through LoginHelper is
 * used. Before any token exists, auto-login reports failure. Once one is saved, a newly built
 * OkHttp client carries it in its "token" header and login(true, ...) goes through loginWithToken.
 * Saving "" empties it again. The helper subclass and the result callbacks both append to the
 * shared calls list, and the test reads that list from the front to check the order of events.
 */
package com.jh.support.setting;

import com.jh.support.BaseApplication;
import com.jh.support.dependencies.http.interceptor.HeaderInterceptor;
import com.jh.tool.SharedPrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The token LoginHelper saves is kept in the settings store, where the request headers and the next auto-login
 * find it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = BaseApplication.class)
public class LoginHelperTest {
    private BaseApplication app;
    private LoginHelper helper;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Initialised with the Robolectric application before the helper or any interceptor is
        // made.
        SharedPrefsUtils.init(app);
        // The record is appended only after the real loginWithToken returns, and the test expects
        // it at the head of the list, so any result callback the real call triggers must come
        // after it.
        helper = new LoginHelper(app) {
            @Override
            public void loginWithToken(String token, LoginResult loginResult) {
                super.loginWithToken(token, loginResult);
                calls.add("token " + token);
            }
        };
    }

    /** The token header a fresh client (as after a restart) sends. */
    private String tokenHeaderSent() throws Exception {
        List<Request> sent = new ArrayList<>();
        // HeaderInterceptor runs first, then the capturing interceptor answers with a canned 200
        // response, so no network is used and the request seen is the one after headers were
        // added.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(app))
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
        // The response is closed to release its empty body.
        client.newCall(new Request.Builder().url("http://127.0.0.1:8089/").build()).execute().close();
        return sent.get(0).header("token");
    }

    @Test
    public void savedTokenIsSentAndUsedForAutoLoginUntilCleared() throws Exception {
        // No token has been saved yet, so this login is expected to end in loginFailure and leave
        // "failure" as the only entry.
        helper.login(true, new LoginHelper.LoginResult() {
            @Override
            public void loginSuccess() {
                calls.add("success");
            }

            @Override
            public void loginFailure(Throwable t) {
                calls.add("failure");
            }
        });
        assertEquals("failure", calls.remove(0));

        helper.saveToken("tk-42");
        assertEquals("tk-42", tokenHeaderSent());
        helper.login(true, () -> calls.add("success"));
        assertEquals("token tk-42", calls.remove(0));

        // An empty token is sent as an empty header value rather than dropped, and getToken reads
        // back empty.
        helper.saveToken("");
        assertEquals("", tokenHeaderSent());
        assertTrue(helper.getToken().isEmpty());
    }
}
