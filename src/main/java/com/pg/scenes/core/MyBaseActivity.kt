/*
 * Open base activity, extended by SplashActivity, holding shared helpers: message dialogs built
 * from string resources, storage permission request and result handling, image-extension checks, a
 * link opener and Up handling. requestPermissions sends the shared request code, and Android
 * answers through onRequestPermissionsResult, which picks a dialog. Its last branch reuses the
 * OK/Cancel alert to send the user to system settings.
 */
package com.pg.scenes.core

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.support.annotation.StringRes
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.pg.R
import com.pg.util.Constants

open class MyBaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Lives in the companion, so every instance shares it; permission results carrying any
         * other code are ignored.
         */
        var requestPermissionsCode = 1
        val imageExtensions = arrayOf(".jpg",".png", ".gif", ".jpeg")
    }


    val STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"


    /**
     * The neutral OK has no listener and the dialog stays cancelable, so OK, Back or an outside
     * tap just closes it.
     */
    fun alert(@StringRes message:Int) {
        var builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setNeutralButton(R.string.alert_ok,null)
        builder.create().show()
    }

    /**
     * OK opens this app's system details page through a package: URI; Cancel only closes the
     * dialog.
     */
    fun tellUserShouldGivePermissionsManually() {
        alert(R.string.tell_user_permissions_manually, DialogInterface.OnClickListener { dialog, which ->
            var appSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))
            startActivity(appSettings)
        }, DialogInterface.OnClickListener { dialog, which ->  })
    }



    /**
     * Case-sensitive suffix match: "a.png" gives true, "a.PNG" gives false.
     */
    fun checkIfImageFormat(path: String): Boolean {
        for(extension in imageExtensions) {
            if(path.endsWith(extension) ){
                return true
            }
        }
        return false
    }

    fun getVideoUri(): Uri {
        return Uri.parse(Constants.videoPath + R.raw.background_no_audio)
    }


    fun isPermissionGranted(permission:String):Boolean {
        return ContextCompat.checkSelfPermission(this,permission) == PackageManager.PERMISSION_GRANTED
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Reads only the first permission and its result. Granted shows a confirmation, a denial that
     * still has a rationale shows the explanation, and any other denial shows the settings prompt.
     * An empty permissions array does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if(requestCode== requestPermissionsCode && permissions.isNotEmpty()){
            if(grantResults.isNotEmpty() && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                alert(R.string.permissions_enabled)
            }
            //permission is denied(this is the first time, when "never ask again" is not checked) so explain the usage of permission
            //  shouldShowRequestPermissionRationale will return true
            else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                alert(R.string.rationale_permision_storage)
            }
            else {
                tellUserShouldGivePermissionsManually()
            }
        }
    }


    /**
     * startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW for
     * the parsed URI.
     */
    fun openLink(url:String) {
        var openUrlIntent = Intent(Intent.ACTION_VIEW)
        openUrlIntent.data = Uri.parse(url)
        startActivity(openUrlIntent)
    }

    fun requestPermissions(permission:String) {
        ActivityCompat.requestPermissions(this, arrayOf(permission),requestPermissionsCode)
    }

    /**
     * Not cancelable, so Back and outside taps do nothing and OK is the only way out.
     */
    fun alert(@StringRes message:Int, okListener:DialogInterface.OnClickListener) {
        var builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.alert_ok,okListener)
        builder.setCancelable(false)
        builder.create().show()

    }

    fun alert(@StringRes message:Int, okListener:DialogInterface.OnClickListener, cancelListener:DialogInterface.OnClickListener) {
        var builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.alert_ok,okListener)
        builder.setNegativeButton(R.string.alert_cancel,cancelListener)
        builder.setCancelable(false)
        builder.create().show()
    }





}
