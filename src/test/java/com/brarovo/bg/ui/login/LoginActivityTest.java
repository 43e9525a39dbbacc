package com.brarovo.bg.ui.login;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brarovo.bg.AppTestBase;
import com.brarovo.bg.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {
    @Test
    public void nameAndPasswordOpenMainAndStoreTheUser() {
        assertTrue(login("student01", "stu123456") instanceof MainActivity);
        assertEquals("101", SPStaticUtils.getString("userId"));
        assertTrue(SPStaticUtils.getBoolean("isLogin"));
    }
}
