/*
 * Screen that shows a bitmap posted as a sticky EventBus event, lets the user save it or send it
 * to another app, and then returns to the home screen. onCreate must run first, because it loads
 * the bitmap that getImageUri, the save task and sendToApp all read. Each share button inserts the
 * bitmap into MediaStore through getImageUri and passes the resulting URI to sendToApp with an
 * index into its package table. The toolbar's new-image item opens a popup whose choices set
 * shareTarget and call exitToHome. exitToHome asks for confirmation unless the saved notice is
 * visible or force is set, and onClick turns the dialog's positive button into a forced exit.
 */
package com.pg.scenes.share;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.BaseActivity;
import com.base.analytics.FirebaseManager;
import com.base.dialogs.TwoButtonsDialogFragment;
import com.pg.R;
import com.pg.events.GoToHomeEvent;
import com.pg.scenes.home.HomeActivity;
import com.pg.util.SaveImageTask;

import de.greenrobot.event.EventBus;

public class ShareActivity extends BaseActivity
                           implements TwoButtonsDialogFragment.TwoButtonsDialogListener,
                                      PopupMenu.OnMenuItemClickListener {

  @BindView(R.id.saveImageButton)
  public Button saveImageButton;

  @BindView(R.id.textImageSaved)
  public TextView textImageSaved;

  @BindView(R.id.shareImage)
  public ImageView shareImage;

  /**
   * Image being shared, read from the sticky EventBus event in onCreate and used by the save task
   * and by every share button.
   */
  public Bitmap bitmap;
  /**
   * Home-screen action sent as HomeActivity.OPEN_ACTION; onMenuItemClick sets it just before
   * calling exitToHome, which reads it.
   */
  public int shareTarget;

  public final void exitToHome(boolean force) {
    // Without force, the dialog appears only while textImageSaved is not visible, and the exit
    // then waits for onClick to call back with force set to true.
    if(!force && textImageSaved.getVisibility() != View.VISIBLE) {
      TwoButtonsDialogFragment.newInstance(
          getString(R.string.warning),
          getString(android.R.string.ok),
          getString(android.R.string.cancel),
          true
      ).show(getSupportFragmentManager(), "CONFIRM_EXIT_DIALOG");
    } else {
      // Posts GoToHomeEvent to any subscribers, then starts HomeActivity carrying the chosen
      // action.
      EventBus.getDefault().post(new GoToHomeEvent());
      Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
      intent.putExtra(HomeActivity.OPEN_ACTION, shareTarget);
      // CLEAR_TOP removes any activities above an existing HomeActivity, so the home screen is not
      // stacked twice.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      // Finishing this screen means the back button does not return to it after the exit.
      finish();
    }
  }

  /**
   * Inserts the bitmap into the shared image store with the app name as title and returns its
   * content URI, or null when insertImage returns null; each call adds a new entry.
   */
  public final Uri getImageUri() {
    String uriString = MediaStore.Images.Media.insertImage(
        getContentResolver(),
        bitmap,
        getString(R.string.app_name),
        null
    );
    return uriString == null ? null : Uri.parse(uriString);
  }

  @Override
  public void onClick(TwoButtonsDialogFragment dialog, DialogInterface dialogInterface, int which) {
    // Only the positive button does anything here; any other button leaves the screen as it is.
    switch(which) {
      case DialogInterface.BUTTON_POSITIVE: {
        exitToHome(true);
      } break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share);
    ButterKnife.bind(this);
    setTitle("");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Reads the sticky Bitmap without removing it, so the posted image stays available; the result
    // is null if no bitmap was posted.
    bitmap = EventBus.getDefault().getStickyEvent(Bitmap.class);
    shareImage.setImageBitmap(bitmap);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.share_menu, menu);
    return true;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.home: {
        shareTarget = 0;
        exitToHome(false);
      } break;

      case R.id.camara: {
        shareTarget = HomeActivity.ACTION_CAMERA;
        exitToHome(false);
      } break;

      case R.id.album: {
        shareTarget = HomeActivity.ACTION_ALBUM;
        exitToHome(false);
      } break;

      // Returning false lets other handlers process items this switch does not recognise.
      default: return false;
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.new_image:
        // Anchors the popup to the toolbar item's view, which is found by the same id as the menu
        // item.
        showNewImageMenu(findViewById(R.id.new_image));
        // Firebase Analytics
        FirebaseManager.sendShareEvent("new_image", "new_image", "share_option");
        return true;
    }

    // Other items, including the up arrow, are left to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.i(ShareActivity.class.getSimpleName(), "onResume");
  }

  @OnClick(R.id.saveImageButton)  public void saveImageButton () {
    // exitToHome is passed as a method reference, so the task's callback supplies the force flag.
    new SaveImageTask(ShareActivity.this, bitmap, ShareActivity.this::exitToHome)
        .execute();

    // Firebase Analytics
    FirebaseManager.sendShareEvent("save", "save", "share_option");
  }

  @OnClick(R.id.shareOnFacebook) public void shareOnFacebook() {
    // getImageUri runs before sendToApp, so a failed insert arrives as a null URI and produces the
    // error toast; indices 0 to 3 select entries of sendToApp's package table.
    sendToApp(getImageUri(), 0);

    // Firebase Analytics
    FirebaseManager.sendShareEvent("facebook", "facebook", "share_option");
  }

  @OnClick(R.id.shareOnTwitter) public void shareOnTwitter() {
    sendToApp(getImageUri(), 1);

    // Firebase Analytics
    FirebaseManager.sendShareEvent("twitter", "twitter", "share_option");
  }

  @OnClick(R.id.shareViaEmail) public void shareViaEmail() {
    sendToApp(getImageUri(), 2);

    // Firebase Analytics
    FirebaseManager.sendShareEvent("email", "email", "share_option");
  }

  @OnClick(R.id.shareOnInstagram) public void shareOnInstagram() {
    sendToApp(getImageUri(), 3);

    // Firebase Analytics
    FirebaseManager.sendShareEvent("instagram", "instagram", "share_option");
  }

  @OnClick(R.id.shareGeneric) public void shareGeneric() {
    // 10 is at or above the threshold in sendToApp, so this path opens the system chooser instead
    // of targeting one package.
    sendToApp(getImageUri(), 10);

    // Firebase Analytics
    FirebaseManager.sendShareEvent("other", "other", "share_option");
  }


  public final void showNewImageMenu(View view) {
    PopupMenu popupMenu = new PopupMenu(this, view);
    popupMenu.inflate(R.menu.new_option_menu);
    // Popup choices reach onMenuItemClick because this activity registers itself as the listener.
    popupMenu.setOnMenuItemClickListener(this);
    popupMenu.show();
  }

  /**
   * Sends the URI with ACTION_SEND; an appIndex below 10 restricts the intent to
   * packageNames[appIndex], and any larger index wraps the intent in a chooser. A null URI shows
   * an error toast and sends nothing.
   */
  public final void sendToApp(Uri fileUri, int appIndex) {
    if (fileUri == null) {
      Toast.makeText(ShareActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
      return;
    }
    String[] packageNames = {
        "com.facebook.katana",
        "com.twitter.android",
        "com.google.android.gm",
        "com.instagram.android",
        "com.pinterest"
    };
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
    if(appIndex < 10) {
      try {
        // getApplicationInfo throws NameNotFoundException when the package is not installed; that
        // shows the no-application toast and returns before startActivity.
        getPackageManager().getApplicationInfo(packageNames[appIndex], 0);
        intent.setPackage(packageNames[appIndex]);
      } catch (PackageManager.NameNotFoundException e) {
        Toast.makeText(ShareActivity.this, R.string.no_application, Toast.LENGTH_SHORT).show();
        return;
      }
    } else {
      intent = Intent.createChooser(intent, "Share via");
    }
    startActivity(intent);
  }
}
