/*
 * Shows the answer text for the current flash card and moves through the deck when the screen is
 * touched. onCreate reads the shared Save.session and Save.card values, both expected in 1–10, and
 * picks one string from the matching session block. It then loads a banner ad and queues a request
 * to show it. A touch either moves Save.card forward and reopens SessionActivity, or after card 10
 * resets the card to 1 and returns to MainActivity. The banner is kept in a static field that the
 * static handler reads when it applies a queued show or hide message.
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

public class InfoActivity extends Activity implements OnTouchListener {

	/**
	 * Set in onCreate from R.id.home; every touch on it is routed to onTouch.
	 */
	MyHomeView myHomeView;
	
	
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView or Android throws; the flags on the
		// next call also hide the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // this takes away the title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_info);
		myHomeView = findViewById(R.id.home);
		// Registering this activity as the listener sends each touch on the home view to onTouch.
		myHomeView.setOnTouchListener(this);

		
		// The answer text is forced to black. If either shared value is outside 1–10, no branch
		// below runs and the text set by the layout stays.
		TextView textView = findViewById(R.id.TextView02);
		textView.setTextColor(Color.BLACK);
		
		// The session blocks are separate ifs, but they test distinct values, so at most one of
		// them runs. Inside that block, Save.card picks one of ten answers. For example, session 3
		// with card 7 shows the text about reporting to the nurse.
		if(Save.session==1){
			if(Save.card==1){
				textView.setText("Proteins");
			}
			if(Save.card==2){
				textView.setText("Gonads");
			}
			if(Save.card==3){
				textView.setText("Epithelial");
			}
			if(Save.card==4){
				textView.setText("Dendrites");
			}
			if(Save.card==5){
				textView.setText("Cartilage");
			}
			if(Save.card==6){
				textView.setText("Skin");
			}
			if(Save.card==7){
				textView.setText("Dermis");
			}
			if(Save.card==8){
				textView.setText("Sarcomeres");
			}
			if(Save.card==9){
				textView.setText("ATP & calcium");
			}
			if(Save.card==10){
				textView.setText("Voluntary");
			}
		}	
		
		// The overall card number is 10 × (session − 1) + card, which matches the list labels in
		// MainActivity; here card 4 is overall card 14.
		if(Save.session==2){
			if(Save.card==1){
				textView.setText("The NA should not perform the activity if it is not listed on the care plan.");
			}
			if(Save.card==2){
				textView.setText("Only with a doctor's orders");
			}
			if(Save.card==3){
				textView.setText("Hearing");
			}
			if(Save.card==4){
				textView.setText("Varies 119/75 is an example");
			}
			if(Save.card==5){
				textView.setText("Nervous system diseases");
			}
			if(Save.card==6){
				textView.setText("Good body mechanics");
			}
			if(Save.card==7){
				textView.setText("Pain or sensation caused by remaining nerve endings");
			}
			if(Save.card==8){
				textView.setText("With the handle toward the foot of the bed");
			}
			if(Save.card==9){
				textView.setText("Pain relief and comfort");
			}
			if(Save.card==10){
				textView.setText("Sterile technique");
			}
		}
		
		if(Save.session==3){
			if(Save.card==1){
				textView.setText("Too little food");
			}
			if(Save.card==2){
				textView.setText("Nursing assistants must have at least 75 hours of training");
			}
			if(Save.card==3){
				textView.setText("Support the resident and his or her family and friends");
			}
			if(Save.card==4){
				textView.setText("Whenever they are soiled, wrinkled, or damp");
			}
			if(Save.card==5){
				textView.setText("Describes the line of authority");
			}
			if(Save.card==6){
				textView.setText("Take the resident to a private area");
			}
			if(Save.card==7){
				textView.setText("She should report it to the nurse immediately and let him/her handle it from there");
			}
			if(Save.card==8){
				textView.setText("Offer frequent trips to the bathroom");
			}
			if(Save.card==9){
				textView.setText("They are practiced in addition to Standard Precautions");
			}
			if(Save.card==10){
				textView.setText("Nursing assistants will observe the IV site for problems");
			}
		}
		
		if(Save.session==4){
			if(Save.card==1){
				textView.setText("When a resident cannot move on her own");
			}
			if(Save.card==2){
				textView.setText("Milliters");
			}
			if(Save.card==3){
				textView.setText("Remove resident from danger");
			}
			if(Save.card==4){
				textView.setText("It will all work out in the end.");
			}
			if(Save.card==5){
				textView.setText("Occupational therapist");
			}
			if(Save.card==6){
				textView.setText("Using as little liquid as possible when giving oral care");
			}
			if(Save.card==7){
				textView.setText("Legal right");
			}
			if(Save.card==8){
				textView.setText("White, shiny, red, or warm areas over a joint");
			}
			if(Save.card==9){
				textView.setText("Allowing a resident to do a task by himself no matter how long it takes him.");
			}
			if(Save.card==10){
				textView.setText("Use cool, clean water");
			}
		}
		
		if(Save.session==5){
			if(Save.card==1){
				textView.setText("Keeping private things private");
			}
			if(Save.card==2){
				textView.setText("Restock supplies and leave the call light within reach");
			}
			if(Save.card==3){
				textView.setText("Should check residents'skin each time they are repositioned");
			}
			if(Save.card==4){
				textView.setText("Water");
			}
			if(Save.card==5){
				textView.setText("Hearing");
			}
			if(Save.card==6){
				textView.setText("Senses and interprets information from outside the body");
			}
			if(Save.card==7){
				textView.setText("Keep the resident safe");
			}
			if(Save.card==8){
				textView.setText("Cognition");
			}
			if(Save.card==9){
				textView.setText("Learn about resident's beliefs and listen carefully");
			}
			if(Save.card==10){
				textView.setText("Lay out clothes in the order they should be put on");
			}
		}	
		
		if(Save.session==6){
			if(Save.card==1){
				textView.setText("Durable Power of Attorney for Health Care");
			}
			if(Save.card==2){
				textView.setText("Clean catch");
			}
			if(Save.card==3){
				textView.setText("Fluid balance");
			}
			if(Save.card==4){
				textView.setText("Sitting upright");
			}
			if(Save.card==5){
				textView.setText("Pale, white, reddened, or purple skin");
			}
			if(Save.card==6){
				textView.setText("Wash your hands");
			}
			if(Save.card==7){
				textView.setText("Rectal");
			}
			if(Save.card==8){
				textView.setText("Religion");
			}
			if(Save.card==9){
				textView.setText("Contracture");
			}
			if(Save.card==10){
				textView.setText("Impaired wound healing");
			}
		}
		
		if(Save.session==7){
			if(Save.card==1){
				textView.setText("Within the resident's reach");
			}
			if(Save.card==2){
				textView.setText("Placement of meals");
			}
			if(Save.card==3){
				textView.setText("Life-threatening infections");
			}
			if(Save.card==4){
				textView.setText("Widen her stance and bring the resident's body close to her");
			}
			if(Save.card==5){
				textView.setText("300");
			}
			if(Save.card==6){
				textView.setText("Respect privacy and independence");
			}
			if(Save.card==7){
				textView.setText("Remove triggers");
			}
			if(Save.card==8){
				textView.setText("Shaving");
			}
			if(Save.card==9){
				textView.setText("Tympanic thermometer");
			}
			if(Save.card==10){
				textView.setText("To a fetus by an infected mother");
			}
		}
		
		if(Save.session==8){
			if(Save.card==1){
				textView.setText("In alignment with the resident's buttocks");
			}
			if(Save.card==2){
				textView.setText("Stoma");
			}
			if(Save.card==3){
				textView.setText("NAs observe and report regarding catheters");
			}
			if(Save.card==4){
				textView.setText("Pain is a different experience for each person");
			}
			if(Save.card==5){
				textView.setText("Check the resident's skin daily and report changes");
			}
			if(Save.card==6){
				textView.setText("Left sleeve");
			}
			if(Save.card==7){
				textView.setText("Other staff members involved in the resident's care");
			}
			if(Save.card==8){
				textView.setText("Four");
			}
			if(Save.card==9){
				textView.setText("Take the opened letter to the resident's room");
			}
			if(Save.card==10){
				textView.setText("On the resident's weaker side");
			}
		}
		
		if(Save.session==9){
			if(Save.card==1){
				textView.setText("Tell the resident what the nursing assistant is doing while careing for him");
			}
			if(Save.card==2){
				textView.setText("Giving perineal care to a resident");
			}
			if(Save.card==3){
				textView.setText("Face the resident directly when speaking");
			}
			if(Save.card==4){
				textView.setText("Sitting as upright as possible");
			}
			if(Save.card==5){
				textView.setText("Use simple, non-medical terms");
			}
			if(Save.card==6){
				textView.setText("Keep walkways free of clutter");
			}
			if(Save.card==7){
				textView.setText("Prone position");
			}
			if(Save.card==8){
				textView.setText("Clean dentures should be returned to the resident or stored in a denture cup that is labeled");
			}
			if(Save.card==9){
				textView.setText("wipe from front to back");
			}
			if(Save.card==10){
				textView.setText("The drainage bag is kept lower than the hips or bladder");
			}
		}
		
		// Session 10 is the last list entry, cards 91–100. After its card 10, onTouch returns to
		// the list instead of showing another card.
		if(Save.session==10){
			if(Save.card==1){
				textView.setText("Slightly behind the client on the client's weak side.");
			}
			if(Save.card==2){
				textView.setText("Be unable to urinate.");
			}
			if(Save.card==3){
				textView.setText("High-pitched sounds.");
			}
			if(Save.card==4){
				textView.setText("Physician (MD)");
			}
			if(Save.card==5){
				textView.setText("Only those who need the information for care or processing of records");
			}
			if(Save.card==6){
				textView.setText("Pinching a resident");
			}
			if(Save.card==7){
				textView.setText("1610 hours");
			}
			if(Save.card==8){
				textView.setText("Phychological abuse");
			}
			if(Save.card==9){
				textView.setText("7:00p.m.");
			}
			if(Save.card==10){
				textView.setText("Before helping with feeding");
			}
		}
		

        
        
        // Look up the AdView as a resource and load a request.
        adView = findViewById(R.id.adView);
        
        
        // The builder marks the emulator as a test device, so runs there get test ads instead of
        // live ones. The request is then loaded into the banner looked up just above.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        adView.loadAd(adRequest);
        
        
        // This only queues SHOW_ADS on the static handler. The banner becomes visible later, when
        // the handler processes that message.
        showAds(true); // display ads

		
		
		
	}  	  
		  
	/**
	 * Advances the deck on any touch event. No action is checked, so the first event delivered
	 * (normally the press) triggers it. Cards 1–9 step Save.card by one and reopen
	 * SessionActivity; for example, card 9 becomes 10. Card 10 wraps to 1 and opens MainActivity.
	 * Values outside 1–10 match no branch, and nothing happens.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		if(Save.card==1){
			Save.card=Save.card+1;
			// finish() after each start closes this screen, so the next one takes its place
			// instead of stacking above it.
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}

		else if(Save.card==2){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}
		
		else if(Save.card==3){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}
		
		else if(Save.card==4){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}

		else if(Save.card==5){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}

		else if(Save.card==6){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}
		
		else if(Save.card==7){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}

		else if(Save.card==8){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}

		else if(Save.card==9){
			Save.card=Save.card+1;
			startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
			finish();				
		}	
		
		else if(Save.card==10){
			// Only the last card resets the counter. Save.session is left as is; MainActivity sets
			// a new one when a list row is picked.
			Save.card=1;
			startActivity(new Intent("com.melteria.hesi_cards.MainActivity"));
			finish();				
		}
		
		
		
		
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}	  
		  
		  
		  
	  /**
	   * Both lifecycle overrides only call the superclass.
	   */
	  @Override
		public void onResume() {
			super.onResume();
		}


		@Override
		public void onPause()
		{
			super.onPause();
		}

		@Override
		protected void onDestroy() {
			// Releases this screen's banner, and lets go of it unless a newer screen holds its own.
			AdView own = findViewById(R.id.adView);
			// The banner is looked up on this activity instead of read from the static field,
			// which may by now hold a later InfoActivity's banner. destroy() releases this
			// screen's ad resources.
			own.destroy();
			if (adView == own) adView = null;
			super.onDestroy();
		}
			
			
		/**
		 * Back reopens SessionActivity and finishes this screen, leaving Save.card and
		 * Save.session unchanged, unlike a touch, which moves the card forward.
		 */
		@Override
		public void onBackPressed(){ // go back to last activity

				startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
				finish();


			
		}
			
			
			/** This is the request class where I try and display/hide ads. */
			public interface IActivityRequestHandler
			{
				/**
				 * Same signature as the static showAds below, which callers reach directly on the
				 * class.
				 */
				public void showAds(boolean show);
			}


			/**
			 * This is static so the static handler can reach it. It holds the view from the most
			 * recent onCreate until that screen is destroyed, and is separate from
			 * MainActivity.adView.
			 */
			public static AdView adView;

			/** This is the handling of the message which is passed and tells me if I should display or hide the ads. */
			private static final int HIDE_ADS = 0;
			/**
			 * These are message codes: showAds maps true to SHOW_ADS (1) and false to HIDE_ADS
			 * (0). Any other what value falls through the switch and does nothing.
			 */
			private static final int SHOW_ADS = 1;
			/** This is where I actually perform the call to display/hide the ads. */
			protected static Handler handler = new Handler()
			{
				@Override
				public void handleMessage(Message msg)
				{
					// Reads the static adView when the message is handled, not when it was sent,
					// so it acts on whichever banner the field holds at that moment.
					switch (msg.what)
					{
					case HIDE_ADS:
					{
						// GONE removes the banner from layout as well as hiding it, so the
						// surrounding views can take its space.
						adView.setVisibility(View.GONE);
						break;
					}
					case SHOW_ADS:
					{
						adView.setVisibility(View.VISIBLE);
						break;
					}
					}
				}
			};
			
			/**
			 * Callers need no reference to an activity, since the request goes through the shared
			 * handler and the shared adView.
			 */
			public static void showAds( boolean show )
			{
			handler.sendEmptyMessage( show ? SHOW_ADS : HIDE_ADS );
			}


}
