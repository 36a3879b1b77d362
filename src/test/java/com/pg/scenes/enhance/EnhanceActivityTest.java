/*
 * Robolectric tests of how the enhance screen is reached and left: from the home album picker,
 * without a subscription, and through the home button's exit dialog. A last test checks the EXIF
 * rotation fix on a photo. Photos are written with javax.imageio, and openEnhance builds the
 * activity visible, drains the main looper and keeps the controller so tearDown can destroy it.
 * pickedFromAlbum drives the whole home flow: it grants storage permission, taps the album,
 * answers the picker's intent with the photo's URI and waits for the next activity intent.
 */
package com.pg.scenes.enhance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.pg.R;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.scenes.home.HomeActivity;
import com.pg.scenes.splash.SplashActivity;

import imagepicker.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class EnhanceActivityTest {

    private ActivityController<EnhanceActivity> controller;

    @After
    public void tearDown() {
        // The controller is still null in a test that never opened enhance, such as the rotation
        // one.
        if (controller != null) {
            controller.destroy();
        }
    }

    private EnhanceActivity openEnhance(Intent intent) {
        // visible() attaches the window so the views are laid out before assertions.
        controller = Robolectric.buildActivity(EnhanceActivity.class, intent).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private File subscribedWithPhoto() throws Exception {
        // A receipt valid for one hour lets the screen open.
        SharedPreferencesHelper.INSTANCE.updateReceipt("sub", System.currentTimeMillis() + 3600000);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A 40 x 20 RGB image; its size is what the album test checks on the opened screen.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", photo);
        return photo;
    }

    private Intent pickedFromAlbum() throws Exception {
        File photo = subscribedWithPhoto();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.openMainActivityNormal(RuntimeEnvironment.getApplication(), true)).setup().get();
        home.findViewById(R.id.ivAlbum).performClick();
        Intent pick = shadowOf(home).getNextStartedActivity();
        // receiveResult delivers the picker's answer as if the user had chosen this file.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent next = null;
        // Polls up to 100 times at 50 ms, about 5 seconds, idling each time so posted work runs;
        // next stays null if nothing was started.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(home).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void photoPickedFromTheAlbumOpensEnhanceShowingIt() throws Exception {
        Intent open = pickedFromAlbum();
        assertEquals(EnhanceActivity.class.getName(), open.getComponent().getClassName());
        EnhanceActivity enhance = openEnhance(open);
        assertEquals(40, enhance.originalBitmap.getWidth());
        assertEquals(20, enhance.originalBitmap.getHeight());
        // assertSame shows the view displays the original bitmap object itself.
        assertSame(enhance.originalBitmap, ((BitmapDrawable) enhance.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void withoutSubscriptionEnhanceGoesToTheSplash() {
        // This test stores no receipt, and the redirect to the splash is expected even though the
        // picture file does not exist.
        EnhanceActivity enhance = openEnhance(new Intent().setData(Uri.fromFile(new File("none.png"))));
        assertEquals(SplashActivity.class.getName(), shadowOf(enhance).getNextStartedActivity().getComponent().getClassName());
        assertTrue(enhance.isFinishing());
    }

    @Test
    public void homeButtonDialogConfirmedClosesEnhance() throws Exception {
        EnhanceActivity enhance = openEnhance(new Intent().setData(Uri.fromFile(subscribedWithPhoto())));
        enhance.findViewById(R.id.btnTopHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The exit dialog is found by its fragment tag, and its positive button confirms leaving.
        Dialog dialog = ((DialogFragment) enhance.getSupportFragmentManager().findFragmentByTag("CONFIRM_EXIT_DIALOG")).getDialog();
        ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(enhance.isFinishing());
    }

    @Test
    public void fixRotationTurnsThePhotoUprightByItsExifOrientation() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rotated.jpg");
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        // ORIENTATION_ROTATE_90 says the stored pixels need a quarter turn to show upright, so the
        // 40 x 20 image must come back 20 x 40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap upright = Utils.fixRotation(photo.getPath());
        assertEquals(20, upright.getWidth());
        assertEquals(40, upright.getHeight());
    }
}
