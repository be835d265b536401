/*
 * Shows one flashcard question full screen, chosen by the shared Save.session and Save.card
 * values, with a banner ad below it. onCreate fills the TextView, assigns the static adView and
 * loads an ad, then calls showAds(true). showAds only posts a message, and the static handler
 * later changes the banner's visibility. Touching the card opens InfoActivity and closes this
 * screen. Back resets Save.card to 1 and returns to MainActivity. onDestroy releases this screen's
 * banner and clears the static reference only if it still points to that banner.
 */
package com.melteria.hesi_cards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Implements OnTouchListener so that the activity itself can be registered as the card view's
 * touch listener in onCreate.
 */
public class SessionActivity extends Activity implements OnTouchListener {

	/**
	 * Assigned in onCreate from R.id.home; touches on it reach onTouch below.
	 */
	MyHomeView myHomeView;
	/**
	 * Message codes that showAds sends and that the handler's switch reads from msg.what.
	 */
	private static final int SHOW_ADS = 1;
	private static final int HIDE_ADS = 0;
	/**
	 * Static and created once by the static initializer when the class is loaded, so every
	 * SessionActivity shares it; a Handler built with the no-argument constructor is tied to the
	 * looper of the thread that runs that initializer.
	 */
	protected static Handler handler;
	/**
	 * Static, so it holds the ad view of the most recently created SessionActivity until that
	 * screen is destroyed, and the handler always acts on that one.
	 */
	public static AdView adView;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android throws once the
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide the window title
		getWindow()
				.setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN); // Set screen to fullscreen
		// The layout must contain R.id.home, R.id.TextView01 and R.id.adView, because each of
		// these ids is looked up below.
		setContentView(R.layout.activity_session); // Points to session XML file

		// The generic findViewById casts to the declared type, so the view with id home must be a
		// MyHomeView or a ClassCastException is thrown here.
		myHomeView = findViewById(R.id.home); // Get MyHomeView and name it myHomeView
		myHomeView.setOnTouchListener(this); // Make the card clickable to show the answer
		
		// This view shows the question text; if no session and card pair below matches, it keeps
		// whatever text the layout gave it.
		TextView t = findViewById(R.id.TextView01);
		t.setTextColor(Color.BLACK);
		
// Ten session blocks, each with ten card branches, cover 100 questions. The blocks are separate
// ifs rather than else-ifs, so every test runs, but only one pair can match because both values
// stay fixed during onCreate. For example, session 3 and card 4 sets "When should sheets be
// changed?".
if (Save.session == 1) {
			
			if (Save.card == 1) {
			
				t.setText("______ include the enzymes that regulate all chemical reactions in the body.");
				
			}
			
			if (Save.card == 2) {
				t.setText("Where does meiosis take place?");
			}
			
			if (Save.card == 3) {
				t.setText("Mucous, serous, synovial & cutaneous are membranes composed mainly of ______ tissue.");
			}
			
			if (Save.card == 4) {
				t.setText("______ of a neuron transmit impulse toward the body of the cell.");
			}
			
			if (Save.card == 5) {
				t.setText("______ is mainly found in joints, thorax & various rigid tubules.");
			}
			
			if (Save.card == 6) {
				t.setText("The largest organ of the body?");
			}
			
			if (Save.card == 7) {
				t.setText("Layer of skin that rests on the subcu. tissue that connects the skin to superficial muscles.");
			}
			
			if (Save.card == 8) {
				t.setText("What are myofibrils made up of?");
			}
			
			if (Save.card == 9) {
				t.setText("What must be present for muscles to contract?");
			}
			
			if (Save.card == 10) {
				t.setText("Skeletal muscle = ______ muscle");
			}
		}
		// Session 2 follows the same card numbering of 1 to 10; a card value of 0 or above 10
		// matches nothing here.
		if (Save.session == 2) {
			
			if (Save.card == 1) {
			
				t.setText("If an activity is not listed on the care plan, what is the responsibility of a NA?");
				
			}
			
			if (Save.card == 2) {
				t.setText("Restraints can be applied:");
			}
			
			if (Save.card == 3) {
				t.setText("Generally, the last sense to leave a dying person is the sense of");
			}
			
			if (Save.card == 4) {
				t.setText("What is a normal range of a blood pressure?");
			}
			
			if (Save.card == 5) {
				t.setText("Incontinence may be caused by:");
			}
			
			if (Save.card == 6) {
				t.setText("Standing with the legs shoulder-width apart is using");
			}
			
			if (Save.card == 7) {
				t.setText("Aftr an amputation, a resident may experience phantom sensation. Phantom sensation is");
			}
			
			if (Save.card == 8) {
				t.setText("How should a fracture pan be positioned?");
			}
			
			if (Save.card == 9) {
				t.setText("What does palliative care involve?");
			}
			
			if (Save.card == 10) {
				t.setText("Nursing assistants do not usually perform procedures that require...");
			}
		}
		
// Session 3 block; its card 4 is the worked example given above.
if (Save.session == 3) {
			
			if (Save.card == 1) {
			
				t.setText("Insulin reaction can be caused by");
				
			}
			
			if (Save.card == 2) {
				t.setText("What is a requirement of OBRA?");
			}
			
			if (Save.card == 3) {
				t.setText("What is a good way for a nursing assistant to care for a mentally ill resident?");
			}
			
			if (Save.card == 4) {
				t.setText("When should sheets be changed?");
			}
			
			if (Save.card == 5) {
				t.setText("What does the chain of command do?");
			}
			
			if (Save.card == 6) {
				t.setText("What is a good way for a nursing assistant to respond to inappropriate sexual behavior?");
			}
			
			if (Save.card == 7) {
				t.setText("What should a nursing assistant do if she suspects a resident is being abused?");
			}
			
			if (Save.card == 8) {
				t.setText("What is one good way a nursing assistant can assist residents with normal changes of aging related to the urinary system?");
			}
			
			if (Save.card == 9) {
				t.setText("What is true of Transmission-Based Precautions?");
			}
			
			if (Save.card == 10) {
				t.setText("What can nursing assistants do in regards to IVs?");
			}
		}
// Sessions 4 through 10 repeat the same pattern, each holding its own ten questions.
if (Save.session == 4) {
			
			if (Save.card == 1) {
			
				t.setText("Passive range of motion exercises are done");
				
			}
			
			if (Save.card == 2) {
				t.setText("What is used when documenting the amount of fluid a resident drinks?");
			}
			
			if (Save.card == 3) {
				t.setText("When encountering a fire, a nursing assistant should first");
			}
			
			if (Save.card == 4) {
				t.setText("What is a common cliche?");
			}
			
			if (Save.card == 5) {
				t.setText("What member of the care team might help a resident learn to use adaptive devices for eating or dressing?");
			}
			
			if (Save.card == 6) {
				t.setText("A way to prevent aspiration during oral care of unconscious residents include:");
			}
			
			if (Save.card == 7) {
				t.setText("Providing privacy while giving care is a patient's");
			}
			
			if (Save.card == 8) {
				t.setText("What is something a nursing assistant needs to observe and report regarding the musculoskeletal system:");
			}
			
			if (Save.card == 9) {
				t.setText("What is one way a nursing assistant can promote a resident's independence?");
			}
			
			if (Save.card == 10) {
				t.setText("To treat a minor burn, a nursing assistant should:");
			}
		}
		
if (Save.session == 5) {
			
			if (Save.card == 1) {
			
				t.setText("For a nursing assitant, confidentiality means");
				
			}
			
			if (Save.card == 2) {
				t.setText("When leaving a resident's room, a nursing assistant should");
			}
			
			if (Save.card == 3) {
				t.setText("What should a nursing assistant do each time a patient is repositioned?");
			}
			
			if (Save.card == 4) {
				t.setText("Which is the most essential nutrient for life?");
			}
			
			if (Save.card == 5) {
				t.setText("Which sense is usually last to leave the body when a person is dying?");
			}
			
			if (Save.card == 6) {
				t.setText("What is a function of the nervous system?");
			}
			
			if (Save.card == 7) {
				t.setText("During a seizure an NA should");
			}
			
			if (Save.card == 8) {
				t.setText("The ability to think logically and quickly is called");
			}
			
			if (Save.card == 9) {
				t.setText("How can a nursing assistant help residents with their spirtual needs?");
			}
			
			if (Save.card == 10) {
				t.setText("If a resident with Alzheimer's disease has problems with dressing, the nursing assistant should:");
			}
		}
		
if (Save.session == 6) {
			
			if (Save.card == 1) {
			
				t.setText("What is a type of advance directive:");
				
			}
			
			if (Save.card == 2) {
				t.setText("Which type of urine speciment does not include the first and last urine in the sample?");
			}
			
			if (Save.card == 3) {
				t.setText("___________is maintaining equal intake and output.");
			}
			
			if (Save.card == 4) {
				t.setText("How should a resident with chronic obstructive pulmonary disease (COPD) be positioned?");
			}
			
			if (Save.card == 5) {
				t.setText("The first sign of skin breakdown is...");
			}
			
			if (Save.card == 6) {
				t.setText("The single most important thing you can do to prevent the spread of disease is to...");
			}
			
			if (Save.card == 7) {
				t.setText("Which temperature site is generally considered to be the most accurate?");
			}
			
			if (Save.card == 8) {
				t.setText("What may influence a food preference?");
			}
			
			if (Save.card == 9) {
				t.setText("A ___________ is the permanent and painful stiffening of a joint and muscle.");
			}
			
			if (Save.card == 10) {
				t.setText("Diabetes can lead to what complications:");
			}
		}
		
if (Save.session == 7) {
			
			if (Save.card == 1) {
			
				t.setText("Where should the call light be placed when a nursing assistant leaves a resident's room?");
				
			}
			
			if (Save.card == 2) {
				t.setText("What can an overbed table be used for?");
			}
			
			if (Save.card == 3) {
				t.setText("Pressure sores can lead to:");
			}
			
			if (Save.card == 4) {
				t.setText("If a resident starts to fall, the best thing an NA can do is to:");
			}
			
			if (Save.card == 5) {
				t.setText("Ten ounces is equal to ____ milliliters (mL)");
			}
			
			if (Save.card == 6) {
				t.setText("An attitude that is helpful in hospice work is");
			}
			
			if (Save.card == 7) {
				t.setText("If a resident with Alzheimer's disease shows violent behavior, the nursing assistant should");
			}
			
			if (Save.card == 8) {
				t.setText("What procedure must a nursing assistant always wear gloves for?");
			}
			
			if (Save.card == 9) {
				t.setText("What thermometer is used to take a temperature from the ear?");
			}
			
			if (Save.card == 10) {
				t.setText("HIV can be transmitted");
			}
		}
		
if (Save.session == 8) {
			
			if (Save.card == 1) {
			
				t.setText("When assisting a resident with a standard bedpan, where should the wider end of the bedpan be placed?");
				
			}
			
			if (Save.card == 2) {
				t.setText("The artificial opening in the abdomen of a resident with an ostomy is called a");
			}
			
			if (Save.card == 3) {
				t.setText("Which is true about nursing assistants and catheters?");
			}
			
			if (Save.card == 4) {
				t.setText("What statement is true of pain?");
			}
			
			if (Save.card == 5) {
				t.setText("What is a guideline for good skin care?");
			}
			
			if (Save.card == 6) {
				t.setText("When a resident has left-sided weakness, which sleeve should be put on first?");
			}
			
			if (Save.card == 7) {
				t.setText("With whom may a nursing assistant share a resident's medical information?");
			}
			
			if (Save.card == 8) {
				t.setText("How many rubber-tipped feet does a quad can have?");
			}
			
			if (Save.card == 9) {
				t.setText("If a nursing assistant sees a letter for the resident at the front desk, she should");
			}
			
			if (Save.card == 10) {
				t.setText("Where should the nursing assistant stand when helping a resident who is recovering from a stroke to walk?");
			}
		}
		
if (Save.session == 9) {
			
			if (Save.card == 1) {
			
				t.setText("When communicating with a resident who is visually-impaired, the nursing assistant should");
				
			}
			
			if (Save.card == 2) {
				t.setText("A nursing assistant should wear gloves when");
			}
			
			if (Save.card == 3) {
				t.setText("In order to communicate with a resident who is hearing-impaired, the nursing assistant should");
			}
			
			if (Save.card == 4) {
				t.setText("Before helping a resident eat, how should the nursing assistant position the resident?");
			}
			
			if (Save.card == 5) {
				t.setText("When speaking with residents, nursing assistants should");
			}
			
			if (Save.card == 6) {
				t.setText("To prevent falls, a nursing assistant should");
			}
			
			if (Save.card == 7) {
				t.setText("Which position is a resident in if he is lying on his stomach?");
			}
			
			if (Save.card == 8) {
				t.setText("When assisting a patient with dentures, a nursing assistant should");
			}
			
			if (Save.card == 9) {
				t.setText("When providing perineal care for a female resident, the nursing assistant should");
			}
			
			if (Save.card == 10) {
				t.setText("When observing catheters, a nursing assistant should be sure that");
			}
		}
		
// Last block; a Save.session above 10 or below 1 matches no block, so the text is left unchanged.
if (Save.session == 10) {
			
			if (Save.card == 1) {
			
				t.setText("When assisting a client in learning how to use a cane, the nurse aide stands");
				
			}
			
			if (Save.card == 2) {
				t.setText("When working with a client who has urinaryretention, the nurse aide can expect that the client will");
			}
			
			if (Save.card == 3) {
				t.setText("Aging-related hearing changes result in older clients gradually losing their ability to hear");
			}
			
			if (Save.card == 4) {
				t.setText("Which member of the care team diagnoses disease and prescribes treatment?");
			}
			
			if (Save.card == 5) {
				t.setText("A resident's proteced health information (PIH) may be shared with:");
			}
			
			if (Save.card == 6) {
				t.setText("What is an example of physical abuse?");
			}
			
			if (Save.card == 7) {
				t.setText("What is the correct conversion of 4:10p.m. to military time?");
			}
			
			if (Save.card == 8) {
				t.setText("Joking with a resident's roommate about the resident's incontinence is what type of abuse?");
			}
			
			if (Save.card == 9) {
				t.setText("What is the correct conversion of 1900 hours to standard time?");
			}
			
			if (Save.card == 10) {
				t.setText("When should a nursing assistant identify a resident?");
			}
		}
		
		// Must be assigned before showAds(true) runs, because the handler reads this static field
		// when it handles the message.
		adView = this.findViewById(R.id.adView);
		// The built request marks the emulator as a test device, so ads served on an emulator are
		// test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		// loadAd returns at once, and the ad arrives later.
		adView.loadAd(adRequest);
		// Posts SHOW_ADS to the handler's queue; the banner becomes visible only when that message
		// is handled.
		showAds(true);
		LoadingActivity.showAds2(true);
		LoadingActivity.showAds2(false);

	}

	// What to do when clicked
	public boolean onTouch(View v, MotionEvent ev) {

		// Every branch from 1 to 10 does the same thing, so any card in that range opens the
		// answer screen, and a card outside it makes the touch do nothing. There is no check on
		// the event's action, so the first event of a gesture, usually ACTION_DOWN, already
		// triggers the switch.
		if (Save.card == 1) {

			// An implicit intent by action string, so the manifest must declare an activity with
			// this action, or startActivity throws ActivityNotFoundException.
			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			// Closes this screen so it does not stay on the back stack under InfoActivity.
			finish();

		}
		else if (Save.card == 2) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 3) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 4) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 5) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 6) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 7) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 8) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 9) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		else if (Save.card == 10) {

			startActivity(new Intent("com.melteria.hesi_cards.InfoActivity")); // Opens up activity
			finish();

		}
		
		
		// Returning false leaves the event unconsumed, so the view's own touch handling still runs
		// after this listener.
		return false;

	}

	/**
	 * Only calls through; Android requires the super call in lifecycle methods and throws if it is
	 * missing.
	 */
	public void onResume() {

		super.onResume();

	}

	/**
	 * Same as onResume: it only calls through to the superclass.
	 */
	public void onPause() {

		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// Releases this screen's banner, and lets go of it unless a newer screen holds its own.
		AdView own = findViewById(R.id.adView);
		// Frees the ad resources of this screen's own banner, which is looked up here rather than
		// taken from the static field, since that field may already point to a newer screen's
		// banner.
		own.destroy();
		// Example: screen A is created, then screen B sets adView to B's banner, then A is
		// destroyed; the comparison fails, so adView still points to B's banner.
		if (adView == own) adView = null;
		// Called last, after the banner has been released.
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Reset before leaving, so whichever screen reads Save.card next sees 1.
		Save.card = 1;
		// Same implicit action-string launch as in onTouch; the following finish removes this
		// screen instead of leaving it beneath MainActivity.
		startActivity(new Intent("com.melteria.hesi_cards.MainActivity")); // Opens up activity
		finish();
	}

	/**
	 * Declares a callback whose method matches the static showAds below; this class does not
	 * implement it.
	 */
	public static interface IActivityRequestHandler {
		void showAds(boolean show);
	}
	
	/**
	 * Can be called from any thread; the visibility change itself runs on the handler's looper
	 * thread.
	 */
	public static void showAds(boolean show)
    {
        // sendEmptyMessage only queues the code, so several calls in a row are applied in the
        // order they were sent.
        handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
    }
	
	static {
	        // Anonymous Handler subclass that turns the queued show and hide codes into visibility
	        // changes on the shared banner.
	        handler = new Handler() {

	            @Override
	            public void handleMessage(Message msg)
	            {
	                // Any message code other than the two handled here is ignored.
	                switch (msg.what) {

	                case HIDE_ADS:
	                	// adView is read when the message is handled, not when it was sent, so the
	                	// change applies to whichever screen's banner the field holds at that
	                	// moment; GONE also removes the banner from the layout, so it takes up no
	                	// space.
	                	adView.setVisibility(View.GONE);
	                	break;

	                case SHOW_ADS:
	                	// VISIBLE gives the banner back its layout space and shows it.
	                	adView.setVisibility(View.VISIBLE);
	                	break;
	                }
	            }
	        };

	    }

}
