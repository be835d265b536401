/*
 * Drives the app through Robolectric as a user would. StartApp.launch opens the launcher's splash,
 * and the main looper is advanced past its timer. Each later screen is reached by tapping or
 * clicking the one before, then opening whatever it started through StartApp.next. The helpers
 * chain, so question calls list, which calls home, which calls launch. Save.card and Save.session
 * are static values shared across screens: tests set them before opening a screen and read them
 * after a touch, while ads are checked through the static adView fields and
 * LoadingActivity.interstitial.
 */
package com.melteria.hesi_cards;

import static com.melteria.hesi_cards.StartApp.launch;
import static com.melteria.hesi_cards.StartApp.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Each job of the app, run as a user runs it: from the launcher, one screen opening the next. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * The main looper runs the splash timer and other posted work, and tests move it forward by
	 * hand with idle and idleFor so delayed posts run at a chosen moment.
	 */
	static ShadowLooper looper() {
		return shadowOf(Looper.getMainLooper());
	}

	/** A tap: ACTION_DOWN then ACTION_UP in the middle of the screen, through the window. */
	static void tap(Activity activity) {
		// Dispatching to the decor view sends the touch down the window's view tree, so it reaches
		// the full-screen view's OnTouchListener as a real touch would.
		View root = activity.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		// Centre of the window: a 480 by 800 decor gives a tap at 240, 400.
		float x = root.getWidth() / 2f, y = root.getHeight() / 2f;
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// UP is sent even when the listener ignored DOWN, as with a real finger, so a test can
		// check that one tap starts only one screen.
		root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Runs work the touch posted to the looper before the caller inspects the result.
		looper().idle();
	}

	static Activity home() throws Exception {
		Activity splash = launch();
		// 5000 ms is the splash delay the first test pins down: nothing has started at 4999 ms,
		// and home has started at 5000.
		looper().idleFor(Duration.ofMillis(5000));
		return next(splash);
	}

	static Activity list() throws Exception {
		Activity home = home();
		tap(home);
		// Home finishes itself on the touch, so next reads the intent that home recorded before
		// finishing.
		return next(home);
	}

	static ListView rows(Activity list) {
		return list.findViewById(R.id.myListView1);
	}

	/** Opens the question card of the given session from the list, at card Save.card. */
	static Activity question(int session) throws Exception {
		Activity list = list();
		// Rows are zero-based, so session 1 is position 0 and session 10 is position 9; no row
		// view is passed.
		rows(list).performItemClick(null, session - 1, session - 1);
		return next(list);
	}

	static String text(Activity activity, int id) {
		// Assumes the id names a TextView on this screen; otherwise a cast or null error ends the
		// test.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void splashLoadsAnInterstitialThenOpensHomeAfterFiveSeconds() throws Exception {
		long created = SystemClock.uptimeMillis();
		Activity splash = launch();
		assertTrue(splash instanceof LoadingActivity);
		assertTrue(LoadingActivity.interstitial.isLoaded());
		// Subtracts the time launch already took, so the looper stops exactly 4999 ms after
		// creation: if launch took 30 ms, it runs 4969 ms more.
		looper().idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		// The last millisecond reaches the 5000 ms mark.
		looper().idleFor(Duration.ofMillis(1));
		assertTrue(next(splash) instanceof HomeActivity);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeOpensTheSessionListOnATouchAndBackOnTheListReturnsHome() throws Exception {
		Activity home = home();
		tap(home);
		assertTrue(home.isFinishing());
		Activity list = next(home);
		assertTrue(list instanceof MainActivity);
		// getNextStartedActivity removes what it returns, so null here means the DOWN and UP of
		// one tap started just one screen.
		assertNull(shadowOf(home).getNextStartedActivity());
		list.onBackPressed();
		assertTrue(next(list) instanceof HomeActivity);
	}

	@Test
	public void listShowsTenSessionsAndARowOpensItsSessionAtTheCurrentCard() throws Exception {
		Activity list = list();
		ListView rows = rows(list);
		assertEquals(10, rows.getAdapter().getCount());
		View first = rows.getAdapter().getView(0, null, rows);
		assertEquals("Flash Cards 1-10", ((TextView) first.findViewById(R.id.textView)).getText().toString());
		View last = rows.getAdapter().getView(9, null, rows);
		assertEquals("Flash Cards 91-100", ((TextView) last.findViewById(R.id.textView)).getText().toString());

		// Position 3 is the fourth row, so the session becomes 4, while the card set beforehand is
		// kept by the row click.
		Save.card = 3;
		rows.performItemClick(null, 3, 3);
		assertEquals(4, Save.session);
		assertEquals(3, Save.card);
		Activity question = next(list);
		assertTrue(question instanceof SessionActivity);
		assertEquals("When encountering a fire, a nursing assistant should first", text(question, R.id.TextView01));
	}

	@Test
	public void developerButtonOpensTheStorePage() throws Exception {
		Activity list = list();
		list.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", intent.getDataString());
	}

	@Test
	public void shareButtonOffersAChooserForThePlainTextMessage() throws Exception {
		Activity list = list();
		list.findViewById(R.id.button2).performClick();
		Intent chooser = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.melteria.hesi_cards"));
	}

	@Test
	public void questionCardShowsItsQuestionInBlackAndATouchOpensTheAnswer() throws Exception {
		Save.card = 1;
		Activity question = question(1);
		TextView card = question.findViewById(R.id.TextView01);
		assertEquals("______ include the enzymes that regulate all chemical reactions in the body.", card.getText().toString());
		// 0xFF000000 is opaque black.
		assertEquals(0xFF000000, card.getCurrentTextColor());
		tap(question);
		assertTrue(next(question) instanceof InfoActivity);
		assertNull(shadowOf(question).getNextStartedActivity());
	}

	@Test
	public void backOnAQuestionResetsTheCardAndOpensTheList() throws Exception {
		Save.card = 7;
		Activity question = question(2);
		question.onBackPressed();
		// Back resets the card to 1 whatever it was, here 7.
		assertEquals(1, Save.card);
		assertTrue(next(question) instanceof MainActivity);
	}

	@Test
	public void answerCardShowsItsAnswerAndATouchMovesOneCardOn() throws Exception {
		Save.card = 2;
		Activity question = question(1);
		tap(question);
		Activity answer = next(question);
		assertEquals("Gonads", text(answer, R.id.TextView02));
		tap(answer);
		// One card on: 2 becomes 3, and the next question screen shows card 3 of session 1.
		assertEquals(3, Save.card);
		Activity following = next(answer);
		assertEquals("Mucous, serous, synovial & cutaneous are membranes composed mainly of ______ tissue.",
				text(following, R.id.TextView01));
		assertNull(shadowOf(answer).getNextStartedActivity());
	}

	@Test
	public void backOnAnAnswerShowsTheSameQuestionAgain() throws Exception {
		Save.card = 5;
		Activity question = question(10);
		tap(question);
		Activity answer = next(question);
		answer.onBackPressed();
		// Back from an answer keeps the card, so the question shown again is still card 5 of
		// session 10.
		assertEquals(5, Save.card);
		assertEquals(text(question, R.id.TextView01), text(next(answer), R.id.TextView01));
	}

	@Test
	public void theTenthAnswerReturnsToTheListWithTheCardBackAtOne() throws Exception {
		Save.card = 10;
		Activity question = question(5);
		tap(question);
		Activity answer = next(question);
		assertEquals("Lay out clothes in the order they should be put on",
				text(answer, R.id.TextView02));
		tap(answer);
		// After card 10 the card goes back to 1, and the list opens instead of a card 11.
		assertEquals(1, Save.card);
		assertTrue(next(answer) instanceof MainActivity);
	}

	@Test
	public void aSessionOrCardOutsideOneToTenKeepsTheLayoutTextAndACardOutsideIgnoresTouches() throws Exception {
		Activity list = list();
		Save.card = 1;
		rows(list).performItemClick(null, 0, 0);
		// Set after the row click stored 1 but before next creates the question screen, so 11 is
		// the value that screen reads when it is created.
		Save.session = 11;
		Activity question = next(list);
		// Out of range, the text stays as the layout sets it, which here is empty.
		assertEquals("", text(question, R.id.TextView01));
		tap(question);
		Activity answer = next(question);
		assertEquals("", text(answer, R.id.TextView02));

		Save.session = 1;
		// Card 11 with a valid session: the answer screen ignores the touch and starts nothing.
		Save.card = 11;
		tap(answer);
		assertNull(shadowOf(answer).getNextStartedActivity());
		answer.onBackPressed();
		question = next(answer);
		assertEquals("", text(question, R.id.TextView01));
		tap(question);
		assertNull(shadowOf(question).getNextStartedActivity());
		// The ignored touches leave the card unchanged.
		assertEquals(11, Save.card);
	}

	@Test
	public void eachScreenShowsItsBannerAndShowAdsFalseHidesIt() throws Exception {
		Save.card = 1;
		Activity question = question(3);
		tap(question);
		next(question);
		assertEquals(View.VISIBLE, MainActivity.adView.getVisibility());
		assertEquals(View.VISIBLE, SessionActivity.adView.getVisibility());
		assertEquals(View.VISIBLE, InfoActivity.adView.getVisibility());

		MainActivity.showAds(false);
		SessionActivity.showAds(false);
		InfoActivity.showAds(false);
		// Idling runs any visibility change posted to the main thread before it is read.
		looper().idle();
		assertEquals(View.GONE, MainActivity.adView.getVisibility());
		assertEquals(View.GONE, SessionActivity.adView.getVisibility());
		assertEquals(View.GONE, InfoActivity.adView.getVisibility());
	}

	@Test
	public void aQuestionCardShowsTheLoadedInterstitialAndAsksForTheNext() throws Exception {
		Activity list = list();
		int[] shown = {0};
		// The anonymous subclass counts each show call but still runs InterstitialAd.show, which
		// clears the loaded flag.
		LoadingActivity.interstitial = new InterstitialAd(list) {
			@Override
			public void show() {
				shown[0]++;
				super.show();
			}
		};
		rows(list).performItemClick(null, 0, 0);
		Activity question = next(list);
		// The replacement was never loaded, so the first question shows nothing but asks it to
		// load.
		assertEquals("not loaded yet: nothing shown", 0, shown[0]);
		assertTrue(LoadingActivity.interstitial.isLoaded());
		question.onBackPressed();
		list = next(question);
		rows(list).performItemClick(null, 0, 0);
		next(list);
		// The second question finds it loaded and shows it once; being loaded again afterwards
		// means a new load was asked for after showing.
		assertEquals(1, shown[0]);
		assertTrue(LoadingActivity.interstitial.isLoaded());
	}

	@Test
	public void screensRestoredWithoutTheSplashRunWithoutAnInterstitial() throws Exception {
		// A null interstitial stands for a start that skipped the splash; the question screen is
		// expected to open and leave it null.
		LoadingActivity.interstitial = null;
		// The action name resolves through the manifest to the list screen, with no splash before
		// it.
		Activity list = StartApp.open(new Intent("com.melteria.hesi_cards.MainActivity"), 0);
		rows(list).performItemClick(null, 0, 0);
		next(list);
		assertNull(LoadingActivity.interstitial);
	}

	@Test
	public void onReceiveAdShowsOnlyTheCurrentInterstitial() throws Exception {
		Activity splash = launch();
		// An ad other than the current one is passed, so the current interstitial that the splash
		// loaded must not be shown and stays loaded.
		LoadingActivity.onReceiveAd(new InterstitialAd(splash));
		assertTrue(LoadingActivity.interstitial.isLoaded());
		// Passing the current ad shows it, and show clears its loaded flag.
		LoadingActivity.onReceiveAd(LoadingActivity.interstitial);
		assertFalse(LoadingActivity.interstitial.isLoaded());
	}
}
