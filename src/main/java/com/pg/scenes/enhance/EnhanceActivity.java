/*
 * Photo-editing screen: originalBitmap is the committed image and gpuImage is seeded with it; the
 * image is shown in a PhotoSortrView, which also hosts stickers, or in a CropImageView while
 * cropping. Toolbar fragments are swapped into a primary and a secondary menu container. Menu
 * callbacks open sub-menus or show an edit as a preview; filters run in FilterTask off the UI
 * thread. onConfirmChanges commits by reading the crop or the composed view back into
 * originalBitmap and re-seeding gpuImage. Filter, sticker and go-home events arrive through
 * EventBus, registered in onCreate.
 */
package com.pg.scenes.enhance;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.BaseActivity;
import com.base.analytics.Analytics;
import com.base.analytics.FirebaseManager;
import com.base.dialogs.TwoButtonsDialogFragment;
import com.base.utils.ViewUtils;
import com.pg.R;
import com.pg.events.ClipsSelectedEvent;
import com.pg.events.EffectSelectedEvent;
import com.pg.events.GoToHomeEvent;
import com.pg.events.PurchaseItemEvent;
import com.pg.filters.Filter;
import com.pg.filters.OneInputFilter;
import com.pg.fragments.BasicFiltersFragment;
import com.pg.fragments.ClipsFragment;
import com.pg.fragments.ConfigFilterFragment;
import com.pg.fragments.FiltersFragment;
import com.pg.fragments.MainEditOptionsFragment;
import com.pg.fragments.RotateCropFragment;
import com.pg.multitouch.PhotoSortrView;
import com.pg.programmatic.SharedPreferencesHelper;
import com.pg.scenes.share.ShareActivity;
import com.pg.scenes.splash.SplashActivity;
import com.pg.util.BitmapUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.greenrobot.event.EventBus;

import imagepicker.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import unnamed.EditActivityReceiver;
import unnamed.EditLayoutListener;

public class EnhanceActivity extends BaseActivity implements MainEditOptionsFragment.MainEditOptionsListener,
        RotateCropFragment.RotateCropListener, ConfigFilterFragment.ConfigFilterListener, TwoButtonsDialogFragment.TwoButtonsDialogListener {

    /**
     * Rotate and flip previews read the displayed view through imageView.getBitmap, not this
     * field; it changes on load, restore and confirm.
     */
    public Bitmap originalBitmap;
    public GPUImage gpuImage;
    public Filter filter;

    @BindView(R.id.imageView)
    public PhotoSortrView imageView;
    @BindView(R.id.cropImageView)
    public CropImageView cropImageView;
    @BindView(R.id.secondaryMenu)
    public FrameLayout secondaryMenu;

    public MainEditOptionsFragment mainEditOptionsFragment;
    public ConfigFilterFragment configFilterFragment;

    /**
     * Tells onConfirmChanges whether to take the result from the crop view or from the composed
     * image view.
     */
    public boolean cropping;
    /**
     * showBitmap picks one of these two by the bitmap's aspect.
     */
    public final FrameLayout.LayoutParams landscapeParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    public final FrameLayout.LayoutParams portraitParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);

    public enum Submenu {
        PRIMARY,
        SECONDARY;
    }

    /**
     * Applies filters in the background and shows the result as a preview.
     */
    private class FilterTask extends AsyncTask<Filter, Void, Bitmap> {

        public ProgressDialog progressDialog;
        public final boolean showProgress;

        public FilterTask(boolean showProgress) {
            this.showProgress = showProgress;
        }

        @Override
        public void onPreExecute() {
            if (showProgress) {
                progressDialog = ProgressDialog.show(EnhanceActivity.this, getString(R.string.applying), getString(R.string.espere));
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            showBitmap(bitmap);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // A cancelled AsyncTask gets onCancelled instead of this method, so onConfirmChanges
            // clears the list itself.
            filterTasks.remove(this);
        }

        @Override
        public Bitmap doInBackground(Filter... filters) {
            Bitmap bitmap = null;
            // With several filters the chain restarts from originalBitmap; a single filter works
            // on whatever gpuImage currently holds, which onCreate and onConfirmChanges set to
            // originalBitmap.
            if (filters.length > 1) {
                gpuImage.setImage(originalBitmap);
            }
            // chain the filters: each result becomes the input of the next one
            for (int i = 0; i < filters.length; i++) {
                bitmap = filters[i].apply(gpuImage);
                // The last result is returned rather than fed back into gpuImage.
                if (i + 1 != filters.length) {
                    gpuImage.setImage(bitmap);
                }
            }
            System.gc();
            return bitmap;
        }
    }

    /**
     * Slider-driven tasks, kept so onConfirmChanges can cancel those still running.
     */
    public List<FilterTask> filterTasks = new ArrayList<>();

    public final BroadcastReceiver receiver =
            new EditActivityReceiver(this);


    @SuppressWarnings("unused")
    public void onEvent(PurchaseItemEvent event) {
    }

    @SuppressWarnings("unused")
    public void onEvent(GoToHomeEvent event) {
        finish();
    }

    @Override
    public void confirmExit() {
        // The dialog's answer comes back through onClick.
        TwoButtonsDialogFragment twoButtonsDialogFragment = TwoButtonsDialogFragment.newInstance(getString(R.string.warning),
                getString(android.R.string.ok), getString(android.R.string.cancel),
                true);
        twoButtonsDialogFragment.show(getSupportFragmentManager(), "CONFIRM_EXIT_DIALOG");
    }

    public final void showErrorAndExit() {
        alert(R.string.error, (dialogInterface, i) -> finish());
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onClick(TwoButtonsDialogFragment dialogFragment, DialogInterface dialogInterface, int which) {
        // Only the positive button leaves; cancel just closes the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            finish();
        }
    }

    @Override
    public void onClipClick() {
        showFragment(Submenu.SECONDARY, ClipsFragment.newInstance());
        FirebaseManager.sendSelectContentEvent("stickers", "stickers", "edit_option");
    }

    @Override
    public void onConfirmChanges(boolean keepChanges) {
        // Pending filter tasks are cancelled first so a late result cannot overwrite the image
        // shown below.
        for (FilterTask filterTask : filterTasks) {
            filterTask.cancel(true);
        }
        filterTasks.clear();
        if (keepChanges) {
            // With keepChanges false, originalBitmap stays as it was, so the preview is discarded.
            if (cropping) {
                originalBitmap = cropImageView.getCroppedImage();
            } else {
                // Read before removeAll below, so stickers are flattened into the committed image
                // before being cleared.
                originalBitmap = imageView.getBitmap();
            }
        }
        gpuImage.setImage(originalBitmap);
        showFragment(Submenu.SECONDARY, null);
        imageView.removeAll();
        cropping = false;
        System.gc();
        showBitmap(originalBitmap);
        imageView.setVisibility(View.VISIBLE);
        cropImageView.setVisibility(View.GONE);
        secondaryMenu.setVisibility(View.VISIBLE);
        showFragment(Submenu.PRIMARY, mainEditOptionsFragment);
    }

    @Override
    public void onEffectClick() {
        // Filter previews are thumbnails sized to the circleSize dimension in both directions.
        int size = getResources().getDimensionPixelSize(R.dimen.circleSize);
        Bitmap thumbnail = BitmapUtils.getThumbnail(originalBitmap, size, size);
        showFragment(Submenu.SECONDARY, FiltersFragment.newInstance(thumbnail));
        FirebaseManager.sendSelectContentEvent("filter", "filter", "edit_option");
    }

    @Override
    public void onEditClick() {
        showFragment(Submenu.SECONDARY, BasicFiltersFragment.newInstance());
        FirebaseManager.sendSelectContentEvent("tools", "tools", "edit_option");
    }

    @Override
    public void onFlipClicked() {
        imageView.flipCurrentImage();
    }

    @Override
    public void onFlipHorizontalClick() {
        showFragment(Submenu.PRIMARY, configFilterFragment.init());
        // A preview only: the flipped composite is shown but originalBitmap is unchanged until
        // onConfirmChanges.
        showBitmap(ViewUtils.flip(imageView.getBitmap(), ViewUtils.Direction.FLIP_HORIZONTAL));
    }

    @Override
    public void onFlipVerticalClick() {
        showFragment(Submenu.PRIMARY, configFilterFragment.init());
        showBitmap(ViewUtils.flip(imageView.getBitmap(), ViewUtils.Direction.FLIP_VERTICAL));
    }

    @Override
    public void onCropClick() {
        showFragment(Submenu.PRIMARY, configFilterFragment.init());
        imageView.setVisibility(View.GONE);
        // INVISIBLE keeps the menu's space in the layout while the crop view is shown.
        secondaryMenu.setVisibility(View.INVISIBLE);
        cropImageView.setVisibility(View.VISIBLE);
        cropImageView.setImageBitmap(originalBitmap);
        cropping = true;
    }

    @Override
    public void onDeleteClicked() {
        imageView.removeCurrentImage();
        // With the last sticker gone, the sticker-specific options are hidden.
        if (imageView.getNumImages() == 0) {
            configFilterFragment.showStickerOptions(false);
        }
    }

    @Override
    public void onHomeClick() {
        confirmExit();
    }

    @Override
    public void onSaveClick() {
        // Posted sticky so the share screen can still receive the bitmap after it starts and
        // registers.
        EventBus.getDefault().postSticky(originalBitmap);
        startActivity(new Intent(this, ShareActivity.class));
    }

    @Override
    public void onRotateClick() {
        showFragment(Submenu.SECONDARY, RotateCropFragment.newInstance());
        Map<String, String> values = new HashMap<>();
        values.put("Rotate", "rotate_crop");
        Analytics.instance.trackEvent("rotate", values);
    }

    @Override
    public void onRotateLeftClick() {
        showFragment(Submenu.PRIMARY, configFilterFragment.init());
        // Left passes 90 and right 270 to ViewUtils.rotate, applied to the displayed composite as
        // a preview.
        showBitmap(ViewUtils.rotate(imageView.getBitmap(), 90));
    }

    @Override
    public void onRotateRightClick() {
        showFragment(Submenu.PRIMARY, configFilterFragment.init());
        showBitmap(ViewUtils.rotate(imageView.getBitmap(), 270));
    }

    @Override
    public void onStartTrackingTouch() {

    }

    @Override
    public void onStopTrackingTouch() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enhance);
        ButterKnife.bind(this);

        // Without a subscription the user is sent to the splash screen, and the rest of setup,
        // EventBus registration included, is skipped.
        if (!SharedPreferencesHelper.INSTANCE.userHasSubscription()) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }

        EventBus.getDefault().register(this);
        gpuImage = new GPUImage(this);
        mainEditOptionsFragment = MainEditOptionsFragment.newInstance();
        configFilterFragment = ConfigFilterFragment.newInstance();
        showFragment(Submenu.PRIMARY, mainEditOptionsFragment);
        showFragment(Submenu.SECONDARY, null);
        if (savedInstanceState != null) {
            // If no bitmap was restored under "STATE_BITMAP", an error dialog appears after one
            // second and closes the screen when dismissed.
            originalBitmap = savedInstanceState.getParcelable("STATE_BITMAP");
            if (originalBitmap != null) {
                gpuImage.setImage(originalBitmap);
                showBitmap(originalBitmap);
            } else {
                new Handler().postDelayed(this::showErrorAndExit, 1000);
            }
        } else {
            handleIntent();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void handleIntent() {
        // ACTION_SEND takes the image from EXTRA_STREAM, ACTION_EDIT from the data URI; any other
        // action decodes the data URI's file path through Utils.fixRotation.
        String action = getIntent().getAction();
        if (Intent.ACTION_SEND.equals(action)) {
            showUri((Uri) getIntent().getParcelableExtra(Intent.EXTRA_STREAM));
        } else if (Intent.ACTION_EDIT.equals(action)) {
            showUri(getIntent().getData());
        } else {
            originalBitmap =
                    Utils.fixRotation(getIntent().getData().getPath());
        }
        // The listener gets this activity and is called once the image view has been laid out.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new EditLayoutListener(this));
    }

    @SuppressWarnings("unused")
    public void onEvent(EffectSelectedEvent event) {
        filter = event.filter;
        switch (event.type) {
            // A NORMAL_FILTER pick runs the filter with a progress dialog; other types only update
            // the toolbar.
            case NORMAL_FILTER:
                new FilterTask(true).execute(filter);
                break;
        }
        configFilterFragment.init().setFilter(filter);
        showFragment(Submenu.PRIMARY, configFilterFragment);
    }

    @Override
    public void onProgressChanged(float newValue) {
        ((OneInputFilter) filter).setValue(newValue);
        FilterTask filterTask = new FilterTask(false);
        filterTasks.add(filterTask);
        filterTask.execute(filter);
    }

    public final void showUri(Uri uri) {
        // The bitmap is read back from the ImageView, so its drawable must be a BitmapDrawable.
        imageView.setImageURI(uri);
        originalBitmap = ((BitmapDrawable) imageView.getDrawable())
                .getBitmap();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    public void onEvent(ClipsSelectedEvent event) {
        Bitmap clip = event.clip;
        if (clip != null) {
            imageView.addClipArt(clip);
            // Sticker options are shown only when a primary toolbar is present, and the config
            // toolbar is brought in only if it is not already there.
            Fragment primaryToolbar = getSupportFragmentManager().findFragmentByTag(PRIMARY_TOOLBAR_TAG);
            if (primaryToolbar != null) {
                configFilterFragment.init().showStickerOptions(true);
                if (!(primaryToolbar instanceof ConfigFilterFragment)) {
                    showFragment(Submenu.PRIMARY, configFilterFragment);
                }
            }
        }
    }

    public final void showBitmap(Bitmap bitmap) {
        // Wider than tall fills the width (1200x800 is landscape); square or taller images fill
        // the height.
        FrameLayout.LayoutParams currentLayoutParams = bitmap.getWidth() > bitmap.getHeight() ? landscapeParams : portraitParams;
        imageView.setLayoutParams(currentLayoutParams);
        imageView.setImageBitmap(bitmap);
    }

    private static final String PRIMARY_TOOLBAR_TAG = "FRAGMENT_PRIMARY_TOOLBAR";
    private static final String SECONDARY_TOOLBAR_TAG = "FRAGMENT_SECONDARY_TOOLBAR";

    /**
     * Each submenu maps to its own container and tag; the tag lets later calls find the fragment
     * currently shown there, to remove it or, as in the sticker handler, to test what it is.
     */
    public final void showFragment(Submenu submenu, android.support.v4.app.Fragment fragment) {
        int container = 0;
        String tag = null;
        switch (submenu) {
            case PRIMARY:
                container = R.id.primaryMenu;
                tag = PRIMARY_TOOLBAR_TAG;
                break;
            case SECONDARY:
                container = R.id.secondaryMenu;
                tag = SECONDARY_TOOLBAR_TAG;
                break;
        }
        // a null fragment removes whatever is currently shown in that menu
        if (fragment == null) {
            android.support.v4.app.Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (oldFragment != null) {
                getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom).remove(oldFragment).commit();
            }
        } else {
            // replace swaps out whatever that container holds, with the same slide animations as
            // removal.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom).replace(container, fragment, tag).commit();
        }
    }

    public final void resetState() {
    }
}
