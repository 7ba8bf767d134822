package com.jh.tool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The password hash the login, change-password and reset-password requests send.
 */
public class EncryptToolTest {

    @Test
    public void passwordHashIsMd5Hex() {
        // as LoginRequest / UpdatePwdRequest / ResetpwdRequest store it
        assertEquals("e10adc3949ba59abbe56e057f20f883e", EncryptTool.a("123456").toLowerCase());
        // non-ASCII text is hashed as UTF-8
        assertEquals("a8105204604a0b11e916f3879aae3b0b", EncryptTool.a("密码").toLowerCase());
    }
}
