// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.live.video;

public class PolyvLivePlayErrorReason {
    public enum ErrorType {
        NETWORK_DENIED, START_ERROR, CHANNEL_NULL, LIVE_UID_NOT_EQUAL, LIVE_CID_NOT_EQUAL, LIVE_PLAY_ERROR,
        RESTRICT_NULL, RESTRICT_ERROR, WAIT_PLAY_ERROR;

        public int getCode() {
            return ordinal() + 1;
        }
    }

    private final ErrorType type;

    public PolyvLivePlayErrorReason(ErrorType type) {
        this.type = type;
    }

    public ErrorType getType() {
        return type;
    }
}
