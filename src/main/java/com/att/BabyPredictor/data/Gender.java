/*
 * The gender each Child is assigned, which decides its name and picture.
 */
package com.att.BabyPredictor.data;

public enum Gender {
	MALE, FEMALE
}
