/*
 * Forwards a permission request to the Activity's own framework calls, first telling the activity
 * through onPermissionRequested, with the same request code, when it implements the nested
 * listener.
 */
package app.permission;

import android.app.Activity;

class PermissionDelegate {
	public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
		if (activity instanceof PermissionRequestListener) {
			((PermissionRequestListener) activity).onPermissionRequested(requestCode);
		}

		// These Activity methods exist from API 23; PermissionCompat calls this class only when
		// SDK_INT is at least M.
		activity.requestPermissions(permissions, requestCode);
	}

	public static boolean shouldShowRationale(Activity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}

	public interface PermissionRequestListener {
		void onPermissionRequested(int requestCode);
	}
}
