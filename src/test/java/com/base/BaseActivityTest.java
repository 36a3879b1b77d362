/*
 * Robolectric tests of BaseActivity, run through an empty subclass. One test checks that the exit
 * confirmation dialog finishes the activity only after its positive button is pressed. The other
 * checks that a denied permission in a REQUEST_PERMISSIONS result closes the activity, while a
 * granted one leaves it open.
 */
package com.base;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class TestActivity extends BaseActivity {
    }

    @Test
    public void confirmExitShowsDialogWhoseConfirmationFinishes() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        activity.confirmExit();
        // The dialog fragment is committed asynchronously, so the main looper is idled to let it
        // attach and show before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(BaseActivity.FRAGMENT_CONFIRM_EXIT);
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        // The dialog being on screen must not finish the activity by itself; only the confirmation
        // does.
        assertFalse(activity.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's action runs through the looper, so the looper is idled again before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionClosesActivity() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        String[] permissions = {android.Manifest.permission.CAMERA};
        // A freshly set-up Robolectric app holds no runtime permissions, so checkPermissions
        // reports false for CAMERA.
        assertFalse(activity.checkPermissions(permissions));

        activity.onRequestPermissionsResult(BaseActivity.REQUEST_PERMISSIONS, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The same request code with a granted result must leave the activity running; only the
        // denial that follows finishes it.
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(BaseActivity.REQUEST_PERMISSIONS, permissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }
}
