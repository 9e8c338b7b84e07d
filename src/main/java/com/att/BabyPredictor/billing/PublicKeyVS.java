/*
 * Holds the fixed payload sent with purchases and checked on results, and builds the key string
 * for the billing helper by transforming a stored string.
 */
package com.att.BabyPredictor.billing;

public class PublicKeyVS
{
	public static String PAYLOAD = "APPTIMESTHREE_PAYLOAD_BABYPREDICTOR"; 

	private static String obsKey=""; 
	
	// xors every char of the string with the given value
	private static String stringTransform(String public_key, int multiplyBy)
	{
      char[] public_key_obsolete = public_key.toCharArray();
      for (int i=0 ; i < public_key_obsolete.length ; i++)
      {
        // XOR undoes itself, so transforming twice with the same value restores the input.
        public_key_obsolete[i] = (char) (public_key_obsolete[i] ^ multiplyBy );
      }

      String s = String.valueOf(public_key_obsolete);		
      return s;
	}

	
	public static String getPublicApplicationKey()
	{
		String publicKey;
		publicKey = stringTransform(obsKey, 1);

		return publicKey;
	}

}
