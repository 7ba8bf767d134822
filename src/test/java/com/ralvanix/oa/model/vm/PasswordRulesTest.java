/*
 * Checks the password rules of the change form (PersonInfoViewModel.updatePwd) and the reset form
 * (UpdatePassWordViewModel.resetPwd). An empty field, a confirmation that differs, or a new
 * password equal to the old one comes back as text on the tip-string event. A weak new password
 * comes back as a string resource id on the tip-int event instead. ispwd is also checked directly
 * against length and character kinds.
 */
package com.ralvanix.oa.model.vm;

import com.ralvanix.oa.OaApplication;
import com.ralvanix.oa.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The password rules of the change (logged in) and reset (forgotten) forms, which refuse a form before the server is
 * asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class PasswordRulesTest {

    @Test
    public void changingThePasswordNeedsBothFieldsAConfirmationANewOneAndAStrongOne() {
        PersonInfoViewModel form = new PersonInfoViewModel(OaApplication.getInstance());
        assertEquals("密码不能为空", refusal(form, "Zhang123", "", "Zhang2024"));
        assertEquals("确认密码不一致", refusal(form, "Zhang123", "Zhang2024", "Zhang2025"));
        assertEquals("原密码与新密码一致", refusal(form, "Zhang2024", "Zhang2024", "Zhang2024"));
        // This weak password sets no text, so its refusal is read from the int event below.
        refusal(form, "Zhang123", "zhang2024", "zhang2024");
        assertEquals(Integer.valueOf(R.string.password_rules_tips), form.getTipIntEvent().getValue());

        // 6 to 20 characters of at least three kinds: upper and lower case letters, digits, symbols
        assertTrue(form.ispwd("Zhang2024") && form.ispwd("zhang@2024") && form.ispwd("ZHANG_2024"));
        // Each one breaks a rule: only two kinds of character (lower case with digits, upper case
        // with symbols, or digits with a symbol), or only three characters.
        assertFalse(form.ispwd("zhang2024") || form.ispwd("ZHANG@#$") || form.ispwd("Zh2") || form.ispwd("123456@"));
        // Twenty-one characters is one over the limit of 20.
        assertFalse(form.ispwd("Zhang2024Zhang2024Zha"));
    }

    @Test
    public void resettingThePasswordNeedsTheSameStrongPasswordTwice() {
        UpdatePassWordViewModel form = new UpdatePassWordViewModel(OaApplication.getInstance());
        // resetPwd compares these two fields with each other; the first pair differs and is
        // refused as text, the second matches but is weak.
        form.oldpassword.set("Reset2024");
        form.newpassword.set("Reset2025");
        form.resetPwd("123456", "13800000001");
        assertEquals("确认密码不一致", form.getTipStrEvent().getValue());
        form.newpassword.set("reset2024");
        form.oldpassword.set("reset2024");
        form.resetPwd("123456", "13800000001");
        assertEquals(Integer.valueOf(R.string.password_rules_tips), form.getTipIntEvent().getValue());
    }

    /** Fills the change form and sends it; returns the message it shows. */
    private static String refusal(PersonInfoViewModel form, String old, String fresh, String again) {
        // Clearing the event first makes a form that sets no text return null rather than the
        // previous message.
        form.getTipStrEvent().setValue(null);
        form.oldPwd.set(old);
        form.newPwd.set(fresh);
        form.surePwd.set(again);
        form.updatePwd();
        return form.getTipStrEvent().getValue();
    }
}
