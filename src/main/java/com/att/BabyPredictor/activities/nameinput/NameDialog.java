/*
 * Builds and shows a dialog for entering the father's or mother's name. It lists up to five
 * previously saved names on the left and, once at least two letters are typed, suggestions from
 * Names on the right. Tapping any listed name fills the field without starting a new lookup, which
 * is what the static LOOKFORNAMES flag is for. OK hands a non-empty name to the calling
 * BabyPredictorActivity and records it in the default SharedPreferences as a delimiter-joined list
 * under a per-gender key; an empty field shows an alert instead.
 */
package com.att.BabyPredictor.activities.nameinput;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.att.BabyPredictor.R;
import com.att.BabyPredictor.activities.BabyPredictorActivity;
import com.att.BabyPredictor.data.Gender;
import com.att.BabyPredictor.data.Names;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class NameDialog{
	
	/**
	 * Static and shared by all dialogs. A name button clears it just before setText, so the text
	 * change that follows skips the suggestion lookup; afterTextChanged then sets it back to true.
	 */
	private static boolean LOOKFORNAMES = true;
	
	/**
	 * Separator between stored names; String.split reads it as a regex, which still matches it
	 * literally because it holds only letters, underscores and colons.
	 */
	private final String delimiter = ":::x_y_z:::";
	private final String PREFS_MOTHER = "BP_MOTHERNAMES";
	private final String PREFS_FATHER = "BP_FATHERNAMES";
	
	private BabyPredictorActivity caller;
	private Gender gen;
	private Dialog dialog;
	
	
	public NameDialog(final BabyPredictorActivity caller, final Gender gen){
		
		this.caller = caller;
		this.gen = gen;
		LOOKFORNAMES = true;
		dialog = new Dialog(caller); 
	       
        // The left-icon feature must be requested before setContentView; the icon itself is set
        // after show() at the end of the constructor.
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setContentView(R.layout.dialog_nameinput);
        int drawable = setTitleAndText();
        
        LinearLayout.LayoutParams wcwrap = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                
        final EditText input = (EditText) dialog.findViewById(R.id.nameinput_edittext);
        input.setSingleLine(true);
        // Prefills the field with the name already held in the activity's static field for this
        // gender; any gender other than MALE uses the mother's name.
        if (gen==Gender.MALE){
    		if (BabyPredictorActivity.fathername != null)
    			input.setText(BabyPredictorActivity.fathername);
    		}
    	else	{
    		if (BabyPredictorActivity.mothername != null)
    			input.setText(BabyPredictorActivity.mothername);
    		}
    	
    	ScrollView scrollView = (ScrollView) dialog.findViewById(R.id.nameinput_container);
        LinearLayout superContainer = new LinearLayout(caller);
        superContainer.setLayoutParams(wcwrap);
        superContainer.setOrientation(LinearLayout.HORIZONTAL);
    	
        LinearLayout llLeft = new LinearLayout(caller);
        // Zero width with weight 0.5 splits the row evenly between the recent-names column and the
        // suggestions column.
        LinearLayout.LayoutParams halfwrap = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        llLeft.setLayoutParams(halfwrap);
        llLeft.setOrientation(LinearLayout.VERTICAL);
        
        String[] names = getRecentNames(caller, gen);
        
        // The header appears only when at least one saved name exists.
        if (names.length > 0){
        	TextView tv = new TextView(caller);
        	tv.setLayoutParams(wcwrap);
        	tv.setTextSize(16);
        	tv.setTextColor(Color.BLACK);
        	tv.setText(caller.getString(R.string.recentNames)+":");
        	llLeft.addView(tv);
        }
        	
    	for(int i=0;i<names.length;i++)
    			llLeft.addView(getButtonForRecentlyUsedName(caller, names[i], input));
        
        final LinearLayout llRight = new LinearLayout(caller);
        llRight.setLayoutParams(halfwrap);
        llRight.setOrientation(LinearLayout.VERTICAL);
        
        input.addTextChangedListener(new TextWatcher() {				
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// not needed
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
				// not needed
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every edit, including typing, so suggestions follow the current text; a
				// programmatic fill from a name button is skipped once.
				if (LOOKFORNAMES)
					foundNames(caller, llRight, input, gen);
				LOOKFORNAMES = true;
			}
		});
        superContainer.addView(llLeft);
        superContainer.addView(llRight);
        
        scrollView.addView(superContainer);
    	
    	input.setBackgroundResource(R.drawable.edit_layout);
        // The keyboard is forced open only when fewer than two saved names are offered to pick
        // from.
        if (names.length<2){
        	InputMethodManager imm = (InputMethodManager)caller.getSystemService(Context.INPUT_METHOD_SERVICE);
        	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
        
        int layoutButton = R.layout.button_female;
        if (gen==Gender.MALE)
        		layoutButton = R.layout.button_male;       
        
    	//ok button
        Button but = (Button) dialog.findViewById(R.id.nameinput_ok);
        but.setBackgroundResource(layoutButton);
        but.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				//hide the keyboard
				InputMethodManager imm = (InputMethodManager)caller.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
								
				// Empty input keeps the dialog open and shows an alert; text made only of spaces
				// is accepted as a name.
				if (!input.getText().toString().equals("")){
					if (gen==Gender.MALE)	caller.fathernameSet( input.getText().toString() );
					else 					caller.mothernameSet( input.getText().toString() );
					// Saved only after the caller receives the name, and only for non-empty input.
					putNewNameToPrefs(caller, gen, input.getText().toString()); 
					dialog.dismiss();
				}

				else{
					//dialog for alert
					AlertDialog.Builder builder = new AlertDialog.Builder(caller);
					builder.setTitle(caller.getString(R.string.error))
					.setMessage(caller.getString(R.string.didntEnterAnything))
					.setIcon(caller.getResources().getDrawable(android.R.drawable.ic_dialog_alert))
							.setNeutralButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,	int which) {
									// Do nothing
								}
							}).show();
				}
			};
		});
        
        //cancel button
        Button but1 = (Button) dialog.findViewById(R.id.nameinput_cancel);
        but1.setBackgroundResource(layoutButton);
        but1.setOnClickListener(new View.OnClickListener() {			
					public void onClick(View v) {					
						//hide the keyboard
						InputMethodManager imm = (InputMethodManager)caller.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(input.getWindowToken(), 0);						
						dialog.dismiss();
					};
		});
       
        dialog.show();
        dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, drawable);
		
	}
	
	/**
	 * Sets the title and prompt for the gender and returns the small icon to show; only FEMALE
	 * switches away from the father texts.
	 */
	private int setTitleAndText(){
		
		String title = caller.getString(R.string.name)+" - "+caller.getString(R.string.father);
        String msg = caller.getString(R.string.enterFathersname);
        TextView message = (TextView) dialog.findViewById(R.id.nameinput_Text);
        int drawable = R.drawable.male_small_trans;
        
        if (gen==Gender.FEMALE){
        		drawable = R.drawable.female_small_trans;
        		title = caller.getString(R.string.name)+" - "+caller.getString(R.string.mother);
        		msg = caller.getString(R.string.enterMothersname);
        }
        
        dialog.setTitle(title);
        message.setText(msg);
        
        return drawable;
	}
	
	/**
	 * Rebuilds the suggestion column on each edit: it clears the column, adds one button per found
	 * name, then inserts the header at index 0 so it sits above them, but only when something was
	 * found.
	 */
	private void foundNames(Activity caller, LinearLayout llRight, EditText input, Gender gen){

    	llRight.removeAllViews();
    	int foundNames = putFoundNames(caller, llRight, input, gen);
    	
        LinearLayout.LayoutParams wcwrap = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        
        if (foundNames>0){
        	TextView tv = new TextView(caller);
        	tv.setLayoutParams(wcwrap);
        	tv.setTextSize(16);
        	tv.setTextColor(Color.BLACK);
        	tv.setText(caller.getString(R.string.foundNames)+":");
        	llRight.addView(tv, 0);
        }
   
    }
    
    /**
     * Input shorter than two characters returns 0 without asking Names. Null entries in the
     * returned array are skipped and not counted, so typing "Jo" for MALE adds one button per
     * non-null boy name found.
     */
    private int putFoundNames(Activity caller, LinearLayout rl, EditText input, Gender gen){
    	String s = input.getText().toString();
    	String[] foundnames;
    	int count = 0;
    	if (s==null || s.length()<2)
    		return 0;
    	else{
    		if (gen==Gender.MALE)foundnames = Names.get5Boynames(s); 
    		else foundnames = Names.get5Girlnames(s);
    		for (int i = 0; i<foundnames.length;i++)
	    		if ( foundnames[i]!= null) {
	    			rl.addView(getButtonForRecentlyUsedName(caller, foundnames[i], input));
	    			count++;
	    		}
    	}
    	return count;
    }

	private String getPrefKey(Gender gen){
		
		if (gen == Gender.MALE) return PREFS_FATHER;
		else return PREFS_MOTHER;
	}
	
	private void putToPrefs(Activity caller, Gender gen, String newValue){
    	
    	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(caller);
    	SharedPreferences.Editor editor = sharedPrefs.edit();		
    	editor.putString(getPrefKey(gen), newValue);
    	editor.commit();
    }
    
    /**
     * Exact, case-sensitive match, so "anna" and "Anna" are kept as separate entries.
     */
    private boolean checkIfNameExists(String[] names, String newName){
    	Set<String> set = new HashSet<String>();
    	set.addAll(Arrays.asList(names));
    	return set.contains(newName);
    }
    
    /**
     * Keeps at most five names, oldest first. The first save writes "A" plus the delimiter, and
     * later distinct names are appended.
     */
    private void putNewNameToPrefs(Activity caller, Gender gen, String newName){
    	String newValue="";
    	SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(caller);
    	String x = sharedPrefs.getString(getPrefKey(gen), null);
  	    if (x==null)
  	    	putToPrefs(caller, gen, newName+delimiter);
  	    else{
    	    // split drops the trailing empty string left by the final delimiter, so two stored
    	    // names come back as a two-element array.
    	    String[] split = x.split(delimiter);
    	    // A duplicate leaves the list unchanged; it is neither added again nor moved to the
    	    // end.
    	    if (!checkIfNameExists(split, newName)){
    		    // Example: stored names A to E plus new F becomes B, C, D, E, F; the last name
    		    // gets no trailing delimiter, which split reads the same way.
    		    if (split.length<5)
    		    	putToPrefs(caller, gen, x+newName+delimiter);
    		    else{
    		    	// drop the oldest name and append the new one
    		    	for (int i=1; i<split.length; i++)
    		    		newValue += split[i] + delimiter;
    		    	newValue+=newName;
    		    	putToPrefs(caller, gen, newValue);
    		    }
    	    }
    	}
    }
    

	/**
	 * Makes a button for both saved names and suggestions. A tap fills the field with the caption
	 * without a new lookup, then hides the keyboard.
	 */
	private Button getButtonForRecentlyUsedName(final Activity caller, final String caption, final EditText input){
        Button b = new Button(caller);
        b.setText(caption);
        b.setTextColor(Color.WHITE);
        b.setBackgroundResource(R.drawable.button_nameinput);
        b.setOnClickListener(new View.OnClickListener() {
                      public void onClick(View view){
                    	 LOOKFORNAMES = false;
                    	 input.setText(caption);
                    	 InputMethodManager imm = (InputMethodManager)caller.getSystemService(Context.INPUT_METHOD_SERVICE);
         				 imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                         
                      }
         });
        return b;
    }
	
    /**
     * Returns an empty array when nothing is stored for this gender; otherwise returns the saved
     * names, oldest first.
     */
    private String[] getRecentNames(Activity caller, Gender gen){
			String x;
    	    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(caller);
    	       x = sharedPrefs.getString(getPrefKey(gen), null);
    	       if (x==null)
    	    	   return new String[0];
    	       else
    	    	   return x.split(delimiter);
    }
}
