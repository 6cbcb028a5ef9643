/*
 * Runs PermissionCompat.requestPermissions and shouldShowRationale on a Robolectric activity at
 * two API levels. From API 23 the activity, as request listener, is told the request code before
 * the platform request is recorded. Below 23 no platform request is made; instead the activity's
 * callback gets grant results once the main looper runs, drawn from the permissions its package
 * requests. setUp marks only CAMERA for a rationale, and tearDown puts back SDK_INT, which one
 * test lowers.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionCompatTest {

	/**
	 * The activity takes both roles that PermissionCompat calls back, and keeps what it is told so
	 * the tests can check order and results.
	 */
	public static class GameActivity extends Activity
			implements PermissionDelegate.PermissionRequestListener, PermissionCompat.PermissionCallback {
		Integer noticedCode;
		ShadowActivity.PermissionsRequest platformRequestAtNotice;
		int[] grantResults;

		@Override
		public void onPermissionRequested(int requestCode) {
			noticedCode = requestCode;
			// Read at the moment of the notice, so a null here shows the platform request had not
			// been made yet.
			platformRequestAtNotice = shadowOf(this).getLastRequestedPermission();
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
			this.grantResults = grantResults;
		}
	}

	private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};
	/**
	 * Kept so tearDown can restore the static SDK_INT after a test lowers it.
	 */
	private final int sdk = Build.VERSION.SDK_INT;
	private GameActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// With only CAMERA marked, one rationale check expects true and the other false.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
	}

	@After
	public void tearDown() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
	}

	@Test
	public void fromApi23TheListenerIsToldBeforeThePlatformRequest() {
		PermissionCompat.requestPermissions(activity, PERMISSIONS, 7);
		assertEquals(Integer.valueOf(7), activity.noticedCode);
		// Null proves the listener ran before the platform request that is checked next.
		assertNull(activity.platformRequestAtNotice);
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(7, request.requestCode);
		assertArrayEquals(PERMISSIONS, request.requestedPermissions);
		assertTrue(PermissionCompat.shouldShowRationale(activity, Manifest.permission.CAMERA));
		assertFalse(PermissionCompat.shouldShowRationale(activity, Manifest.permission.READ_CONTACTS));
	}

	@Test
	public void beforeApi23TheCallbackGetsTheCurrentResultsLater() {
		// Robolectric grants the app each permission that its package requests, and no other.
		PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
		// Only CAMERA is requested by the package, so the results expected below are granted for
		// CAMERA and denied for READ_CONTACTS.
		info.requestedPermissions = new String[]{Manifest.permission.CAMERA};
		// LOLLIPOP_MR1 is API 22, which takes the path below 23.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);

		PermissionCompat.requestPermissions(activity, PERMISSIONS, 7);
		// Nothing arrives during the call; the results come only after the main looper is idled.
		assertNull(activity.grantResults);
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, activity.grantResults);
		assertNull(activity.noticedCode);
		assertNull(shadowOf(activity).getLastRequestedPermission());
		// Below API 23 the rationale is false even for CAMERA, which setUp marked.
		assertFalse(PermissionCompat.shouldShowRationale(activity, Manifest.permission.CAMERA));
	}
}
