/*
 * Shows each session label from the given string array as one row, inflating the custom_list
 * layout and writing the label into its textView.
 */
package com.melteria.hesi_cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter extends ArrayAdapter<String> {
 
	public CustomListAdapter(Context context, String[] sessions) {
		super(context, R.layout.custom_list, sessions);
	}
    

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row view is inflated on every call and convertView is never reused, so each row is
        // built afresh.
        View customView = inflater.inflate(R.layout.custom_list, parent, false);
        
        String singleItem = getItem(position);
        TextView myText = customView.findViewById(R.id.textView);
        
        
        
        myText.setText(singleItem);
        
        return customView;
    }
}
