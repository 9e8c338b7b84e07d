package com.att.BabyPredictor.data;

/**
 * stores the constants which can be accesed globaly --> in this application
 */
public class ATT_Constants {
	static public String KEY_MALENAME = "KEY_MALENAME";
	static public String KEY_FEMALENAME = "KEY_FEMALENAME";
	static public String KEY_FIRSTSTART = "KEY_FIRSTSTART";
}
