package com.melteria.hesi_cards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Splash screen that starts an interstitial load and opens HomeActivity after 5000 ms, unless it
 * is closed first.
 */
public class LoadingActivity extends Activity implements OnTouchListener, Runnable{

	MyHomeView myHomeView;
	public static InterstitialAd interstitial;
	
	
	
	Thread thread = new Thread();
	
	String name = "org.adblockplus.android";
	String v = "Adblock Plus";
	
	Handler h = new Handler();

	/**
	 * Posted through h by run(), so it runs on the thread that created h and finishes this screen
	 * after starting HomeActivity.
	 */
	Runnable r = new Runnable() {
	    public void run() {
	    	startActivity(new Intent("com.melteria.hesi_cards.HomeActivity"));
			finish();
	    }
	};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // this takes away the title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.loading);
		myHomeView = findViewById(R.id.home);
		myHomeView.setOnTouchListener(this);
		
		 // This is static, so each onCreate replaces the instance used by every static helper
		 // below.
		 interstitial = new InterstitialAd(this);

		    // Insert the Ad Unit ID
		   interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		   
		   

		   // false maps to LOAD_INTERSTITIAL.
		   showAds2(false);
		   
		   
		   
		   // Called directly, not on a thread; it only schedules r.
		   this.run();
		
		   
		   
		   
		
	}  	  
		  
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
	 // Invoke displayInterstitial() when you are ready to display an interstitial.
	  public static void displayInterstitial() {
	    // If the ad has not finished loading, nothing is shown and nothing retries.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	  }

	  // Invoke loadInterstitial() when you are ready to load an interstitial.
	  public static void loadInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	        .build();

	    interstitial.loadAd(adRequest);
	  }
	  
	  public static void onReceiveAd(InterstitialAd ad) {

	        Log.d("OK", "Received ad");

	        // Shows the ad only when it is the current shared instance.
	        if (ad == interstitial)

	        {

	            interstitial.show();

	        }

	    }

		/** This is the request class where I try and display/hide ads. */
		
		public interface IActivityRequestHandler2
		{
			public void showAds2(boolean show);
		}



		/** This is the handling of the message which is passed and tells me if I should load or display the interstitial. */
		private static final int LOAD_INTERSTITIAL = 0;
		private static final int SHOW_INTERSTITIAL = 1;
		/** This is where I actually perform the call to load/display the interstitial. */
		
		protected static Handler interstitialHandler = new Handler()
		{
			
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what)
				{
				case LOAD_INTERSTITIAL:
				{
					loadInterstitial();
					
					break;
					
				}
				case SHOW_INTERSTITIAL:
				{
					
					// Shows the interstitial only if it has already loaded.
					displayInterstitial();
					break;
				}
				
					
				}
			}
			
		};

		public static void HideAdmob(){

			
		}
		
		public static void showAds2( boolean show )
		{
		// Only the splash creates the interstitial; a screen that Android restores without it
		// asks for nothing.
		if (interstitial != null)
		interstitialHandler.sendEmptyMessage( show ? SHOW_INTERSTITIAL : LOAD_INTERSTITIAL );
		}
		
	  	
	      
		public static AdView adView2;
	
		
		
		@Override
		public void run() {
			
		    h.postDelayed(r, 5000);
		}

		@Override
		protected void onDestroy() {
			// A splash closed before its 5000 ms opens nothing.
			h.removeCallbacks(r);
			super.onDestroy();
		}
		
	
}
