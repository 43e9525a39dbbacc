/*
 * Carries a type tag plus optional content and num strings, built only through three getInstance
 * overloads that each allocate a new object. Any field an overload does not take stays null, so
 * readers must null-check content and num.
 */
package com.brarovo.bg.event_bus;

public class BaseEventBusMessage {

    public String type;
    public String content;
    public String num;


    public static BaseEventBusMessage getInstance(String type){
      return   new BaseEventBusMessage(type);
    }

    private BaseEventBusMessage(String type){
        this.type = type;

    }
    /**
     * The second argument is stored in content, so a URL passed here is read back from the content
     * field; there is no separate url field.
     */
    public static BaseEventBusMessage getInstance(String type,String url){
        return   new BaseEventBusMessage(type,url);
    }

    private BaseEventBusMessage(String type, String content){
        this.type = type;
        this.content = content;
    }
    public static BaseEventBusMessage getInstance(String type, String content, String num){
        return   new BaseEventBusMessage(type,content,num);
    }

    private BaseEventBusMessage(String type, String content, String num){
        this.type = type;
        this.content = content;
        this.num = num;
    }
}
