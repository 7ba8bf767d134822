/*
 * Defines a socket message whose payload names a sender id, a receiver id and a nested content
 * part holding platform and type strings. All three levels are plain getter and setter holders,
 * nested as inner classes of the envelope.
 */
package com.ralvanix.oa.model.socket.request;

import com.ralvanix.oa.model.socket.BaseSocket;

public class WebLoginMessage extends BaseSocket<WebLoginMessage.BeanBean> {

    /**
     * Not static, so a BeanBean can only be built through an enclosing message, as in msg.new
     * BeanBean(); MessageContent likewise needs a BeanBean instance.
     */
    public class BeanBean {

        private String fromUserId;
        private MessageContent messageContent;
        private String toUserId;

        public String getFromUserId() {
            return fromUserId;
        }

        public MessageContent getMessageContent() {
            return messageContent;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public void setMessageContent(MessageContent messageContent) {
            this.messageContent = messageContent;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public class MessageContent {
            private String platform;
            private String type;

            public String getPlatform() {
                return platform;
            }

            public String getType() {
                return type;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
