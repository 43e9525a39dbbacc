// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.vo;

public class PolyvQuestionVO {
    private int type;

    public int getType() {
        return type;
    }
}
