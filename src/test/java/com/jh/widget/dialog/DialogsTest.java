/*
 * Builds each dialog on a resumed Robolectric activity, shows it, reads its texts through the
 * widget's R ids and clicks its buttons with performClick. ConfirmDialog's listener receives true
 * for the right button and false for the left, and each click dismisses the dialog. SureDialog's
 * callback takes no argument and fires once for its single button.
 */
package com.jh.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jh.widget.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * ConfirmDialog and SureDialog inflate dlg_confirm / dlg_sure and report the button pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume so it has a window the
        // dialogs can attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void confirmDialogReportsWhichButtonAndDismisses() {
        List<Boolean> clicks = new ArrayList<>();
        // Arguments after the listener are the tip, the left label and the right label; the empty
        // left label is what leaves the layout's cancel text in place.
        ConfirmDialog dialog = new ConfirmDialog(activity, clicks::add, "Delete?", "", "Yes");
        dialog.show();

        assertEquals("Delete?", ((TextView) dialog.findViewById(R.id.tvTip)).getText().toString());
        // an empty label keeps the layout's own
        assertEquals(activity.getString(R.string.widget_cancel), ((TextView) dialog.findViewById(R.id.tvLeft)).getText().toString());
        assertEquals("Yes", ((TextView) dialog.findViewById(R.id.tvRight)).getText().toString());

        dialog.findViewById(R.id.tvRight).performClick();
        assertFalse(dialog.isShowing());
        // Shown again because the first click dismissed it, so the left click also happens on a
        // showing dialog.
        dialog.show();
        dialog.findViewById(R.id.tvLeft).performClick();
        assertEquals(2, clicks.size());
        assertTrue(clicks.get(0));
        assertFalse(clicks.get(1));
    }

    @Test
    public void sureDialogCallsBackOnItsButton() {
        // A one-element array so the lambda can increment it.
        int[] clicks = {0};
        SureDialog dialog = new SureDialog(activity, () -> clicks[0]++, "Saved");
        dialog.show();

        assertEquals("Saved", ((TextView) dialog.findViewById(R.id.tvTip)).getText().toString());
        dialog.findViewById(R.id.tvRight).performClick();
        assertEquals(1, clicks[0]);
        assertFalse(dialog.isShowing());
    }
}
