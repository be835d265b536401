package com.melteria.hesi_cards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;

/**
 * Home screen, opened by the splash and by Back on the session list; a touch opens the list.
 */
public class HomeActivity extends Activity implements OnTouchListener {

	MyHomeView myHomeView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // this takes away the title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_home);
		myHomeView = findViewById(R.id.home);
		myHomeView.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		startActivity(new Intent("com.melteria.hesi_cards.MainActivity"));
		finish();
		// Not consuming ACTION_DOWN ends the gesture here, so one touch opens the list once.
		return false;
	}
}
