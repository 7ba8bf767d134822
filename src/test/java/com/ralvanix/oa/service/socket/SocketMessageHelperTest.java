/*
 * Checks SocketMessageHelper.parseMessage, which turns socket text into a BaseSocket chosen by its
 * code field. Code 5101 yields a WebLoginMessage with its nested bean, and 5102 yields the
 * kick-out code. An unknown code, a missing code or text that is not JSON yields null.
 */
package com.ralvanix.oa.service.socket;

import com.ralvanix.oa.model.socket.BaseSocket;
import com.ralvanix.oa.model.socket.request.WebLoginMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The socket's PC-login and kick-out messages are told apart by code; anything else is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketMessageHelperTest {
    private final SocketMessageHelper helper = new SocketMessageHelper();

    @Test
    public void loginMessageIsParsedWithItsBean() {
        BaseSocket socket = helper.parseMessage("{\"code\":\"5101\",\"bean\":{\"fromUserId\":\"8\",\"toUserId\":\"120\","
                + "\"messageContent\":{\"platform\":\"PC\",\"type\":\"login\"}}}");

        WebLoginMessage message = (WebLoginMessage) socket;
        assertEquals(BaseSocket.MESSAGE_CODE, message.getCode());
        assertEquals("120", message.getBean().getToUserId());
        assertEquals("PC", message.getBean().getMessageContent().getPlatform());
        // The kick-out message carries no bean; its code alone is enough to parse.
        assertEquals(BaseSocket.YIDI_LOGIN_CODE, helper.parseMessage("{\"code\":\"5102\"}").getCode());
    }

    @Test
    public void otherCodesAndBrokenTextGiveNothing() {
        assertNull(helper.parseMessage("{\"code\":\"6666\"}"));
        assertNull(helper.parseMessage("{\"bean\":{}}"));
        // Text that is not JSON returns null instead of throwing.
        assertNull(helper.parseMessage("pong"));
    }
}
