// Stand-in for the Polyv SDK (not served by any registry): called members only.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnQuestionAnswerTipsListener {
    void onTips(String tips);

    void onTips(String tips, int leftShowTimes);
}
