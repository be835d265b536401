package com.melteria.hesi_cards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its Android host: opens the manifest's launcher, runs the
 * main looper past the splash, then opens the screen that the splash started, printing each.
 * Not a test (surefire's default includes leave it out): run it with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Opens the activity that the manifest resolves the intent to, as Android does. */
	static Activity open(Intent intent, int flags) throws ClassNotFoundException {
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		String name = packageManager.resolveActivity(intent, flags).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
	}

	static Activity launch() throws ClassNotFoundException {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.melteria.hesi_cards");
		return open(main, 0);
	}

	/** Opens the screen that the given one started last. */
	static Activity next(Activity from) throws ClassNotFoundException {
		return open(shadowOf(from).getNextStartedActivity(), PackageManager.MATCH_DEFAULT_ONLY);
	}

	@Test
	public void start() throws Exception {
		Activity splash = launch();
		System.out.println("opened " + splash.getLocalClassName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		System.out.println("opened " + next(splash).getLocalClassName());
	}
}
