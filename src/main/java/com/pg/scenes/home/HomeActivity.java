/*
 * Home screen that loops a background video, offers camera and gallery buttons, and hosts a
 * navigation drawer built from ExpandedMenuModel rows. Each picker tap checks a subscription flag
 * from the launch intent, falls back to an asynchronous billing check, then needs storage
 * permission before starting a multipicker. Chosen images arrive through one shared callback that
 * opens EnhanceActivity with the first image. onCreate wires views first, then the drawer and
 * toolbar, then any picker the intent asks for, and finally banner ads plus a remote check that
 * decides whether an ad or alert appears.
 */
package com.pg.scenes.home;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.InputDeviceCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.appsflyer.AppsFlyerLib;
import com.base.analytics.FirebaseManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.kbeanie.multipicker.api.CacheLocation;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.pg.R;
import com.pg.billing.BillingManagerV2;
import com.pg.repository.AppExecutors;
import com.pg.repository.remote.RemotePictogramRepository;
import com.pg.scenes.core.MyBaseActivity;
import com.pg.scenes.enhance.EnhanceActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class HomeActivity extends MyBaseActivity {

    /**
     * Intent extra whose value ACTION_ALBUM or ACTION_CAMERA makes onCreate open that picker at
     * once; any other value, including the default 0, opens none.
     */
    public final static String OPEN_ACTION = "OPEN_ACTION";
    public static final int ACTION_ALBUM = 1;
    public static final int ACTION_CAMERA = 2;
    /**
     * Boolean extra read in onCreate as the subscribed flag; when true the pickers skip the
     * billing check.
     */
    public static String EXTRA_OFFLINE = "OFFLINE";
    /**
     * Carries a LaunchMode ordinal, so normal is stored as 0 and outside as 1.
     */
    public static String EXTRA_TYPE = "TYPE";

    public static Intent openMainActivityFromOutside(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_TYPE, LaunchMode.outside.ordinal());
        return intent;
    }

    /**
     * The subscribed argument lands under EXTRA_OFFLINE; neither factory sets OPEN_ACTION, so
     * activities started from these intents open no picker on start.
     */
    public static Intent openMainActivityNormal(Context context, boolean subscribed) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_OFFLINE, subscribed);
        intent.putExtra(EXTRA_TYPE, LaunchMode.normal.ordinal());
        return intent;
    }

    /**
     * Background video errors trigger a reload until errorCount reaches this value.
     */
    public final int maxRetries = 3;
    public VideoView videoBackground;
    /**
     * Counts consecutive playback errors and is reset to 0 whenever the video prepares. It is
     * created in onCreate after initViews has registered the listeners that use it.
     */
    public AtomicInteger errorCount;
    public ImagePickerCallback pickerCallback;
    public ImagePicker imagePicker;
    public CameraImagePicker cameraImagePicker;
    /**
     * Output path returned by the camera picker, kept across recreation so onActivityResult can
     * rebuild the picker with it.
     */
    public String picturePath;

    public AdView fbAdView;
    public com.google.android.gms.ads.AdView adMobView;

    public boolean subscribed = false;

    public View cameraButton, albumButton;
    public DrawerLayout drawerLayout;
    public ExpandableListView navigationMenu;
    public ExpandableListAdapter menuAdapter;
    public List<ExpandedMenuModel> menuGroups;
    public HashMap<ExpandedMenuModel, List<ExpandedMenuModel>> menuChildren;
    public NavigationView navView;
    public Toolbar toolbar;
    public ActionBarDrawerToggle drawerToggle;
    public LinearLayout rootLayout;

    /**
     * The callback is built in the constructor so every picker, including those rebuilt in
     * onActivityResult, shares the same one.
     */
    public HomeActivity() {
        pickerCallback = new ImagePickerCallback() {

            @Override
            public void onImagesChosen(List<ChosenImage> list) {
                // A null or empty result is ignored, which lets openDetailActivity read index 0
                // without checking.
                if (list != null && !list.isEmpty()) {
                    openDetailActivity(list);
                }
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        };
    }

    /**
     * Asks the remote repository for an ad config and acts on it in the callback; any exception
     * there, including one from a null body, is swallowed so the screen keeps working.
     */
    private void checkRemoteAd() {
        final RemotePictogramRepository repository = new RemotePictogramRepository(new AppExecutors());
        repository.checkAd(new onRemoteListener<SkyAd>() {
            @Override
            public void onComplete(SkyAd body) {
                try {
                    if (body.isHasMessage()) {
                        boolean canShow = true;
                        CacheManager cacheManager = new CacheManager(HomeActivity.this);
                        // With version checking on, the first response only caches its version and
                        // still shows; a later response whose version differs from the cache,
                        // ignoring case, is suppressed once and its version cached. Example: the
                        // cache holds a, the server sends b, nothing shows now, b is stored, and
                        // the next response with b shows.
                        if (body.isCheckVersion()) {
                            String version = cacheManager.getAdData();
                            if (version == null) {
                                cacheManager.saveAdData(body.getCurrentVersion());
                            } else {
                                if (!body.getCurrentVersion().equalsIgnoreCase(version)) {
                                    canShow = false;
                                    cacheManager.saveAdData(body.getCurrentVersion());
                                }
                            }
                        }
                        if (canShow) {
                            // messageDelay selects the outcome: 9 loads the AdMob banner, 8, 7 and
                            // 6 pass fixed InputDeviceCompat constants to alert, and any other
                            // value is multiplied by 1000 first, so 3 becomes 3000.
                            if (body.getMessageDelay() == 9) {
                                loadAdMobBanner();
                            } else if (body.getMessageDelay() == 8) {
                                alert(InputDeviceCompat.SOURCE_DPAD);
                            } else if (body.getMessageDelay() == 7) {
                                alert(InputDeviceCompat.SOURCE_GAMEPAD);
                            } else {
                                if (body.getMessageDelay() == 6) {
                                    alert(InputDeviceCompat.SOURCE_TOUCHSCREEN);
                                } else {

                                    alert(body.getMessageDelay() * 1000);
                                }
                            }
                        }

                    }
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Must run right after setContentView, since setupDrawer, setupToolbar and the lifecycle
     * callbacks use the views found here.
     */
    private void initViews() {
        rootLayout = findViewById(R.id.ll);
        cameraButton = findViewById(R.id.ivCamera);
        albumButton = findViewById(R.id.ivAlbum);
        navView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        navigationMenu = findViewById(R.id.navigationMenu);
        albumButton.setOnClickListener(view -> pickGalleryPhoto());
        cameraButton.setOnClickListener(view -> pickCameraPhoto());

        videoBackground = findViewById(R.id.videoBackground);
        videoBackground.setVideoURI(getVideoUri());

        // Playback starts looping once prepared, and a successful prepare clears the error count.
        videoBackground.setOnPreparedListener((MediaPlayer mediaPlayer) -> {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
            errorCount.set(0);
        });
        videoBackground.setOnErrorListener((MediaPlayer mp, int what, int extra) -> {
            // incrementAndGet makes the first and second errors reload the video (counts 1 and 2
            // are under 3) while the third only logs. Returning true marks the error handled, so
            // VideoView shows no error dialog of its own.
            if (errorCount.incrementAndGet() < maxRetries) {
                mp.reset();
                videoBackground.setVideoURI(getVideoUri());
            } else {
                Log.d("ERROR", "onError() was called");
            }
            return true;
        });

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
        // The flag is cleared and then set again, leaving the window fullscreen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void initMobileAds() {
        MobileAds.initialize(this, getResources().getString(R.string.admob_id));
    }

    /**
     * Called only from checkRemoteAd when messageDelay is 9; clicks and impressions are reported
     * to FirebaseManager.
     */
    private void loadAdMobBanner() {
        adMobView = findViewById(R.id.adMobView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobView.loadAd(adRequest);
        adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
                FirebaseManager.sendUIEvent("adClicked", "Other");
            }

            @Override
            public void onAdImpression() {
                FirebaseManager.sendUIEvent("adShow", "Other");
            }
        });
    }

    private void loadFacebookBanner() {


        // Instantiate an AdView view
        fbAdView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(fbAdView);

        // Clicks and impressions go to FirebaseManager under FB_ prefixed names, which keep them
        // apart from the AdMob events.
        fbAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                FirebaseManager.sendUIEvent("FB_adClicked", "Other");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                FirebaseManager.sendUIEvent("FB_adShow", "Other");
            }
        });
        fbAdView.loadAd();
    }

    @Override
    public void onDestroy() {
        // fbAdView stays null if onCreate never reached loadFacebookBanner, hence the check before
        // destroy.
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer);
        initViews();
        // Read before the OPEN_ACTION switch below, because the pickers it may call branch on this
        // flag.
        subscribed = getIntent().getBooleanExtra(EXTRA_OFFLINE, false);
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        errorCount = new AtomicInteger(0);

        // setupDrawer needs the navigation views from initViews and builds its toggle against the
        // toolbar found there.
        setupDrawer();
        setupToolbar();
        switch (getIntent().getIntExtra(OPEN_ACTION, 0)) {
            case ACTION_ALBUM:
                pickGalleryPhoto();
                break;
            case ACTION_CAMERA:
                pickCameraPhoto();
                break;
        }
        initMobileAds();
        loadFacebookBanner();
        checkRemoteAd();
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        toolbar.setTitle("");
        actionBar.setTitle("");
        toolbar.setBackground(null);
    }

    private void setupDrawer() {
        // Menu data must exist before the adapter is built, because the adapter keeps this same
        // list and map.
        initMenuData();
        menuAdapter = new ExpandableListAdapter(HomeActivity.this, menuGroups, menuChildren, navigationMenu);
        navigationMenu.setAdapter(menuAdapter);
        navigationMenu.setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition, long id) -> {
            // Only group 0 has children, its single contact row, so a child click there sends the
            // feedback email; returning false leaves default handling in place.
            if (groupPosition == 0) {
                sendFeedbackEmail();
                drawerLayout.closeDrawers();
            }
            return false;
        });

        navigationMenu.setOnGroupClickListener((ExpandableListView parent, View v, int groupPosition, long id) -> {
            // Group 1, the terms row, opens the terms link; it has no children, so the default
            // expand handling that false allows has nothing to show.
            if (groupPosition == 1) {
                openLink(getString(R.string.terms_url));
                drawerLayout.closeDrawers();
            }
            return false;
        });

        TextView versionLabel = navView.findViewById(R.id.nav_footer_textview);
        versionLabel.setText("1.0.9");

        // Both drawer events invalidate the options menu so it is rebuilt for the new drawer
        // state.
        drawerToggle = new ActionBarDrawerToggle(HomeActivity.this, drawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();

            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        // Aligns the toggle icon with the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the hiding done in onPause and re-enables both picker buttons, which stay
        // disabled after a tap that started a picker or asked for permission.
        rootLayout.setVisibility(View.VISIBLE);
        cameraButton.setEnabled(true);
        albumButton.setEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        rootLayout.setVisibility(View.INVISIBLE);
    }

    public void pickCameraPhoto() {
        // Disabled at once to block repeat taps; it is enabled again only when the billing check
        // reports no subscription, or in onResume.
        cameraButton.setEnabled(false);
        if (subscribed) {
            openCamera();
        } else {
            // The billing result arrives in a callback, so openCamera may run after this method
            // has returned.
            BillingManagerV2.Companion.getInstance().checkSubscription(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isSubscribed) {
                    if (isSubscribed) {
                        openCamera();
                    } else {
                        cameraButton.setEnabled(true);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public void pickGalleryPhoto() {
        // Same guard as the camera button: disabled until the billing check fails or onResume
        // runs.
        albumButton.setEnabled(false);
        if (subscribed) {
            openGallery();
        } else {
            BillingManagerV2.Companion.getInstance().checkSubscription(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isSubscribed) {
                    if (isSubscribed) {
                        openGallery();
                    } else {
                        albumButton.setEnabled(true);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private void openCamera() {
        // Without storage permission it only requests it; nothing here retries the pick after a
        // grant, and the button stays disabled until onResume.
        if (isPermissionGranted(getSTORAGE_PERMISSION())) {
            FirebaseManager.sendSelectContentEvent("camera", "camera", "home_option");

            cameraImagePicker = new CameraImagePicker(HomeActivity.this);
            cameraImagePicker.setImagePickerCallback(pickerCallback);
            cameraImagePicker.shouldGenerateThumbnails(false);
            cameraImagePicker.setCacheLocation(CacheLocation.EXTERNAL_STORAGE_APP_DIR);
            // pickImage returns the output path, which is kept for onActivityResult and
            // onSaveInstanceState.
            picturePath = cameraImagePicker.pickImage();
        } else {
            requestPermissions(getSTORAGE_PERMISSION());
        }
    }

    private void openGallery() {
        if (isPermissionGranted(getSTORAGE_PERMISSION())) {
            FirebaseManager.sendSelectContentEvent("gallery", "gallery", "home_option");
            imagePicker = new ImagePicker(HomeActivity.this);
            imagePicker.setImagePickerCallback(pickerCallback);
            imagePicker.pickImage();
        } else {
            requestPermissions(getSTORAGE_PERMISSION());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. If the activity was recreated while a picker
        // was open, the picker field is null, so a fresh one is built with the shared callback,
        // and for the camera the kept picturePath, before submit hands it the result.
        if (resultCode == RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(HomeActivity.this);
                    imagePicker.setCacheLocation(CacheLocation.EXTERNAL_STORAGE_APP_DIR);
                    imagePicker.setImagePickerCallback(pickerCallback);
                }
                imagePicker.submit(data);
            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                if (cameraImagePicker == null) {
                    cameraImagePicker = new CameraImagePicker(HomeActivity.this, picturePath);
                    cameraImagePicker.setCacheLocation(CacheLocation.EXTERNAL_STORAGE_APP_DIR);
                    cameraImagePicker.setImagePickerCallback(pickerCallback);
                }
                cameraImagePicker.submit(data);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        // Stores picturePath under picker_path so a recreated activity can still finish a camera
        // pick.
        state.putString("picker_path", picturePath);
        super.onSaveInstanceState(state);
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        // picturePath keeps its current value when the bundle is null or lacks the key.
        if (state != null && state.containsKey("picker_path")) {
            picturePath = state.getString("picker_path");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button opens the drawer from the start edge.
        if (id == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Group order sets the positions the drawer click listeners test: index 0 is report and index
     * 1 is terms. Only report gets a child list; terms has no map entry, so the adapter reports 0
     * children for it.
     */
    private void initMenuData() {
        menuGroups = new ArrayList<>();
        menuChildren = new HashMap<>();

        ExpandedMenuModel item1 = new ExpandedMenuModel();
        item1.setIconName(getString(R.string.menu_report));
        item1.setIconImg(R.drawable.danger);
        // Adding data header
        menuGroups.add(item1);

        ExpandedMenuModel item3 = new ExpandedMenuModel();
        item3.setIconName(getString(R.string.menu_terms));
        item3.setIconImg(R.drawable.ic_checklist);
        // Adding data header
        menuGroups.add(item3);

        List<ExpandedMenuModel> childModelsList1 = new ArrayList<>();

        ExpandedMenuModel child2 = new ExpandedMenuModel();
        child2.setIconName(getString(R.string.menu_contact));
        child2.setIconImg(android.R.drawable.ic_dialog_email);
        childModelsList1.add(child2);
        // Keyed by the exact instance in menuGroups, which matches the identity lookup the adapter
        // relies on.
        menuChildren.put(menuGroups.get(0), childModelsList1);
    }

    public void showToast(String message) {
        Toast.makeText(HomeActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    public void openDetailActivity(List<ChosenImage> list) {
        // Only the first chosen image is passed on, as a file Uri in the intent data.
        Intent intent = new Intent(HomeActivity.this, EnhanceActivity.class);
        intent.setData(Uri.fromFile(new File(list.get(0).getOriginalPath())));
        startActivity(intent);
    }

    private void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_contact)});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Pictogram");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        // message/rfc822 narrows the handlers to email apps; if starting the chooser throws, a
        // toast is shown instead.
        intent.setType("message/rfc822");

        try {
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.choose_email_client)));
        } catch (Exception ex) {
            Toast.makeText(HomeActivity.this,
                    "There are no email clients installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ordinals go into EXTRA_TYPE, so reordering these constants changes the stored values.
     */
    enum LaunchMode {
        normal, outside
    }
}
