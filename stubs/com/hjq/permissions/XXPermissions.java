// A stand-in for XXPermissions (com.hjq.permissions; the library is not served): hands the request on to the
// platform's permission request (all-files access through its settings page) through a headless fragment, and
// reports what is granted once the user is back.
package com.hjq.permissions;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) return false;
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (MANAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                        context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
            }
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE) && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Ignores the permissions and always opens the app's details page in system settings, whereas
     * XXPermissions picks a settings page to suit the permissions asked for.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void request(OnPermissionCallback callback) {
        Context base = context;
        while (!(base instanceof FragmentActivity) && base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
        if (isGranted(context, permissions) || !(base instanceof FragmentActivity)) {
            report(context, permissions, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) base).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static void report(Context context, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) (isGranted(context, permission) ? granted : denied).add(permission);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        // doNotAskAgain is always false here, whereas XXPermissions reports whether a denial is
        // permanent.
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    public static final class RequestFragment extends Fragment {
        List<String> permissions;
        OnPermissionCallback callback;
        private final ActivityResultLauncher<Intent> settings =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> done());
        private final ActivityResultLauncher<String[]> platform =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> done());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> asked = new ArrayList<>();
            for (String permission : permissions) {
                if (!MANAGE.equals(permission)) asked.add(permission);
                else if (Build.VERSION.SDK_INT < 30) {
                    asked.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    asked.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            if (Build.VERSION.SDK_INT >= 30 && permissions.contains(MANAGE) && !isGranted(requireContext(), MANAGE)) {
                settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
            } else {
                platform.launch(asked.toArray(new String[0]));
            }
        }

        private void done() {
            report(requireContext(), permissions, callback);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
