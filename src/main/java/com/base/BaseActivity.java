/*
 * Base screen class that the app's activities extend: it owns a Navigator built from itself,
 * checks and requests runtime permissions, and shows simple alert dialogs and an exit
 * confirmation. checkPermissions starts a request whose answer arrives later in
 * onRequestPermissionsResult, which closes the activity if anything is refused. confirmExit shows
 * a ConfirmExitDialogFragment under the FRAGMENT_CONFIRM_EXIT tag, and the fragment calls back
 * onConfirmExitDialog, which finishes the activity only for that tag.
 */
package com.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import com.base.dialogs.ConfirmExitDialogFragment;
import com.base.utils.Navigator;

import org.apache.commons.lang3.ArrayUtils;

public abstract class BaseActivity extends AppCompatActivity implements ConfirmExitDialogFragment.ConfirmExitDialogListener {

    /**
     * Uses the runtime class, so each subclass logs under its own simple name.
     */
    public String LOG_TAG = getClass().getSimpleName();
    public Navigator navigator;

    /**
     * Tag given to the exit dialog in confirmExit and matched again in onConfirmExitDialog; both
     * uses must stay equal for the exit to happen.
     */
    public static final String FRAGMENT_CONFIRM_EXIT = "fragment_confirm_exit";


    public BaseActivity() {
        // Created in the constructor, before onCreate, so subclasses and their fragments (through
        // BaseFragment.getNavigator) can use it from the start.
        this.navigator = new Navigator(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * Permisos necesarios del Manifest para la app.
     * Los permisos se piden confirmar en {@link #onRequestPermissionsResult(int, String[], int[])}
     */
    public static final int REQUEST_PERMISSIONS = 1;

    /**
     * Comrpueba y solicita los permisos solicitados.
     * Luego es necesario implementar {@link #onRequestPermissionsResult(int, String[], int[])} para
     * comprobar los permisos se han dado (requestCode == 1) y si no hay ningún valor con
     * PackageManager.PERMISSION_DENIED (-1) ejecutar acción.
     */
    public boolean checkPermissions(String[] PERMISSIONS) {

        Log.i(BaseActivity.class.getSimpleName(), "checkPermissions");

        // An empty array skips the loop and returns true without asking for anything.
        boolean valid = true;

        for (String permission : PERMISSIONS) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                // On the first missing permission the whole array is requested at once, granted
                // ones included, and the loop stops; e.g. CAMERA granted and LOCATION denied asks
                // for both and returns false, and the user's answer comes back later with request
                // code 1.
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_PERMISSIONS);
                valid = false;
                break;
            }
        }

        return valid;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The action bar's home/up button closes this activity rather than navigating to a
            // parent.
            case android.R.id.home :
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Confirma permisos solicitados en {@link #checkPermissions(String[])}
     * en el caso de que no los haya sidos otorgados, se cierra la activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length <= 0 || ArrayUtils.contains(grantResults, PackageManager.PERMISSION_DENIED)){
                    finish();
                }
                return;
            }
        }
    }


    public void alert(@StringRes int resource_string){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(resource_string));
        // A null listener means the neutral button only dismisses the dialog; this dialog can also
        // be cancelled with back.
        builder.setNeutralButton(R.string.alert_ok, null);

        builder.create().show();
    }

    public void alert(String message){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setNeutralButton(R.string.alert_ok, null);

        builder.create().show();
    }


    public void alert(@StringRes int resource_string, DialogInterface.OnClickListener listener_ok){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(resource_string);

        builder.setPositiveButton(R.string.alert_ok, listener_ok);

        // Back and outside taps cannot dismiss it, so the user has to press OK and listener_ok
        // runs.
        builder.setCancelable(false);

        builder.create().show();
    }

    public void alert(@StringRes int resource_string, DialogInterface.OnClickListener listener_ok,
                         DialogInterface.OnClickListener listener_cancel){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(resource_string);

        builder.setPositiveButton(R.string.alert_ok, listener_ok);
        builder.setNegativeButton(R.string.alert_cancel, listener_cancel);

        // Not cancelable, so the dialog closes only through OK or Cancel and one of the two
        // listeners is called.
        builder.setCancelable(false);

        builder.create().show();
    }


    /**
     * Muestra el dialogo para salir de la aplicación.
     */

    public void confirmExit(){

        ConfirmExitDialogFragment
                .newInstance()
                .show(getSupportFragmentManager(), FRAGMENT_CONFIRM_EXIT);

    }

    @Override
    public void onConfirmExitDialog(ConfirmExitDialogFragment fragment) {

        // Tags other than FRAGMENT_CONFIRM_EXIT fall through and do nothing; switching on the tag
        // string needs the fragment to have a non-null tag.
        switch (fragment.getTag()){

            case FRAGMENT_CONFIRM_EXIT :
                finish();
                break;

        }

    }
}
