package com.att.BabyPredictor.data;

/**
 * enum containing all supported animations (alpha channel changes,
 * translations/relocations and rotations)
 */
public enum SupportedAnimations {
	ALPHA, TRANSLATE, ROTATE
}
