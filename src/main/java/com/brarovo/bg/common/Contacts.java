package com.brarovo.bg.common;

public class Contacts {

    /**
     * Set by App at start; empty when the device gives no id, and then the code uses the stored
     * "device_id_random" instead.
     */
    public static String DEVICE_ID = "";
}
