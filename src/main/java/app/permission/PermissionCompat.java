package app.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Helper for accessing features in {@link android.Manifest.permission}
 * @see android.Manifest.permission
 */
public class PermissionCompat extends vivo.support.v4.content.a {

	/**
	 * Requests runtime permissions on API 23 and later. On older versions the result is reported
	 * through PermissionCallback, if the activity implements it. Otherwise nothing happens and no
	 * result arrives.
	 */
	public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			PermissionDelegate.requestPermissions(activity, permissions, requestCode);
		} else if (activity instanceof PermissionCallback) {
			// The result is posted to the main looper, so the callback runs later and on the UI
			// thread. It never runs inside this call, just as with the platform request.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Each entry is the current checkPermission result for the permission at the
					// same index. Nothing is shown to the user.
					int[] grantResults = new int[permissions.length];

					PackageManager packageManager = activity.getPackageManager();
					String packageName = activity.getPackageName();

					for (int i = 0; i < permissions.length; i++) {
						grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
					}

					((PermissionCallback) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
				}
			});
		}
	}

	/**
	 * Before API 23 there is no rationale concept, so this is always false there.
	 */
	public static boolean shouldShowRationale(Activity activity, String permission) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			return PermissionDelegate.shouldShowRationale(activity, permission);
		} else {
			return false;
		}
	}

	/**
	 * A callback interface that your application can implement to find out the result of permission requested by
	 * {@link #requestPermissions(android.app.Activity, String[], int)}
	 */
	public interface PermissionCallback {

		/**
		 * Callback received when a permissions request has been completed.
		 */
		void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	}
}
