package com.att.BabyPredictor.data;

import java.util.HashSet;
import java.util.Set;

/**
 * Toolset for stuff that needs not to be instantiated, but can be called from
 * everywhere
 * 
 */

public class Util {
	// names of the fonts used in this application
	public static String FONT_PRECIOUS = "fonts/Precious.ttf";
	public static String FONT_PENGUIN = "fonts/PenguinAttack.ttf";
	//SharedPreferences key for the GetLoveMatch Button
	public static String DONTSHOWGETLOVEMATCHBUTTON = "DONTSHOWGETLOVEMATCHBUTTON";
	// credits for the images used in this application

	private static Set<String> pictures = new HashSet<String>();
	private static String picturesString;

	static {
		// fill Pictures
		pictures.add("Alex Hartwell / flickr.com");
		pictures.add("Brian Oakes / FreeDigitalPhotos.net");
		pictures.add("Carl Fenwick / FreeDigitalPhotos.net");
		pictures.add("kel / FreeDigitalPhotos.net");
		pictures.add("Dana Morrow / FreeDigitalPhotos.net");
		pictures.add("pixelfox / FreeDigitalPhotos.net");
		pictures.add("Erin Vale / FreeDigitalPhotos.net");
		pictures.add("Fiona Ashby / FreeDigitalPhotos.net");
		pictures.add("Brian Oakes / FreeDigitalPhotos.net");
		pictures.add("lensmaker / FreeDigitalPhotos.net");
		pictures.add("Gino Ferraro / FreeDigitalPhotos.net");
		pictures.add("marco bellini / FreeDigitalPhotos.net");
		pictures.add("artframe / FreeDigitalPhotos.net");
		pictures.add("photoregal / FreeDigitalPhotos.net");
		pictures.add("snapwise / FreeDigitalPhotos.net");
		pictures.add("photoregal / FreeDigitalPhotos.net");
		pictures.add("pic742 / FreeDigitalPhotos.net");
		pictures.add("Henry Lark Studio / FreeDigitalPhotos.net");
		pictures.add("Outline Images Library / FreeDigitalPhotos.net");

		StringBuilder sb = new StringBuilder();
		for (String s : pictures) {
			sb.append(s).append("\n");
		}

		picturesString = sb.toString();
	}

	public static Set<String> getImages() {
		return pictures;
	}

	public static final String getImagesString() {
		return picturesString;
	}
}
