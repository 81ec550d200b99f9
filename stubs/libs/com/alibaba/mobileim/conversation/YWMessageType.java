// Stand-in for the Alibaba IM (YWSDK) SDK: message type constants; SendState is a send outcome.
package com.alibaba.mobileim.conversation;

public final class YWMessageType {

    private YWMessageType() {
    }

    public enum SendState {
        SENDING(1),
        SENT(2),
        FAILED(3);

        private final int value;

        SendState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
