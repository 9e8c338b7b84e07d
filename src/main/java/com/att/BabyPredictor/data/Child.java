/*
 * Creates one random predicted child: the constructor picks a gender with a percentage label, a
 * matching name and picture from Names, and a weight in grams whose range narrows for twins and
 * triplets, which getWeight formats.
 */
package com.att.BabyPredictor.data;

public class Child {
	String name;
	Gender gender;
	String percentage;
	int picture;
	int weight;

	public Child(int childcount) {
		int x = (int) (Math.random() * 100);

		// sloppy, but works ;)
		if (x == 50)
			x = 51;
		percentage = x + " %";

		if (x > 50) {
			gender = Gender.FEMALE;
		} else {
			gender = Gender.MALE;
		}

		if (gender == Gender.FEMALE) {
			name = Names.getGirlName();
			picture = Names.getGirlPictureID();
		} else {
			name = Names.getBoyName();
			picture = Names.getBoyPictureID();
		}

		int maxWeight = 5000;
		int minWeight = 2000;

		if (childcount == 2) {
			maxWeight = 3500;
			minWeight = 1800;
		}

		if (childcount == 3) {
			maxWeight = 2500;
			minWeight = 1500;
		}

		int randomPlus = (int) (Math.random() * (maxWeight - minWeight));
		weight = minWeight + randomPlus;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the gender
	 */
	public Gender getGender() {
		return gender;
	}

	public String getPercentage() {
		return percentage;
	}

	public String getWeight( String locale ) {
		String s;
		
		if (locale.equals("US") || locale.equals("GB")) {
			Double newWeight = weight * 0.002204623;
			String s1 = newWeight.toString();
			
			 // Truncates rather than rounds: 3000 g gives 6.613869, shown as "6.61 lbs".
			 if (s1.length() > 4) {
                 s1 = s1.substring(0, 4);
         	}
			 
			 s = s1 + " lbs";
		} else {
			s = weight + " g";
		}
		
		return s;
	}

	/**
	 * @return the id of the picture
	 */
	public int getPicture() {
		return picture;
	}
}
