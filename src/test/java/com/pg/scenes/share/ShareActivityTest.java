/*
 * Robolectric tests that drive ShareActivity through its outcomes. These are the picture handed
 * over from EnhanceActivity, saving to the gallery and going home, sharing to an app that is not
 * there, the gallery refusing the insert, and the album menu asking before it leaves. Each test
 * builds the activity with open or openWithPicture, clicks, then calls idle before asserting,
 * because work queued on the main looper runs only when asked. State is shared across tests
 * through the EventBus default instance and the SharedPreferencesHelper singleton.
 */
package com.pg.scenes.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.pg.R;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.scenes.enhance.EnhanceActivity;
import com.pg.scenes.home.HomeActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

  /**
   * Runs every task now queued on the main looper, so results posted by a click are delivered
   * before the test asserts on them.
   */
  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static ShareActivity open(Intent intent) {
    return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
  }

  /**
   * Posts the 8x8 bitmap as a sticky event before the activity is built, so it is already held on
   * the bus when setup runs; the intent passed is null.
   */
  static ShareActivity openWithPicture() {
    EventBus.getDefault().postSticky(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    return open(null);
  }

  /**
   * Only the component's class name is compared; a null intent, or one with no component, throws
   * and fails the test.
   */
  static void assertHome(Intent intent) {
    assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
  }

  @Test
  public void showsThePictureSavedInEnhanceThenSavesItToTheGalleryAndGoesHome() throws Exception {
    // A receipt expiring at Long.MAX_VALUE lies beyond any current time, so it reads as an active
    // subscription for the whole run.
    SharedPreferencesHelper.INSTANCE.updateReceipt("sub", Long.MAX_VALUE);
    // A real PNG file is needed because EnhanceActivity is opened with an ACTION_EDIT intent whose
    // data is this file's URI.
    File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    EnhanceActivity enhance = Robolectric.buildActivity(EnhanceActivity.class,
        new Intent(Intent.ACTION_EDIT, Uri.fromFile(png))).setup().get();
    enhance.findViewById(R.id.btnTopSave).performClick();
    idle();

    // Reuses the intent EnhanceActivity started, so ShareActivity opens as it would after Save.
    ShareActivity activity = open(shadowOf(enhance).getNextStartedActivity());
    // assertSame checks identity: the image view must hold the very bitmap object Enhance loaded,
    // not an equal copy.
    assertSame(enhance.originalBitmap, ((BitmapDrawable) activity.shareImage.getDrawable()).getBitmap());

    // AsyncTask work now runs inline on the calling thread, so the save finishes inside
    // performClick and idle then delivers its result.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    activity.saveImageButton.performClick();
    idle();

    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    assertHome(shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void sharingToAnAppNotInstalledShowsNoApplication() {
    ShareActivity activity = openWithPicture();
    // No installed activity answers the Instagram share, so the activity must toast no_application
    // and start nothing.
    activity.findViewById(R.id.shareOnInstagram).performClick();
    idle();

    assertEquals(activity.getString(R.string.no_application), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void sharingWhenTheGalleryRefusesThePictureShowsTheError() {
    // The provider registered for the MediaStore authority returns null from insert, which is how
    // the gallery refusing the picture is produced; its other methods do nothing.
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
      public boolean onCreate() { return true; }
      public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
      public String getType(Uri uri) { return null; }
      public Uri insert(Uri uri, ContentValues values) { return null; }
      public int delete(Uri uri, String selection, String[] args) { return 0; }
      public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    });
    ShareActivity activity = openWithPicture();
    activity.findViewById(R.id.shareGeneric).performClick();
    idle();

    assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void albumWhileUnsavedAsksFirstThenOpensHomeWithAlbum() {
    ShareActivity activity = openWithPicture();
    // Calls the menu listener directly with a fake item instead of opening a real menu.
    activity.onMenuItemClick(new RoboMenuItem(R.id.album));
    idle();
    // Nothing is started yet, because the unsaved picture makes the activity ask first.
    assertNull(shadowOf(activity).getNextStartedActivity());

    // The confirm dialog is found by its fragment tag; clicking its positive button confirms
    // leaving.
    DialogFragment dialog =
        (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CONFIRM_EXIT_DIALOG");
    ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();

    Intent home = shadowOf(activity).getNextStartedActivity();
    assertHome(home);
    assertEquals(HomeActivity.ACTION_ALBUM, home.getIntExtra(HomeActivity.OPEN_ACTION, 0));
  }
}
