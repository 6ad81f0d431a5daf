/*
 * Builds MD5-based request signatures. encryptSign joins a timestamp, the content, a fixed string
 * and a nonce, then hashes the result. MD5 turns any string into its 16-byte digest written as
 * lowercase hex.
 */
package com.quanovia.quanovia.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtil {
    public static String encryptSign(String timeStamp,String version,String content,String noncestr){
        // The append order is part of the signature, so changing it changes every result.
        StringBuilder builder = new StringBuilder();
        builder.append(timeStamp);
        builder.append(content);
        builder.append("YOUR_SIGN_SECRET");
        builder.append(noncestr);
        return MD5(builder.toString());
    }
    /**
     * 对字符串进行MD5编码
     */
    public static String MD5(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");//获取md5加密对象

            // getBytes uses the platform's default charset, so non-ASCII input may hash
            // differently where that charset differs.
            instance.update(str.getBytes());//对字符串进行加密

            byte[] digest = instance.digest();//获取加密后的字节数组

            StringBuffer sb = new StringBuffer();


            for (byte b : digest) {

                int i = b & 0xff;//获取低八位有效值

                String hexString = Integer.toHexString(i);//将整数转化为16进制

                // Pads single-digit bytes: 0x05 gives "5" and becomes "05", so the output is
                // always 32 characters.
                if (hexString.length() < 2) {
                    hexString = "0" + hexString;//如果是一位的话，补0
                }

                sb.append(hexString);
            }

            return sb.toString();


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, which yields an empty string.
        return "";
    }
}
