/*
 * Singleton supplying key strings: a fixed public key constant, and a private key that callers may
 * replace through setPrivateKey.
 */
package com.raldaren.emilibrary.net.webinterface;

public class Key {
	private static Key INSTANCE = new Key();
	private String privatekey;

	private Key() {
	}

	public static Key getInstance() {
		return INSTANCE;
	}

	public final static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL74nPJ54CkUZphorUXVekbyyvQiAs1Y75Os8MBCnpJb9Gm/MOdVGz/1DIHDXcV+ZgMGTXNtlJ/z3/bevAKSNM/ylk3faZNpXU23pMRnsOxsBs/l3nsIllVxI17NEpZDc0yWBXaktZjqc8r0nQA2HhE2SfUuLWX7UYddCZihKplQIDAQAB";

	public final static String privateKey = "YOUR_RSA_PRIVATE_KEY";

	public String getPrivatekey() {
		// Until setPrivateKey stores a non-null value, the privateKey constant is returned, and
		// passing null brings that fallback back.
		if (privatekey == null)
			return privateKey;
		return privatekey;
	}

	public void setPrivateKey(String privatekey) {
		this.privatekey = privatekey;
	}

}
