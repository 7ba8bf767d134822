/*
 * Holds one WebSocket connection to the configured socket URL inside an Android bound service and
 * turns server pushes into EventBus events. Bound callers get the service through WebSocketBinder
 * and call connect or disconnect, which reference-count through connectCount, while a login status
 * change forces a fresh client. The inner client pings every 30 s once open and, on close or
 * error, queues a retry on the service handler 1000 ms later. The shared disconnectRequested flag
 * stops both message dispatch and retries after a disconnect. onCreate must run before connect,
 * since it sets loginHelper and handler.
 */
package com.ralvanix.oa.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.jh.support.model.event.LoginStatusChangedEvent;
import com.jh.support.setting.Config;
import com.jh.support.setting.LoginHelper;
import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.model.event.MessageSocketEvent;
import com.ralvanix.oa.model.event.SocketConntionChangedEvent;
import com.ralvanix.oa.model.socket.BaseSocket;
import com.ralvanix.oa.service.socket.SocketMessageHelper;
import com.orhanobut.logger.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.channels.NotYetConnectedException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketService extends Service {
    private final String url = Config.HttpConfig.socketUrl;
    /**
     * Outstanding connect calls; disconnect(false) closes the client only when this is 1 or less.
     */
    private int connectCount;
    private final IBinder binder = new WebSocketBinder();
    /**
     * Retries since the last successful open; onOpen resets it to 0, and it is only logged.
     */
    private int errorCount;
    private SocketMessageHelper socketHelper;
    /**
     * The current client; onClose and onError compare themselves to it, so a replaced client
     * schedules no retry.
     */
    private TeaWebSocketClient client;

    public void reconnect() {
        retryConnect(true);
    }

    /**
     * With isForce the old client is closed and dropped first, so the new one is built from the
     * current login state. Example: after the socket opened, a second connect(false) finds it open
     * and raises connectCount from 1 to 2. setConnectionLostTimeout(0) turns off the library's own
     * lost-connection check, leaving liveness to the pings and to onClose/onError.
     */
    public synchronized void connect(boolean isForce) {
        Logger.d("connect,force->" + isForce + " ,connectCount->" + connectCount + " ,url->" + url);

        if (isForce) {
            disconnect(isForce);
        }

        if (this.isConnected()) {
            connectCount++;
            return;
        }

        if (client == null) {
            connectCount = 1;
            createClient(url);
        } else {
            connectCount++;
        }
        client.connect();
        client.setConnectionLostTimeout(0);

        disconnectRequested = false;
    }

    /**
     * Acts only when a client exists, is not open and force is true. If client.connect() throws,
     * the catch falls back to connect(true), which drops this client and builds a new one; the
     * lock is reentrant, so the nested call does not block.
     */
    public synchronized void retryConnect(boolean force) {
        Logger.d("reconnet start...");

        try {
            if (client != null && !isConnected() && force) {
                Logger.d("reconneting");
                client.connect();
            }
        } catch (Throwable e) {
            Logger.d(e.getMessage());
            connect(true);
        }
        Logger.d("reconnect,errorCount->" + errorCount);
    }

    public boolean isConnected() {
        if (client == null) {
            return false;
        }
        return client.isOpen();
    }

    /**
     * Closes and drops the client when isForce is set or this is the last holder, and lowers
     * connectCount either way. Example: with a count of 2, disconnect(false) keeps the client and
     * leaves 1; a second call closes it and leaves 0. The flag set at the end holds until connect
     * runs again.
     */
    public synchronized void disconnect(boolean isForce) {
        Logger.d("disconnect,force->" + isForce + " ,connectCount->" + connectCount);

        if (client == null) {
            return;
        }
        if (isForce || connectCount <= 1) {
            if (!client.isClosed()) {
                client.close();
            }
            client = null;
        }
        connectCount--;

        disconnectRequested = true;
    }

    /**
     * Runs on the main thread for every login status change, so the token parameter in the URL
     * follows the login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSocketConnectEvent(LoginStatusChangedEvent event) {
        connect(true);
    }

    /**
     * Logged-in users get token and platform=APP as query parameters. A failure, such as a
     * URISyntaxException from a bad URL, is only logged and leaves client unchanged.
     */
    private synchronized void createClient(String url) {
        try {
            String log;
            if (loginHelper.isLoggedIn()) {
                client = new TeaWebSocketClient(url + "?token=" + loginHelper.getToken() + "&platform=" + "APP");
                log = "createClient,url->" + url;
            } else {
                client = new TeaWebSocketClient(url);
                log = "createClient,url->" + url;
            }
            Logger.d(log);
        } catch (Throwable e) {
            Logger.d("exception: " + e.getMessage());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private boolean disconnectRequested;

    private Handler handler;

    private static final int RC_RECONNECT = 101;

    private ConcurrentMap<Object, Object> messageCache;

    private LoginHelper loginHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d("启动服务");

        EventBus.getDefault().register(this);

        messageCache = new ConcurrentHashMap<>();

        socketHelper = new SocketMessageHelper();
        loginHelper = OaApplication.getInstance().getLoginHelper();

        // Each RC_RECONNECT bumps errorCount and calls reconnect on this looper rather than on the
        // socket's threads.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case RC_RECONNECT: {
                        errorCount++;
                        reconnect();
                        break;
                    }
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("结束服务");
        // Pending retries are removed first. disconnect(true) then sets disconnectRequested, so
        // the onClose it triggers returns before reaching handler, which is nulled below.
        if (handler != null)
            handler.removeMessages(RC_RECONNECT);

        EventBus.getDefault().unregister(this);

        disconnect(true);
        if (messageCache != null) {
            messageCache.clear();
        }
        messageCache = null;
        this.handler = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class WebSocketBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    public class TeaWebSocketClient extends WebSocketClient {

        /**
         * True from onOpen until the first close or error, so each open posts at most one
         * disconnected event.
         */
        private boolean connected = false;
        private static final int HEARTBEAT = 100;

        public TeaWebSocketClient(String url) throws URISyntaxException {
            this(new URI(url));
        }

        public TeaWebSocketClient(URI serverUri) {
            super(serverUri);
        }

        /**
         * Each message sends a ping and re-queues itself 30000 ms later, so pings repeat every 30
         * s until stopHeartbeat removes the pending message.
         */
        private Handler heartbeatHandler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                sendPing();
                heartbeatHandler.sendEmptyMessageDelayed(HEARTBEAT, 30000);
            }
        };

        @Override
        public void onOpen(ServerHandshake serverHandshake) {
            Logger.d("连接成功：" + serverHandshake.getHttpStatusMessage() + "");
            heartbeatHandler.sendEmptyMessage(HEARTBEAT);

            //重置异常次数
            errorCount = 0;
            connected = true;
            EventBus.getDefault().post(new SocketConntionChangedEvent(connected));
        }

        @Override
        public void onMessage(String json) {
            Logger.d("接收到消息:" + json);
            if (disconnectRequested) return;

            dispatchMessage(json);
        }

        /**
         * parseMessage returns null for text that isn't JSON, that lacks a code, or that carries a
         * code other than the two handled below.
         */
        private void dispatchMessage(String json) {
            BaseSocket baseSocket;
            baseSocket = socketHelper.parseMessage(json);
            if (baseSocket == null) {
                Logger.d("未知消息：" + json);
                return;
            }
            switch (baseSocket.getCode()) {
                //收到message时需要通知
                case "5101": {
                    EventBus.getDefault().post(new MessageSocketEvent());
                    break;
                }
                //异地登录
                case "5102": {
                    loginHelper.forceLogout();
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onClose(int arg0, String arg1, boolean arg2) {
            Logger.d("关闭连接：" + arg1 + ",code=" + arg0);
            stopHeartbeat();
            // Closes after a requested disconnect, or from a client that was replaced, schedule no
            // retry. Otherwise any pending retry is replaced by one 1000 ms later.
            if (disconnectRequested || this != WebSocketService.this.client) return;
            handler.removeMessages(RC_RECONNECT);
            handler.sendEmptyMessageDelayed(RC_RECONNECT, 1000);
            if (connected) {
                EventBus.getDefault().post(new SocketConntionChangedEvent(connected = false));
            }
        }

        @Override
        public void onError(Exception e) {

            Logger.d("连接发生异常：" + e.getMessage());
            stopHeartbeat();
            if (disconnectRequested || this != WebSocketService.this.client) return;
            handler.removeMessages(RC_RECONNECT);
            handler.sendEmptyMessageDelayed(RC_RECONNECT, 1000);
            if (connected) {
                EventBus.getDefault().post(new SocketConntionChangedEvent(connected = false));
            }
        }

        private void stopHeartbeat() {
            if (heartbeatHandler != null) {
                heartbeatHandler.removeMessages(HEARTBEAT);
            }
        }

        @Override
        public void connect() {
            super.connect();
        }

        @Override
        public void onWebsocketPong(WebSocket webSocket, Framedata framedata) {
            super.onWebsocketPong(webSocket, framedata);
        }

        @Override
        public void sendPing() throws NotYetConnectedException {
            Logger.d("发送ping消息");
            try {
                super.sendPing();
            } catch (WebsocketNotConnectedException e) {
                e.printStackTrace();
                close(1001, "sendPing 闪退bug");
                Logger.d("sendPing 闪退bug");
            }
        }
    }
}
