/*
 * Declares a message with no payload type of its own: it extends the envelope raw, so its bean is
 * an untyped Object.
 */
package com.ralvanix.oa.model.socket.request;

import com.ralvanix.oa.model.socket.BaseSocket;

public class PingMessage extends BaseSocket {
}
