package com.braberia.hdplus.mpos.common.util;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.braberia.hdplus.mpos.MainApplication;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class  SignUtil {

    public static String md5(String str) {
        if (TextUtils.isEmpty(str)) return "";

        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");

            StringBuilder buf = new StringBuilder();
            for (byte b : messageDigest.digest(str.getBytes())) {
                String hexString = Integer.toHexString(b & 0xFF);
                if (hexString.length() == 1) {
                    buf.append("0");
                }
                buf.append(hexString);
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * A password as it may be kept on the device: a random salt and the PBKDF2 digest of the
     * password with it, both in hex and joined by ':', so that the password can't be read back.
     */
    public static String passwordHash(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return StringUtils.bytesToHex(salt) + ":" + StringUtils.bytesToHex(hash);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字母顺序排序
     *
     * @param map
     * @return
     */
    public static String alphabetOrder(ArrayMap<String, String> map) {
        if (map.isEmpty()) return "";

        StringBuilder sb = new StringBuilder();

        Set<String> treeSet = map.keySet();
        List<String> array = new ArrayList<String>(treeSet);
        Collections.sort(array);

        for (int i = 0; i < array.size(); i++) {
            sb.append(array.get(i)).append(map.get(array.get(i)));
        }
        return sb.toString();
    }

    /**
     * 加入公用参数
     */
    public static void addCommonParams(ArrayMap<String, String> jsonMap, String jsonData) {
        jsonMap.put("clientId", "");
        jsonMap.put("version", DeviceUtil.getVersionName());
        jsonMap.put("uuid", UuidTool.INSTANCE.getUuid(MainApplication.Companion.getInstance()));
        jsonMap.put("timestamp", System.currentTimeMillis() + "");
        jsonMap.put("jsonData", jsonData);
        jsonMap.put("signed", SignUtil.getSign(jsonMap));
    }

    /**
     * 加入公用参数，签名后再加入ack
     */
    public static void addCommonParamsWithACK(ArrayMap<String, String> jsonMap, String jsonData, String ack) {
        jsonMap.put("clientId", "");
        jsonMap.put("version", DeviceUtil.getVersionName());
        jsonMap.put("uuid", UuidTool.INSTANCE.getUuid(MainApplication.Companion.getInstance()));
        jsonMap.put("timestamp", System.currentTimeMillis() + "");
        jsonMap.put("jsonData", jsonData);
        jsonMap.put("signed", SignUtil.getSign(jsonMap));
        jsonMap.put("", ack);
    }

    /**
     * 获取交易签名
     *
     * @param jsonMap
     * @return
     */
    public static String getSign(ArrayMap<String, String> jsonMap) {
        //交易信息签名规则：字母顺序排序+摘要
        String signBuild = alphabetOrder(jsonMap);
        String signed = md5(signBuild + "");
        // 大写
        return signed.trim().toUpperCase();
    }
}
