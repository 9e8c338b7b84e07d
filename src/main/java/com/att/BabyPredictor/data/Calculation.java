/*
 * Builds a random birth prediction for a couple. The constructor derives a lowercase id from both
 * names and marks the relation as gay or lesbian when Names classifies both names as male or
 * female. It then rolls how many children there are and creates each Child with that count.
 * getChildrenTypes tallies the children's genders into a localized summary using the activity's
 * string resources, while forceTwins or forceTriplets replace the rolled children.
 */
package com.att.BabyPredictor.data;

import android.app.Activity;

import com.att.BabyPredictor.R;

public class Calculation {
	private TypeOfRelation relationType = TypeOfRelation.HETERO;
	private Child[] children;
	private String fname, mname, id;
	private Activity act;

	public Calculation(String fathername, String mothername, Activity act) {
		fname = fathername;
		mname = mothername;
		id = (fname.toLowerCase() + mname.toLowerCase());
		this.act = act;
		
		//check if it is a lesbian or gay relationship
		if (Names.isMaleNames(fname, mname))
			relationType = TypeOfRelation.GAY;
		else if (Names.isFemaleNames(fname, mname))
			relationType = TypeOfRelation.LESBO;
		
		// x lies in 0..99999; below 5000 gives triplets (5 %), 5000..14999 gives twins (10 %), and
		// anything else one child.
		int x = (int) (Math.random() * 100 * 1000); // sloppy, but works
		int childcount = 1;
		if (x < 15000)
			childcount = 2;
		if (x < 5000)
			childcount = 3;

		children = new Child[childcount];
		for (int i = 0; i < childcount; i++) {
			children[i] = new Child(childcount);
		}
	}

	public String getChildrenTypes() {
		int boys = 0;
		int girls = 0;

		for (Child c : children) {
			if (c.getGender() == Gender.MALE)
				boys++;
			else
				girls++;
		}

		String boysString = "";
		String girlsString = "";

		if (boys > 0) {
			if (boys == 1)
				boysString = boys + " " + act.getString(R.string.boy);
			else
				boysString = boys + " " + act.getString(R.string.boys);
		}

		if (girls > 0) {
			if (boys > 0) { // only if there is something in front write a comma
				boysString = boysString + ", ";
			}

			if (girls == 1)
				girlsString = girls + " " + act.getString(R.string.girl);
			else
				girlsString = girls + " " + act.getString(R.string.girls);
		}

		// For example, one boy and two girls give "1 boy, 2 girls"; a gender with no children
		// leaves its part empty, so three girls give just "3 girls".
		return boysString + girlsString;
	}

	/**
	 * @return the relationType
	 */
	public TypeOfRelation getRelationType() {
		return relationType;
	}

	/**
	 * @return the children
	 */
	public Child[] getChildren() {
		return children;
	}

	public void forceTwins() {
		children = new Child[2];

		for (int i = 0; i < 2; i++) {
			children[i] = new Child(2);
		}
	}

	public void forceTriplets() {
		children = new Child[3];

		for (int i = 0; i < 3; i++) {
			children[i] = new Child(3);
		}
	}
	
	public String getId(){
		return id;
	}
	
	public void setRelationType(TypeOfRelation relationType){
		this.relationType = relationType;
	}
}
