/*
 * Wraps one Polyv live chat message in a new object on each getInstance call; the private
 * constructor means that factory is the only way to build one.
 */
package com.brarovo.bg.event_bus;

import com.easefun.polyvsdk.live.chat.PolyvChatMessage;

/**
 * 直播 提问
 */

public class AskQuestionEventBusMessage {

    public PolyvChatMessage chatMessage;

    public static AskQuestionEventBusMessage getInstance(PolyvChatMessage chatMessage){
      return   new AskQuestionEventBusMessage(chatMessage);
    }

    private AskQuestionEventBusMessage( PolyvChatMessage chatMessage){
        this.chatMessage = chatMessage;
    }
}
