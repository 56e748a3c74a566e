/*
 * Drives ExitDialog on a bare Activity under Robolectric. It checks the dialog window and
 * background heights, then checks that the quit button runs the supplied callback and dismisses
 * the dialog. Finally it reopens the dialog to check that the more-themes button starts an intent
 * with the market scheme.
 */
package com.zenlanor.cma.clauncher.exit;

import static org.junit.Assert.*;

import android.app.*;

import com.zenlanor.cma.clauncher.theme.v5417f0a15ed456f02130cb75.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    @Test
    public void quitsOrOpensMarket() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ExitDialog.showExitDialog(activity, activity::finish);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(310, dialog.getWindow().getAttributes().height);
        assertEquals(155, dialog.findViewById(R.id.iv_background).getLayoutParams().height);
        dialog.findViewById(R.id.bt_quit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());

        // A second dialog is needed because the quit click already dismissed the first one.
        ExitDialog.showExitDialog(activity, activity::finish);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_get_more_theme).performClick();
        assertEquals("market", Shadows.shadowOf(activity).getNextStartedActivity().getScheme());
    }
}
