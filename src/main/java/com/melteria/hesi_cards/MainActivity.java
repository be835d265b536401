/*
 * Shows the list of ten flash card sessions, two buttons and a banner ad. Picking a row stores its
 * session number in Save.session, opens SessionActivity and closes this screen; back goes to
 * HomeActivity. onCreate loads the banner into the static adView and queues SHOW_ADS, which the
 * static handler applies by setting the banner's visibility. The newest MainActivity owns adView,
 * and onDestroy clears it only if it still points at that instance's banner.
 */
package com.melteria.hesi_cards;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity{
	

	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // this takes away the title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		Button button1= findViewById(R.id.button1); // opens the developer page
		Button button2= findViewById(R.id.button2); // shares the app

		
		button1.setVisibility(View.VISIBLE);
		button1.setBackgroundColor(Color.TRANSPARENT); //transparent look for button

		button2.setVisibility(View.VISIBLE);
		button2.setBackgroundColor(Color.TRANSPARENT); //transparent look for button		
		
		button1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the developer's store page in an app that handles ACTION_VIEW for that
				// address.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
				startActivity(browserIntent);
				
			}
		});
		
		button2.setOnClickListener(new OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        // Sends the text through ACTION_SEND with type text/plain and the body in
		        // EXTRA_TEXT. createChooser always shows the app picker, titled Share via.
		        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		        sharingIntent.setType("text/plain");
		        String shareBody = "I'm studying the HESI Exams App! \nDOWNLOAD IT FREE HERE: https://play.google.com/store/apps/details?id=com.melteria.hesi_cards";
		       
		        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		        startActivity(Intent.createChooser(sharingIntent, "Share via"));
		    }
		});		
		
		
		// Row position i sets session i + 1, and each session holds ten cards, so position 2 is
		// session 3, cards 21–30.
		String[] sessions = {"Flash Cards 1-10", "Flash Cards 11-20", "Flash Cards 21-30", "Flash Cards 31-40", "Flash Cards 41-50", "Flash Cards 51-60", "Flash Cards 61-70", "Flash Cards 71-80", "Flash Cards 81-90", "Flash Cards 91-100"};
		ListAdapter myAdapter = new CustomListAdapter(this, sessions);
		ListView myListView = findViewById(R.id.myListView1);
		myListView.setAdapter(myAdapter);
		
		myListView.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				
				// At most one position matches. Only Save.session is set here; Save.card keeps its
				// current value, which InfoActivity resets to 1 only after a session's tenth card.
				if(position==0){
					Save.session=1;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}
				if(position==1){
					Save.session=2;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}
				if(position==2){
					Save.session=3;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}	
				
				if(position==3){
					Save.session=4;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}	
				
				if(position==4){
					Save.session=5;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}	
				
				if(position==5){
					Save.session=6;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}
				
				if(position==6){
					Save.session=7;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();
				}
				
				if(position==7){
					Save.session=8;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}
				
				if(position==8){
					Save.session=9;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}
				
				if(position==9){
					Save.session=10;
					startActivity(new Intent("com.melteria.hesi_cards.SessionActivity"));
					finish();				
				}								
			}
		});

		
		// Look up the AdView as a resource and load a request.
        adView = findViewById(R.id.adView);
        
        
        // The emulator is marked as a test device so it gets test ads. The request is then loaded
        // into the banner looked up above.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        adView.loadAd(adRequest);
        
        
        
        // This queues SHOW_ADS; the banner turns visible when the static handler processes it.
        showAds(true); // display ads		
        
        // Queues LOAD_INTERSTITIAL once the splash has created LoadingActivity.interstitial.
        LoadingActivity.showAds2(false);
        
		
	}  	  	
	
	 

	
		/**
		 * onResume and onPause only call the superclass.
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
			// Looked up on this activity instead of read from the static field, which a newer
			// MainActivity may already have replaced with its own banner.
			own.destroy();
			if (adView == own) adView = null;
			super.onDestroy();
		}
			
			
		/**
		 * Back opens HomeActivity and finishes this screen, where the default would only finish
		 * it.
		 */
		@Override
		public void onBackPressed(){ // go back to last activity
			startActivity(new Intent("com.melteria.hesi_cards.HomeActivity"));
			finish();				
		
			
		}
			
			
		/** This is the request class where I try and display/hide ads. */
		public interface IActivityRequestHandler
		{
			public void showAds(boolean show);
		}


		/**
		 * Set by each onCreate and read by the static handler when it processes a message. It
		 * holds the banner of the most recently created MainActivity until that one is destroyed.
		 */
		public static AdView adView;

		/** This is the handling of the message which is passed and tells me if I should display or hide the ads. */
		private static final int HIDE_ADS = 0;
		private static final int SHOW_ADS = 1;
		/** This is where I actually perform the call to display/hide the ads. */
		
		protected static Handler handler = new Handler()
		{
			
			@Override
			public void handleMessage(Message msg)
			{
				// Reads adView when the message is handled, not when showAds was called; unknown
				// what values are ignored.
				switch (msg.what)
				{
				case HIDE_ADS:
				{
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
		 * Maps true to SHOW_ADS (1) and false to HIDE_ADS (0), then queues the result on the
		 * shared handler.
		 */
		public static void showAds( boolean show )
		{
		handler.sendEmptyMessage( show ? SHOW_ADS : HIDE_ADS );
		}
		
	  	
	  }
