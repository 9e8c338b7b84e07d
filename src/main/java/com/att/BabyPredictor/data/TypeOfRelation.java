/*
 * The couple kind a Calculation records: HETERO unless both names match one gender.
 */
package com.att.BabyPredictor.data;

public enum TypeOfRelation {
	GAY, LESBO, HETERO
}
