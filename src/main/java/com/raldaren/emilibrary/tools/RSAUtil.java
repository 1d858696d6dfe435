package com.raldaren.emilibrary.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA signing of request texts.
 */
public class RSAUtil {
    private static final String SIGN_ALGORITHM = "SHA1WithRSA";

    /**
     * Signs the UTF-8 bytes of content with a Base64 PKCS#8 RSA private key and returns the
     * signature in Base64. Throws when the key can't be read.
     */
    public static String sign(String content, String privateKey) throws Exception {
        byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        // SHA-1 digest with RSA. The verifier must use the same algorithm.
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initSign(key);
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP gives one line with no breaks, so the result can go into a request field as is.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
